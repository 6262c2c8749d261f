/*
 * Shows the signed-in user's own profile page: header, resume score, verification statuses, WeChat
 * account row, mood preview, invited-photo count and photo grid. Loads go through
 * UserInfoPresenter2. loadData, onRetry and several event handlers call bindPhone with the user id
 * string, while attachPresenter switches to loadDefaults when a stored photo_invite count is
 * positive. The presenter answers through showUserInfo, which fills every view and keeps userInfo
 * and user for the scroll listener and the click handlers. Main-thread event handlers patch red
 * dots, invite counts, WeChat state and the photo list between full reloads.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.PhotoList;
import com.belnenix.yiban.event.PositionHolder;
import com.belnenix.yiban.model.params.ActionWrapper;
import com.belnenix.yiban.model.params.DetailWrapper;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.modules.me.adapter.PhotoAdapter;
import com.belnenix.yiban.modules.me.adapter.UserInfoMoodAdapter;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.me.bean.PlaceholderBean2;
import com.belnenix.yiban.modules.me.bean.UploadState;
import com.belnenix.yiban.modules.me.fragment.MeFragment;
import com.belnenix.yiban.modules.me.presenter.UserInfoPresenter2;
import com.belnenix.yiban.modules.me.view.LogoutView;
import com.belnenix.yiban.modules.mood.bean.MoodRefreshFlag;
import com.belnenix.yiban.modules.user.model.WxAuthEvent;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.MyDivider;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.contransLayout.SettingItemConstrainLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;

/**
 * Acts as its own LogoutView and as the ClickUtils callback, so presenter results and routed
 * clicks both land in this class.
 */
public class FormalFourMeFragment extends BaseMvpFragment implements LogoutView, ClickUtils.OnClickCallback {
    @BindView(R.id.ll_check_score)
    LinearLayout llCheckScore;
    @BindView(R.id.formal_rl_job_rz)
    RelativeLayout formalRlJobRz;
    @BindView(R.id.tv_check_score_content)
    TextView tvCheckScoreContent;
    @BindView(R.id.tv_check_score)
    TextView tvCheckScore;
    /**
     * Last profile passed to showUserInfo. It is null until the first load arrives, and is read
     * later by the scroll listener and by onClick2.
     */
    private UserProfile userInfo;
    /**
     * Read only once, in onContentViewCreated, so it must be set through setShowBackButton before
     * the content view is built.
     */
    private boolean showBackButton;
    @BindView(R.id.line1)
    MyDivider line1;
    @BindView(R.id.line2)
    MyDivider line2;
    @BindView(R.id.iv_me_info_setting_red)
    ImageView ivMeInfoSettingRed;
    @BindView(R.id.cl_info_mood)
    ConstraintLayout clInfoMood;
    @BindView(R.id.iv_red_invite_photo)
    ImageView ivRedInvitePhoto;
    @BindView(R.id.tv_mood_msg)
    TextView tvMoodMsg;
    @BindView(R.id.rv_formal_mood_datas)
    RecyclerView rvFormalMoodDatas;
    @BindView(R.id.iv_mood_right)
    ImageView ivMoodRight;
    @BindView(R.id.tv_mood_flag)
    TextView tvMoodFlag;
    @BindView(R.id.tv_photo_flag)
    TextView tvPhotoFlag;
    @BindView(R.id.iv_auth_video)
    ImageView ivAuthVideo;
    @BindView(R.id.tv_auth_video_name)
    TextView tvAuthVideoName;
    @BindView(R.id.tv_auth_video_status)
    TextView tvAuthVideoStatus;
    @BindView(R.id.cl_auth_video)
    ConstraintLayout clAuthVideo;
    @BindView(R.id.iv_four_me_back)
    ImageView ivFourMeBack;
    @BindView(R.id.iv_me_head)
    ImageView ivMeHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_merry_time)
    TextView tvMerryTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_info_error_tip)
    TextView tvInfoErrorTip;
    @BindView(R.id.iv_me_info_setting)
    ImageView ivMeInfoSetting;
    @BindView(R.id.iv_auth_card)
    ImageView ivAuthCard;
    @BindView(R.id.tv_auth_card_name)
    TextView tvAuthCardName;
    @BindView(R.id.tv_auth_card_status)
    TextView tvAuthCardStatus;
    @BindView(R.id.line_card)
    MyDivider lineCard;
    @BindView(R.id.cl_auth_card)
    ConstraintLayout clAuthCard;
    @BindView(R.id.iv_auth_edu)
    ImageView ivAuthEdu;
    @BindView(R.id.tv_auth_edu_name)
    TextView tvAuthEduName;
    @BindView(R.id.tv_auth_eud_status)
    TextView tvAuthEudStatus;
    @BindView(R.id.line_job)
    MyDivider lineJob;
    @BindView(R.id.cl_auth_edu)
    ConstraintLayout clAuthEdu;
    @BindView(R.id.iv_auth_job)
    ImageView ivAuthJob;
    @BindView(R.id.tv_auth_job_name)
    TextView tvAuthJobName;
    @BindView(R.id.tv_auth_job_status)
    TextView tvAuthJobStatus;
    @BindView(R.id.cl_auth_job)
    ConstraintLayout clAuthJob;
    @BindView(R.id.iv_auth_car)
    ImageView ivAuthCar;
    @BindView(R.id.tv_auth_car_name)
    TextView tvAuthCarName;
    @BindView(R.id.tv_auth_car_status)
    TextView tvAuthCarStatus;
    @BindView(R.id.cl_auth_car)
    ConstraintLayout clAuthCar;
    @BindView(R.id.iv_auth_house)
    ImageView ivAuthHouse;
    @BindView(R.id.tv_auth_house_name)
    TextView tvAuthHouseName;
    @BindView(R.id.tv_auth_house_status)
    TextView tvAuthHouseStatus;
    @BindView(R.id.line_house)
    MyDivider lineHouse;
    @BindView(R.id.cl_auth_house)
    ConstraintLayout clAuthHouse;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.sl_main)
    ObservableScrollView slMain;
    @BindView(R.id.scl_my_account)
    SettingItemConstrainLayout sclMyAccount;

    @BindView(R.id.scl_wx_account)
    SettingItemConstrainLayout sclWxAccount;
    @BindView(R.id.scl_info_detail)
    SettingItemConstrainLayout sclInfoDetail;
    @BindView(R.id.scl_my_standard)
    SettingItemConstrainLayout sclMyStandard;
    @BindView(R.id.scl_my_gift)
    SettingItemConstrainLayout sclMyGift;
    @BindView(R.id.scl_my_setting)
    SettingItemConstrainLayout sclMySetting;
    @BindView(R.id.tv_invite_photo)
    TextView tvInvitePhoto;//邀请上传头像
    @BindView(R.id.nsgv_formal_photos)
    NoScrollGridView nsgvFormalPhotos;//相册
    /**
     * Rebuilt on every showUserInfo call. deleteImg skips the update while it is still null.
     */
    private PhotoAdapter photoAdapter;
    /**
     * Resume part of userInfo. Its name feeds the photo adapter, and it is posted in a
     * DetailWrapper when the detail row is opened.
     */
    private UserInfo2 user;
    /**
     * Reset from the server count in showUserInfo, then raised by one for each qualifying
     * StringHolder event until the next load.
     */
    private int invitePhotoCount;

    /**
     * The fragment itself serves as the MVP view that the presenter reports back to.
     */
    @Override
    public MvpView createView() {
        return getPresenter2();
    }

    /**
     * The casts to UserInfoPresenter2 throughout the class depend on this method returning that
     * type.
     */
    @Override
    public BaseModel createPresenter() {
        return createModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutWithTitle(R.layout.fragment_four_me, false);
        UserPrefs2.putBoolean(MeFragment.foundMeKey, true);
        BaseUtils.register(this);
    }

    /**
     * 邀请上传头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteUploadPhoto(UploadState uploadState) {
        // Acts only when isOperation is true. A finished upload triggers a full reload through
        // attachPresenter. Otherwise the label shows the remaining count, so a num of 2 formats
        // "2" into intive_upload_photo_num, and a num of 0 hides the label. The unbraced inner if
        // means nothing happens while tvInvitePhoto is unbound.
        if (uploadState != null) {
            if (uploadState.isOperation()) {
                if (uploadState.isUpload()) {
                    attachPresenter();
                } else {
                    if (tvInvitePhoto != null)
                        if (uploadState.getNum() > 0) {
                            tvInvitePhoto.setText(String.format(context.getString(R.string.intive_upload_photo_num), uploadState.getNum() + ""));
                        } else {
                            tvInvitePhoto.setVisibility(View.GONE);
                        }
                }
            }
        }
    }

    /**
     * 邀请上传头像小红点
     *
     * @param str 消息体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteUploadPhotoRed(StringHolder str) {
        // setImRed also subscribes to StringHolder, so one posted StringHolder updates both this
        // invite counter and the account red dot. While the invite_upload_photo flag reads as
        // read, each event adds one to the count, so 2 becomes 3 and the label is shown.
        if (str != null) {
            if (ivRedInvitePhoto != null && tvInvitePhoto != null) {
                ivRedInvitePhoto.setVisibility(ConfigStore.isRead("invite_upload_photo") ? View.VISIBLE : View.GONE);
                if (ConfigStore.isRead("invite_upload_photo")) {
                    invitePhotoCount = invitePhotoCount + 1;
                    tvInvitePhoto.setText(String.format(context.getString(R.string.intive_upload_photo_num), invitePhotoCount + ""));
                    tvInvitePhoto.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refreshMeEvent(VisibilityHolder vh) {
        // Reloads the profile only when the holder reports the page as visible; null or hidden
        // events are ignored.
        if (vh != null && vh.getVisible()) {
            ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void setImRed(StringHolder sh) {
        // Re-reads the voucher_red flag, so the dot tracks the stored state and not the event's
        // content.
        if (sh != null && sclMyAccount != null) {
            sclMyAccount.setLeftRedDotVisible(ConfigStore.isShown("voucher_red"));
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onRefreshMood(MoodRefreshFlag flag) {
        if (flag != null) {
            // Reloads only for a non-null flag whose isRefresh is true.
            if (flag.isRefresh()) {
                ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void delMood(PositionHolder positionHolder) {
        // Any non-null PositionHolder triggers a full profile reload, so the mood preview reflects
        // a deletion without being patched locally.
        if (positionHolder != null) ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void updateMeRed(PlaceholderBean2 ph) {
        // showUserInfo posts PlaceholderBean2 itself, so this also runs after every profile load.
        // The dot shows only when marriage is open and setting_red is false, and setting_red
        // defaults to false when it is absent.
        if (ph != null && sclMySetting != null) {
            if (UserPrefs.isMarriageIsOpen() && !ConfigStore.getBoolean2("setting_red", false)) {
                sclMySetting.setLeftRedDotVisible(true);
            } else {
                sclMySetting.setLeftRedDotVisible(false);
            }
        }
    }

    /**
     * 微信同步绑定
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void wxStateEvent(WxAuthEvent wx) {
        if (wx != null) {
            // Passes the event's three fields straight through, giving the same row mapping that
            // showUserInfo uses for the profile's own WeChat data.
            setWxAccountState(wx.getStatus(), wx.getBindStatus(), wx.isThroughCodeState());
        }
    }

    /**
     * 删除图片后刷新相册
     *
     * @param pl
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void deleteImg(PhotoList pl) {
        // Replaces the adapter's photo list with the event's list directly, with no network
        // reload.
        if (photoAdapter != null) {
            photoAdapter.setPhotos(pl.getPhotos());
        }
    }

    /**
     * Retrying and first loading both issue the same bindPhone request for the stored user id.
     */
    @Override
    protected void onRetry() {
        ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
    }

    @Override
    protected void loadData() {
        ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
    }


    /**
     * Empty callbacks: loading, refresh and empty states need no handling on this page.
     */
    public void onLoadStateChanged(boolean isLoading) {
    }


    public void onRefreshStateChanged(boolean isRefreshing) {

    }

    public void onDataEmpty() {

    }

    @Override
    public void onContentViewCreated(View contentView) {
        // The job-verification banner gets a solid yellow colour and full width here. Its
        // visibility is then driven only by the scroll listener below.
        formalRlJobRz.setBackgroundColor(context.getResources().getColor(R.color.c_ffb400));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        formalRlJobRz.setLayoutParams(params);
        slMain.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // The banner appears only once the settings icon has scrolled out of view, and it
                // is hidden again when job verification status is 1 or 2. For example, with the
                // icon off screen and status 0 or no job data, the banner is shown. With the icon
                // on screen, it is always hidden.
                if (!ViewUtils.isViewVisible(context, ivMeInfoSetting)) {
                    if (userInfo.getAuthJob() != null) {
                        if (userInfo.getAuthJob().getStatus() == 2) {
                            formalRlJobRz.setVisibility(View.GONE);
                        } else if (userInfo.getAuthJob().getStatus() == 1) {
                            formalRlJobRz.setVisibility(View.GONE);
                        } else {
                            formalRlJobRz.setVisibility(View.VISIBLE);
                        }
                    } else {
                        formalRlJobRz.setVisibility(View.VISIBLE);
                    }
                } else {
                    formalRlJobRz.setVisibility(View.GONE);
                }
            }
        });
        // The back arrow appears only when the host requested it. Tapping it finishes the hosting
        // Activity, so the context must be an Activity.
        if (showBackButton) {
            ivFourMeBack.setVisibility(View.VISIBLE);
            ivFourMeBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity) context).finish();
                }
            });
        }
        // Sets the initial invite dot from the stored flag before any profile arrives;
        // inviteUploadPhotoRed keeps it current afterwards.
        ivRedInvitePhoto.setVisibility(ConfigStore.isRead("invite_upload_photo") ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the photo_invite value that showUserInfo stored on the previous load. For example, 3
     * pending invites leads to loadDefaults, while 0 or an absent key leads to the normal
     * bindPhone load.
     */
    @Override
    public void attachPresenter() {
        //如果是邀请上传头像，重新加载页面
        if (ConfigStore.getInt2("photo_invite", 0) > 0) {
            ((UserInfoPresenter2) getPresenter()).loadDefaults();
        } else {
            ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
        }
    }

    /**
     * Central result handler. Every view bound here is rebuilt from the given profile, and the
     * profile is also saved to preferences for other screens that read UserPrefs.
     */
    @Override
    public void showUserInfo(UserProfile user) {
        this.userInfo = user;
        UserPrefs.saveUser(userInfo);
        this.user = user.getResume();
        if (this.userInfo.getHeadImg() != null && !TextUtils.isEmpty(this.userInfo.getHeadImg().getUrl())) {
            ImageLoaderHelper.displayImage2(ivMeHead, this.userInfo.getHeadImg().getUrl());
        }
        // Despite its name, age holds the resume description. The header is shown only when that
        // text has at least 10 characters and the audit status is not 3. An 8-character
        // description therefore hides the header and shows the incomplete-info tip. Status 3 shows
        // the rejected-audit tip instead, whatever the length.
        String age = this.user.getDesc();
        if (TextUtils.isEmpty(age) || age.length() < 10 || this.user.getAuditStatus() == 3) {
            tvName.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            tvMerryTime.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            if (this.user.getAuditStatus() == 3) {
                SpanUtils.builder().appendSized("审核不通过\n", ViewUtils.sp2px(context, 20)).append("请去完善个人基本信息").into(tvInfoErrorTip);
            } else {
                SpanUtils.builder().appendSized("信息未完善\n", ViewUtils.sp2px(context, 20)).append("请去完善个人基本信息").into(tvInfoErrorTip);
            }
            tvInfoErrorTip.setVisibility(View.VISIBLE);
        } else {
            tvName.setText(this.user.getName());
            // Adds the VIP badge to the right of the name only when the profile has VIP status.
            if (userInfo.isVipStatus()) {
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_four_vip_flag), null);
            }
            ProfileBinder.setProfileSummary(context, this.user, tvInfo);
            ProfileBinder.setMarryTimeLabel(this.user.getMarryTime(), tvMerryTime);
            ShapeBackgrounds.setSolidBackground(tvMerryTime, context.getResources().getColor(R.color.c_b2cfed), ViewUtils.dp2px(context, 20));
            tvDesc.setText(age);
            tvName.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvMerryTime.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvInfoErrorTip.setVisibility(View.GONE);
        }
        // The score row needs a positive score. When the content text is empty, the previously
        // shown content is kept rather than cleared.
        if (this.userInfo.getMyResumeScore() != null && this.userInfo.getMyResumeScore().getScore() > 0) {
            tvCheckScore.setText(this.userInfo.getMyResumeScore().getScore() + "");
            if (!TextUtils.isEmpty(this.userInfo.getMyResumeScore().getContent())) {
                tvCheckScoreContent.setText(this.userInfo.getMyResumeScore().getContent());
            }
            llCheckScore.setVisibility(View.VISIBLE);
        } else {
            llCheckScore.setVisibility(View.GONE);
        }
        // Identity, education and job verification come from the profile, while car, house and
        // video verification come from the resume object.
        ProfileBinder.bindIdCardAuth(context, this.userInfo.getGlobalIdentityInfo(), this.ivAuthCard, this.tvAuthCardStatus);
        ProfileBinder.bindAuthStatus(context, this.userInfo.getAuthEdu(), this.ivAuthEdu, this.tvAuthEudStatus, R.mipmap.formal_four_auth_edu_on, R.mipmap.formal_four_auth_edu_off);
        ProfileBinder.bindAuthStatus(context, this.userInfo.getAuthJob(), this.ivAuthJob, this.tvAuthJobStatus, R.mipmap.formal_four_auth_job_on, R.mipmap.formal_four_auth_job_off);
        ProfileBinder.bindAuthStatus(context, user.getAuthCar(), this.ivAuthCar, this.tvAuthCarStatus, R.mipmap.formal_four_auth_car_on, R.mipmap.formal_four_auth_car_off);
        ProfileBinder.bindAuthStatus(context, user.getAuthHouse(), this.ivAuthHouse, this.tvAuthHouseStatus, R.mipmap.formal_four_auth_house_on, R.mipmap.formal_four_auth_house_off);
        ProfileBinder.bindAuthStatus(context, user.getAuthVideo(), this.ivAuthVideo, this.tvAuthVideoStatus, R.mipmap.formal_four_auth_video_on, R.mipmap.formal_four_auth_video_off);
        sclMyAccount.setLeftRedDotVisible(ConfigStore.isShown("voucher_red"));
        // A missing WeChat block is treated as status 0, which shows the red prompt to verify.
        if (this.userInfo.getWechat() == null) {
            setWxAccountState(0, 0, false);
        } else {
            setWxAccountState(this.userInfo.getWechat().getStatus(), this.userInfo.getWechat().getBindStatus(), this.userInfo.getThroughCodeState());
        }
        // Only switches the dot on here. Switching it off is left to updateMeRed, which the
        // PlaceholderBean2 posted below triggers.
        if (UserPrefs.isMarriageIsOpen() && !ConfigStore.getBoolean2("setting_red", false)) {
            sclMySetting.setLeftRedDotVisible(true);
        }

        // Three cases. A non-zero total with items shows the list. A non-zero total with an empty
        // list shows the server message left-aligned, if there is one. A zero total or no zone
        // shows the default tip centred.
        if (this.userInfo.getResumeZone() != null && userInfo.getResumeZone().getTotal() != 0) {
            if (this.userInfo.getResumeZone().getList() != null && this.userInfo.getResumeZone().getList().size() > 0) {
                rvFormalMoodDatas.setVisibility(View.VISIBLE);
                tvMoodMsg.setVisibility(View.GONE);
                // A one-row horizontal grid with horizontal scrolling disabled, so the mood items
                // stay a fixed preview strip.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                rvFormalMoodDatas.setLayoutManager(layoutManager);
                // The adapter receives the zone list together with the value 4.
                UserInfoMoodAdapter mAdapter = new UserInfoMoodAdapter(R.layout.item_user_info_mood, this.userInfo.getResumeZone().getList(), 4);
                rvFormalMoodDatas.setAdapter(mAdapter);
            } else {
                if (!this.userInfo.getResumeZone().getMsg().isEmpty()) {
                    tvMoodMsg.setText(this.userInfo.getResumeZone().getMsg());
                    tvMoodMsg.setVisibility(View.VISIBLE);
                    tvMoodMsg.setGravity(Gravity.LEFT);
                    rvFormalMoodDatas.setVisibility(View.GONE);
                }
            }
        } else {
            tvMoodMsg.setText(R.string.default_mood_tip);
            tvMoodMsg.setVisibility(View.VISIBLE);
            tvMoodMsg.setGravity(Gravity.CENTER);
            rvFormalMoodDatas.setVisibility(View.GONE);
        }
        // Consumes every touch on the list and opens the user's mood page when the finger lifts,
        // so the items never handle taps themselves.
        rvFormalMoodDatas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ActivityNavigator.openMoodUser(context, 0, UserPrefs.getUserId());
                }
                return true;
            }
        });

        // Stores the pending invite count that attachPresenter checks on the next load.
        ConfigStore.setInt("photo_invite", this.userInfo.getPhotoInviteNum());
        // Drives updateMeRed so the settings dot can also be cleared after this load.
        EventBus.getDefault().post(new PlaceholderBean2());
        //邀请上传头像条数
        invitePhotoCount = this.userInfo.getPhotoInviteListCount();
        if (invitePhotoCount > 0) {
            tvInvitePhoto.setText(String.format(context.getString(R.string.intive_upload_photo_num), invitePhotoCount + ""));
            tvInvitePhoto.setVisibility(View.VISIBLE);
        } else {
            tvInvitePhoto.setVisibility(View.GONE);
        }

        // A new adapter is created on each load, and the picker sends its results to
        // photoCallback, which uploads the chosen images.
        photoAdapter = new PhotoAdapter(userInfo.getPhotoList(), context, true, this.user.getName(), 3);
        photoAdapter.setUploadCallback(new PhotoPicker(photoCallback, context));
        nsgvFormalPhotos.setAdapter(photoAdapter);
        // Routes taps on all these views to onClick2. Because this happens here, the routing
        // exists only after a profile has been shown.
        ClickUtils.bindClicks(this
                , sclMySetting
                , ivMeInfoSetting, tvInfoErrorTip, clAuthCard, clAuthEdu, clAuthJob, clAuthCar, clAuthHouse, clAuthVideo
                , sclMyAccount, sclWxAccount, sclInfoDetail, sclMyStandard, sclMyGift, clInfoMood, formalRlJobRz);
    }

    /**
     * Every call first resets the text to grey. Status 0 shows red auth_go. Status 1 shows
     * wechat_auth_four or card_authenticationing1 depending on throughCodeState. Status 2 shows
     * red out_wx when bindStatus is 1, otherwise updated_wx. Status 3 shows red wechat_error. For
     * example, status 2 with bindStatus 0 gives updated_wx in grey, and any other status keeps the
     * old text in grey.
     */
    private void setWxAccountState(int status, int bindStatus, boolean throughCodeState) {
        if (sclWxAccount != null) {
            sclWxAccount.setRightTextColor(context.getResources().getColor(R.color.c_aa));
            if (status == 0) {
                sclWxAccount.setRightContent(context.getString(R.string.auth_go));
                sclWxAccount.setRightTextColor(context.getResources().getColor(R.color.red));
            } else if (status == 1) {
                if (throughCodeState) {
                    sclWxAccount.setRightContent(context.getString(R.string.wechat_auth_four));
                } else {
                    sclWxAccount.setRightContent(context.getString(R.string.card_authenticationing1));
                }
            } else if (status == 2) {
                if (bindStatus == 1) {
                    sclWxAccount.setRightContent(context.getString(R.string.out_wx));
                    sclWxAccount.setRightTextColor(context.getResources().getColor(R.color.red));
                } else {
                    sclWxAccount.setRightContent(context.getString(R.string.updated_wx));
                }
            } else if (status == 3) {
                sclWxAccount.setRightContent(context.getString(R.string.wechat_error));
                sclWxAccount.setRightTextColor(context.getResources().getColor(R.color.red));
            }
        }
    }

    /**
     * Returns this fragment as the LogoutView, which createView hands to the MVP base.
     */
    public LogoutView getPresenter2() {
        return FormalFourMeFragment.this;
    }

    /**
     * A new presenter instance on each call; createPresenter is the caller.
     */
    public UserInfoPresenter2 createModel() {
        return new UserInfoPresenter2();
    }

    /**
     * Empty callback: gift counts are not shown on this page.
     */
    public void onHiddenChanged(GiftCountResponse meBean) {

    }

    /**
     * Tap dispatcher for the views bound in showUserInfo. The settings icon and the error tip lead
     * to the same basic-info editor. The banner and the job card both open job verification.
     */
    @Override
    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.iv_me_info_setting:
                ActivityNavigator.openBaseInfoEdit(context);
                break;
            case R.id.cl_auth_card:
                // Identity verification with status 2 only shows a toast, so a completed identity
                // check is never reopened from here.
                if (userInfo != null && userInfo.getGlobalIdentityInfo() != null
                        && userInfo.getGlobalIdentityInfo().getStatus() == 2) {
                    showToastText(getString(R.string.card_auth_success_tip));
                } else {
                    ActivityNavigator.openCardAuthentication(context);
                }
                break;
            case R.id.cl_auth_edu:
                ActivityNavigator.openEduAuth(context);
                break;
            case R.id.cl_auth_job:
                ActivityNavigator.openJobAuth(context);
                break;
            case R.id.cl_auth_car:
                ActivityNavigator.openCarAuthSubmit(context);
                break;
            case R.id.cl_auth_house:
                ActivityNavigator.openHouseAuthSubmit(context);
                break;
            case R.id.cl_auth_video:
                ActivityNavigator.openVideoAuth(context);
                break;
            case R.id.scl_my_account:
                ActivityNavigator.openMyAccount(context);
                break;
            case R.id.scl_wx_account:
                ActivityNavigator.openWxMyCode(context);
                break;
            case R.id.scl_info_detail:
                // The resume is posted before navigating, so the event is already sent when the
                // detail screen opens with this user's uid.
                BaseUtils.postEvent(new DetailWrapper(this.user));
                ActivityNavigator.openDetailedInfoWithFlag(context, userInfo.getUid(), true);
                break;
            case R.id.scl_my_standard:
                // Posts the profile's spouse data before opening the spouse-standard page with
                // argument 0.
                BaseUtils.postEvent(new ActionWrapper(userInfo.getSpouse()));
                ActivityNavigator.openSpouseStandard(context, 0);
                break;
            case R.id.scl_my_gift:
                ActivityNavigator.openMyGift(context);
                break;
            case R.id.tv_info_error_tip:
                ActivityNavigator.openBaseInfoEdit(context);
                break;
            case R.id.cl_info_mood:
                ActivityNavigator.openMoodUser(context, 0, UserPrefs.getUserId());
                break;
            case R.id.scl_my_setting:
                ActivityNavigator.openSettings(context);
                break;
            case R.id.formal_rl_job_rz:
                ActivityNavigator.openJobAuth(context);
                break;
        }
    }

    /**
     * Receives picker results from the PhotoAdapter's upload hook. Only a non-empty selection is
     * sent to the presenter for upload, and failures are ignored.
     */
    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int reqCode, List<PhotoInfo> resultList) {
            if (resultList != null && resultList.size() > 0) {
                //上传图片
                ((UserInfoPresenter2) getPresenter()).uploadAvatars(resultList);
            }
        }

        @Override
        public void onFailure(int reqCode, String errorMsg) {

        }
    };

    /**
     * The invite label gets its own handler here and is not passed to bindClicks, so its tap opens
     * the invite page as soon as views are bound.
     */
    @Override
    protected void onViewBound() {
        super.onViewBound();
        ClickUtils.bindClick(tvInvitePhoto, new ClickCallback() {
            @Override
            public void onClicked(Object o) {
                ActivityNavigator.openInviteUploadPhoto(context);
            }
        });
    }

    /**
     * Must be called before the content view is created, because onContentViewCreated reads the
     * flag only once.
     */
    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }
}
