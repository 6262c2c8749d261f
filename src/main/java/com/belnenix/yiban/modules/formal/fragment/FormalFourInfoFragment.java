/*
 * Shows another user's full profile page, keyed by the id passed to newInstance, and handles every
 * action a viewer can take on it. Loading starts in loadData or onRetry through
 * UserActionPresenter, whose results come back through showUserInfo and showGiftList to fill the
 * header, auth badges, photos, details, requirements and gifts. Clicks are wired in two places:
 * onViewBound installs per-view handlers once, and showUserInfo routes eight more views to
 * onClickView. userInfo and user are set only in showUserInfo, so nearly every click path and
 * showEmpty depend on that call having run first. EventBus-style handlers refresh or adjust the
 * page when matching events arrive.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.VideoPlayPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.FlagHolder;
import com.belnenix.yiban.event.PositionFlag;
import com.belnenix.yiban.event.SwitchHolder;
import com.belnenix.yiban.event.ToggleHolder;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.home.activity.SearchUidActivity;
import com.belnenix.yiban.modules.marriage.model.ApplyResult;
import com.belnenix.yiban.modules.me.ProfileInfoViews;
import com.belnenix.yiban.modules.me.adapter.GiftReceAdapter;
import com.belnenix.yiban.modules.me.adapter.PhotoAdapter;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.user.model.BlackStatus;
import com.belnenix.yiban.modules.user.model.UserRefreshEvent;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.dailog.AuthDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.ExpandableTextView;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * 用户详情
 */
public class FormalFourInfoFragment extends BaseMvpFragment implements EmptyView, SwitchView, UserInfoCallback, ClickUtils.OnClickCallback {
    @BindView(R.id.iv_me_info_setting)
    ImageView ivMeInfoSetting;
    @BindView(R.id.ll_info_detail)
    LinearLayout llInfoDetail;
    @BindView(R.id.iv_play_video)
    ImageView ivPlayVideo;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    @BindView(R.id.rv_formal_mood_datas)
    RecyclerView rvFormalMoodDatas;
    @BindView(R.id.iv_greet_hot)
    ImageView ivGreetHot;
    @BindView(R.id.cl_only_add_wx)
    ConstraintLayout clOnlyAddWx;
    @BindView(R.id.tv_connect_ta)
    DrawableCenterTextView tvConnectTa;
    @BindView(R.id.tv_formal_wechat_add)
    DrawableCenterTextView tvFormalWechatAdd;
    @BindView(R.id.ll_connect_and_wx)
    LinearLayout llConnectAndWx;
    @BindView(R.id.cl_info_mood)
    ConstraintLayout clInfoMood;
    @BindView(R.id.tv_greet)
    DrawableCenterTextView tvGreet;
    @BindView(R.id.tv_chat)
    DrawableCenterTextView tvChat;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;
    @BindView(R.id.tv_account_exception)
    TextView tvAccountException;
    @BindView(R.id.tv_auth_card)
    TextView tvAuthCard;
    @BindView(R.id.tv_marry_time)
    TextView tvMarryTime;
    @BindView(R.id.tv_status_time)
    TextView tvStatusTime;
    @BindView(R.id.tv_formal_name)
    TextView tvFormalName;
    @BindView(R.id.tv_formal_info)
    TextView tvFormalInfo;
    @BindView(R.id.iv_formal_card)
    ImageView ivFormalCard;
    @BindView(R.id.tv_formal_card)
    TextView tvFormalCard;
    @BindView(R.id.tv_formal_card_info_name)
    TextView tvFormalCardInfoName;
    @BindView(R.id.ll_formal_card_auth)
    LinearLayout llFormalCardAuth;
    @BindView(R.id.iv_formal_profession)
    ImageView ivFormalProfession;
    @BindView(R.id.tv_formal_profession)
    TextView tvFormalProfession;
    @BindView(R.id.tv_formal_profession_name)
    TextView tvFormalProfessionName;
    @BindView(R.id.tv_formal_invite_job)
    TextView tvFormalInviteJob;
    @BindView(R.id.ll_formal_profession_auth)
    LinearLayout llFormalProfessionAuth;
    @BindView(R.id.iv_formal_edu)
    ImageView ivFormalEdu;
    @BindView(R.id.tv_formal_edu)
    TextView tvFormalEdu;
    @BindView(R.id.tv_formal_edu_name)
    TextView tvFormalEduName;
    @BindView(R.id.tv_formal_invite_edu)
    TextView tvFormalInviteEdu;
    @BindView(R.id.ll_formal_edu_auth)
    LinearLayout llFormalEduAuth;
    @BindView(R.id.iv_formal_car)
    ImageView ivFormalCar;
    @BindView(R.id.tv_formal_car)
    TextView tvFormalCar;
    @BindView(R.id.tv_formal_car_name)
    TextView tvFormalCarName;
    @BindView(R.id.tv_formal_invite_car)
    TextView tvFormalInviteCar;
    @BindView(R.id.ll_formal_car_auth)
    LinearLayout llFormalCarAuth;
    @BindView(R.id.iv_formal_house)
    ImageView ivFormalHouse;
    @BindView(R.id.tv_formal_house)
    TextView tvFormalHouse;
    @BindView(R.id.tv_formal_house_name)
    TextView tvFormalHouseName;
    @BindView(R.id.tv_formal_invite_house)
    TextView tvFormalInviteHouse;
    @BindView(R.id.ll_formal_house_auth)
    LinearLayout llFormalHouseAuth;
    @BindView(R.id.nsgv_formal_photos)
    NoScrollGridView nsgvFormalPhotos;
    @BindView(R.id.rv_formal_gift_datas)
    RecyclerView rvFormalGiftDatas;
    @BindView(R.id.tv_formal_gift_content)
    TextView tvFormalGiftContent;
    @BindView(R.id.osv_main)
    ObservableScrollView osvMain;
    @BindView(R.id.tv_invite_video_auth)
    TextView tvInviteVideoAuth;
    @BindView(R.id.iv_video_head)
    ImageView ivVideoHead;
    @BindView(R.id.cl_video_auth)
    ConstraintLayout clVideoAuth;
    @BindView(R.id.cl_ys)
    ConstraintLayout clYs;
    @BindView(R.id.btn_open_ys)
    Button btnOpenYs;
    @BindView(R.id.tv_open_ys_tip)
    TextView tvOpenYsTip;
    @BindView(R.id.tv_mood_msg)
    TextView tvMoodMsg;
    @BindView(R.id.tv_mood_flag)
    TextView tvMoodFlag;
    @BindView(R.id.iv_mood_right)
    ImageView ivMoodRight;
    @BindView(R.id.iv_love_status)
    ImageView ivLoveStatus;
    @BindView(R.id.tv_desc)
    ExpandableTextView tvDesc;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.fl_detail_flag)
    FrameLayout flDetailFlag;
    @BindView(R.id.view_margin_bottom)
    View viewMarginBottom;
    @BindView(R.id.fl_standard_flag)
    FrameLayout flStandardFlag;
    @BindView(R.id.fl_gift_flag)
    FrameLayout flGiftFlag;
    @BindView(R.id.cl_send_note)
    ConstraintLayout clSendNote;
    /**
     * Target user id from the "to_user_id" argument; stays 0 if the fragment was created without
     * arguments.
     */
    private int toUserId;
    /**
     * Dialog opened from the settings icon; kept so dismissDialog can close it later.
     */
    private Dialog settingDialog;
    /**
     * Chooses which follow-up showEmpty performs: true after the chat button, false after the
     * send-note dialog is confirmed.
     */
    private boolean isChatMode;
    /**
     * Updated only from BlackStatus events in onAddBlackEvent.
     */
    private boolean isBlack;
    /**
     * Whole profile response from the last showUserInfo call; null until the first call.
     */
    private UserProfile userInfo;
    /**
     * The nested user object taken from userInfo in showUserInfo, used for nickname, description
     * and the id passed to requestRelation.
     */
    private UserInfo2 user;
    //邀请认证弹出框
    private AuthDialog authDialog;
    /**
     * Helper built with this fragment as its view; its requestAction(1) call precedes the
     * isChatMode-dependent branch in showEmpty.
     */
    private ViewActionHelper chatPresenter;
    /**
     * Read once in onContentViewCreated to show or hide the greet button, so setLoadingState only
     * has an effect when called before that.
     */
    private boolean showGreet = true;


    /**
     * Stores the id under "to_user_id", the same key onCreate reads back, so the two strings must
     * stay identical.
     */
    public static FormalFourInfoFragment newInstance(int formalId) {
        Bundle args = new Bundle();
        args.putInt("to_user_id", formalId);
        FormalFourInfoFragment fragment = new FormalFourInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            toUserId = getArguments().getInt("to_user_id");
        }
        setContentLayout(R.layout.fragment_formal_four_info);
        chatPresenter = new ViewActionHelper(this);
        BaseUtils.register(this);
    }

    /**
     * Refetches details only when the event asks for a refresh and names this page's user; events
     * for other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRefreshEvent event) {
        if (event.isRefresh()) {
            if (this.toUserId == event.getUserId()) {
                ((UserActionPresenter) getPresenter()).requestDetail(toUserId);
            }
        }
    }

    /**
     * Reveals the login time range after a successful purchase; the null checks cover events
     * arriving before showUserInfo has run or after the views are gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMarriageSuccess(ApplyResult applyResult) {
        if (applyResult != null && applyResult.getSuccess()) {
            if (tvStatusTime != null && userInfo != null && userInfo.getLoginTimeRange() != null) {
                tvStatusTime.setText(userInfo.getLoginTimeRange().getLoginTimeRange());
                tvStatusTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null event is ignored and leaves isBlack unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBlackEvent(BlackStatus status) {
        if (status != null) {
            isBlack = status.isAddBlack();
        }
    }

    /**
     * Returns a fresh UserActionPresenter each time it is called, through createPresenter.
     */
    public BaseModel attachPresenter() {
        return createPresenter();
    }

    public UserActionPresenter createPresenter() {
        return new UserActionPresenter();
    }

    /**
     * Delegates to getUserView, which returns this fragment.
     */
    public MvpView asUserView() {
        return getUserView();
    }

    /**
     * The target id is sent as a decimal string, e.g. 1024 becomes "1024".
     */
    @Override
    protected void loadData() {
        ((UserActionPresenter) getPresenter()).submitContent(String.valueOf(toUserId));
    }

    /**
     * Refreshes location before re-requesting the profile, matching the request made by loadData.
     */
    @Override
    protected void onRetry() {
        ((UserActionPresenter) getPresenter()).refreshLocation();
        ((UserActionPresenter) getPresenter()).submitContent(String.valueOf(toUserId));
    }

    /**
     * Runs after the layout is inflated; applies showGreet and installs the scroll listener that
     * fades the title bar over the header image.
     */
    @Override
    public void onContentViewCreated(View rootView) {
        tvGreet.setVisibility(showGreet ? View.VISIBLE : View.GONE);
        osvMain.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only scroll positions above the bottom of the header image change colors; once y
                // reaches the image height no update happens, so the colors stay as set by the
                // last event below it.
                if (y < ivHead.getHeight()) {
                    // Negative y from overscroll is clamped so percent never goes below 0.
                    if (y < 0) {
                        y = 0;
                    }
                    // Example: header height 400 and y = 100 give percent 0.25, so alpha = 63 for
                    // the white title background and dark title text.
                    double percent = 1.0 * y / ivHead.getHeight();
                    int alpha = (int) (255 * percent);
                    rlHeadTitle.setBackgroundColor(Color.parseColor("#" + ViewUtils.toAlphaHex(alpha) + "ffffff"));
                    tvTitleName.setTextColor(Color.parseColor("#" + ViewUtils.toAlphaHex((int) (alpha)) + "222222"));
                    // The back and settings icons cross-fade: white tint fading out over the first
                    // half, black fading in over the second. For percent 0.25, alpha2 = (1 - 0.5)
                    // * 255 = 127 white; for percent 0.75, alpha2 = 0.25 * 510 = 127 black.
                    if (percent < 0.5) {
                        int alpha2 = (int) ((1 - percent * 2) * 255);
                        ivMeInfoSetting.setImageTintList(ColorStateList.valueOf(Color.parseColor("#" + ViewUtils.toAlphaHex(alpha2) + "ffffff")));
                        ivBack.setImageTintList(ColorStateList.valueOf(Color.parseColor("#" + ViewUtils.toAlphaHex(alpha2) + "ffffff")));
                    } else {
                        int alpha2 = (int) ((percent - 0.5) * 510);
                        ivMeInfoSetting.setImageTintList(ColorStateList.valueOf(Color.parseColor("#" + ViewUtils.toAlphaHex(alpha2) + "000000")));
                        ivBack.setImageTintList(ColorStateList.valueOf(Color.parseColor("#" + ViewUtils.toAlphaHex(alpha2) + "000000")));
                    }
                }
            }
        });
    }

    /**
     * Binds one profile response to the page; assumes info and info.getUser() are non-null. It
     * stores userInfo and user for the click handlers, then ends by requesting details again and
     * registering the views handled by onClickView.
     */
    @Override
    public void showUserInfo(UserProfile info) {
        // Swaps from the loading or error state to the content before binding.
        showRealView();
        this.userInfo = info;
        this.user = info.getUser();
        // Send-note entry shows only when sendNoteState is exactly 1.
        clSendNote.setVisibility(userInfo.getSendNoteState() == 1 ? View.VISIBLE : View.GONE);
        tvTitleName.setText(user.getNickName());
        if (userInfo.getHeadInfo() != null && !TextUtils.isEmpty(userInfo.getHeadInfo().getHeadUrl())) {
            ImageLoaderHelper.displayImage2(ivHead, userInfo.getHeadInfo().getHeadUrl());
        }
        if (!TextUtils.isEmpty(userInfo.getAuthCardText())) {
            tvAuthCard.setText(userInfo.getAuthCardText());
            tvAuthCard.setVisibility(View.VISIBLE);
        }
        ProfileBinder.setMarryTimeLabel(user.getMarryTime(), tvMarryTime);
        // Status time visibility follows the marriage feature switch; its text is changed only for
        // logged-in users with vipStateLogin above 0 or an expired marriage state.
        tvStatusTime.setVisibility(UserPrefs.isMarriageIsOpen() ? View.VISIBLE : View.GONE);
        UserProfile.LoginTimeRangeInfo loginTimeRangeInfo = userInfo.getLoginTimeRange();
        if (loginTimeRangeInfo != null && (!AuthGuard.checkTouristLogin(context, false))) {
            if (loginTimeRangeInfo.getVipStateLogin() > 0 || UserPrefs.isMarriageIsExpired()) {
                // Replacing the text also disables the tvStatusTime click branch in onClickView,
                // which acts only when the text equals R.string.look_ta_login_status.
                tvStatusTime.setText(loginTimeRangeInfo.getLoginTimeRange());
            }
        }
        tvFormalName.setText(user.getNickName());
        if (userInfo.isVip()) {
            tvFormalName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_four_vip_flag), null);
        }
        ProfileBinder.setProfileSummary(context, user, tvFormalInfo);
        // Depends on tvGreet visibility set from showGreet; a greet count of 11 shows the hot
        // mark, 10 does not.
        ivGreetHot.setVisibility((tvGreet.getVisibility() == View.VISIBLE && userInfo.getGreetCount() > 10) ? View.VISIBLE : View.GONE);
        if (userInfo.getAccountStatus() != null) {
            if (userInfo.getAccountStatus().isAbnormal()) {
                // An empty server message falls back to the R.string.abnormalMsg resource;
                // getAbnormalMsg must be non-null for this check.
                if (userInfo.getAccountStatus().getAbnormalMsg().isEmpty()) {
                    tvAccountException.setText(R.string.abnormalMsg);
                } else {
                    tvAccountException.setText(userInfo.getAccountStatus().getAbnormalMsg());
                }
                tvAccountException.setVisibility(View.VISIBLE);
            } else {
                tvAccountException.setVisibility(View.GONE);
            }
        }
        // Sets the heart icon and posts the love-status events so list pages in other activities
        // can match this state.
        onLoveStatusChanged(userInfo.isLoved());
        if (TextUtils.isEmpty(user.getDescription())) {
            // Placeholder text shown when the user has no description.
            tvDesc.setText("暂未填写");
        } else {
            tvDesc.setText(user.getDescription());
        }
        // Status 2 marks a video auth that can be played; the same value gates playback in the
        // cl_video_auth branch of onClickView.
        if (userInfo.getVideoAuth() != null && userInfo.getVideoAuth().getStatus() == 2) {
            ivPlayVideo.setVisibility(View.VISIBLE);
            if (userInfo.getHeadInfo() != null && !TextUtils.isEmpty(userInfo.getHeadInfo().getVideoHeadUrl())) {
                ImageLoaderHelper.displayCircle(ivVideoHead, userInfo.getHeadInfo().getVideoHeadUrl());
            }
            tvInviteVideoAuth.setText(R.string.already_video_auth);
            tvInviteVideoAuth.setTextColor(context.getResources().getColor(R.color.text_main));
        }
        PhotoAdapter photoAdapter = new PhotoAdapter(userInfo.getPhotoList(), context, false, user.getNickName(), 4);
        // The adapter receives the target user's id, not a photo index.
        photoAdapter.setTargetIndex(toUserId);
        if (!TextUtils.isEmpty(userInfo.getPhotoTip())) {
            photoAdapter.setTipMessage(userInfo.getPhotoTip());
        }
        nsgvFormalPhotos.setAdapter(photoAdapter);
        // The mood section is hidden on every load; its touch listeners in onViewBound only matter
        // if it is shown again.
        tvMoodFlag.setVisibility(View.GONE);
        clInfoMood.setVisibility(View.GONE);
        ProfileBinder.bindAuthState(context, userInfo, ivFormalCard, tvFormalCard, tvFormalCardInfoName, R.mipmap.formal_four_auth_card_on, R.mipmap.formal_four_auth_card_off);
        // The numeric types 1 to 4 (profession, education, car, house) match the types used for
        // AuthDialog and requestAuth in onViewBound.
        ProfileBinder.bindAuthItem(context, userInfo, 1, ivFormalProfession, tvFormalProfession, tvFormalProfessionName, tvFormalInviteJob, R.mipmap.formal_four_auth_job_on, R.mipmap.formal_four_auth_job_off);
        ProfileBinder.bindAuthItem(context, userInfo, 2, ivFormalEdu, tvFormalEdu, tvFormalEduName, tvFormalInviteEdu, R.mipmap.formal_four_auth_edu_on, R.mipmap.formal_four_auth_edu_off);
        ProfileBinder.bindAuthItem(context, userInfo, 3, ivFormalCar, tvFormalCar, tvFormalCarName, tvFormalInviteCar, R.mipmap.formal_four_auth_car_on, R.mipmap.formal_four_auth_car_off);
        ProfileBinder.bindAuthItem(context, userInfo, 4, ivFormalHouse, tvFormalHouse, tvFormalHouseName, tvFormalInviteHouse, R.mipmap.formal_four_auth_house_on, R.mipmap.formal_four_auth_house_off);
        ProfileInfoViews.fillPlainInfo(userInfo.getDetailInfo(), llInfoDetail, user, context);
        // Without spouse requirements both the section and its edit flag are hidden.
        if (info.getSpouse() == null) {
            flStandardFlag.setVisibility(View.GONE);
            llStandard.setVisibility(View.GONE);
        } else {
            ProfileInfoViews.fillPlainRequirements(info.getSpouse(), llStandard, context);
        }
        // One horizontal row that never scrolls; showGiftList caps the adapter at four items to
        // fit it.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvFormalGiftDatas.setLayoutManager(layoutManager);
        ((UserActionPresenter) getPresenter()).requestDetail(toUserId);
        // Rounded white background with a 1dp main-color stroke; dp values are converted to pixels
        // for the current screen.
        ShapeBackgrounds.setStrokedBackground((View) btnOpenYs, context.getResources().getColor(R.color.white), ViewUtils.dp2px(context, 23.0F), context.getResources().getColor(R.color.c_main), ViewUtils.dp2px(context, 1.0F));
        // Ys section and bottom spacer are mutually exclusive: the spacer shows only when the
        // marriage feature is off.
        clYs.setVisibility(UserPrefs.isMarriageIsOpen() ? View.VISIBLE : View.GONE);
        viewMarginBottom.setVisibility(UserPrefs.isMarriageIsOpen() ? View.GONE : View.VISIBLE);
        updateOpenYsButton(userInfo.isUserHidingStatus());
        // These eight views go to onClickView; this runs again on each showUserInfo call.
        ClickUtils.setOnClickViews(this, tvFormalWechatAdd, tvConnectTa, tvStatusTime, ivLoveStatus, clVideoAuth, tvFormalGiftContent, flGiftFlag, clOnlyAddWx);

    }

    /**
     * Shows at most four received gifts; e.g. seven gifts show only subList(0, 4). A null response
     * or empty list shows the text prompt and hides the gift flag. A non-null response is assumed
     * to carry non-null data and list.
     */
    @Override
    public void showGiftList(GiftCountResponse response) {
        if (response != null && response.getData().getList().size() > 0) {
            GiftReceAdapter mAdapter = null;
            if (response.getData().getList().size() > 4) {
                mAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, response.getData().getList().subList(0, 4), true);
            } else {
                mAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, response.getData().getList(), true);
            }
            rvFormalGiftDatas.setAdapter(mAdapter);
            tvFormalGiftContent.setVisibility(View.GONE);
            rvFormalGiftDatas.setVisibility(View.VISIBLE);
        } else {
            tvFormalGiftContent.setVisibility(View.VISIBLE);
            rvFormalGiftDatas.setVisibility(View.GONE);
            flGiftFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Updates the heart icon, always posts a PositionFlag for this user, then posts one extra
     * event type chosen by the class name of the activity that opened InfoActivity.
     */
    @Override
    public void onLoveStatusChanged(boolean status) {
        ivLoveStatus.setImageResource(status ? R.mipmap.ic_info_love_select : R.mipmap.ic_info_love_normal);
        BaseUtils.post(new PositionFlag(toUserId, status));
        if (context instanceof InfoActivity) {
            String activityName = ((InfoActivity) (context)).getFromClassName();
            // No extra event is posted when the host is not InfoActivity, the source name is
            // empty, or it matches none of the three activities.
            if (!TextUtils.isEmpty(((InfoActivity) (context)).getFromClassName())) {
                if (activityName.equals(AreaActivity.class.getName())) {
                    BaseUtils.post(new FlagHolder(status));
                } else if (activityName.equals(LoveActivity.class.getName())) {
                    BaseUtils.post(new ToggleHolder(status));
                } else if (activityName.equals(SearchUidActivity.class.getName())) {
                    BaseUtils.post(new SwitchHolder(status));
                }
            }
        }
    }

    /**
     * Closes only the settings dialog and only when it is currently showing.
     */
    @Override
    public void dismissDialog() {
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
    }


    /**
     * The null check covers calls made before views are bound or after they are released.
     */
    @Override
    public void updateOpenYsButton(boolean ysOpen) {
        if (btnOpenYs != null && tvOpenYsTip != null) {
            btnOpenYs.setText(ysOpen ? R.string.close_ys : R.string.open_ys);
            tvOpenYsTip.setText(ysOpen ? R.string.close_ys_tip : R.string.open_ys_tip);
        }
    }

    /**
     * Installs the click and touch handlers that need no per-load data. Most first stop when
     * checkTouristLogin(context, true) returns true, then require checkEnterStatus before acting.
     */
    @Override
    protected void onViewBound() {
        ClickUtils.setOnClick(ivBack, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                ((Activity) context).finish();
            }
        });
        ViewUtils2.setOnClick(ivMeInfoSetting, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    settingDialog = DialogUtils.showBlackListDialog(context, (ActionPresenter) getPresenter(), 1, toUserId);
                }
            }
        });
        ClickUtils.setOnClick(tvChat, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    // Set before requestAction so showEmpty later opens the chat gift flow rather
                    // than the note screen.
                    isChatMode = true;
                    chatPresenter.requestAction(1);
                }
            }
        });
        ClickUtils.setOnClick(clSendNote, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    DialogUtils2.showTipDialog(context, context.getString(R.string.tip), context.getString(R.string.send_note_after_tip), context.getString(R.string.i_know), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same request as the chat button, but clearing the flag makes
                            // showEmpty open the send-notes screen instead.
                            isChatMode = false;
                            chatPresenter.requestAction(1);
                        }
                    });
                }
            }
        });
        // The listener returns true for every event, so the gift list consumes all touches and
        // acts only on ACTION_UP, opening the gift send page when an IM account is present.
        rvFormalGiftDatas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (AuthGuard.checkTouristLogin(context, true)) return true;
                    if (AuthGuard.checkEnterStatus(context)) {
                        if (DialogUtils2.checkAccess(context, true)) {
                            if (ViewUtils.isNotNull(userInfo.getImAccount())) {
                                ActivityNavigator.openGiftSend(context, true, userInfo.getImAccount().getAccount(), toUserId);
                            }
                        }
                    }
                }
                return true;
            }
        });
        clInfoMood.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (AuthGuard.checkTouristLogin(context, true)) return true;
                    if (AuthGuard.checkEnterStatus(context)) {
                        ActivityNavigator.openMoodUser(context, 0, toUserId);
                    }
                }
                return true;
            }
        });
        // Unlike the mood card above, this path skips checkEnterStatus before opening the mood
        // page.
        rvFormalMoodDatas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (AuthGuard.checkTouristLogin(context, true)) return true;
                    ActivityNavigator.openMoodUser(context, 0, toUserId);
                }
                return true;
            }
        });
        ClickUtils.setOnClick(llFormalCardAuth, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                // The ID card badge opens a dialog only for status 2 and does nothing otherwise.
                if (userInfo.getCardAuth() != null && userInfo.getCardAuth().getStatus() == 2) {
                    authDialog = new AuthDialog(context, 6, userInfo);
                    authDialog.showDialog();
                    setDialogCallback(authDialog);
                }
            }
        });
        ClickUtils.setOnClick(llFormalProfessionAuth, new ClickCallback() {
            @Override
            public void onClicked(Object view) {

                if (AuthGuard.checkTouristLogin(context, true)) return;
                // Profession and education open the dialog for any non-null auth record regardless
                // of status; only a missing record goes straight to requestAuth.
                if (userInfo.getJobAuth() != null) {
                    authDialog = new AuthDialog(context, 1, userInfo);
                    authDialog.showDialog();
                    setDialogCallback(authDialog);
                } else {
                    requestAuth(1);
                }
            }
        });
        ClickUtils.setOnClick(llFormalEduAuth, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (userInfo.getEduAuth() != null) {
                    authDialog = new AuthDialog(context, 2, userInfo);
                    authDialog.showDialog();
                    setDialogCallback(authDialog);
                } else {
                    requestAuth(2);
                }
            }
        });
        ClickUtils.setOnClick(llFormalCarAuth, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                // Car and house open the dialog only for status 2; any other status, or none,
                // sends an invite request.
                if (userInfo.getCarAuth() != null && userInfo.getCarAuth().getStatus() == 2) {
                    authDialog = new AuthDialog(context, 3, userInfo);
                    authDialog.showDialog();
                    setDialogCallback(authDialog);
                } else {
                    requestAuth(3);
                }
            }
        });
        ClickUtils.setOnClick(llFormalHouseAuth, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (userInfo.getHouseAuth() != null && userInfo.getHouseAuth().getStatus() == 2) {
                    authDialog = new AuthDialog(context, 4, userInfo);
                    authDialog.showDialog();
                } else {
                    requestAuth(4);
                }
            }
        });
        ClickUtils.setOnClick(flDetailFlag, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkEnterStatus(context)) {
                    ProfileBinder.showChangeDialog(context, userInfo.getDetailInfo(), user);
                }
            }
        });
        ClickUtils.setOnClick(flStandardFlag, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkEnterStatus(context)) {
                    ProfileBinder.checkOccupationInfo(context, userInfo.getSpouse());
                }
            }
        });
        ClickUtils.setOnClick(tvGreet, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    ((UserActionPresenter) getPresenter()).checkVipAndRequest(context, toUserId);
                }
            }
        });

        // Binds the open/close ys button with this user's id.
        ProfileBinder.bindOpenButton(btnOpenYs, (UserActionPresenter) getPresenter(), toUserId);
    }

    /**
     * Handles the eight views registered at the end of showUserInfo; relies on userInfo and user
     * already being set.
     */
    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_formal_wechat_add:
            case R.id.cl_only_add_wx:
                // Logged-in users must pass checkAccess before entering the chat, while the
                // tourist branch calls enterChat directly.
                if (!AuthGuard.checkTouristLogin(context, false)) {
                    if (DialogUtils2.checkAccess(context, true)) {
                        ((UserActionPresenter) getPresenter()).enterChat(context, toUserId, user.getNickName());
                    }
                } else {
                    ((UserActionPresenter) getPresenter()).enterChat(context, toUserId, user.getNickName());
                }
                break;
            case R.id.tv_connect_ta:
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    ((UserActionPresenter) getPresenter()).openAgreementPage(context, 5);
                }
                break;
            case R.id.tv_status_time:
                // Acts only while the label still shows R.string.look_ta_login_status, which
                // showUserInfo replaces for users allowed to see the range.
                if (tvStatusTime.getText().toString().equals(context.getString(R.string.look_ta_login_status))) {
                    if (userInfo.getLoginTimeRange() != null && AuthGuard.checkEnterStatus(context)) {
                        ProfileBinder.showVipDialog(context, userInfo.getLoginTimeRange().getVipStateLogin());
                    }
                }
                break;
            case R.id.iv_love_status:
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    if (DialogUtils2.checkAccess(context, true)) {
                        ((UserActionPresenter) getPresenter()).likeUser(toUserId, (LikeButton) null);
                    }
                }
                break;
            case R.id.tv_formal_gift_content:
            case R.id.fl_gift_flag:
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    if (DialogUtils2.checkAccess(context, true)) {
                        if (ViewUtils.isNotNull(userInfo.getImAccount())) {
                            ActivityNavigator.openGiftSend(context, true, userInfo.getImAccount().getAccount(), toUserId);
                        }
                    }
                }
                break;
            case R.id.cl_video_auth:
                if (AuthGuard.checkTouristLogin(context, true)) return;
                if (AuthGuard.checkEnterStatus(context)) {
                    // Status 2 means a playable video; any other status or a missing record sends
                    // an invite request of type 5.
                    if (userInfo.getVideoAuth() != null && userInfo.getVideoAuth().getStatus() == 2) {
                        if (DialogUtils2.checkAccess(context, true)) {
                            VideoPlayPresenter mPlayPresenter = new VideoPlayPresenter();
                            mPlayPresenter.playVideo(context, toUserId);
                        }
                    } else {
                        requestAuth(5);
                    }
                }
                break;
        }
    }

    /**
     * Sends an auth invite for type 1 to 5; other values such as 0 or 6 are dropped, so the ID
     * card dialog (type 6) cannot trigger a request through here. It repeats the tourist, enter
     * and access checks because dialog callbacks also call it.
     */
    private void requestAuth(int authType) {
        if (AuthGuard.checkTouristLogin(context, true)) return;
        if (AuthGuard.checkEnterStatus(context)) {
            if (DialogUtils2.checkAccess(context, true)) {
                if (getPresenter() != null && authType > 0 && authType < 6) {
                    ((UserActionPresenter) getPresenter()).requestRelation(user.getUserId(), authType);
                }
            }
        }
    }

    /**
     * Forwards the invite type chosen in the dialog to requestAuth, which applies its own checks
     * and range.
     */
    private void setDialogCallback(AuthDialog dialog) {
        if (dialog != null) {
            dialog.setListener(new AuthDialog.AuthActionListener() {
                @Override
                public void onInviteClick(int type) {
                    requestAuth(type);
                }
            });
        }
    }

    /**
     * Follows the action started by requestAction(1): with isChatMode set it sends through
     * sendGift when an IM account exists, otherwise it opens the send-notes page. Needs userInfo
     * and user from showUserInfo.
     */
    @Override
    public void showEmpty() {
        if (isChatMode) {
            if (ViewUtils.isNotNull(userInfo.getImAccount())) {
                ((UserActionPresenter) getPresenter()).sendGift(context, userInfo.getImAccount().getAccount(), toUserId, user.getNickName(), 1);
            }
        } else {
            ActivityNavigator.openSendNotes(context, toUserId);
        }
    }

    /**
     * Only stores the value; tvGreet is updated from it in onContentViewCreated, not here.
     */
    @Override
    public void setLoadingState(boolean state) {
        showGreet = state;
    }

    public UserInfoCallback getUserView() {
        return this;
    }
}
