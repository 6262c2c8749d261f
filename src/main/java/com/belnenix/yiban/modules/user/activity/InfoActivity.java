/*
 * Shows another user's profile page, choosing between a fragment-hosted layout and a page that
 * this activity fills itself from presenter callbacks. onCreate reads the target user id and
 * optional caller class name from the intent. In the presenter-driven mode it asks the presenter
 * for that user's content, and the presenter answers through the UserInfoCallback, EmptyView and
 * SwitchView methods implemented here. showUserInfo caches the profile and resume in fields, and
 * nearly every click handler in initListener reads them later. The chat and send-note buttons set
 * isChatMode before calling the action helper, and showEmpty then branches on that flag.
 */
package com.belnenix.yiban.modules.user.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.VideoPlayPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.FlagHolder;
import com.belnenix.yiban.event.PositionFlag;
import com.belnenix.yiban.event.SwitchHolder;
import com.belnenix.yiban.event.ToggleHolder;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.modules.check.fragment.CheckMeOrInfoFragment;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.formal.fragment.FormalFourInfoFragment;
import com.belnenix.yiban.modules.formal.fragment.FormalOneInfoFragment;
import com.belnenix.yiban.modules.formal.fragment.FormalTwoInfoFragment;
import com.belnenix.yiban.modules.home.activity.SearchUidActivity;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.marriage.model.ApplyResult;
import com.belnenix.yiban.modules.me.ProfileInfoViews;
import com.belnenix.yiban.modules.me.adapter.GiftReceAdapter;
import com.belnenix.yiban.modules.me.adapter.PhotoAdapter;
import com.belnenix.yiban.modules.me.adapter.UserInfoMoodAdapter;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.user.model.BlackStatus;
import com.belnenix.yiban.modules.user.model.UserRefreshEvent;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.MoreTextView2;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.dailog.AuthDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * Acts as the view for UserActionPresenter through three callback interfaces, so presenter results
 * land in showUserInfo, showGiftList, updateHeartButton, updateOpenYsButton, dismissDialog,
 * showEmpty and setLoadingState.
 */
public class InfoActivity extends BaseActivity implements EmptyView, SwitchView, UserInfoCallback {

    @BindView(R.id.iv_me_info_setting)
    ImageView ivMeInfoSetting;
    @BindView(R.id.dctv_setting)
    DrawableCenterTextView dctvSetting;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;

    @BindView(R.id.tv_no_auth_video)
    TextView tvNoAuthVideo;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.iv_head_small)
    ImageView ivHeadSmall;

    @BindView(R.id.tv_chat_user)
    DrawableCenterTextView tvChatUser;
    @BindView(R.id.tv_heart_user)
    DrawableCenterTextView tvHeartUser;
    @BindView(R.id.tv_formal_name)
    TextView tvFormalName;
    @BindView(R.id.tv_auth_card)
    TextView tvAuthCard;
    @BindView(R.id.tv_marry_time)
    TextView tvMerryTime;

    @BindView(R.id.tv_formal_info)
    TextView tvFormalInfo;

    @BindView(R.id.tv_formal_wechat_add)
    TextView tvFormalWechatAdd;

    @BindView(R.id.tv_formal_no_me_gift_content)
    TextView tv_formal_no_me_gift_content;

    @BindView(R.id.note_divider)
    View noteDivider;

    @BindView(R.id.fl_look_status_time_tip)
    FrameLayout fl_look_status_time_tip;

    @BindView(R.id.iv_formal_vip)
    ImageView ivFormalVip;

    @BindView(R.id.mtv_formal_content)
    MoreTextView2 mtvFormalContent;

    @BindView(R.id.nsgv_formal_photos)
    NoScrollGridView nsgvFormalPhotos;

    /*认证信息*/
    @BindView(R.id.iv_formal_card)
    ImageView ivFormalCard;
    @BindView(R.id.tv_formal_card)
    TextView tvFormalCard;
    @BindView(R.id.tv_formal_card_info_name)
    TextView tvFormalCardInfoName;
    @BindView(R.id.iv_formal_profession)
    ImageView ivFormalProfession;
    @BindView(R.id.tv_formal_profession)
    TextView tvFormalProfession;
    @BindView(R.id.tv_formal_profession_name)
    TextView tvFormalProfessionName;
    @BindView(R.id.tv_formal_invite_job)
    TextView tvFormalInviteJob;
    @BindView(R.id.iv_formal_edu)
    ImageView ivFormalEdu;
    @BindView(R.id.tv_formal_edu)
    TextView tvFormalEdu;
    @BindView(R.id.tv_formal_edu_name)
    TextView tvFormalEduName;
    @BindView(R.id.tv_formal_invite_edu)
    TextView tvFormalInviteEdu;
    @BindView(R.id.iv_formal_car)
    ImageView ivFormalCar;
    @BindView(R.id.tv_formal_car)
    TextView tvFormalCar;
    @BindView(R.id.tv_formal_car_name)
    TextView tvFormalCarName;
    @BindView(R.id.tv_formal_invite_car)
    TextView tvFormalInviteCar;
    @BindView(R.id.iv_formal_house)
    ImageView ivFormalHouse;
    @BindView(R.id.tv_formal_house)
    TextView tvFormalHouse;
    @BindView(R.id.tv_formal_house_name)
    TextView tvFormalHouseName;
    @BindView(R.id.tv_formal_invite_house)
    TextView tvFormalInviteHouse;

    /*基础信息*/
    @BindView(R.id.tv_formal_base_count)
    TextView tvFormalBaseCount;
    @BindView(R.id.ll_formal_detail_info)
    LinearLayout llFormalDetailInfo;
    @BindView(R.id.rl_formal_base_count)
    RelativeLayout rlFormalBaseCount;

    /*择偶标准*/
    @BindView(R.id.tv_formal_mate_count)
    TextView tvFormalMateCount;
    @BindView(R.id.ll_formal_choose_standard)
    LinearLayout llFormalChooseStandard;
    @BindView(R.id.rl_formal_mate_count)
    RelativeLayout rlFormalMateCount;

    /*礼物*/
    @BindView(R.id.rv_formal_gift_datas)
    RecyclerView rvFormalGiftDatas;
    @BindView(R.id.tv_formal_gift_count)
    TextView tvFormalGiftCount;
    @BindView(R.id.tv_formal_gift_content)
    TextView tvFormalGiftContent;
    @BindView(R.id.ll_formal_gift)
    LinearLayout llFormalGift;
    @BindView(R.id.ll_no_me_gift)
    LinearLayout llNoMeGift;
    @BindView(R.id.ll_have_gift)
    LinearLayout llHaveGift;


    /*动态信息*/
    @BindView(R.id.rv_formal_mood_datas)
    RecyclerView rvFormalMoodDatas;
    @BindView(R.id.tv_formal_mood_count)
    TextView tvFormalMoodCount;
    @BindView(R.id.tv_formal_mood_content)
    TextView tvFormalMoodContent;

    /*相册*/
    @BindView(R.id.tv_formal_photos_count)
    TextView tvFormalPhotosCount;

    /*打招呼*/
    @BindView(R.id.tv_greet)
    TextView tvGreet;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.view_bottom)
    View viewBottom;

    /*发纸条*/
    @BindView(R.id.tv_send_note)
    TextView tvSendNote;

    /*视频*/
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.fl_no_video)
    FrameLayout flNoVideo;
    @BindView(R.id.iv_video_head)
    ImageView ivVideoHead;

    /*公共*/
    @BindView(R.id.osv_main)
    ObservableScrollView osvMain;
    @BindView(R.id.ll_formal_mood_wave)
    LinearLayout llFormalMoodWave;
    @BindView(R.id.ll_formal_detail)
    LinearLayout llFormalDetail;
    @BindView(R.id.tv_formal_gift_count_add)
    TextView tvFormalGiftCountAdd;
    @BindView(R.id.tv_formal_mood_count_add)
    TextView tvFormalMoodCountAdd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_formal_wechat)
    FrameLayout flFormalWechat;
    @BindView(R.id.ll_formal_choose_standard_info)
    LinearLayout llFormalChooseStandardInfo;
    @BindView(R.id.v_formal_choose_standard)
    View vFormalChooseStandard;

    @BindView(R.id.ll_formal_card_auth)
    LinearLayout llFormalCardAuth;
    @BindView(R.id.ll_formal_profession_auth)
    LinearLayout llFormalProfessionAuth;
    @BindView(R.id.ll_formal_edu_auth)
    LinearLayout llFormalEduAuth;
    @BindView(R.id.ll_formal_car_auth)
    LinearLayout llFormalCarAuth;
    @BindView(R.id.ll_formal_house_auth)
    LinearLayout llFormalHouseAuth;

    @BindView(R.id.v_mood)
    View vMood;

    @BindView(R.id.ll_formal_no_choose_standard)
    LinearLayout llFormalNoChooseStandard;
    @BindView(R.id.ll_me_space)
    View meSpace;
    @BindView(R.id.tv_help_appointment)
    TextView tvHelpAppointment;
    @BindView(R.id.rl_online_status)
    RelativeLayout rlOnlineStatus;
    @BindView(R.id.v_view_login_state)
    View vViewLoginState;
    @BindView(R.id.tv_status_time)
    TextView tv_status_time;

    @BindView(R.id.ll_edit_account)
    LinearLayout llEditAccount;
    @BindView(R.id.tv_formal_edit_info)
    TextView tv_formal_edit_info;

    @BindView(R.id.rl_my_account)
    ConstraintLayout rlMyAccount;
    @BindView(R.id.tv_account_exception)
    TextView tvAccountException;

    /**
     * Full profile of the viewed user; it stays null until showUserInfo runs, and the click
     * handlers and showEmpty dereference it.
     */
    UserProfile profile;
    /**
     * Resume part of profile, assigned together with it in showUserInfo and read for the nickname,
     * user id and base info.
     */
    UserInfo2 userInfo;
    @BindView(R.id.fl_greet_hot)
    FrameLayout flGreetHot;
    @BindView(R.id.iv_greet_hot)
    ImageView ivGreetHot;
    @BindView(R.id.btn_open_ys)
    Button btnOpenYs;
    @BindView(R.id.tv_open_ys_tip)
    TextView tvOpenYsTip;
    @BindView(R.id.cl_ys)
    ConstraintLayout clYs;
    /**
     * True when the last action came from the chat button and false when it came from the
     * send-note tip dialog; showEmpty reads it to choose between a gift/chat request and the
     * send-notes screen.
     */
    private boolean isChatMode;
    private GiftReceAdapter giftAdapter;
    private UserInfoMoodAdapter moodAdapter;
    private PhotoAdapter photoAdapter;
    /**
     * Height label built in showUserInfo: empty, a min or max string, or a number with "cm".
     */
    private String heightText;
    /**
     * Latest blacklist state from BlackStatus events; it keeps its default false until such an
     * event arrives.
     */
    private boolean isBlack;
    /**
     * Blacklist dialog opened from the settings icon, kept so that dismissDialog can close it.
     */
    private Dialog dialog;
    /**
     * Id of the viewed user, read from the "touserId" extra; 0 means none was passed.
     */
    private int toUserId;
    /**
     * Fully qualified class name of the calling screen, or null when the extra was empty;
     * updateHeartButton matches it to decide which extra event to post.
     */
    private String fromClassName;
    /**
     * Created on the first video click and reused for later clicks.
     */
    private VideoPlayPresenter videoPlayPresenter;

    private ViewActionHelper actionHelper;
    /**
     * Starts true so the greeting-hot container shows unless setLoadingState(false) arrives before
     * initRealView or showUserInfo reads it.
     */
    private boolean greetHotVisible = true;

    /**
     * Most recently opened auth dialog; each auth click replaces it with a new instance.
     */
    private AuthDialog authDialog;

    /**
     * Hands the base class a UserActionPresenter, which the many casts of getPresenter() below
     * rely on.
     */
    @Override
    public BaseModel createBasePresenter() {
        return createPresenter();
    }

    /**
     * The MVP view is this activity itself, seen as a UserInfoCallback.
     */
    @Override
    public MvpView createMvpView() {
        return asUserView();
    }

    /**
     * Sets the layout and helper first, then reads the target id and chooses between showing
     * content at once and asking the presenter for it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_info, false);
        actionHelper = new ViewActionHelper(this);

        // A new instance starts with toUserId 0, so the intent extras are read here; 0 also stays
        // as the fallback when the extra is missing.
        if (toUserId == 0) {
            toUserId = getIntent().getIntExtra("touserId", 0);
            // fromClassName is overwritten only by a non-empty extra, so an empty or absent extra
            // leaves it null.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("from_class_name"))) {
                fromClassName = getIntent().getStringExtra("from_class_name");
            }
        }

        // Mode one, or any app type other than 3, shows content at once because initRealView
        // supplies the page through a fragment; only type 3 outside mode one loads data here.
        if (AppConfig.isModeOne() || !AppConfig.isAppType3()) {
            showContent();
        } else {
            // Without a positive id no request is made and no registration happens, so the page
            // stays in whatever state the base class shows before content.
            if (toUserId > 0) {
                // This is the only registration call in the class, so events reach the @Subscribe
                // methods only on this branch.
                BaseUtils.register(this);
                ((UserActionPresenter) getPresenter()).refreshLocation();
                ((UserActionPresenter) getPresenter()).submitContent(String.valueOf(toUserId));
            }
        }
    }

    /**
     * Retries with the same id as the first request, so a failed load can be repeated without
     * reading the intent again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        ((UserActionPresenter) getPresenter()).submitContent(String.valueOf(toUserId));
    }

    /**
     * Reloads detail data only when the event asks for a refresh and carries this page's user id;
     * events for other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRefreshEvent event) {
        if (event.isRefresh() && toUserId == event.getUserId()) {
            ((UserActionPresenter) getPresenter()).requestDetail(toUserId);
        }
    }

    /**
     * After a successful purchase, reveals the login time range that showUserInfo may have hidden
     * behind the tip frame; nothing happens if the profile or its range is missing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMarriageSuccess(ApplyResult result) {
        if (result != null) {
            if (result.getSuccess() && tv_status_time != null) {
                if (profile != null && profile.getLoginTimeRange() != null) {
                    tv_status_time.setText(profile.getLoginTimeRange().getLoginTimeRange());
                    tv_status_time.setVisibility(View.VISIBLE);
                    fl_look_status_time_tip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null event leaves isBlack unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBlackEvent(BlackStatus event) {
        if (event != null) {
            isBlack = event.isAddBlack();
        }
    }

    /**
     * In the fragment-hosted modes, adds one info fragment to fl_main_info, then styles the title
     * bar, greeting button and open button.
     */
    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // Same mode condition as the showContent branch of onCreate; the findFragmentById check
        // stops a second fragment from being stacked when the view is rebuilt.
        if ((!AppConfig.isAppType3() || AppConfig.isModeOne()) && getSupportFragmentManager().findFragmentById(R.id.fl_main_info) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Fragment choice: mode one gets CheckMeOrInfoFragment, app type 4 gets
            // FormalFourInfoFragment, enabled and not type 5 gets FormalTwoInfoFragment only when
            // the type is 2 (any other type adds nothing), and every remaining case gets
            // FormalOneInfoFragment.
            if (AppConfig.isModeOne()) {
                fragmentTransaction.add(R.id.fl_main_info, CheckMeOrInfoFragment.newInstance(toUserId));
            } else {
                if (AppConfig.isAppType4()) {
                    fragmentTransaction.add(R.id.fl_main_info, FormalFourInfoFragment.newInstance(toUserId));
                } else {
                    if (AppConfig.isEnabled() && !AppConfig.isAppType5()) {
                        if (AppConfig.getAppType() == 2) {
                            fragmentTransaction.add(R.id.fl_main_info, FormalTwoInfoFragment.newInstance(toUserId));
                        }
                    } else {
                        fragmentTransaction.add(R.id.fl_main_info, FormalOneInfoFragment.newInstance(toUserId));
                    }
                }
            }
            // commitAllowingStateLoss does not throw when the activity state was already saved, at
            // the cost of possibly losing the transaction on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }

        tvTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvTitleName.setTextColor(context.getResources().getColor(R.color.c_22));

        dctvSetting.setVisibility(View.GONE);
        // Horizontal two-colour gradient with 16dp corners behind the greeting button.
        ShapeBackgrounds.setHorizontalGradient(tvGreet, new int[]{context.getResources().getColor(R.color.c_40d6bd), context.getResources().getColor(R.color.c_33c1cb)}, ViewUtils.dp2px(context, 16));

        // Applies the flag as stored now; a later setLoadingState call does not change this
        // visibility by itself.
        flGreetHot.setVisibility(greetHotVisible ? View.VISIBLE : View.GONE);

        // White fill, main-colour 1dp stroke and 23dp corner radius for the open button.
        ShapeBackgrounds.setStrokedBackground(btnOpenYs, context.getResources().getColor(R.color.white),
                ViewUtils.dip2px(context, 23),
                context.getResources().getColor(R.color.c_main),
                ViewUtils.dip2px(context, 1));
    }

    /**
     * Binds one user's profile into every section of the page; it must assign profile and userInfo
     * first because the bind helpers and click handlers read those fields.
     */
    @Override
    public void showUserInfo(final UserProfile profileBean) {
        showContent();

        this.profile = profileBean;
        this.userInfo = profile.getResume();

        // Only whether a cached global settings object exists matters here; any non-null value
        // hides the help-appointment entry, and its contents are not read.
        SettingsResponse.SettingsData bean = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
        if (bean != null) {
            tvHelpAppointment.setVisibility(View.GONE);
        }

        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setText(userInfo.getNickName());

        ivMeInfoSetting.setImageResource(R.mipmap.ic_more_icon);
        ivMeInfoSetting.setVisibility(View.VISIBLE);

        // The large header uses the full image URL and falls back to the default image when the
        // head image or its URL is missing.
        if (profileBean.getHeadImg() != null && !TextUtils.isEmpty(profileBean.getHeadImg().getUrl())) {
            ImageLoaderHelper.displayImage2(ivHead, profileBean.getHeadImg().getUrl());
        } else {
            ivHead.setImageResource(R.mipmap.ic_default);
        }
        // The small circular avatar prefers the thumbnail, falls back to the full URL when the
        // thumbnail is null or empty, and shows the default image only when there is no head image
        // object.
        if (profileBean.getHeadImg() == null) {
            ivHeadSmall.setImageResource(R.mipmap.ic_default);
        } else if (profileBean.getHeadImg().getThumbUrl() != null && !profileBean.getHeadImg().getThumbUrl().isEmpty()) {
            ImageLoaderHelper.displayCircle(ivHeadSmall, profileBean.getHeadImg().getThumbUrl());
        } else {
            ImageLoaderHelper.displayCircle(ivHeadSmall, profileBean.getHeadImg().getUrl());
        }

        // The auth message view is only made visible here and is never hidden, so an empty message
        // leaves its layout default.
        if (!TextUtils.isEmpty(profileBean.getAuthMsg())) {
            tvAuthCard.setText(profileBean.getAuthMsg());
            tvAuthCard.setVisibility(View.VISIBLE);
        }

        // A positive marry-time key is wrapped as "期望…结婚"; zero or a negative key shows the raw
        // map text, which is null when the map has no such key.
        if (userInfo.getMarryTime() > 0) {
            tvMerryTime.setText("期望" + Constants.MARRY_TIME_MAP.get(userInfo.getMarryTime()) + "结婚");
        } else {
            tvMerryTime.setText(Constants.MARRY_TIME_MAP.get(userInfo.getMarryTime()));
        }

        tvFormalName.setText(userInfo.getNickName());
        tvTitleName.setText(userInfo.getNickName());
        if (profileBean.isVipStatus()) {
            ivFormalVip.setVisibility(View.VISIBLE);
        } else {
            ivFormalVip.setVisibility(View.GONE);
        }
        // Height buckets: null gives empty text, below 145 the min string, above 200 the max
        // string, and anything from 145 to 200 inclusive the number, for example 170 gives
        // "170cm".
        if (userInfo.getHeight() == null) {
            heightText = "";
        } else if (userInfo.getHeight() < 145) {
            heightText = getString(R.string.min_height);
        } else if (userInfo.getHeight() > 200) {
            heightText = getString(R.string.max_height);
        } else {
            heightText = userInfo.getHeight() + "cm";
        }
        // Produces "city · age岁 · height", for example "Beijing · 28岁 · 170cm"; an empty height
        // still leaves the trailing separator.
        SpanUtils.builder().append(userInfo.getCity() + " · ").append(userInfo.getAge() + "岁 · ").append(heightText).into(tvFormalInfo);

        mtvFormalContent.setText(userInfo.getIntroduce());

        tvFormalWechatAdd.setText(R.string.formal_add_weixin);
        // The hot badge needs both a visible container and a greeting value above 10, so 11 shows
        // it and 10 hides it.
        ivGreetHot.setVisibility(flGreetHot.getVisibility() == View.VISIBLE && profileBean.getGreetingHot() > 10 ? View.VISIBLE : View.GONE);

        // Replaces the introduction set above with a placeholder when it is null or empty.
        if (TextUtils.isEmpty(userInfo.getIntroduce())) {
            mtvFormalContent.setText("暂未填写");
        } else {
            mtvFormalContent.setText(userInfo.getIntroduce());
        }

        // When the forbidden/abnormal object is null, the exception banner keeps its previous
        // visibility; an abnormal account with an empty message gets the default abnormal text.
        if (profileBean.getUserForbiddenAbnormal() != null) {
            if (profileBean.getUserForbiddenAbnormal().isAbnormal()) {
                tvAccountException.setVisibility(View.VISIBLE);
                if (profileBean.getUserForbiddenAbnormal().getMsg().isEmpty()) {
                    tvAccountException.setText(R.string.abnormalMsg);
                } else {
                    tvAccountException.setText(profileBean.getUserForbiddenAbnormal().getMsg());
                }
            } else {
                tvAccountException.setVisibility(View.GONE);
            }
        }

        rlMyAccount.setVisibility(View.GONE);

        // The marriage-open flag controls the online-status row and its divider; the edit-account
        // entry also needs the entry-show flag and is then relabelled as a contact action.
        if (UserPrefs.isMarriageIsOpen()) {
            rlOnlineStatus.setVisibility(View.VISIBLE);
            vViewLoginState.setVisibility(View.VISIBLE);

            if (UserPrefs.isMarriageEntryShow()) {
                tv_formal_edit_info.setText(context.getString(R.string.help_contact_she));
                tv_formal_edit_info.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.formal_three_lianxi)
                        , null, null, null);
                llEditAccount.setVisibility(View.VISIBLE);
            }else {
                llEditAccount.setVisibility(View.GONE);
            }
        } else {
            rlOnlineStatus.setVisibility(View.GONE);
            vViewLoginState.setVisibility(View.GONE);
            llEditAccount.setVisibility(View.GONE);
        }
        // Tourists see neither the time text nor the tip; logged-in users see the range when their
        // VIP login state is positive or the marriage service has expired, and otherwise see the
        // tip frame.
        if (profileBean.getLoginTimeRange() != null) {
            if (!AuthGuard.checkTouristLogin(context, false)) {
                if (profileBean.getLoginTimeRange().getVipStateLogin() > 0 || UserPrefs.isMarriageIsExpired()) {
                    tv_status_time.setText(profileBean.getLoginTimeRange().getLoginTimeRange());
                    tv_status_time.setVisibility(View.VISIBLE);
                    fl_look_status_time_tip.setVisibility(View.GONE);
                } else {
                    tv_status_time.setVisibility(View.GONE);
                    fl_look_status_time_tip.setVisibility(View.VISIBLE);
                }
            }
        }

        // Auth video status 2 shows the video frame with the avatar, using the same thumbnail
        // fallback as the small header; any other status, or no video, shows the invite prompt.
        if (profileBean.getAuthVideo() != null && profileBean.getAuthVideo().getStatus() == 2) {
            flNoVideo.setVisibility(View.GONE);
            flVideo.setVisibility(View.VISIBLE);
            if (profileBean.getHeadImg() == null) {
                ivVideoHead.setImageResource(R.mipmap.ic_default);
            } else if (profileBean.getHeadImg().getThumbUrl() != null && !profileBean.getHeadImg().getThumbUrl().isEmpty()) {
                ImageLoaderHelper.displayCircle(ivVideoHead, profileBean.getHeadImg().getThumbUrl());
            } else {
                ImageLoaderHelper.displayCircle(ivVideoHead, profileBean.getHeadImg().getUrl());
            }
        } else {
            flVideo.setVisibility(View.GONE);
            flNoVideo.setVisibility(View.VISIBLE);
            tvNoAuthVideo.setTextColor(getResources().getColor(R.color.c_main));
            tvNoAuthVideo.setText(R.string.invite_video_auth);
        }

        // A new adapter is built on every call, and the nickname and target id are passed so it
        // can label and link photos for this user.
        photoAdapter = new PhotoAdapter(profileBean.getPhotoList(), context, false, userInfo.getNickName(), 3);
        photoAdapter.setTargetIndex(toUserId);
        if (!TextUtils.isEmpty(profileBean.getViewOthersPhotoCheckMsg())) {
            photoAdapter.setTipMessage(profileBean.getViewOthersPhotoCheckMsg());
        }
        nsgvFormalPhotos.setAdapter(photoAdapter);
        // The count shows the full list size, so a null photo list would fail here rather than
        // show zero.
        tvFormalPhotosCount.setText(profileBean.getPhotoList().size() + "");

        // Card auth uses its own binder, while job, education, car and house use item indexes 1 to
        // 4, the same numbers that requestRelation accepts for invites.
        ProfileBinder.bindAuthState(context, profileBean, ivFormalCard, tvFormalCard, tvFormalCardInfoName,
                R.mipmap.formal_auth_card_on, R.mipmap.formal_auth_card_off);
        ProfileBinder.bindAuthItem(context, profileBean, 1, ivFormalProfession, tvFormalProfession, tvFormalProfessionName, tvFormalInviteJob,
                R.mipmap.formal_auth_job_on, R.mipmap.formal_auth_job_off);
        ProfileBinder.bindAuthItem(context, profileBean, 2, ivFormalEdu, tvFormalEdu, tvFormalEduName, tvFormalInviteEdu,
                R.mipmap.formal_auth_edu_on, R.mipmap.formal_auth_edu_off);
        ProfileBinder.bindAuthItem(context, profileBean, 3, ivFormalCar, tvFormalCar, tvFormalCarName, tvFormalInviteCar,
                R.mipmap.formal_auth_car_on, R.mipmap.formal_auth_car_off);
        ProfileBinder.bindAuthItem(context, profileBean, 4, ivFormalHouse, tvFormalHouse, tvFormalHouseName, tvFormalInviteHouse,
                R.mipmap.formal_auth_house_on, R.mipmap.formal_auth_house_off);

        bindMoodSection();
        bindBaseInfo();
        bindChooseStandard();
        // One-row horizontal grid with scrolling switched off, so the gift list shows only the
        // items it is given.
        GridLayoutManager layoutManager = new GridLayoutManager(context,
                1,
                GridLayoutManager.HORIZONTAL,
                false) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止滚動
                return false;
            }
        };
        rvFormalGiftDatas.setLayoutManager(layoutManager);

        tv_formal_no_me_gift_content.setText(R.string.gift_good_tip);
        ((UserActionPresenter) getPresenter()).requestDetail(toUserId);

        flBottom.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        meSpace.setVisibility(View.VISIBLE);

        // Scroll listener and heart state are set after the views are filled; updateHeartButton
        // also posts the like state to other screens.
        setupScrollListener();
        updateHeartButton(profileBean.isCheckIsLove());

        // The open section shows only when the marriage service is open; the button text is still
        // set from the hiding status either way.
        clYs.setVisibility(UserPrefs.isMarriageIsOpen() ? View.VISIBLE : View.GONE);
        updateOpenYsButton(profileBean.isUserHidingStatus());

        // The send-note button shows only for a flag value of exactly 1.
        tvSendNote.setVisibility(profileBean.getMsgEnterShow() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the mood section: a capped count, then either the mood list or the text content, and
     * hides the whole section when there are no moods.
     */
    private void bindMoodSection() {
        if (profile.getResumeZone() != null && profile.getResumeZone().getCount() > 0) {
            // Counts above 99 show "99" plus the extra add view, so 150 shows "99" with the add
            // view and 42 shows "42" without it.
            if (profile.getResumeZone().getCount() > 99) {
                tvFormalMoodCount.setText("99");
                tvFormalMoodCountAdd.setVisibility(View.VISIBLE);
            } else {
                tvFormalMoodCountAdd.setVisibility(View.GONE);
                tvFormalMoodCount.setText(profile.getResumeZone().getCount() + "");
            }
            if (profile.getResumeZone().getMoodList() != null && profile.getResumeZone().getMoodList().size() > 0) {
                moodAdapter = new UserInfoMoodAdapter(R.layout.item_user_info_mood, profile.getResumeZone().getMoodList(), 3);
                rvFormalMoodDatas.setVisibility(View.VISIBLE);
                tvFormalMoodContent.setVisibility(View.GONE);
                GridLayoutManager layoutManager = new GridLayoutManager(context,
                        1,
                        GridLayoutManager.HORIZONTAL,
                        false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        //禁止滚動
                        return false;
                    }
                };
                rvFormalMoodDatas.setLayoutManager(layoutManager);
                rvFormalMoodDatas.setAdapter(moodAdapter);
            } else {
                // Used only when the count is positive but the list is empty; if the content is
                // empty too, both views keep their previous visibility.
                if (!profile.getResumeZone().getContent().isEmpty()) {
                    tvFormalMoodContent.setText(profile.getResumeZone().getContent());
                    rvFormalMoodDatas.setVisibility(View.GONE);
                }
            }
        } else {
            // No zone object, or a count of 0 or less, hides the section and its divider.
            llFormalMoodWave.setVisibility(View.GONE);
            vMood.setVisibility(View.GONE);
        }
    }

    /**
     * Strips the percent sign from the completeness value, so "85%" shows as "85", and hides that
     * row when the value is null before filling the detail rows.
     */
    public void bindBaseInfo() {

        if (userInfo.getInfoPercent() != null) {
            tvFormalBaseCount.setText(userInfo.getInfoPercent().replace("%", ""));
            rlFormalBaseCount.setVisibility(View.VISIBLE);
        } else {
            rlFormalBaseCount.setVisibility(View.GONE);
        }
        ProfileInfoViews.fillProfileInfo(profile.getUid(), llFormalDetailInfo, userInfo, context);
    }

    /**
     * With a spouse object, the requirement list always shows; a match percent that is null or
     * exactly "0%" hides only the match-info row and its divider, leaving the count row untouched.
     */
    public void bindChooseStandard() {
        ActionBean spouse = profile.getSpouse();
        if (spouse != null) {
            if (spouse.getMatchPercent() != null && !spouse.getMatchPercent().equals("0%")) {
                tvFormalMateCount.setText(spouse.getMatchPercent().replace("%", ""));
                rlFormalMateCount.setVisibility(View.VISIBLE);
            } else {
                llFormalChooseStandardInfo.setVisibility(View.GONE);
                vFormalChooseStandard.setVisibility(View.GONE);
            }
            llFormalChooseStandard.setVisibility(View.VISIBLE);
            llFormalNoChooseStandard.setVisibility(View.GONE);
            ProfileInfoViews.fillRequirements(spouse, llFormalChooseStandard, context);
        } else {
            llFormalChooseStandardInfo.setVisibility(View.GONE);
            vFormalChooseStandard.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most the first three received gifts, capping the total count display at 99 the same
     * way the mood section does; a null response or an empty list hides the whole gift block.
     */
    @Override
    public void showGiftList(GiftCountResponse giftCountResponse) {
        if (giftCountResponse != null && giftCountResponse.getData().getGiftList().size() > 0) {
            if (giftCountResponse.getData().getGiftList().size() > 3) {
                // Copies only indexes 0 to 2 into a new list, so the adapter never receives more
                // than three items.
                List giftBeans = new ArrayList<>();
                giftBeans.add(giftCountResponse.getData().getGiftList().get(0));
                giftBeans.add(giftCountResponse.getData().getGiftList().get(1));
                giftBeans.add(giftCountResponse.getData().getGiftList().get(2));
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, giftBeans);
            } else {
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, giftCountResponse.getData().getGiftList());
            }
            llNoMeGift.setVisibility(View.GONE);
            llHaveGift.setVisibility(View.VISIBLE);
            rvFormalGiftDatas.setAdapter(giftAdapter);
            if (giftCountResponse.getData().getCount() > 99) {
                tvFormalGiftCount.setText("99");
                tvFormalGiftCountAdd.setVisibility(View.VISIBLE);
            } else {
                tvFormalGiftCountAdd.setVisibility(View.GONE);
                tvFormalGiftCount.setText(giftCountResponse.getData().getCount() + "");
            }
        } else {
            llFormalGift.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the heart icon from the liked state, always posts a PositionFlag for this user, then
     * posts at most one extra event chosen by the calling screen's class name; any other or null
     * caller gets no extra event.
     */
    @Override
    public void updateHeartButton(boolean parseBoolean) {
        tvHeartUser.setCompoundDrawablesWithIntrinsicBounds(parseBoolean ? R.mipmap.ic_info_heart_on : R.mipmap.ic_info_heart, 0, 0, 0);
        BaseUtils.post(new PositionFlag(toUserId, parseBoolean));

        if (!TextUtils.isEmpty(fromClassName)) {
            if (fromClassName.equals(AreaActivity.class.getName())) {
                BaseUtils.post(new FlagHolder(parseBoolean));
            } else if (fromClassName.equals(LoveActivity.class.getName())) {
                BaseUtils.post(new ToggleHolder(parseBoolean));
            } else if (fromClassName.equals(SearchUidActivity.class.getName())) {
                BaseUtils.post(new SwitchHolder(parseBoolean));
            }
        }
    }

    /**
     * Closes the blacklist dialog only if one was created and is still showing; otherwise the call
     * does nothing.
     */
    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing if either view is null; true hiding status shows the close texts and false
     * shows the open texts.
     */
    @Override
    public void updateOpenYsButton(boolean userHidingStatus) {
        if (btnOpenYs != null && tvOpenYsTip != null) {
            btnOpenYs.setText(userHidingStatus ? R.string.close_ys : R.string.open_ys);
            tvOpenYsTip.setText(userHidingStatus ? R.string.close_ys_tip : R.string.open_ys_tip);
        }
    }

    /**
     * Fades the title bar in while scrolling through the header image by prefixing a computed
     * alpha to fixed RGB colour strings.
     */
    public void setupScrollListener() {
        osvMain.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                // Alpha grows with the scroll offset relative to the header height; for example
                // y=100 and a 400px header give 255*0.25, truncated to 63, and negative y is
                // clamped to 0 so overscroll gives alpha 0.
                if (y < ivHead.getHeight()) {
                    y = y < 0 ? 0 : y;
                    int alpha = (int) (255 * (y / (double) ivHead.getHeight()));
                    rlHeadTitle.setBackgroundColor(Color.parseColor("#"
                            + ViewUtils.toHex(alpha) + "ffffff"));
                    ivMeInfoSetting.setColorFilter(Color.parseColor("#"
                            + ViewUtils.toHex(alpha) + "222222"));
                    ivBack.setColorFilter(Color.parseColor("#"
                            + ViewUtils.toHex(alpha) + "222222"));
                    tvTitleName.setVisibility(View.GONE);
                } else {
                    tvTitleName.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns a new presenter on every call.
     */
    public UserActionPresenter createPresenter() {
        return new UserActionPresenter();
    }

    /**
     * Wires every click on the page; most handlers first stop tourists with a login prompt and
     * then require checkEnterStatus before acting.
     */
    @Override
    protected void initListener() {
        super.initListener();
        ViewUtils2.setOnClick(ivMeInfoSetting, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                // The settings icon opens the blacklist dialog for the viewed user, and the dialog
                // is stored so that dismissDialog can close it later.
                if (AuthGuard.checkTouristLogin(context, true)
                        || !AuthGuard.checkEnterStatus(context)) {
                    return;
                }
                dialog = DialogUtils.showBlackListDialog(context, (ActionPresenter) getPresenter(), 1, userInfo.getUserId()
                );
            }
        });

        // Tourists go straight into chat, while logged-in users must first pass the user-status
        // check.
        ClickUtils.setOnClick(flFormalWechat, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (!AuthGuard.checkTouristLogin(context, false)) {
                    if (DialogUtils2.checkUserStatus(context, true)) {
                        ((UserActionPresenter) getPresenter()).enterChat(context, toUserId, userInfo.getNickName());
                    }
                } else {
                    ((UserActionPresenter) getPresenter()).enterChat(context, toUserId, userInfo.getNickName());
                }
            }
        });

        ClickUtils.setOnClick(ivBack, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                InfoActivity.this.finish();
            }
        });

        // Returns true, so this listener consumes every touch and acts only on ACTION_UP; sending
        // a gift also needs the profile's IM account.
        llFormalGift.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!AuthGuard.checkTouristLogin(context, true)
                            && AuthGuard.checkEnterStatus(context)
                            && DialogUtils2.checkUserStatus(context, true)
                            && ViewUtils.isNotNull(profile.getImAccount())) {
                        String imId = profile.getImAccount().getImId();
                        ActivityNavigator.openGiftSend(context, true, imId, toUserId);
                    }
                }
                return true;
            }
        });

        // Same pattern as the gift block: every touch is consumed and the mood list opens on
        // ACTION_UP for logged-in users who pass the enter check.
        llFormalMoodWave.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!AuthGuard.checkTouristLogin(context, true)
                            && AuthGuard.checkEnterStatus(context)) {
                        ActivityNavigator.openMoodUser(context, 0, userInfo.getUserId());
                    }
                }
                return true;
            }
        });

        // Runs only the tourist check and takes no other action.
        ClickUtils.setOnClick(llFormalMoodWave, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;
            }
        });

        ClickUtils.setOnClick(llFormalDetail, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkEnterStatus(context)) {
                    ProfileBinder.checkBasicInfo(context, profile.getUid(), userInfo);
                }
            }
        });

        ClickUtils.setOnClick(llFormalChooseStandardInfo, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkEnterStatus(context)) {
                    ProfileBinder.checkOccupationInfo(context, profile.getSpouse());
                }
            }
        });

        // Card auth opens a type 6 dialog only when the card status is 2; any other status, or no
        // card, does nothing, and no invite is sent.
        ClickUtils.setOnClick(llFormalCardAuth, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                if (profile != null && profile.getAuthCard() != null) {
                    if (profile.getAuthCard().getStatus() == 2) {
                        authDialog = new AuthDialog(context, 6, profile);
                        authDialog.showDialog();
                        setDialogListener(authDialog);
                    }
                }
            }
        });

        // Job and education open a dialog whenever their auth object exists, and otherwise send
        // invite requests 1 and 2.
        ClickUtils.setOnClick(llFormalProfessionAuth, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                if (profile.getAuthJob() != null) {
                    authDialog = new AuthDialog(context, 1, profile);
                    authDialog.showDialog();
                    setDialogListener(authDialog);
                } else {
                    requestRelation(1);
                }
            }
        });

        ClickUtils.setOnClick(llFormalEduAuth, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                if (profile.getAuthEdu() != null) {
                    authDialog = new AuthDialog(context, 2, profile);
                    authDialog.showDialog();
                    setDialogListener(authDialog);
                } else {
                    requestRelation(2);
                }
            }
        });

        // Car and house show a dialog only for auth status 2 and otherwise send invite types 3 and
        // 4; the house dialog gets no invite listener attached.
        ClickUtils.setOnClick(llFormalCarAuth, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                if (profile.getAuthCar() != null && profile.getAuthCar().getAuthStatus() == 2) {
                    authDialog = new AuthDialog(context, 3, profile);
                    authDialog.showDialog();
                    setDialogListener(authDialog);
                } else {
                    requestRelation(3);
                }
            }
        });

        ClickUtils.setOnClick(llFormalHouseAuth, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                if (profile.getAuthHouse() != null && profile.getAuthHouse().getAuthStatus() == 2) {
                    authDialog = new AuthDialog(context, 4, profile);
                    authDialog.showDialog();
                } else {
                    requestRelation(4);
                }
            }
        });

        // Sends the current user's id together with the viewed user's id to the presenter.
        ClickUtils.setOnClick(llEditAccount, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                ((UserActionPresenter) getPresenter()).requestAction(UserPrefs.getUserId(), userInfo.getUserId());
            }
        });

        // No tourist check here; the VIP dialog needs a login time range and a passed enter check.
        ClickUtils.setOnClick(rlOnlineStatus, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (profile.getLoginTimeRange() != null) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        ProfileBinder.showVipDialog(context, profile.getLoginTimeRange().getVipStateLogin());
                    }
                }
            }
        });

        ClickUtils.setOnClick(flGreetHot, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }
                if (AuthGuard.checkEnterStatus(context)) {
                    ((UserActionPresenter) getPresenter()).checkVipAndRequest(context, toUserId);
                }
            }
        });

        ClickUtils.setOnClick(tvHelpAppointment, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) return;

                if (AuthGuard.checkEnterStatus(context)) {
                    ((UserActionPresenter) getPresenter()).openAgreementPage(context, 5);
                }
            }
        });

        // Both branches play the video; the first click also creates the presenter, and later
        // clicks reuse it.
        ClickUtils.setOnClick(flVideo, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }

                if (AuthGuard.checkEnterStatus(context)) {
                    if (videoPlayPresenter == null) {
                        videoPlayPresenter = new VideoPlayPresenter();
                        videoPlayPresenter.playVideo(context, toUserId);
                    } else {
                        videoPlayPresenter.playVideo(context, toUserId);
                    }
                }
            }
        });

        // Likes with no LikeButton, so the result returns through updateHeartButton rather than a
        // button animation.
        ClickUtils.setOnClick(tvHeartUser, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }
                if (AuthGuard.checkEnterStatus(context)) {
                    ((UserActionPresenter) getPresenter()).likeUser(toUserId, (LikeButton) null);
                }
            }
        });

        ClickUtils.setOnClick(tvChatUser, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }

                // isChatMode must be set before checkAction because showEmpty branches on it.
                if (AuthGuard.checkEnterStatus(context)) {
                    isChatMode = true;
                    actionHelper.checkAction(1);
                }
            }
        });

        ClickUtils.setOnClick(tvSendNote, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }
                if (AuthGuard.checkEnterStatus(context)) {
                    // The note action runs only after the tip dialog's confirm button, which
                    // clears isChatMode so showEmpty opens the send-notes screen.
                    DialogUtils2.showTipDialog(context, context.getString(R.string.tip), context.getString(R.string.send_note_after_tip),
                            context.getString(R.string.i_know), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isChatMode = false;
                                    actionHelper.checkAction(1);
                                }
                            });
                }
            }
        });

        // Invite type 5 for the video auth; requestRelation performs the tourist and status checks
        // itself.
        ClickUtils.setOnClick(flNoVideo, new ClickCallback() {
            @Override
            public void onCallback(Object data) {
                requestRelation(5);
            }
        });

        // The open button's click is bound by ProfileBinder, which gets the presenter and the
        // target id.
        ProfileBinder.bindOpenButton(btnOpenYs, (UserActionPresenter) getPresenter(), toUserId);
    }

    /**
     * Forwards an auth dialog's invite click to requestRelation with the dialog's auth type; a
     * null dialog is ignored.
     */
    public void setDialogListener(AuthDialog dialog) {
        if (dialog != null) {
            dialog.setAuthActionListener(new AuthDialog.AuthActionListener() {
                @Override
                public void onInviteClick(int authType) {
                    requestRelation(authType);
                }
            });
        }
    }

    /**
     * Sends an invite for one auth item after the tourist, enter and user-status checks; only
     * types 1 to 5 pass, so 0 or the card dialog's 6 are dropped silently.
     */
    public void requestRelation(int authType) {
        if (AuthGuard.checkTouristLogin(context, true)) return;

        if (AuthGuard.checkEnterStatus(context)) {
            if (DialogUtils2.checkUserStatus(context, true)) {
                if (getPresenter() == null) {
                    return;
                }
                if (authType <= 0 || authType >= 6) {
                    return;
                }
                ((UserActionPresenter) getPresenter()).requestRelation(userInfo.getUserId(), authType);
            }
        }
    }

    /**
     * Exposes the caller class name that was read from the intent in onCreate.
     */
    public String getFromClassName() {
        return this.fromClassName;
    }

    /**
     * In chat mode, calls sendGift with mode 1 through the IM account, doing nothing if that
     * account is missing; otherwise opens the send-notes screen for this user.
     */
    @Override
    public void showEmpty() {
        if (isChatMode) {
            if (ViewUtils.isNotNull(profile.getImAccount())) {
                ((UserActionPresenter) getPresenter()).sendGift(context, profile.getImAccount().getImId(), toUserId, userInfo.getNickName(), 1);
            }
        } else {
            ActivityNavigator.openSendNotes(context, toUserId);
        }
    }

    /**
     * Only stores the flag; it takes effect the next time initRealView or showUserInfo reads
     * greetHotVisible.
     */
    @Override
    public void setLoadingState(boolean b) {
        this.greetHotVisible = b;
    }

    /**
     * Used by createMvpView so the base class gets this activity as its view.
     */
    public UserInfoCallback asUserView() {
        return this;
    }
}
