/*
 * Shows another user's profile page for the user id passed to newInstance, acting as the MVP view
 * of a UserActionPresenter. loadData and onRetry ask the presenter for content. The presenter
 * reports back through the UserInfoCallback methods, chiefly showUserInfo, which stores the
 * profile and its auth sections in fields, fills every section, and then calls requestDetail. The
 * click handlers bound in onViewBound read those stored fields, so most of them assume a profile
 * has already been shown. Methods marked @Subscribe receive refresh, purchase and blacklist events
 * on the main thread; onCreate registers the fragment through BaseUtils.register.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.VideoPlayPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.FlagHolder;
import com.belnenix.yiban.event.PositionFlag;
import com.belnenix.yiban.event.SwitchHolder;
import com.belnenix.yiban.event.ToggleHolder;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ProfileTableUtil;
import com.belnenix.yiban.util.ProfileViewHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.home.activity.SearchUidActivity;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.marriage.model.ApplyResult;
import com.belnenix.yiban.modules.me.adapter.GiftReceAdapter;
import com.belnenix.yiban.modules.me.adapter.PhotoAdapter;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.user.model.BlackStatus;
import com.belnenix.yiban.modules.user.model.UserRefreshEvent;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.DrawableRightCenterTextView;
import com.belnenix.yiban.widget.ExceptedTextView;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * @说明: 用户详情页
 */

public class FormalOneInfoFragment extends BaseMvpFragment implements EmptyView, SwitchView, UserInfoCallback{

    /**
     * Made visible in onContentViewCreated and tinted by the scroll fade; a tap opens the
     * blacklist dialog for this user.
     */
    @BindView(R.id.iv_me_info_setting)
    ImageView ivMeInfoSetting;
    @BindView(R.id.fl_wechat)
    RelativeLayout flWechat;
    @BindView(R.id.nsgv_photos)
    NoScrollGridView nsgvPhotos;
    @BindView(R.id.rl_id)
    RelativeLayout rlId;
    @BindView(R.id.tv_contact_she)
    TextView tvContactShe;

    @BindView(R.id.tl_info)
    TableLayout tlInfo;
    @BindView(R.id.tv_help_appointment)
    TextView tvHelpAppointment;
    @BindView(R.id.tv_check_score)
    TextView tvCheckScore;
    @BindView(R.id.tv_check_score_content)
    TextView tvCheckScoreContent;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;
    @BindView(R.id.ll_check_score)
    LinearLayout llCheckScore;
    @BindView(R.id.tv_tab_height)
    TextView tvTabHeight;

    @BindView(R.id.tv_tab_age)
    TextView tvTabAge;

    @BindView(R.id.tv_tab_education)
    TextView tvTabEducation;
    @BindView(R.id.tv_tab_income)
    TextView tvTabIncome;
    @BindView(R.id.tv_tab_city)
    TextView tvTabCity;
    @BindView(R.id.tv_tab_expect)
    TextView tvTabExpect;
    @BindView(R.id.etv_desc)
    ExceptedTextView etvDesc;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.iv_video_head)
    ImageView ivVideoHead;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;
    @BindView(R.id.tv_shield)
    TextView tvShield;
    @BindView(R.id.rl_profession)
    RelativeLayout rlProfession;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.ll_au_info)
    LinearLayout llAuInfo;
    @BindView(R.id.btn_no_authentication)
    Button btnNoAuthentication;
    @BindView(R.id.cl_ys)
    ConstraintLayout clYs;
    @BindView(R.id.cl_login_state)
    ConstraintLayout clLoginState;
    @BindView(R.id.tv_login_state_right)
    TextView tvLoginStateRight;
    @BindView(R.id.ll_status_invitation)
    LinearLayout llStatusInvitation;
    @BindView(R.id.tv_invite_pro_auth)
    TextView tvInviteProAuth;
    @BindView(R.id.tv_invite_edu_auth)
    TextView tvInviteEduAuth;
    @BindView(R.id.tv_invite_car_auth)
    TextView tvInviteCarAuth;
    @BindView(R.id.tv_invite_house_auth)
    TextView tvInviteHouseAuth;
    @BindView(R.id.tv_mood_title)
    TextView tvMoodTitle;
    @BindView(R.id.tl_standard)
    TableLayout tlStandard;
    @BindView(R.id.tv_standard_tab_height)
    TextView tvStandardTabHeight;
    @BindView(R.id.tv_standard_tab_age)
    TextView tvStandardTabAge;
    @BindView(R.id.tv_standard_tab_marry)
    TextView tvStandardTabMarry;
    @BindView(R.id.tv_standard_tab_education)
    TextView tvStandardTabEducation;
    @BindView(R.id.tv_standard_tab_income)
    TextView tvStandardTabIncome;
    @BindView(R.id.tv_standard_tab_city)
    TextView tvStandardTabCity;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.tv_chat_user)
    DrawableCenterTextView tvChatUser;
    @BindView(R.id.tv_heart_user)
    DrawableCenterTextView tvHeartUser;

    @BindView(R.id.rv_gift_datas)
    RecyclerView rvGiftDatas;
    @BindView(R.id.ll_rece_gift)
    LinearLayout llReceGift;
    @BindView(R.id.tv_rece_gift_count)
    TextView tvReceGiftCount;
    @BindView(R.id.tv_rece_gift)
    TextView tvReceGift;
    @BindView(R.id.tv_account_exception)
    TextView tvAccountException;

    /**
     * Null until the first showUserInfo call. The login-state, data and gift click handlers
     * dereference it without a check, so they assume a profile has loaded.
     */
    private UserProfile userInfo;
    /**
     * Resume part of userInfo. It supplies the nickname, basic info, table rows and the user id
     * sent with contact and relation requests.
     */
    private UserInfo2 userBean;
    /**
     * The auth sections are cached here by showUserInfo so the row click handlers can decide
     * whether a row expands and what its detail panel shows.
     */
    private UserProfile.AuthJob professionAuth;
    private UserProfile.AuthEdu educationAuth;
    private UserProfile.AuthCar carAuth;
    private UserProfile.AuthHouse houseAuth;
    private UserProfile.GlobalIdentity cardAuth;
    // the auth row whose details are currently expanded
    private TextView lastAuthView;
    /**
     * Compound drawables of lastAuthView after its arrow was switched. showUserInfo reapplies
     * them, so a refresh keeps the expanded row's arrow even after ProfileViewHelper redraws the
     * row.
     */
    private Drawable[] currentDrawables;
    /**
     * Drawables of the expanded row from before its arrow was set. toggleAuthView puts them back
     * when that row collapses or another row takes over.
     */
    private Drawable[] savedDrawables;
    /**
     * Created in onCreate with this fragment. checkAccess(1) is called from both the chat and
     * send-note buttons, which first set sendNoteMode.
     */
    private ViewActionHelper chatPresenter;
    /**
     * Holds the last blacklist dialog so dismissDialog can close it if it is still showing.
     */
    private Dialog dialog;
    /**
     * Created lazily on the first tap of the video frame and reused for later taps.
     */
    private VideoPlayPresenter videoHelper;
    /**
     * Set to true by the chat button and to false by the send-note confirmation. showEmpty reads
     * it to choose between sending a gift and opening the notes screen.
     */
    private boolean sendNoteMode;
    /**
     * Mirrors isAddBlack from the most recent non-null BlackStatus event.
     */
    private boolean inBlackList;
    /**
     * Starts true and is overwritten by setLoadingState. It is read only when onContentViewCreated
     * decides whether flGreetHot is shown.
     */
    private boolean greetHotVisible = true;
    private GiftReceAdapter giftAdapter;

    /**
     * Taken from the "userId" argument in onCreate. It stays 0 when there are no arguments, and it
     * keys every presenter request and event filter below.
     */
    private int userId;

    @BindView(R.id.fl_greet_hot)
    FrameLayout flGreetHot;

    @BindView(R.id.tv_uid)
    TextView tvUid;

    @BindView(R.id.ll_other)
    LinearLayout llOther;

    @BindView(R.id.v_gift_1)
    View vGift1;
    @BindView(R.id.v_gift_2)
    View vGift2;
    @BindView(R.id.v_standard_1)
    View vStandard1;
    @BindView(R.id.v_standard_2)
    View vStandard2;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.btn_open_ys)
    Button btnOpenYs;
    @BindView(R.id.tv_open_ys_tip)
    TextView tvOpenYsTip;

    /**
     * Fragments need a public no-argument constructor for recreation. Callers use newInstance so
     * the id travels in the arguments bundle.
     */
    public FormalOneInfoFragment() {
    }

    /**
     * Hands the base fragment this instance, typed as UserInfoCallback, to serve as the MVP view.
     */
    @Override
    public MvpView createView() {
        return asInfoView();
    }

    /**
     * Every getPresenter() cast to UserActionPresenter in this class depends on this method
     * returning that type.
     */
    @Override
    public BaseModel createPresenter() {
        return attachPresenter();
    }

    /**
     * Stores the id under "userId", the same key onCreate reads back. Because it sits in the
     * arguments, it survives the fragment being recreated.
     */
    public static FormalOneInfoFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        FormalOneInfoFragment fragment = new FormalOneInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
        }
        setContentLayout(R.layout.fragment_formal_one_me);
        chatPresenter = new ViewActionHelper(this);
        BaseUtils.register(this);
    }


    /**
     * Resubmits the content request for the same id without the reset that loadData performs
     * first.
     */
    @Override
    protected void onRetry() {
        ((UserActionPresenter) getPresenter()).submitContent("" + userId);
    }

    /**
     * Resets the presenter and then submits the id as a string; for example, userId 1024 is sent
     * as "1024".
     */
    @Override
    protected void loadData() {
        ((UserActionPresenter) getPresenter()).reset();
        ((UserActionPresenter) getPresenter()).submitContent("" + userId);
    }

    /**
     * Ignores events for other users or without the refresh flag. Only a matching refresh
     * re-requests the detail for this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRefreshEvent event) {
        if (event.isRefresh() && userId == event.getUserId()) {
            ((UserActionPresenter) getPresenter()).requestDetail(userId);
        }
    }

    /**
     * On a successful purchase, copies the current login-time description into both login-state
     * labels. The views are null-checked because the event can arrive when they are not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMarriageSuccess(ApplyResult event) {
        if (event != null && event.getSuccess()) {
            if (userInfo != null && userInfo.getLoginTimeRange() != null) {
                if (tvLoginState != null)
                    tvLoginState.setText(userInfo.getLoginTimeRange().getDesc());
                if (tvLoginStateRight != null)
                    tvLoginStateRight.setText(userInfo.getLoginTimeRange().getDesc());
            }
        }
    }

    /**
     * A null event leaves the stored blacklist flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBlackEvent(BlackStatus event) {
        if (event != null) {
            inBlackList = event.isAddBlack();
        }
    }

    /**
     * Sets the fixed chrome for viewing someone else's profile: own-profile controls are hidden,
     * back and settings are shown, and the title is styled as bold 24sp.
     */
    @Override
    public void onContentViewCreated(View contentView) {
        llCheckScore.setVisibility(View.GONE);
        tvShield.setVisibility(View.GONE);
        // The first shield label is hidden and the alternative one is shown instead.
        tvShield1.setVisibility(View.VISIBLE);

        ivMeInfoSetting.setVisibility(View.VISIBLE);

        dctvSetting.setVisibility(View.GONE);
        dctvEdit.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        // greetHotVisible is read only at this moment; a later setLoadingState call does not
        // change the frame's visibility.
        flGreetHot.setVisibility(greetHotVisible ? View.VISIBLE : View.GONE);

        tvTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvTitleName.setTextColor(context.getResources().getColor(R.color.c_00));

        // Fades the title bar in while the page scrolls across the header image, and shows the
        // title text only once the header has scrolled past.
        osvMain.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Alpha is the scrolled fraction of the header height, with negative y clamped to
                // 0. For a 600px header at y = 150, alpha is 0.25 and result is (int) 63.75 = 63,
                // which alphaHex turns into the prefix for the white bar and the dark icon tint.
                if (y < ivHead.getHeight()) {
                    // 在区域内
                    double alpha = (y >= 0 ? y : 0);
                    alpha /= ivHead.getHeight();
                    int result = (int) (255 * alpha);
                    rlHeadTitle.setBackgroundColor(Color.parseColor("#" + ViewUtils.alphaHex(result) + "ffffff"));
                    ivMeInfoSetting.setColorFilter(Color.parseColor("#" + ViewUtils.alphaHex(result) + "222222"));
                    ivBack.setColorFilter(Color.parseColor("#" + ViewUtils.alphaHex(result) + "222222"));
                    tvTitleName.setVisibility(View.GONE);
                } else {
                    // 不在区域内
                    tvTitleName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Returns true for every touch, so the event is consumed and the RecyclerView's own touch
        // handling never runs. Only ACTION_UP does anything: it opens gift sending after the
        // tourist and VIP checks pass.
        rvGiftDatas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // A true result from the tourist check ends the gesture here, as in the
                        // other handlers that use this check.
                        if (AuthGuard.checkTouristLogin(context, true)) {
                            break;
                        }
                        if (!DialogUtils2.checkVip(context, true)) {
                            break;
                        }
                        // The IM account must be valid before the gift screen can be opened with
                        // its account name.
                        if (userInfo != null && ViewUtils.isValid(userInfo.getImAccount()))
                            ActivityNavigator.openGiftSend(context, true, userInfo.getImAccount().getAccount(), userId);
                        break;
                    default:

                }
                return true;
            }
        });

        // The balance block is always hidden on this page.
        llBalance.setVisibility(View.GONE);

        // When marriage is open, the entry flag chooses between the invitation strip and the
        // login-state row, and the divider is shown. When it is closed, both are hidden along with
        // the divider.
        if(UserPrefs.isMarriageIsOpen()){
            if(UserPrefs.isMarriageEntryShow()){
                clLoginState.setVisibility(View.GONE);
                llStatusInvitation.setVisibility(View.VISIBLE);
            }else{
                llStatusInvitation.setVisibility(View.GONE);
                clLoginState.setVisibility(View.VISIBLE);
            }
            vLine1.setVisibility(View.VISIBLE);
        }else{
            clLoginState.setVisibility(View.GONE);
            llStatusInvitation.setVisibility(View.GONE);
            vLine1.setVisibility(View.GONE);
        }

        // 设置按钮样式
        ShapeBackgrounds.setHorizontalGradient(tvGreet
                , new int[]{context.getResources().getColor(R.color.c_40d6bd)
                        , context.getResources().getColor(R.color.c_33c1cb)}, ViewUtils.dpToPx(context, 16));
        // btnOpenYs gets a white shape with a 23dp radius and a 1dp outline in the main color.
        ShapeBackgrounds.setStrokedBackground(btnOpenYs
                , context.getResources().getColor(R.color.white)
                , ViewUtils.dpToPxInt(context, 23)
                , context.getResources().getColor(R.color.c_main)
                , ViewUtils.dpToPxInt(context, 1));

    }

    /**
     * Fills the page from a freshly loaded profile. Fields are assigned first because the click
     * handlers and later steps read them, and the method ends by requesting the detail for this
     * user.
     */
    @Override
    public void showUserInfo(UserProfile user) {

        userInfo = user;
        showRealView();
        userBean = user.getResume();

        // Only the presence of the cached global settings matters: any stored value hides the
        // help-appointment entry, and no value leaves its layout visibility as it is.
        SettingsResponse.SettingsData settings = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
        if (settings != null) {
            tvHelpAppointment.setVisibility(View.GONE);
        }

        // 头像
        if (user.getHeadImg() != null && !TextUtils.isEmpty(user.getHeadImg().getImgUrl())) {
            // Without a head image URL, the default picture is shown instead.
            ImageLoaderHelper.displayImage2(ivHead, user.getHeadImg().getImgUrl());
        } else {
            ivHead.setImageResource(R.mipmap.ic_default);
        }

        // An empty nickname leaves both name labels with their previous text.
        if (!TextUtils.isEmpty(userBean.getNickName())) {
            tvName.setText(userBean.getNickName());
            tvTitleName.setText(userBean.getNickName());
        }
        // Only the VIP case sets a drawable; a non-VIP profile leaves tvName's drawables
        // unchanged.
        if (user.isVipStatus()) {
            tvName.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    context.getResources().getDrawable(R.mipmap.ic_home_vip_one),
                    null);
        }
        ProfileViewHelper.setBasicInfo(userBean.getAge(), userBean.getHeight(), userBean.getIncome(), userBean.getMaritalStatus(), tvInfo, context);
        // The intro view is only ever made visible here; an empty intro keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(userBean.getIntroduce())) {
            etvDesc.setVisibility(View.VISIBLE);
            etvDesc.setText(userBean.getIntroduce());
        }

        // 账号异常提示语
        if (user.getUserForbiddenAbnormal() != null) {
            // An empty abnormal message falls back to the abnormalMsg string resource. The label
            // stays hidden when the account is not abnormal.
            if (user.getUserForbiddenAbnormal().isAbnormal()) {
                if (user.getUserForbiddenAbnormal().getAbnormalMsg().isEmpty()) {
                    tvAccountException.setText(R.string.abnormalMsg);
                } else {
                    tvAccountException.setText(user.getUserForbiddenAbnormal().getAbnormalMsg());
                }
                tvAccountException.setVisibility(View.VISIBLE);
            } else {
                tvAccountException.setVisibility(View.GONE);
            }
        }

        // Tourists never get the description. For other users it is written only when the state is
        // above 0 or the marriage is expired; otherwise both labels keep their current text.
        if (user.getLoginTimeRange() != null && !AuthGuard.checkTouristLogin(context, false)) {
            if (user.getLoginTimeRange().getState() > 0 || UserPrefs.isMarriageIsExpired()) {
                tvLoginState.setText(user.getLoginTimeRange().getDesc());
                tvLoginStateRight.setText(user.getLoginTimeRange().getDesc());
            }
        }

        // ivHead2 shows the video cover image, or the default picture when there is none.
        if (user.getHeadImg() != null && !TextUtils.isEmpty(user.getHeadImg().getVideoImgUrl())) {
            ImageLoaderHelper.displayImage2(ivHead2, user.getHeadImg().getVideoImgUrl());
        } else {
            ivHead2.setImageResource(R.mipmap.ic_default);
        }

        // 视频认证
        if (user.getAuthVideo() != null && user.getAuthVideo().getAuthState() == 2) {
            // Auth state 2 is the only state that shows the video frame with the
            // already_video_auth text; any other state or a missing auth shows the no-video frame.
            if (user.getHeadImg() != null && user.getHeadImg().getVideoImgUrl() != null && !user.getHeadImg().getVideoImgUrl().isEmpty()) {
                ImageLoaderHelper.displayImage2(ivVideoHead, user.getHeadImg().getVideoImgUrl());
            } else {
                ImageLoader2.loadResource(ivVideoHead, R.mipmap.ic_default);
            }

            flVideo.setVisibility(View.VISIBLE);
            flNoVideo.setVisibility(View.GONE);
            tvVideo.setText(R.string.already_video_auth);
        } else {
            flVideo.setVisibility(View.GONE);
            flNoVideo.setVisibility(View.VISIBLE);
        }

        // 心情动态
        if (user.getResumeZone() != null && user.getResumeZone().getCount() != 0) {
            // Counts above 99 are capped. For example, 150 shows "99" plus the extra add label,
            // while 42 shows "42". A zero or missing zone hides the whole mood section.
            if (user.getResumeZone().getCount() > 99) {
                tvMoodDynamicAdd.setVisibility(View.VISIBLE);
                tvNumMoodDynamic.setText("99");
            } else {
                tvNumMoodDynamic.setText("" + user.getResumeZone().getCount());
            }
            tvMoodTitle.setVisibility(View.VISIBLE);
            vMood1.setVisibility(View.VISIBLE);
            vMood2.setVisibility(View.VISIBLE);
            rlMoodDynamic.setVisibility(View.VISIBLE);
        } else {
            tvMoodTitle.setVisibility(View.GONE);
            vMood1.setVisibility(View.GONE);
            vMood2.setVisibility(View.GONE);
            rlMoodDynamic.setVisibility(View.GONE);
        }

        // A new adapter is built on every refresh from the photo list and the nickname; the
        // view-check message becomes the tip only when it is not empty.
        PhotoAdapter adapter = new PhotoAdapter(user.getPhotoList(), context, false, userBean.getNickName(), 1);
        adapter.setTargetIndex(userId);
        if (!TextUtils.isEmpty(user.getViewOthersPhotoCheckMsg())) {
            adapter.setTipMessage(user.getViewOthersPhotoCheckMsg());
        }
        nsgvPhotos.setAdapter(adapter);

        // Each auth section is cached in its field and then drawn by ProfileViewHelper with false
        // as the last flag. The row click handlers later rely on these same objects.
        cardAuth = user.getGlobalIdentityInfo();
        ProfileViewHelper.setCardAuthState(cardAuth, tvCardName, tvCardNo, tvCardTime, false);
        professionAuth = user.getAuthJob();
        ProfileViewHelper.setProfessionState(professionAuth, ivProfession, tvProfession, tvProfessionState, tvInviteProAuth, context, false);
        educationAuth = user.getAuthEdu();
        ProfileViewHelper.setEducationState(educationAuth, ivEducation, tvEducation, tvEducationState, tvInviteEduAuth, context, false);
        carAuth = user.getAuthCar();
        ProfileViewHelper.setCarState(carAuth, ivCar, tvCar, tvCarState, tvInviteCarAuth, context, false);
        houseAuth = user.getAuthHouse();
        ProfileViewHelper.setHouseState(houseAuth, ivHouse, tvHouse, tvHouseState, tvInviteHouseAuth, context, false);
        // lastAuthView and currentDrawables are always set together by the row handlers, so the
        // expanded row's arrow can be restored after the redraw above.
        if (lastAuthView != null) {
            lastAuthView.setCompoundDrawablesWithIntrinsicBounds(
                    currentDrawables[0],
                    currentDrawables[1],
                    currentDrawables[2],
                    currentDrawables[3]
            );
        }
        // The uid is wrapped in full-width brackets; for example, 12345 becomes "（ID：12345）".
        tvUid.setText("（ID：" + user.getUid() + "）");
        ProfileTableUtil.fillProfileTable(tlInfo, userBean);

        // The standards table, its header block and its two dividers are shown or hidden together,
        // depending on whether the spouse data is valid.
        if (ViewUtils.isValid(user.getSpouse())) {
            ProfileTableUtil.fillStandardTable(tlStandard, user.getSpouse());
            tlStandard.setVisibility(View.VISIBLE);
            llDataStandard.setVisibility(View.VISIBLE);
            vStandard1.setVisibility(View.VISIBLE);
            vStandard2.setVisibility(View.VISIBLE);
        } else {
            tlStandard.setVisibility(View.GONE);
            llDataStandard.setVisibility(View.GONE);
            vStandard1.setVisibility(View.GONE);
            vStandard2.setVisibility(View.GONE);
        }

        ((UserActionPresenter) getPresenter()).requestDetail(userId);

        // The bottom action bar appears only after a profile has been shown.
        flBottom.setVisibility(View.VISIBLE);

        // Also posts the heart-state events, so every showUserInfo call broadcasts this user's
        // like status.
        setHeartState(user.isCheckIsLove());

        // Needs both the greet frame visible and greetingHot above 10; for example, 11 shows the
        // icon and 10 hides it.
        ivGreetHot.setVisibility(flGreetHot.getVisibility() == View.VISIBLE && user.getGreetingHot() > 10 ? View.VISIBLE : View.GONE);

        // The hiding-status block follows the marriage-open flag, and its button text follows the
        // profile's hiding status.
        if (UserPrefs.isMarriageIsOpen()) {
            clYs.setVisibility(View.VISIBLE);
        } else {
            clYs.setVisibility(View.GONE);
        }
        setOpenYsState(user.isUserHidingStatus());

        // 添加消息
        noteDivider.setVisibility(user.getMsgEnterShow() == 1 ? View.VISIBLE : View.GONE);
        // Only msgEnterShow equal to 1 shows the divider and the send-note entry; any other value
        // hides both.
        tvSendNote.setVisibility(user.getMsgEnterShow() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Shows at most four received gifts, while the count label uses the server total. For example,
     * a list of 7 gifts with a total of 7 shows the first four items and the text "7".
     */
    @Override
    public void showGiftCount(GiftCountResponse giftCountResponse) {
        // A null response, null result or empty list hides the gift row, its header and both
        // dividers.
        if(giftCountResponse != null && giftCountResponse.getResult() != null && giftCountResponse.getResult().getList().size() > 0){
            rvGiftDatas.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            tvReceGiftCount.setText("" + giftCountResponse.getResult().getTotal());
            if (giftCountResponse.getResult().getList().size() > 4) {
                // The first four entries are copied into a new list, so the adapter never sees
                // more than four items.
                List data = new ArrayList<>();
                data.add(giftCountResponse.getResult().getList().get(0));
                data.add(giftCountResponse.getResult().getList().get(1));
                data.add(giftCountResponse.getResult().getList().get(2));
                data.add(giftCountResponse.getResult().getList().get(3));
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, data);
            } else {
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, giftCountResponse.getResult().getList());
            }
            rvGiftDatas.setAdapter(giftAdapter);
            llReceGift.setVisibility(View.VISIBLE);
            llReceivedGift.setVisibility(View.VISIBLE);
            vGift1.setVisibility(View.VISIBLE);
            vGift2.setVisibility(View.VISIBLE);
        }else{
            llReceGift.setVisibility(View.GONE);
            llReceivedGift.setVisibility(View.GONE);
            vGift1.setVisibility(View.GONE);
            vGift2.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the heart icon and posts PositionFlag for this user. When the host is InfoActivity,
     * it also posts exactly one of FlagHolder, ToggleHolder or SwitchHolder, chosen by the class
     * name InfoActivity reports as its origin.
     */
    @Override
    public void setHeartState(boolean isLike) {
        tvHeartUser.setCompoundDrawablesWithIntrinsicBounds(isLike ? R.mipmap.ic_info_heart_on : R.mipmap.ic_info_heart, 0, 0, 0);
        BaseUtils.postEvent(new PositionFlag(userId, isLike));
        if (context instanceof InfoActivity) {
            String classname = ((InfoActivity) context).getFromClassName();
            // An empty origin name, or one that matches none of the three activities, posts only
            // PositionFlag.
            if (!TextUtils.isEmpty(((InfoActivity) context).getFromClassName())) {
                if (classname.equals(AreaActivity.class.getName())) {
                    BaseUtils.postEvent(new FlagHolder(isLike));
                } else if (classname.equals(LoveActivity.class.getName())) {
                    BaseUtils.postEvent(new ToggleHolder(isLike));
                } else if (classname.equals(SearchUidActivity.class.getName())) {
                    BaseUtils.postEvent(new SwitchHolder(isLike));
                }
            }
        }
    }

    /**
     * Closes the stored blacklist dialog only if one exists and is still showing.
     */
    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Both views are checked for null, so a call while the views are unbound does nothing. A true
     * value shows the close texts and false shows the open texts.
     */
    @Override
    public void setOpenYsState(boolean open) {

        if (btnOpenYs != null && tvOpenYsTip != null) {
            btnOpenYs.setText(open ? R.string.close_ys : R.string.open_ys);
            tvOpenYsTip.setText(open ? R.string.close_ys_tip : R.string.open_ys_tip);
        }

    }

    /**
     * Builds the presenter instance that createPresenter returns to the base class.
     */
    public UserActionPresenter attachPresenter() {
        return new UserActionPresenter();
    }


    /**
     * Binds every click handler once the views exist. Most handlers share one gate: stop if the
     * tourist check returns true, then continue only if checkEnterStatus passes.
     */
    @Override
    protected void onViewBound() {

        // Casts context to Activity and finishes it, closing the whole host screen.
        ClickUtils.setOnClick(ivBack, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                ((Activity)context).finish();
            }
        });

        // Opens the blacklist dialog with mode 1 for this user and keeps it so dismissDialog can
        // close it later.
        ClickUtils.setOnClick(ivMeInfoSetting, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context))
                        dialog = DialogUtils.showBlackListDialog(context, (ActionPresenter) getPresenter(), 1, userId);
                }
            }
        });

        // The label and the whole login-state row both open the VIP dialog with the current
        // login-range state. They assume userInfo has loaded.
        ClickUtils.setOnClick(tvLoginState, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (userInfo.getLoginTimeRange() != null) {
                    if (AuthGuard.checkEnterStatus(context))
                        ProfileBinder.showVipDialog(context, userInfo.getLoginTimeRange().getState());
                }
            }
        });

        ClickUtils.setOnClick(clLoginState, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (userInfo.getLoginTimeRange() != null) {
                    if (AuthGuard.checkEnterStatus(context))
                        ProfileBinder.showVipDialog(context, userInfo.getLoginTimeRange().getState());
                }
            }
        });

        // Sends the logged-in user's id together with the profile owner's id taken from userBean.
        ClickUtils.setOnClick(tvContactShe, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (AuthGuard.checkTouristLogin(context, true)) {
                    return;
                }
                ((UserActionPresenter) getPresenter()).requestAction(UserPrefs.getUserId(), userBean.getUserId());
            }
        });

        // This handler has no tourist or enter-status gate; it goes straight to the presenter with
        // the id and nickname.
        ClickUtils.setOnClick(flWechat, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ((UserActionPresenter) getPresenter()).enterChat(context, userId, userBean.getNickName());
            }
        });

        ClickUtils.setOnClick(flVideo, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        if (videoHelper == null)
                            videoHelper = new VideoPlayPresenter();
                        videoHelper.playVideo(context, userId);
                    }
                }
            }
        });

        // Relation code 5 is the video invitation. Codes 1 to 4 below are profession, education,
        // car and house.
        ClickUtils.setOnClick(flNoVideo, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                requestRelation(5);
            }
        });

        ClickUtils.setOnClick(rlMoodDynamic, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        ActivityNavigator.openMoodUser(context, 0, userId);
                    }
                }
            }
        });

        ClickUtils.setOnClick(tvInviteProAuth, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                requestRelation(1);
            }
        });

        ClickUtils.setOnClick(tvInviteEduAuth, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                requestRelation(2);
            }
        });
        ClickUtils.setOnClick(tvInviteCarAuth, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                requestRelation(3);
            }
        });
        ClickUtils.setOnClick(tvInviteHouseAuth, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                requestRelation(4);
            }
        });
        // Rows with job state 0 cannot expand. A second tap on the same row collapses it.
        // Otherwise the panel shows the passed details for state 2, or the submitted details with
        // a status line and the invite link for any other state.
        ClickUtils.setOnClick(rlProfession, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (professionAuth != null && professionAuth.getJobState() != 0) {
                    // toggleAuthView has already restored the previous row's arrow. It returns
                    // true only when this row was the one expanded, and in that case the panel is
                    // now closed.
                    if (toggleAuthView(tvProfessionState)) {
                        return;
                    }
                    hideAllNowMarks();
                    ivProfessionNow.setVisibility(View.VISIBLE);
                    lastAuthView = tvProfessionState;
                    // Captured before the arrow is changed, so a later collapse restores the row
                    // exactly as ProfileViewHelper drew it.
                    savedDrawables = tvProfessionState.getCompoundDrawables();
                    if (professionAuth.getJobState() == 2) {
                        tvAuOne.setText(professionAuth.getProfession() + "   " + professionAuth.getFunction());
                        // authType must be a valid index into JOB_AUTH_TYPES.
                        tvAuTwo.setText("通过" + Constants.JOB_AUTH_TYPES[professionAuth.getAuthType()] + "认证");
                        tvAuThree.setText("认证通过时间：" + professionAuth.getTimeTip());
                        tvProfessionState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.mipmap.ic_up_on), null);
                    } else {
                        tvAuOne.setText("行业/职能：" + professionAuth.getProfession() + professionAuth.getFunction());
                        tvAuTwo.setText("职位：" + professionAuth.getPosition());
                        tvProfessionState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.mipmap.ic_up_off), null);
                        // State 1 maps to the in-review text. Any other state that is not 2 maps
                        // to authStatusText(0), the not-submitted text.
                        if (professionAuth.getJobState() == 1) {
                            tvAuThree.setText(authStatusText(1));
                        } else {
                            tvAuThree.setText(authStatusText(0));
                        }
                        tvAuFour.setVisibility(View.VISIBLE);
                    }
                    // Captured after the arrow is set, so showUserInfo can reapply this look after
                    // a refresh.
                    currentDrawables = tvProfessionState.getCompoundDrawables();
                    llAuInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Works like the profession row but reads the education state, with EDUCATION_NAMES looked
        // up by the education value.
        ClickUtils.setOnClick(rlEducation, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (educationAuth != null && educationAuth.getEduState() != 0) {
                    if (toggleAuthView(tvEducationState)) {
                        return;
                    }
                    hideAllNowMarks();
                    ivEducationNow.setVisibility(View.VISIBLE);
                    lastAuthView = tvEducationState;
                    savedDrawables = tvEducationState.getCompoundDrawables();
                    if (educationAuth.getEduState() == 2) {
                        tvAuOne.setText(educationAuth.getSchoolName() + "   " + Constants.EDUCATION_NAMES.get(educationAuth.getEducation()));
                        tvAuTwo.setText("通过" + Constants.EDU_AUTH_TYPES[educationAuth.getAuthType()] + "认证");
                        tvAuThree.setText("认证通过时间：" + educationAuth.getTimeTip());
                        tvEducationState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.mipmap.ic_up_on), null);
                    } else {
                        tvAuOne.setText("毕业学校：" + educationAuth.getSchoolName());
                        tvAuTwo.setText("学历：" + Constants.EDUCATION_NAMES.get(educationAuth.getEducation()));
                        tvEducationState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.mipmap.ic_up_off), null);
                        if (educationAuth.getEduState() == 1) {
                            tvAuThree.setText(authStatusText(1));
                        } else {
                            tvAuThree.setText(authStatusText(0));
                        }
                        tvAuFour.setVisibility(View.VISIBLE);
                    }
                    currentDrawables = tvEducationState.getCompoundDrawables();
                    llAuInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only a car in state 2 expands. There is no pending branch, so the panel always shows the
        // passed details and tvAuFour is not touched.
        ClickUtils.setOnClick(rlCar, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (carAuth != null && carAuth.getCarState() == 2) {
                    if (toggleAuthView(tvCarState)) {
                        return;
                    }
                    hideAllNowMarks();
                    savedDrawables = tvCarState.getCompoundDrawables();
                    tvAuOne.setText(carAuth.getCarName());
                    tvAuTwo.setText("通过" + Constants.CAR_AUTH_TYPES[carAuth.getAuthType()] + "认证");
                    tvAuThree.setText("认证通过时间：" + carAuth.getTimeTip());
                    tvCarState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.ic_up_on), null);
                    lastAuthView = tvCarState;
                    currentDrawables = tvCarState.getCompoundDrawables();
                    llAuInfo.setVisibility(View.VISIBLE);
                    ivCarNow.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only a house in state 2 expands, showing the address, auth type and pass time, in the
        // same way as the car row.
        ClickUtils.setOnClick(rlHouse, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (houseAuth != null && houseAuth.getHouseState() == 2) {
                    if (toggleAuthView(tvHouseState)) {
                        return;
                    }
                    hideAllNowMarks();
                    savedDrawables = tvHouseState.getCompoundDrawables();
                    tvAuOne.setText(houseAuth.getAddr());
                    tvAuTwo.setText("通过" + Constants.HOUSE_AUTH_TYPES[houseAuth.getAuthType()] + "认证");
                    tvAuThree.setText("认证通过时间：" + houseAuth.getTimeTip());
                    tvHouseState.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.ic_up_on), null);
                    ivHouseNow.setVisibility(View.VISIBLE);
                    lastAuthView = tvHouseState;
                    currentDrawables = tvHouseState.getCompoundDrawables();
                    llAuInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the profession and education branches make this link visible, so it resends code 1
        // or 2 depending on which of those rows is expanded.
        ClickUtils.setOnClick(tvAuFour, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (lastAuthView == tvProfessionState) {
                    requestRelation(1);
                } else if (lastAuthView == tvEducationState) {
                    requestRelation(2);
                }
            }
        });
        // Opens the full basic-info view for this uid and resume after the enter-status check.
        ClickUtils.setOnClick(llDataInfo, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (AuthGuard.checkEnterStatus(context))
                    ProfileBinder.checkBasicInfo(context, userInfo.getUid(), userBean);
            }
        });
        // Opens the spouse-standard details after the enter-status check.
        ClickUtils.setOnClick(llDataStandard, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (AuthGuard.checkEnterStatus(context))
                    ProfileBinder.checkOccupationInfo(context, userInfo.getSpouse());
            }
        });
        // Shows a tip dialog first. Only its confirm button clears sendNoteMode and starts the
        // access check.
        ClickUtils.setOnClick(tvSendNote, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        DialogUtils2.showConfirmDialog(context, context.getString(R.string.tip), context.getString(R.string.send_note_after_tip),
                                context.getString(R.string.i_know), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sendNoteMode = false;
                                        chatPresenter.checkAccess(1);
                                    }
                                });
                    }
                }
            }
        });
        // Sets sendNoteMode to true before the same access check that the send-note button uses,
        // so showEmpty takes its gift branch.
        ClickUtils.setOnClick(tvChatUser, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        sendNoteMode = true;
                        chatPresenter.checkAccess(1);
                    }
                }
            }
        });
        // The cast types the null argument as LikeButton when asking the presenter to like this
        // user.
        ClickUtils.setOnClick(tvHeartUser, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        ((UserActionPresenter) getPresenter()).likeUser(userId, (LikeButton) null);
                    }
                }
            }
        });
        // Opens agreement page 5 for logged-in users who pass the enter check.
        ClickUtils.setOnClick(tvHelpAppointment, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        ((UserActionPresenter) getPresenter()).openAgreementPage(context, 5);
                    }
                }
            }
        });
        // Applies the same checks as the gift list's touch handler plus the enter-status check
        // before opening the gift screen for this user's IM account.
        ClickUtils.setOnClick(llReceivedGift, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        if (DialogUtils2.checkVip(context, true)) {
                            if (ViewUtils.isValid(userInfo.getImAccount())) {
                                ActivityNavigator.openGiftSend(context, true, userInfo.getImAccount().getAccount(), userId);
                            }
                        }
                    }
                }

            }
        });
        // Hands the VIP check and the greeting request to the presenter for this user.
        ClickUtils.setOnClick(flGreetHot, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        ((UserActionPresenter) getPresenter()).checkVipAndRequest(context, userId);
                    }
                }

            }
        });

        // The open/close hiding button is wired by ProfileBinder with the presenter and the user
        // id.
        ProfileBinder.bindOpenButton(btnOpenYs, (UserActionPresenter) getPresenter(), userId);
    }

    /**
     * Checks run in order: tourist, enter status, VIP, then presenter presence, and any failure
     * returns quietly. Only codes 1 to 5 reach the presenter; for example, 5 is sent while 0 or 6
     * is dropped.
     */
    public void requestRelation(int requetCode) {
        if (AuthGuard.checkTouristLogin(context, true)) {
            return;
        }
        if (!AuthGuard.checkEnterStatus(context)) {
            return;
        }
        if (!DialogUtils2.checkVip(context, true)) {
            return;
        }
        if (getPresenter() == null) {
            return;
        }
        if (requetCode > 0 && requetCode < 6) {
            ((UserActionPresenter) getPresenter()).requestRelation(userBean.getUserId(), requetCode);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each marker's space, so the rows do not shift when the
     * selection changes.
     */
    private void hideAllNowMarks() {
        ivProfessionNow.setVisibility(View.INVISIBLE);
        ivHouseNow.setVisibility(View.INVISIBLE);
        ivEducationNow.setVisibility(View.INVISIBLE);
        ivCarNow.setVisibility(View.INVISIBLE);
    }

    /**
     * Always restores the previous row's saved drawables first. If the tapped row is the one
     * already expanded, it also closes the panel, clears the markers and the selection, and
     * returns true; otherwise it returns false so the caller expands the new row.
     */
    private boolean toggleAuthView(TextView component) {
        if (lastAuthView != null) {
            lastAuthView.setCompoundDrawablesWithIntrinsicBounds(savedDrawables[0],
                    savedDrawables[1], savedDrawables[2], savedDrawables[3]);
        }
        if (lastAuthView == component) {
            llAuInfo.setVisibility(View.GONE);
            hideAllNowMarks();
            lastAuthView = null;
            savedDrawables = null;
            return true;
        }
        return false;
    }

    /**
     * Builds the coloured status line: 1 gives grey in review, 3 gives red failed, and any other
     * value gives red not submitted.
     */
    private Spanned authStatusText(int type) {
        if (type == 1) {
            return Html.fromHtml("认证状态：<font color='#aaaaaa'>认证审核中</font>");
        } else if (type == 3) {
            return Html.fromHtml("认证状态：<font color='#ff0000'>认证失败</font>");
        }
        return Html.fromHtml("认证状态：<font color='#ff0000'>未提交认证</font>");
    }

    /**
     * When sendNoteMode is true, sends a gift flow to the IM account if one exists. Otherwise it
     * opens the send-notes screen for this user.
     */
    @Override
    public void showEmpty() {
        if (sendNoteMode) {
            if (ViewUtils.isNotNull(userInfo.getImAccount())) {
                ((UserActionPresenter) getPresenter()).sendGift(context, userInfo.getImAccount().getAccount(), userId, userBean.getNickName(), 1);
            }
        } else {
            ActivityNavigator.openSendNotes(context, userId);
        }
    }

    /**
     * Only stores the flag; flGreetHot is updated from it the next time onContentViewCreated runs.
     */
    @Override
    public void setLoadingState(boolean show) {
        greetHotVisible = show;
    }

    /**
     * Returns this fragment typed as the callback interface that createView passes on.
     */
    public UserInfoCallback asInfoView() {
        return this;
    }

    /**
     * Its scroll listener drives the title-bar fade set up in onContentViewCreated.
     */
    @BindView(R.id.osv_main)
    ObservableScrollView osvMain;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_info_main)
    LinearLayout llInfoMain;
    @BindView(R.id.ll_received_gift)
    LinearLayout llReceivedGift;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Its height sets the scroll distance over which the title bar fades in.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_head2)
    ImageView ivHead2;
    @BindView(R.id.tv_no_video)
    TextView tvNoVideo;
    @BindView(R.id.fl_no_video)
    FrameLayout flNoVideo;
    @BindView(R.id.iv_video_no_head)
    ImageView ivVideoNoHead;
    @BindView(R.id.iv_vip2)
    ImageView ivVip2;
    @BindView(R.id.dctv_edit)
    DrawableRightCenterTextView dctvEdit;
    @BindView(R.id.dctv_setting)
    DrawableCenterTextView dctvSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_red_me)
    ImageView ivRedMe;
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;
    @BindView(R.id.ll_balance)
    ConstraintLayout llBalance;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_data_info)
    TextView tvDataInfo;
    @BindView(R.id.ll_data_info)
    LinearLayout llDataInfo;
    @BindView(R.id.iv_profession)
    ImageView ivProfession;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_profession_state)
    TextView tvProfessionState;
    @BindView(R.id.iv_profession_now)
    ImageView ivProfessionNow;
    @BindView(R.id.rl_mood_dynamic)
    RelativeLayout rlMoodDynamic;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_education_state)
    TextView tvEducationState;
    @BindView(R.id.iv_education_now)
    ImageView ivEducationNow;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_car_state)
    TextView tvCarState;
    @BindView(R.id.iv_car_now)
    ImageView ivCarNow;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.iv_house_now)
    ImageView ivHouseNow;
    /**
     * The four detail lines are shared by all auth rows, and each row handler rewrites them when
     * it expands.
     */
    @BindView(R.id.tv_au_one)
    TextView tvAuOne;
    @BindView(R.id.tv_au_two)
    TextView tvAuTwo;
    @BindView(R.id.tv_au_three)
    TextView tvAuThree;
    /**
     * Invite link inside the detail panel; its click resends the invitation for the expanded
     * profession or education row.
     */
    @BindView(R.id.tv_au_four)
    TextView tvAuFour;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_data_standard)
    LinearLayout llDataStandard;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_data_standard_more)
    TextView tvDataStandardMore;
    @BindView(R.id.tv_data_info_more)
    TextView tvDataInfoMore;
    @BindView(R.id.tv_num_mood_dynamic)
    TextView tvNumMoodDynamic;
    @BindView(R.id.tv_mood_dynamic)
    TextView tvMoodDynamic;
    @BindView(R.id.tv_mood_dynamic_add)
    TextView tvMoodDynamicAdd;
    @BindView(R.id.v_mood_1)
    View vMood1;
    @BindView(R.id.v_mood_2)
    View vMood2;
    @BindView(R.id.iv_greet_hot)
    ImageView ivGreetHot;
    @BindView(R.id.tv_greet)
    TextView tvGreet;
    @BindView(R.id.iv_me_info_red)
    ImageView ivMeInfoRed;
    @BindView(R.id.v_line_1)
    View vLine1;
    /**
     * Filled by showUserInfo and onBuyMarriageSuccess; a tap opens the VIP dialog.
     */
    @BindView(R.id.tv_login_state)
    TextView tvLoginState;
    @BindView(R.id.fl_main_info)
    FrameLayout flMainInfo;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.note_divider)
    View noteDivider;
    @BindView(R.id.tv_send_note)
    TextView tvSendNote;
    @BindView(R.id.tv_tem_id)
    TextView tvTemId;
    @BindView(R.id.tv_wechat_alert)
    TextView tvWechatAlert;

    @BindView(R.id.ll_triangle)
    LinearLayout llTriangle;

    /**
     * Alternative shield label, shown in place of tvShield in onContentViewCreated.
     */
    @BindView(R.id.tv_shield1)
    TextView tvShield1;
}
