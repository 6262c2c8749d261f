/*
 * Plays one video taken from the fragment arguments. It waits for storage permission, then builds
 * either vidSource from a video id and credential or urlSource from a url, passes it to the player
 * and shows a cover until playback starts. Player callbacks drive the UI: preparation starts a
 * one-second progress loop through progressHandler, and completion brings back the big play
 * button. An expired-credential error asks VideoPlayPresenter for new data, which comes back
 * through onPlayResult and is loaded again. playerState, playCompleted and seeking are shared
 * between these callbacks, the click handlers and the lifecycle methods.
 */
package com.belnenix.yiban.modules.video.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alivc.player.AliyunErrorCode;
import com.aliyun.vodplayer.media.b_2;
import com.aliyun.vodplayer.media.d;
import com.aliyun.vodplayer.media.g;
import com.aliyun.vodplayer.media.h;
import com.belnenix.yiban.R;
import com.belnenix.yiban.launch.AppSettingsIntentBuilder;
import com.belnenix.yiban.modules.video.activity.VideoBrowseListActivity;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.modules.video.callback.VideoPlayCallback;
import com.belnenix.yiban.modules.video.presenter.VideoPlayPresenter;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.util.TimeUtil;
import com.belnenix.yiban.util.ViewUtils;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.io.File;

import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class VideoBrowseFragment extends Fragment implements VideoPlayCallback {

    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.currentPosition)
    TextView mCurrentPosition;
    @BindView(R.id.progress)
    SeekBar mProgress;
    @BindView(R.id.totalDuration)
    TextView mTotalDuration;
    @BindView(R.id.ll_progress)
    LinearLayout mLlProgress;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.ll_play)
    LinearLayout mLlPlay;
    @BindView(R.id.activity_video_no_skin)
    FrameLayout mActivityVideoNoSkin;
    @BindView(R.id.iv_sf_play)
    ImageView mIvSfPlay;
    @BindView(R.id.ll_control_play)
    LinearLayout mLlControlPlay;
    /**
     * Created in onCreateView. setupPlayer, the surface callback and the lifecycle methods all use
     * it, so setupPlayer must not run before the view exists.
     */
    private g mAliyunVodPlayer;
    public final String TAG = VideoBrowseFragment.class.getName();
    private boolean pendingLoad = false;
    private boolean seeking = false;
    /**
     * Set by the completion listener so that the next tap on the big play button calls l() instead
     * of b().
     */
    private boolean playCompleted = false;
    /**
     * loadVideo stores the source it builds here. A non-empty video id takes precedence over a
     * url.
     */
    private d vidSource = null;
    private b_2 urlSource = null;

    /**
     * Copied from VideoBrowseListActivity in onAttach. Values 1 and 2 choose which duration tip
     * setupPlayer shows; any other value leaves the tip untouched.
     */
    private int browseType;

    /**
     * Every message runs updateProgress, which posts a new message one second later. One message
     * therefore starts a loop that runs until cancelProgressUpdate removes the pending message.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateProgress();
        }
    };
    /**
     * A snapshot of the player state, taken in pausePlayback and on taps of the play bar.
     * resumeIfNeeded branches on it, and it stays null until one of those runs.
     */
    private h.t playerState;
    private Context activity;
    private VideoPlayPresenter presenter;
    private VideoPlayResult playResult;
    @BindView(R.id.tv_video_time_tip)
    TextView tvVideoTimeTip;

    /**
     * Stores the result under the key video_info, which onCreate reads back. A null result
     * therefore ends in setupPlayer's url-error toast and closes the host activity.
     */
    public static VideoBrowseFragment newInstance(VideoPlayResult result) {
        VideoBrowseFragment fragment = new VideoBrowseFragment();
        Bundle args = new Bundle();
        args.putParcelable("video_info", result);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            playResult = getArguments().getParcelable("video_info");
        }
        // The presenter gets this fragment as its callback, so its network results arrive in
        // onPlayResult.
        presenter = new VideoPlayPresenter(activity, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the context is not an Activity. browseType stays 0 for any host other
        // than VideoBrowseListActivity.
        Activity activity = (Activity) context;
        if (activity instanceof VideoBrowseListActivity) {
            this.browseType = ((VideoBrowseListActivity) activity).getBrowseType();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = ViewUtils.inflate(getActivity(), R.layout.fragment_video_browse);

        ButterKnife.bind(this, view);
        // The loading bar stays visible until the prepared listener hides it. The control bar
        // stays hidden until resumePlayback shows it.
        mLlProgress.setVisibility(View.VISIBLE);
        mLlControlPlay.setVisibility(View.GONE);
        mAliyunVodPlayer = new g(activity);
        // The holder is passed to the player when the surface is created, and a() is called on
        // every format or size change. Nothing happens when the surface is destroyed.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mAliyunVodPlayer.a(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mAliyunVodPlayer.a();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded. updateProgress calls setProgress every second,
                // which also fires this listener with fromUser false, and forwarding those calls
                // would send the player its own position back every tick.
                if (fromUser && mAliyunVodPlayer != null) {
                    mAliyunVodPlayer.a(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Playback waits for storage permission. Request code 1001 links this request to
        // onRequestPermissionsResult and to the settings round trip in onActivityResult.
        if (PermissionCheckUtil.checkPermissions(activity, PermissionUtils.PermissionGroup.STORAGE)) {
            setupPlayer();
        } else {
            PermissionCheckUtil.requestPermissions(this, PermissionUtils.PermissionGroup.STORAGE,
                    1001);
        }

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (PermissionCheckUtil.checkPermissions(activity, PermissionUtils.PermissionGroup.STORAGE)) {
                setupPlayer();
            } else {
                // A plain denial does nothing more. Only a permanent denial offers a dialog that
                // opens the app settings with the same code 1001, so returning from settings
                // rechecks the permission in onActivityResult.
                if (PermissionUtils.isPermissionPermanentlyDenied(activity, PermissionUtils.PermissionGroup.STORAGE)) {
                    DialogUtils.showConfirmDialogButtonTexts(activity, R.string.save_tip, R.string.write_always_refuse_permission_tip,
                            R.string.ok_go_setting, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new AppSettingsIntentBuilder().build(activity), 1001);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (PermissionCheckUtil.checkPermissions(activity, PermissionUtils.PermissionGroup.STORAGE)) {
                setupPlayer();
            } else {
                // If storage is still not granted after the settings screen, a long toast is shown
                // and the host activity is closed. getActivity() is checked because the fragment
                // may already be detached.
                if (getActivity() != null) {
                    ToastUtils.showLong("缺少必要存储权限没法播放！");
                    getActivity().finish();
                }
            }
        }
    }

    private void setupPlayer() {
        // Listeners are registered before loadVideo so that the prepared and error callbacks are
        // in place when the source is passed to the player. With no playResult the method returns
        // early, before the tip code dereferences it.
        setPlayerListeners();
        if (playResult != null) {
            loadVideo(playResult);
        } else {
            ToastUtils.show(getString(R.string.video_play_url_error));
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        if ((Activity) activity instanceof VideoBrowseListActivity) {
            if (browseType == 1) {
                // videoTime is divided by 1000 into whole seconds, and truncation decides the
                // edges. For example, 20999 counts as 20 and hides the tip, 21000 shows it, and
                // 4999 counts as 4 and shows it.
                if (playResult.getVideoTime() / 1000 <= 20 && (playResult.getVideoTime() / 1000) >= 5) {
                    tvVideoTimeTip.setVisibility(View.GONE);
                } else {
                    tvVideoTimeTip.setVisibility(View.VISIBLE);
                    tvVideoTimeTip.setText(String.format(activity.getString(R.string.video_time_max_tip), 5, 20));
                }
            } else if (browseType == 2) {
                // Uses the same 5 to 20 second window as type 1, but with the tip text for auth
                // videos.
                if (playResult.getVideoTime() / 1000 <= 20 && (playResult.getVideoTime() / 1000) >= 5) {
                    tvVideoTimeTip.setVisibility(View.GONE);
                } else {
                    tvVideoTimeTip.setVisibility(View.VISIBLE);
                    tvVideoTimeTip.setText(String.format(activity.getString(R.string.auth_video_time_tip), 5, 20));
                }
            }
        }

    }

    @OnClick({R.id.iv_play, R.id.iv_sf_play, R.id.ll_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                break;
            case R.id.iv_sf_play:
                resumePlayback();
                break;
            case R.id.ll_play:
                // Reads the state on each tap and stores it for resumeIfNeeded. From Started it
                // calls c() and shows the play icon. From Paused it clears seeking, calls d() and
                // shows the pause icon. Any other state, for example before preparation, is
                // ignored.
                playerState = mAliyunVodPlayer.k();
                if (playerState == h.t.Started) {
                    mAliyunVodPlayer.c();
                    mIvPlay.setImageResource(R.mipmap.ic_play_little);
                } else if (playerState == h.t.Paused) {
                    seeking = false;
                    mAliyunVodPlayer.d();
                    mIvPlay.setImageResource(R.mipmap.ic_pause_small);
                }
                break;
        }
    }

    public void resumePlayback() {
        // After completion the flag is cleared and l() is called; otherwise b() is called. In both
        // cases the control bar appears, and the cover, the big button and the duration tip are
        // hidden.
        if (playCompleted) {
            playCompleted = false;
            mAliyunVodPlayer.l();
        } else {
            mAliyunVodPlayer.b();
        }
        mLlControlPlay.setVisibility(View.VISIBLE);
        mIvSfPlay.setVisibility(View.GONE);
        mIvCover.setVisibility(View.GONE);
        mIvPlay.setImageResource(R.mipmap.ic_pause_small);
        tvVideoTimeTip.setVisibility(View.GONE);
    }

    private void setPlayerListeners() {
        mAliyunVodPlayer.setOnPreparedListener(new h.k() {
            @Override
            public void a() {
                //视频准备
                //开启定时器，用于更新进度
                seeking = false;
                // This first call starts the one-second progress loop.
                updateProgress();
                mLlProgress.setVisibility(View.GONE);
                mAliyunVodPlayer.a("OD");
                // Hosts other than VideoBrowseListActivity start playback as soon as the video is
                // prepared. Inside the list activity the user has to tap the big play button.
                if (!((Activity) activity instanceof VideoBrowseListActivity)) {
                    resumePlayback();
                }
            }
        });

        mAliyunVodPlayer.setOnErrorListener(new h.f() {
            @Override
            public void a(int code, int extra, String msg) {
                // An invalid-input error shows a toast only when write permission is missing;
                // otherwise it passes silently.
                if (code == AliyunErrorCode.ALIVC_ERR_INVALID_INPUTFILE.getCode()) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show("失败！！！！原因：无本地存储访问权限");
                    }
                } else if (code == AliyunErrorCode.ALIVC_ERR_AUTH_EXPIRED.getCode()) {
                    //播放凭证过期，重新获取
                    presenter.requestPlayInfo(playResult.getZoneVideoId());
                } else {
                    // Any other error code is logged with its extra value, and the player's
                    // message is shown to the user.
                    LogUtils.debug("playError", code + "\t" + extra + "\t" + msg);
                    ToastUtils.show("失败！！！！原因：" + msg);
                }
            }
        });
        mAliyunVodPlayer.setOnCompletionListener(new h.e() {
            @Override
            public void a() {
                // The flag is set first so that the next resumePlayback takes the l() branch.
                // stopPlayback then brings back the big play button.
                playCompleted = true;
                stopPlayback();
            }
        });
        mAliyunVodPlayer.setOnSeekCompleteListener(new h.m() {
            @Override
            public void a() {
                //跳转完成
                seeking = false;
            }
        });
        mAliyunVodPlayer.setOnStoppedListner(new h.o() {
            @Override
            public void a() {
                //停止完成
                if (pendingLoad) {
                    if (vidSource != null) {
                        mAliyunVodPlayer.a(vidSource);
                    } else if (urlSource != null) {
                        mAliyunVodPlayer.a(urlSource);
                    }
                }
                pendingLoad = false;
            }
        });
        mAliyunVodPlayer.setOnBufferingUpdateListener(new h.b_2() {
            @Override
            public void a(int percent) {
            }
        });
    }

    private void scheduleProgressUpdate() {
        // Removing before posting keeps at most one pending tick, so a second call to
        // updateProgress does not start a second loop.
        progressHandler.removeMessages(0);
        progressHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void cancelProgressUpdate() {
        progressHandler.removeMessages(0);
    }

    private void updateProgress() {
        // The labels and the bar update only while the state is Started or Replay and seeking is
        // false. In any other state the loop keeps ticking without touching the UI.
        if ((mAliyunVodPlayer.k().equals(h.t.Started)
                || mAliyunVodPlayer.k().equals(h.t.Replay)) && !seeking) {
            int position = (int) mAliyunVodPlayer.i();
            mCurrentPosition.setText(TimeUtil.formatDuration(position));

            int duration = (int) mAliyunVodPlayer.h();
            mTotalDuration.setText(TimeUtil.formatDuration(duration));

            // The bar's maximum is reset to the duration on every tick, so its units match the
            // value the seek listener passes back to a(int).
            mProgress.setMax(duration);
            mProgress.setProgress(position);

        }
        // Rescheduled on every call, so the loop ends only through cancelProgressUpdate in
        // onDestroy.
        scheduleProgressUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts on the state saved by the last pausePlayback or play-bar tap; with a null state
        // nothing is done.
        resumeIfNeeded();
    }

    @Override
    public void onStop() {
        super.onStop();
        pausePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
        LogUtils.debug(TAG, "onPause");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mAliyunVodPlayer.e();
        mAliyunVodPlayer.g();
        // Removing the pending tick stops the one-second loop before the handler reference is
        // dropped.
        cancelProgressUpdate();
        progressHandler = null;
        LogUtils.debug(TAG, "onDestroy");
    }

    private void resumeIfNeeded() {
        if (mAliyunVodPlayer != null) {
            if (playerState == h.t.Paused) {
                mAliyunVodPlayer.c();
            } else if (playerState == h.t.Started) {
                mAliyunVodPlayer.b();
            }
        }
    }

    public void pausePlayback() {
        if (mAliyunVodPlayer != null) {
            // The state is captured before c() runs, so it records what the player was doing when
            // the fragment left the screen. c() and the icon change run only when j() returns
            // true.
            playerState = mAliyunVodPlayer.k();
            if (mAliyunVodPlayer.j()) {
                mAliyunVodPlayer.c();
                mIvPlay.setImageResource(R.mipmap.ic_play_little);
            }
        }
    }

    public void stopPlayback() {
        if (mAliyunVodPlayer != null) {
            // Also reached from the completion listener. It swaps the control bar for the big play
            // button.
            mAliyunVodPlayer.f();
            mIvSfPlay.setVisibility(View.VISIBLE);
            mIvSfPlay.setImageResource(R.mipmap.ic_play);
            mLlControlPlay.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty videoId wins: vidSource is built from the id, playAuth and "OD", and the cover
     * comes from coverURL. Otherwise a non-empty url builds urlSource, and the cover is the first
     * available of a recorded file's frame, the MediaStore thumbnail for videoLocalId, or
     * coverURL. With neither an id nor a url, nothing is loaded.
     */
    private void loadVideo(VideoPlayResult data) {
        if (!TextUtils.isEmpty(data.getVideoId())) {
            d.a_2 builder = new d.a_2();
            builder.a(data.getVideoId());
            builder.c(data.getPlayAuth());
            builder.b("OD");
            vidSource = builder.a();
            if (!TextUtils.isEmpty(data.getCoverURL())) {
                ImageLoaderHelper.displayImage2(mIvCover, data.getCoverURL());
                mIvCover.setVisibility(View.VISIBLE);
            } else {
                mIvCover.setVisibility(View.GONE);
            }
            mAliyunVodPlayer.a(vidSource);
        } else if (!TextUtils.isEmpty(data.getUrl())) {
            b_2.a_2 builder = new b_2.a_2();
            builder.a(data.getUrl());
            urlSource = builder.a();
            mAliyunVodPlayer.a(urlSource);
            if (data.isRecord()) {
                // For recorded videos the url is used as a local file path. getFrameAtTime without
                // a time takes a representative frame, and a missing file hides the cover.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                File file = new File(data.getUrl());
                if (file.exists()) {
                    mmr.setDataSource(file.getAbsolutePath());
                    Bitmap bitmap = mmr.getFrameAtTime();
                    mIvCover.setImageBitmap(bitmap);
                    mIvCover.setVisibility(View.VISIBLE);
                } else {
                    mIvCover.setVisibility(View.GONE);
                }
            } else if (data.getVideoLocalId() > 0) {
                // A videoLocalId above 0 is used as a MediaStore video id, and MINI_KIND asks for
                // the small thumbnail.
                Bitmap bitmap1 = MediaStore.Video.Thumbnails.getThumbnail(activity
                                .getContentResolver(), data.getVideoLocalId(), MediaStore.Video.Thumbnails.MINI_KIND,
                        new BitmapFactory.Options());
                mIvCover.setImageBitmap(bitmap1);
                mIvCover.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(data.getCoverURL())) {
                ImageLoaderHelper.displayImage2(mIvCover, data.getCoverURL());
                mIvCover.setVisibility(View.VISIBLE);
            } else {
                mIvCover.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.debug(TAG, "onDestroyView");
    }

    @Override
    public void onPlayResult(VideoPlayResult result) {
        // Results without a play credential are ignored. Otherwise they replace playResult and go
        // straight back through loadVideo, which takes the video-id branch when the new result
        // carries an id.
        if (result != null && !TextUtils.isEmpty(result.getPlayAuth())) {
            playResult = result;
            loadVideo(result);
        }
    }
}
