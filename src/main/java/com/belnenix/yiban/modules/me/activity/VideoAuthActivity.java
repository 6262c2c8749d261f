/*
 * Shows the user's verification video, lets them record a new one, and uploads it. The presenter
 * loads the current video info into showVideoAuth, and a new recording arrives through
 * onActivityResult or an EventBus VideoPlayResult; all three feed renderVideo, which sets
 * playResult, hasNewVideo and videoStatus and chooses between the with-video and no-video layouts.
 * Tapping upload on a new recording, then confirming, asks the presenter for an upload token;
 * showResult passes it to startUpload. startUpload's listener callbacks post numbered messages to
 * the handler, which drives the progress dialog and the upload button's enabled state.
 */
package com.belnenix.yiban.modules.me.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.b_2;
import com.alibaba.sdk.android.vod.upload.model.c;
import com.alibaba.sdk.android.vod.upload.c_2;
import com.alibaba.sdk.android.vod.upload.d;
import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.base.presenter.VideoPlayPresenter;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.me.bean.VideoAuthInfoResult;
import com.belnenix.yiban.modules.me.presenter.VideoAuthPresenter;
import com.belnenix.yiban.modules.me.view.VideoView;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.launch.AppSettingsIntentBuilder;
import com.belnenix.yiban.launch.ContextLauncher;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.VideoUtils;
import com.belnenix.yiban.widget.BottomTipsView;
import com.belnenix.yiban.widget.CircularSeekBar;

import io.rong.imkit.utilities.PermissionCheckUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class VideoAuthActivity extends BaseActivity implements VideoView {
    @BindView(R.id.tv_video_message)
    TextView tvVideoMessage;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.fl_cover_video)
    FrameLayout flCoverVideo;
    @BindView(R.id.btn_to_upload)
    Button btnToUpload;
    @BindView(R.id.ll_have_video)
    LinearLayout llHaveVideo;
    @BindView(R.id.iv_record_video)
    ImageView ivRecordVideo;
    @BindView(R.id.tv_video_empty_desc)
    TextView tvVideoEmptyDesc;
    @BindView(R.id.ll_no_video)
    LinearLayout llNoVideo;
    @BindView(R.id.btm_tips)
    BottomTipsView btmTips;
    /**
     * Last data given to renderVideo; its url is the file path startUpload uploads and the cover
     * tap plays.
     */
    private VideoPlayResult playResult;
    /**
     * Set true only by renderVideo's url branch and never cleared here; it gates the upload
     * button, the cover tap and the right-title confirmation.
     */
    private boolean hasNewVideo = false;
    /**
     * Replaced on every startUpload call; the handler's failure case and the back-key listener act
     * on whichever instance is current.
     */
    private c_2 uploader;

    private Dialog progressDialog;
    private AlertDialog dialog;
    private Window window;
    private CircularSeekBar progressBar;
    private TextView progressText;
    /**
     * hasMaxProgress and maxProgress hold the total reported by the first progress callback of an
     * upload; startUpload resets the flag so each upload captures its own total.
     */
    private boolean hasMaxProgress;
    private long maxProgress;
    /**
     * State copied from server video data; value 1 makes the right title show a tip instead of
     * allowing re-recording.
     */
    private int videoStatus;
    /**
     * Created on the first cover tap without a new recording, then reused for later taps.
     */
    private VideoPlayPresenter coverPicker;
    /**
     * Message codes: 3 disables the button and opens the dialog at 0, 2 carries a Long progress
     * value in obj, 1 re-enables the button and closes the dialog, and 0 does the same plus a
     * failure toast and uploader.d().
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    btnToUpload.setEnabled(false);
                    updateProgress((Long) msg.obj);
                    break;
                case 3:
                    btnToUpload.setEnabled(false);
                    showProgress(0, getString(R.string.upload_video_ing));
                    break;
                case 1:
                    btnToUpload.setEnabled(true);
                    dismissProgress();
                    break;
                case 0:
                    btnToUpload.setEnabled(true);
                    dismissProgress();
                    showToastRes(R.string.upload_video_fail);
                    if (uploader != null) {
                        uploader.d();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Installed on the progress dialog, which is not cancelable, so Back only reaches this
     * listener; checking ACTION_DOWN keeps one press from opening the confirm dialog twice (down
     * and up).
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (uploader != null) {
                    uploader.e();
                }
                // Confirm calls uploader.d() and closes the progress dialog; the other button
                // calls uploader.f(), after uploader.e() was already called above.
                DialogUtils.showConfirmDialogBothListeners(context, R.string.tip, R.string.upload_close, R.string.ok, R.string.continue_upload_video, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uploader != null) {
                            uploader.d();
                        }
                        dismissProgress();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (uploader != null) {
                            uploader.f();
                        }
                    }
                });
            }
            // Returning false leaves the key event unconsumed; the dialog still stays open because
            // it is not cancelable.
            return false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_video_auth, R.string.image_video_auth);
        ((VideoAuthPresenter) getPresenter()).loadVideoAuthInfo();
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initRealView(View rootView) {
        super.initRealView(rootView);
        SpanUtils.builder().appendColor("点击录制\n", context.getResources().getColor(R.color.black)).appendColorEnd("展示更真实的你", context.getResources().getColor(R.color.c_aa))
                .into(tvVideoEmptyDesc);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecodeVideoEvent(VideoPlayResult videoResult) {
        // Only results whose function type is 2 are rendered; others and null are ignored.
        if (videoResult != null && videoResult.getFuntionType() == 2) {
            renderVideo(videoResult);
        }
    }

    @Override
    protected void loadData() {
        ((VideoAuthPresenter) getPresenter()).loadVideoAuthInfo();
    }

    @Override
    public VideoAuthPresenter createPresenter() {
        return new VideoAuthPresenter();
    }

    @Override
    public void showVideoAuth(VideoAuthInfoResult.DataBean data) {
        // DataBean goes straight to renderVideo, so it must be a VideoPlayResult.
        renderVideo(data);
    }


    /**
     * Three cases: a non-empty videoId shows server data (cover URL or the user's head thumbnail,
     * warning text, state); otherwise a non-empty url marks a local recording, for example an
     * output path from the recorder, which sets hasNewVideo; null data or both fields empty shows
     * the empty layout. Non-null data always replaces playResult.
     */
    private void renderVideo(VideoPlayResult data) {
        boolean hasVideo = false;
        if (data != null) {
            playResult = data;
            if (!TextUtils.isEmpty(data.getVideoId())) {
                hasVideo = true;
                //判断封面
                if (!TextUtils.isEmpty(data.getCoverURL())) {
                    ImageLoaderHelper.displayImage2(ivCover, data.getCoverURL());
                } else {
                    ImageLoaderHelper.displayImage2(ivCover, UserPrefs.getHeadImageThumbUrl());
                }
                //判断文字
                if (!TextUtils.isEmpty(data.getWarnMsg())) {
                    tvVideoMessage.setVisibility(View.VISIBLE);
                    tvVideoMessage.setText(data.getWarnMsg());
                } else {
                    tvVideoMessage.setVisibility(View.GONE);
                }
                videoStatus = data.getState();
            } else if (!TextUtils.isEmpty(data.getUrl())) {
                hasVideo = true;
                ImageLoaderHelper.displayImage2(ivCover, UserPrefs.getHeadImageThumbUrl());
                tvVideoMessage.setVisibility(View.GONE);
                hasNewVideo = true;
            }
        }
        if (hasVideo) {
            llHaveVideo.setVisibility(View.VISIBLE);
            llNoVideo.setVisibility(View.GONE);
            // The title bar's right text becomes the modify button only while a video is shown,
            // and is hidden otherwise.
            getRightTextView().setTextColor(getResources().getColor(R.color.c_main));
            getRightTextView().setText(R.string.upload_video_modify);
            getRightTextView().setVisibility(View.VISIBLE);
        } else {
            llHaveVideo.setVisibility(View.GONE);
            llNoVideo.setVisibility(View.VISIBLE);
            getRightTextView().setVisibility(View.GONE);
        }

    }

    @Override
    public void showVideo(ListResponse bottom) {
        btmTips.show(bottom, true);
    }

    @Override
    public void showResult(UploadTokenResult.UploadToken result) {
        // The token id is kept as videoId and sent back to the presenter once the upload callback
        // reports success.
        startUpload(result.getId(), result.getUploadAuth(), result.getUploadAddress());
    }

    @Override
    public VideoView getView() {
        return this;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Without a new recording only a message is shown; otherwise, after confirmation,
        // loadUploadToken eventually leads to showResult and startUpload.
        ClickUtils.setOnClick(btnToUpload, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (hasNewVideo) {
                    DialogUtils2.showConfirmDialog(context, R.string.tip, R.string.ok_submit2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((VideoAuthPresenter) getPresenter()).loadUploadToken(btnToUpload);
                        }
                    });
                } else {
                    DialogUtils2.showMessage(context, context.getString(R.string.video_no_modify));
                }
            }
        });
        // For a server video in state 1 only a tip is shown; any other state needs a confirmation
        // first. With a new recording the permission dialog opens directly. The dialog is stored
        // so a granted permission can dismiss it.
        ClickUtils.setOnClick(getRightTextView(), new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (!hasNewVideo) {
                    //判断是否正在审核中
                    if (videoStatus == 1) {
                        showToastText(getString(R.string.video_checking_edit_tip));
                    } else {
                        DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.upload_video_msg, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog = DialogUtils2.showVideoPermissionDialog(VideoAuthActivity.this);

                            }
                        });
                    }
                } else {//请求权限并录制
                    dialog = DialogUtils2.showVideoPermissionDialog(VideoAuthActivity.this);
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1002 is handled. Camera granted starts recording and closes the stored
        // dialog; permanently denied offers the settings page; a plain denial does nothing.
        if (requestCode == 1002) {
            if (PermissionCheckUtil.checkPermissions(context, PermissionUtils.PermissionGroup.CAMERA)) {
                VideoUtils.startVideoRecord(VideoAuthActivity.this, 2);
                if (dialog != null) {
                    dialog.dismiss();
                }

            } else if (PermissionUtils.isAlwaysDenied(context, PermissionUtils.PermissionGroup.CAMERA)) {//拒绝权限并勾选不再询问,点击确认跳转到设置界面
                DialogUtils.showConfirmDialogBothListeners(context, R.string.record_save_camera_tip, R.string.always_refuse_record_permission_tip,
                        R.string.ok_go_setting, R.string.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳转到系统设置权限页面
                                new AppSettingsIntentBuilder(new ContextLauncher(context)).start(1002);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only RESULT_OK for request 2001 with non-null data and result type 4002. The
        // recorder's output_path becomes the url of a fresh result marked as recorded, which
        // renderVideo treats as a new video.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("result_type", 0);
            if (type == 4002) {
                VideoPlayResult result = new VideoPlayResult();
                result.setUrl(data.getStringExtra("output_path"));
                result.setRecord(true);
                renderVideo(result);
            }
        }
    }

    @OnClick({R.id.fl_cover_video, R.id.iv_record_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_cover_video:
                // A new recording plays locally from playResult; otherwise coverPicker plays the
                // user's video by user id.
                if (hasNewVideo) {//有新录制的视频则播放
                    ActivityNavigator.openVideoBasePlay(context, playResult);
                } else {
                    if (coverPicker == null) {
                        coverPicker = new VideoPlayPresenter();
                        coverPicker.playVideo(context, UserPrefs.getUserId());
                    } else {
                        coverPicker.playVideo(context, UserPrefs.getUserId());
                    }
                }
                break;
            case R.id.iv_record_video:
                // Kept in dialog so onRequestPermissionsResult can dismiss it after permission is
                // granted.
                dialog = DialogUtils2.showVideoPermissionDialog(VideoAuthActivity.this);
                break;
        }
    }


    /**
     * If any entry in uploader.b() has b() equal to the recording path, the method returns before
     * the listener is attached or c() is called, so no dialog or messages follow.
     */
    private void startUpload(final int videoId, final String uploadAuth, final String uploadAddress) {
        hasMaxProgress = false;
        uploader = new d(context);
        List<c> list = uploader.b();
        for (c info : list) {
            if (info.b().equals(playResult.getUrl())) {
                return;
            }
        }
        uploader.a(playResult.getUrl(), null);
        b_2 listener = new b_2() {
            @Override
            public void a(c info) {
                // Re-enables the button and closes the dialog, then reports the token's videoId to
                // the presenter.
                handler.sendEmptyMessage(1);
                ((VideoAuthPresenter) getPresenter()).uploadVideo(videoId);
            }

            @Override
            public void a(c info, String s, String s1) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void a(c info, long l, long l1) {
                Message msg = new Message();
                msg.what = 2;
                // The long is boxed to Long here and unboxed by the handler's case 2 cast.
                msg.obj = l;
                handler.sendMessage(msg);
                // Only the first callback's l1 is stored as the bar's maximum.
                if (!hasMaxProgress) {
                    maxProgress = l1;
                    hasMaxProgress = true;
                }
            }

            @Override
            public void a() {
                ((VideoAuthPresenter) getPresenter()).loadUploadToken(btnToUpload);
            }

            @Override
            public void b(c info) {
                try {
                    // Message 3 is posted before uploader.a(info, uploadAuth, uploadAddress), so
                    // the dialog opens first; an exception from that call only shows a toast.
                    handler.sendEmptyMessage(3);
                    uploader.a(info, uploadAuth, uploadAddress);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastText("上传地址有问题！");
                }

            }
        };
        uploader.a(listener);
        uploader.c();
    }

    /**
     * The first argument sets the bar's current progress (the handler passes 0). The dialog is
     * built once and reused, and its window content is replaced only after the first show, because
     * AlertDialog installs its own layout when first shown and would overwrite an earlier
     * setContentView.
     */
    public void showProgress(long maxProgress, String content) {
        if (progressDialog == null) {
            progressDialog = new AlertDialog.Builder(context, R.style.uploadDialog).setCancelable(false).create();
            progressDialog.setOnKeyListener(keyListener);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();

        if (window == null) {
            window = progressDialog.getWindow();
            window.setContentView(R.layout.dialog_progress_upload);
            progressBar = (CircularSeekBar) window.findViewById(R.id.csb_progress);
            progressText = (TextView) window.findViewById(R.id.tv_progress);
        }
        progressText.setText(content);
        progressBar.setProgress(maxProgress);
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Ignored until showProgress has built the bar. The maximum is applied only once the first
     * progress callback has stored it; for example, progress 512000 with maxProgress 2048000 shows
     * a quarter-full bar.
     */
    public void updateProgress(long progress) {
        if (progressDialog != null && progressBar != null) {
            progressBar.setProgress(progress);
            if (maxProgress > 0)
                progressBar.setMaxProgress(maxProgress);
        }
    }

}
