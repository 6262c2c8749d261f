/*
 * Lets the user compose and publish a mood post: text with a length counter, attached photos or
 * one video in a grid, an optional topic, and two option rows whose displayed label is the value
 * sent. Photos, a recorded or uploaded video, and a chosen topic arrive as sticky events; values
 * that come before the grid adapter exists are parked in fields and applied by initRealView.
 * Tapping publish checks the muted state, non-blank text and the network, and asks about a missing
 * topic before calling MoodSharePresenter. For videos, onUploadToken uploads the file and
 * publishes with the returned id once the upload succeeds.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.alibaba.sdk.android.vod.upload.UploadCallback;
import com.alibaba.sdk.android.vod.upload.VideoUploader;
import com.alibaba.sdk.android.vod.upload.VideoUploaderImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadInfo;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.mood.adapter.MoodPublishImgAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.modules.mood.presenter.MoodSharePresenter;
import com.belnenix.yiban.modules.mood.view.MoodShareView;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.contransLayout.SettingItemConstrainLayout;
import com.belnenix.yiban.widget.popupWindowMenu.DefaultPopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 发布心情
 */
public class MoodPublishActivity extends BaseActivity implements MoodShareView {

    /**
     * Intent key for publishType; a missing extra defaults to 1, and the value 4 selects the
     * one-argument publish path in submitMood.
     */
    public static String EXTRA_PUBLISH_TYPE = "publish_type";

    @BindView(R.id.iv_back_base)
    ImageView ivBack;
    @BindView(R.id.tv_ok_base)
    TextView tvOk;
    @BindView(R.id.tv_title_base)
    TextView tvTitle;
    @BindView(R.id.et_publish_desc)
    EditText et_publish_desc;
    @BindView(R.id.tv_publish_count)
    TextView tv_publish_count;
    @BindView(R.id.nsgv_photos)
    NoScrollGridView nsgvPhotos;

    @BindView(R.id.scl_add_topic)
    SettingItemConstrainLayout sclAddTopic;
    @BindView(R.id.scl_anonymous)
    SettingItemConstrainLayout sclAnonymous;
    @BindView(R.id.scl_who_can_see)
    SettingItemConstrainLayout sclWhoCanSee;

    private ArrayList<PhotoInfo> photoList = new ArrayList<>();
    private MoodPublishImgAdapter imgAdapter;
    private TextView topicView;
    private TextView anonymousView;
    private TextView whoCanSeeView;
    private DefaultPopupMenu popupMenu;
    private int publishType;//由上个页面传递过来，本页面不做修改
    /**
     * Option codes passed to showPrivacyMenu; each picks which row's menu is built and which view
     * the selection updates.
     */
    private final int ANONYMOUS_Y_OR_FALSE = 1;
    private final int OPEN_OR_PRIVATE = 2;
    private List<PhotoInfo> selectedPhotos;
    /**
     * Holds a video item that may arrive before imgAdapter exists; initRealView adds it to the
     * grid at that point.
     */
    private PhotoInfo pendingPhoto;
    private MoodTagResult.MoodTag selectedTopic;
    /**
     * Kept for initRealView and for uploadVideo, which uploads the file at its url.
     */
    private VideoPlayResult videoResult;
    private VideoUploader uploader;
    private int pendingCount = 0;
    /**
     * Incremented only in onUploadTokenExpired, and caps how many times the publish request is
     * repeated there.
     */
    private int retryCount = 0;

    @Override
    public MvpView getView() {
        // The casts elsewhere in this class assume getPresenter() returns a MoodSharePresenter,
        // which createPresenter supplies.
        return getMoodView();
    }

    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_mood_public, getString(R.string.publish_mood), getString(R.string.publish));
        BaseUtils.register(this);
        publishType = getIntent().getIntExtra(EXTRA_PUBLISH_TYPE, 1);
        // Fills in a blank tag only when no topic event has already set one. With it in place,
        // submitMood can read selectedTopic.getId(), and showTopic shows the unselected state.
        if (selectedTopic == null) {
            selectedTopic = new MoodTagResult.MoodTag();
        }
        initData();

        // Any topic-selection screen still in the activity stack is finished once this screen is
        // created.
        if (ActivityStack.isInStack(SelectTopicActivity.class)) {
            ActivityStack.finishActivity(SelectTopicActivity.class);
        }
    }

    /**
     * 发布界面点击添加录制的视频
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onRecodeVideoEvent(VideoPlayResult video) {
        // Only events with function type 1 are taken. A recorded video needs its local file to
        // exist and becomes an item by path; an uploaded one needs a positive local id. Example: a
        // recorded event whose file is gone adds nothing but still replaces videoResult.
        if (video != null && video.getFuntionType() == 1) {
            videoResult = video;
            if (video.isRecord()) {
                // 录制的视频
                File videoFile = new File(video.getUrl());
                if (videoFile.exists()) {
                    pendingPhoto = new PhotoInfo();
                    pendingPhoto.setPhotoPath(videoFile.getAbsolutePath());
                    // Before initRealView runs, the adapter is null, so the item waits in
                    // pendingPhoto.
                    if (imgAdapter != null) {
                        imgAdapter.addImage(pendingPhoto);
                        imgAdapter.setVideoResult(video);
                    }
                }
            } else {
                // 上传的视频
                if (video.getVideoLocalId() > 0) {
                    pendingPhoto = new PhotoInfo();
                    pendingPhoto.setVideoId(video.getVideoLocalId());
                    if (imgAdapter != null) {
                        imgAdapter.addImage(pendingPhoto);
                        imgAdapter.setVideoResult(video);
                    }
                }
            }
        }
        // The event is removed in every case, including when it was ignored above.
        BaseUtils.removeSticky(video);
    }

    /**
     * 选中的图片
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onPhotosEvent(List<PhotoInfo> photoList) {
        // A null or empty list leaves any earlier selection in place. The list is only stored
        // here; initRealView is what adds it to the grid.
        if (ViewUtils.isNotEmpty(photoList)) {
            selectedPhotos = photoList;
        }
        BaseUtils.removeSticky(photoList);
    }

    /**
     * 选中的话题
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onTopicBeanEvent(MoodTagResult.MoodTag topic) {
        if (ViewUtils.isNotNull(topic)) {
            selectedTopic = topic;
            showTopic(topic);
        }
        BaseUtils.removeSticky(topic);
    }

    private void showTopic(MoodTagResult.MoodTag topic) {
        if (topicView != null) {
            // An id of 0 counts as no topic, so the blank default tag from onCreate shows the
            // unselected label, which the publish click then checks for.
            if (topic != null && topic.getId() != 0) {
                topicView.setTextColor(context.getResources().getColor(R.color.c_main));
                topicView.setText(topic.getName());
            } else {
                topicView.setTextColor(context.getResources().getColor(R.color.text_aaa));
                topicView.setText("未选择");
            }
        }
    }

    @Override
    protected void initRealView(View contentView) {
        super.initRealView(contentView);
        tvOk.setBackground(context.getResources().getDrawable(R.drawable.bg_c_2fb9c3_radius_26px));
        tvOk.setTextColor(context.getResources().getColor(R.color.white));
        // The adapter shares photoList and launches the picker through photoCallback; publishType
        // is passed on to it.
        imgAdapter = new MoodPublishImgAdapter(context, photoList, new PhotoPicker(photoCallback, context), publishType);
        nsgvPhotos.setAdapter(imgAdapter);
        // A pending video wins over selected photos, so only one of the two kinds is added here.
        if (pendingPhoto != null) {
            imgAdapter.addImage(pendingPhoto);
            if (videoResult != null) {
                imgAdapter.setVideoResult(videoResult);
            }
        } else if (ViewUtils.isNotEmpty(selectedPhotos)) {
            imgAdapter.addImages(selectedPhotos);
        }

        et_publish_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 500; for example, 37 characters gives 37/500. The
                // limit itself is not enforced here.
                tv_publish_count.setText(editable.length() + "/500");
            }
        });
        topicView = sclAddTopic.getRightTextView();
        anonymousView = sclAnonymous.getRightTextView();
        whoCanSeeView = sclWhoCanSee.getRightTextView();

        // Colours both option rows from their initial labels, before any menu selection.
        updateOptionColor(anonymousView);
        updateOptionColor(whoCanSeeView);

        showTopic(selectedTopic);

        SettingsResponse.SettingsData settingsData = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
        // The anonymous row is hidden only when cached settings exist and report 0; with no cached
        // settings it stays visible.
        if (settingsData != null && settingsData.getZoneAnonymous() == 0) {
            sclAnonymous.setVisibility(View.GONE);
        } else {
            sclAnonymous.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewUtils2.setOnClick(ivBack, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // Asks for confirmation only when there is non-blank text or at least one attached
                // item; otherwise the screen closes straight away.
                if (!TextUtils.isEmpty(ViewUtils.trimString(et_publish_desc.getText().toString())) ||
                        ViewUtils.isNotEmpty(imgAdapter.getImages())) {
                    DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.publish_mood_back_tip, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
        ViewUtils2.setOnClick(tvOk, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // Checked first, so a muted user gets the toast even with valid content, and
                // before the keyboard is hidden.
                if (UserPrefs.isForbiddenWordState()) {
                    ToastUtils.show(R.string.forbidden_tip);
                    return;
                }
                ViewUtils.hideKeyboard((Activity) context);
                if (validateContent()) {
                    if (ViewUtils.isNetworkAvailable(context)) {
                        // Compares against the label showTopic writes for a topic with id 0. The
                        // dialog offers either publishing anyway or opening topic selection.
                        if ("未选择".equals(topicView.getText().toString())) {
                            DialogUtils2.showConfirmDialogBothListeners(context, R.string.tip, R.string.no_select_topic_tip, R.string.direct_publish, R.string.add_topic, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    submitMood();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityNavigator.openSelectTopic(context, publishType);
                                }
                            });
                        } else {
                            submitMood();
                        }
                    } else {
                        showToastRes(R.string.on_net_error);
                    }
                }
            }
        });
        ViewUtils2.setOnClick(et_publish_desc, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // Focus is enabled on click, before the keyboard is requested.
                et_publish_desc.setFocusable(true);
                et_publish_desc.setFocusableInTouchMode(true);
                et_publish_desc.requestFocus();
                ViewUtils.showKeyboard(et_publish_desc, context);
            }
        });
        ViewUtils2.setOnClick(anonymousView, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                showPrivacyMenu(ANONYMOUS_Y_OR_FALSE);
            }
        });
        ViewUtils2.setOnClick(whoCanSeeView, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                showPrivacyMenu(OPEN_OR_PRIVATE);
            }
        });
        ViewUtils2.setOnClick(sclAddTopic, new ClickCallback() {
            @Override
            public void onClick(Object data) {
                ActivityNavigator.openSelectTopic(context, publishType);
            }
        });
    }

    /**
     * 提交心情
     */
    private void submitMood() {
        // Type 4 sends only the button. Other types send the text, the two option labels as
        // displayed, the type, the topic id, 0 in the slot where the upload success callback
        // passes the video id, and the grid items.
        if (publishType == 4) {
            ((MoodSharePresenter) getPresenter()).publish(tvOk);
        } else {
            ((MoodSharePresenter) getPresenter()).publish(et_publish_desc.getText().toString(), anonymousView.getText().toString(), whoCanSeeView.getText().toString()
                    , publishType, selectedTopic.getId(), 0, imgAdapter.getImages(), tvOk);
        }
    }

    //   anonymous whoCanSee
    // 显示菜单  option
    private void showPrivacyMenu(int option) {
        if (popupMenu == null) {
            popupMenu = new DefaultPopupMenu(context);
            popupMenu.setBackground(context.getResources().getDrawable(R.drawable.bg_mood_popup));
            popupMenu.setBackgroundColor(R.color.white);
            popupMenu.setShowIcon(true);
            popupMenu.setTextColor(R.color.c_57);
            popupMenu.build();
        }
        // The menu is refilled on every call. The item matching the current label gets the
        // ic_mood_open icon and the other gets ic_mood_close; for example, with the anonymous row
        // showing 关闭, the first item has the open icon.
        if (option == ANONYMOUS_Y_OR_FALSE) {
            popupMenu.clearItems();
            if (anonymousView.getText().equals("关闭")) {
                popupMenu.addItem(new PopupMenuItem(1, R.mipmap.ic_mood_open, "关闭"));
                popupMenu.addItem(new PopupMenuItem(2, R.mipmap.ic_mood_close, "开启"));
            } else {
                popupMenu.addItem(new PopupMenuItem(1, R.mipmap.ic_mood_close, "关闭"));
                popupMenu.addItem(new PopupMenuItem(2, R.mipmap.ic_mood_open, "开启"));
            }
            popupMenu.showAt(anonymousView);
        } else if (option == OPEN_OR_PRIVATE) {
            popupMenu.clearItems();
            if (whoCanSeeView.getText().equals("公开")) {
                popupMenu.addItem(new PopupMenuItem(1, R.mipmap.ic_mood_open, "公开"));
                popupMenu.addItem(new PopupMenuItem(2, R.mipmap.ic_mood_close, "私密"));
            } else {
                popupMenu.addItem(new PopupMenuItem(1, R.mipmap.ic_mood_close, "公开"));
                popupMenu.addItem(new PopupMenuItem(2, R.mipmap.ic_mood_open, "私密"));
            }
            popupMenu.showAt(whoCanSeeView);
        }
        // The listener is replaced on each call and captures this call's option, so a selection
        // writes to the row whose menu was opened.
        popupMenu.setXOffset(ViewUtils.dpToPxOffset(context, 0));
        popupMenu.setOnItemSelectedListener(new PopupMenu.PopupMenuItemSelectedListener() {
            @Override
            public void onItemSelected(View view, PopupMenuItem item, int position) {
                if (option == ANONYMOUS_Y_OR_FALSE) {
                    anonymousView.setText(item.getTitle());
                    updateOptionColor(anonymousView);
                } else if (option == OPEN_OR_PRIVATE) {
                    whoCanSeeView.setText(item.getTitle());
                    updateOptionColor(whoCanSeeView);
                }
            }
        });
    }

    // 更新颜色
    private void updateOptionColor(TextView tv) {
        // The labels 关闭 and 公开 get the text_aaa colour; any other label gets c_main.
        if (tv.getText().equals("关闭") || tv.getText().equals("公开")) {
            tv.setTextColor(context.getResources().getColor(R.color.text_aaa));
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.c_main));
        }
    }

    private boolean validateContent() {
        // Whitespace-only text counts as empty and blocks publishing with a toast.
        if (ViewUtils.trimString(et_publish_desc.getText().toString()).isEmpty()) {
            showToastRes(R.string.please_edit_publish_content);
            return false;
        }
        return true;
    }

    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> photoList) {
            // Null or empty picker results are ignored, and onFailure does nothing.
            if (photoList != null && photoList.size() > 0) {
                imgAdapter.addImages(photoList);
            }
        }

        @Override
        public void onFailure(int i, String s) {
        }
    };

    // 拦截 按键回退事件 到 点击屏幕菜单
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same confirm-or-finish logic as the header back icon. Every key
        // returns false, and super is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ivBack.performClick();
        }
        return false;
    }

    public MoodSharePresenter createPresenter() {
        return new MoodSharePresenter();
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void onUploadToken(UploadTokenResult.UploadToken uploadAuth) {
        // Uploads using the id, auth and address from the token result; that id is what gets
        // published once the upload succeeds.
        uploadVideo(uploadAuth.getId(), uploadAuth.getUploadAuth(), uploadAuth.getUploadAddress());
    }

    private void uploadVideo(int id, String uploadAuth, String uploadAddress) {
        // A new uploader is created on each call and kept in the field so the failure callback can
        // cancel it.
        uploader = new VideoUploaderImpl(context);
        uploader.init();
        // Uploads the url from the last accepted video event, so videoResult must be set before a
        // token arrives.
        uploader.addFile(videoResult.getUrl(), null);
        // 上传回调
        UploadCallback callback = new UploadCallback() {
            // On success the mood is published with this upload's id and null images, so the video
            // is referenced only by that id.
            @Override
            public void onUploadSucceed(UploadInfo info) {
                ((MoodSharePresenter) getPresenter()).publish(et_publish_desc.getText().toString(), anonymousView.getText().toString(),
                        whoCanSeeView.getText().toString(), publishType, selectedTopic.getId(), id, null, tvOk);
            }

            @Override
            public void onUploadFailed(UploadInfo info, String code, String message) {
                // On failure the upload is cancelled, the loading dialog is closed and the message
                // is logged; nothing is published.
                showToastRes(R.string.upload_video_fail);
                if (uploader != null) {
                    uploader.cancel();
                }
                hideLoadingDialog();
                LogUtils.log("onUploadFailed", message);
            }

            @Override
            public void onUploadProgress(UploadInfo info, long uploadedSize, long totalSize) {
            }

            @Override
            public void onUploadTokenExpired() {
                // Token 过期时重试，最多 3 次
                if (retryCount < 3) {
                    ((MoodSharePresenter) getPresenter()).publish(tvOk);
                    // Counted after each new request: with the counter at 0, 1 and 2 a request is
                    // made, and at 3 further expiries are ignored.
                    retryCount++;
                }
            }

            @Override
            public void onUploadInfoReady(UploadInfo info) {
                try {
                    // Resumes with the auth and address captured from this call's token; if that
                    // throws, a toast appears and nothing is published.
                    uploader.resumeUpload(info, uploadAuth, uploadAddress);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastText("上传地址有问题！");
                }
            }
        };
        // 设置上传回调
        uploader.setCallback(callback);
        // 开始上传
        uploader.start();
    }

    public MoodShareView getMoodView() {
        return MoodPublishActivity.this;
    }
}
