/*
 * Shows another user's profile page. onCreate reads the target user id from the arguments and
 * loadData asks the UserActionPresenter for data. The presenter answers through bindInfo, which
 * fills the header, signature, photos, verification rows, mood card, detail and partner-standard
 * lists and bottom buttons, and stores profile, user and the auth sub-objects. The click handlers
 * wired in onViewBound read those fields when they run, and gift data arrives separately through
 * updateGiftView. EventBus handlers refresh the page, the online-status text and the blacklist
 * flag, while chatMode, set by the chat and send-note buttons, decides what showEmpty does.
 */
package com.belnenix.yiban.modules.formal.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.base.presenter.VideoPlayPresenter;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.PositionFlag;
import com.belnenix.yiban.event.FlagHolder;
import com.belnenix.yiban.event.ToggleHolder;
import com.belnenix.yiban.event.SwitchHolder;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileViewHelper2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.home.activity.SearchUidActivity;
import com.belnenix.yiban.modules.marriage.model.ApplyResult;
import com.belnenix.yiban.modules.me.adapter.GiftReceAdapter;
import com.belnenix.yiban.modules.me.adapter.PhotoAdapter;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.user.model.UserRefreshEvent;
import com.belnenix.yiban.modules.user.model.BlackStatus;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.MoreTextView2;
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
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

/**
 * 用户个人信息界面
 */
public class FormalTwoInfoFragment extends BaseMvpFragment implements EmptyView, SwitchView, UserInfoCallback {

    /**
     * Gift card container; tapping it opens the gift page, and updateGiftView hides it when the
     * response has no gifts.
     */
    @BindView(R.id.cl_gift)
    ConstraintLayout clGift;
    @BindView(R.id.iv_me_info_setting)
    ImageView ivMeInfoSetting;
    @BindView(R.id.iv_me_info_red)
    ImageView ivMeInfoRed;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.rv_gift_datas)
    RecyclerView rvGiftDatas;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;
    @BindView(R.id.tv_gift_count_add)
    TextView tvGiftCountAdd;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.iv_content_right)
    ImageView ivContentRight;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.cl_wechat)
    ConstraintLayout clWechat;
    @BindView(R.id.osv_main)
    ObservableScrollView osvMain;
    @BindView(R.id.btn_formal_no_info)
    Button btnFormalNoInfo;
    @BindView(R.id.btn_open_ys)
    Button btnOpenYs;
    @BindView(R.id.tv_open_ys_tip)
    TextView tvOpenYsTip;
    @BindView(R.id.v_ta_space)
    View vTaSpace;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.dctv_setting)
    DrawableCenterTextView dctvSetting;
    @BindView(R.id.v_line_10)
    View vLine10;
    @BindView(R.id.v_line_11)
    View vLine11;
    @BindView(R.id.v_line_12)
    View vLine12;
    @BindView(R.id.v_line_13)
    View vLine13;
    @BindView(R.id.v_line_14)
    View vLine14;
    @BindView(R.id.v_line_15)
    View vLine15;
    /**
     * Read only once, in onContentViewCreated, to show or hide flGreetHot. A value written later
     * by setLoadingState does not change the visibility already set.
     */
    private boolean greetHotEnabled = true;

    /**
     * Returns this fragment as the UserInfoCallback, so presenter callbacks such as bindInfo and
     * updateGiftView land on this instance.
     */
    @Override
    public MvpView createView() {
        return asView();
    }

    /**
     * The presenter built here is a UserActionPresenter, which is what every (UserActionPresenter)
     * getPresenter() cast in this class relies on.
     */
    @Override
    public BaseModel createPresenter() {
        return attachPresenter();
    }

    /**
     * Id of the profile being shown. It stays 0 when no arguments were supplied, and it is
     * compared with event ids and sent to the presenter, either as a number or as a string.
     */
    private int userId;

    /**
     * Stores the id under the "userId" key that onCreate reads back. Fragment arguments are kept
     * when the system recreates the fragment, so the id survives that too.
     */
    public static FormalTwoInfoFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        FormalTwoInfoFragment fragment = new FormalTwoInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the id before anything else uses it, then sets the layout, creates presenter2 (the
     * chat and send-note buttons call it), and registers with BaseUtils.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
        }
        setContentLayout(R.layout.fragment_formal_two_me);
        presenter2 = new ViewActionHelper(this);
        BaseUtils.register(this);
    }

    /**
     * Retry re-sends only submitContent with the id as text (for example 42 becomes "42"); unlike
     * loadData it does not call refreshStatus.
     */
    @Override
    protected void onRetry() {
        ((UserActionPresenter) getPresenter()).submitContent(userId + "");
    }

    /**
     * refreshStatus is issued before submitContent; both go through the same presenter cast.
     */
    @Override
    protected void loadData() {
        ((UserActionPresenter) getPresenter()).refreshStatus();
        ((UserActionPresenter) getPresenter()).submitContent(userId + "");

    }


    /**
     * Reacts only when the event asks for a refresh and names this page's user; a refresh for
     * another user id is ignored. It calls requestDetail rather than repeating loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRefreshEvent event) {
        if (event.isRefresh() && userId == event.getUserId()) {
            ((UserActionPresenter) getPresenter()).requestDetail(userId);
        }

    }

    /**
     * Three outcomes: success with a login time range shows the time text and hides tvSee; success
     * without a range, or a failed or null result, hides the time and shows tvSee. Nothing changes
     * while tvStatusTime is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMarriageSuccess(ApplyResult result) {
        if (result != null && result.getSuccess() && tvStatusTime != null) {
            if (profile != null && profile.getLoginTimeRange() != null) {
                tvStatusTime.setText(profile.getLoginTimeRange().getTimeText());
                tvStatusTime.setVisibility(View.VISIBLE);
                tvSee.setVisibility(View.GONE);
            } else {
                tvStatusTime.setVisibility(View.GONE);
                tvSee.setVisibility(View.VISIBLE);
            }
        } else if (tvStatusTime != null) {
            tvStatusTime.setVisibility(View.GONE);
            tvSee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last blacklist flag received through a BlackStatus event; a null event leaves the previous
     * value.
     */
    private boolean isBlack;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBlackEvent(BlackStatus status) {
        if (null != status) {
            // Overwritten on every non-null event, so the most recent event wins.
            isBlack = status.isAddBlack();
        }

    }


    /**
     * Runs once the content view exists. It sets up the header icons and the title colouring
     * driven by scrolling, and routes taps on the gift list to the gift page.
     */
    @Override
    public void onContentViewCreated(View contentView) {
        ivMeInfoSetting.setVisibility(View.VISIBLE);
        dctvSetting.setVisibility(View.GONE);
        ivMeInfoSetting.setImageResource(R.mipmap.ic_more_icon);

        tvEditInfo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.formal_three_lianxi), null, null, null);
        tvEditInfo.setText(getResources().getString(R.string.formal_help_contact));
        ivBack.setVisibility(View.VISIBLE);
        tvAccoutTitle.setText(R.string.online_status);//登录状态

        // Uses greetHotEnabled as it is at this moment; bindInfo later shows ivGreetHot only if
        // this container is visible.
        flGreetHot.setVisibility(greetHotEnabled ? View.VISIBLE : View.GONE);
        // Gives tvGreet a two-colour gradient with a 16dp radius. btnOpenYs then receives white, a
        // 23dp radius, the main colour and a 1dp width through setStroke.
        ShapeBackgrounds.setGradient(tvGreet,
                new int[]{context.getResources().getColor(R.color.c_40d6bd),
                        context.getResources().getColor(R.color.c_33c1cb)},
                ViewUtils.dp2px(context, 16.0F));
        //动心开启的圆角按钮
        ShapeBackgrounds.setStroke(btnOpenYs,
                context.getResources().getColor(R.color.white),
                (float) ViewUtils.dp2pxInt(context, 23.0F),
                context.getResources().getColor(R.color.c_main),
                ViewUtils.dp2pxInt(context, 1.0F));

        //滑动 改变主页的顶部的列表栏的背景颜色透明度
        osvMain.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            // Fades the header in while the page scrolls over the avatar. alpha = (y / head
            // height) * 255; for example, a 600px head at y = 300 gives 127.5, cast to 127.
            // Negative y is clamped to 0, so an overscroll keeps the header fully transparent.
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Once y reaches the head height the colours are no longer updated and keep their
                // last value; only the title name becomes visible.
                if (y < ivHead.getHeight()) {
                    double curY = y >= 0 ? y : 0;
                    double maxY = ivHead.getHeight();
                    int alpha = (int) ((curY / maxY) * 255);
                    // Builds a colour string from the alpha and the fixed RGB suffix, so the
                    // header background and icon tints share one opacity.
                    rlHeadTitle.setBackgroundColor(Color.parseColor("#" + ViewUtils.toHex(alpha) + "ffffff"));
                    ivMeInfoSetting.setColorFilter(Color.parseColor("#" + ViewUtils.toHex((int) alpha) + "222222"));
                    ivBack.setColorFilter(Color.parseColor("#" + ViewUtils.toHex((int) alpha) + "222222"));
                    tvTitleName.setVisibility(View.GONE);
                } else {
                    tvTitleName.setVisibility(View.VISIBLE);
                }
            }

        });

        // Every path returns true, so this listener consumes all touches on the gift list and the
        // list does not handle them itself. Only ACTION_UP does anything.
        rvGiftDatas.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A restricted account stops here; unlike the clGift click, this path does not
                    // also check AuthGuard.isAllowed.
                    if (AuthGuard.isRestricted(context, true)) {
                        return true;
                    }
                    if (DialogUtils2.isPassed(context, true)) {
                        // Opens the gift page only when a profile has been bound and it carries an
                        // IM account; otherwise the tap is swallowed with no effect.
                        if (profile != null && ViewUtils.isNotNull(profile.getImAccount())) {
                            ActivityNavigator.openGiftPage(context, true, profile.getImAccount().getAccount(), userId);
                        }
                        return true;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Besides the avatar, its height is the scroll distance over which the header fades in.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;//头像
    /**
     * Shown or hidden together with tvSee, always in opposite states, by bindInfo and
     * onBuyMarriageSuccess.
     */
    @BindView(R.id.tv_status_time)
    TextView tvStatusTime;//时间段
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_except)
    TextView tvExcept;
    @BindView(R.id.mtv_content)
    MoreTextView2 mtvContent;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.rl_my_account)
    RelativeLayout rlMyAccount;
    @BindView(R.id.v_my_account)
    View vMyAccount;
    @BindView(R.id.ll_edit_account)
    LinearLayout llEditAccount;
    @BindView(R.id.tv_accout_title)
    TextView tvAccoutTitle;
    @BindView(R.id.tv_account_exception)
    TextView tvAccountException;
    @BindView(R.id.tv_wechat_alert)
    TextView tvWechatAlert;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_head)
    ImageView ivWxHead;
    @BindView(R.id.iv_video_head)
    ImageView ivVideoHead;
    @BindView(R.id.iv_play_video)
    ImageView ivPlayVideo;
    @BindView(R.id.tv_auth_video_state)
    TextView tvAuthVideoState;
    @BindView(R.id.cl_video_auth)
    ConstraintLayout clVideoAuth;
    @BindView(R.id.nsgv_photos)
    NoScrollGridView nsgvPhotos;
    @BindView(R.id.cl_photos)
    ConstraintLayout clPhotos;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_card_info_name)
    TextView tvCardInfoName;
    @BindView(R.id.tv_card_info_no)
    TextView tvCardInfoNo;
    @BindView(R.id.tv_card_info_edit)
    TextView tvCardInfoEdit;
    @BindView(R.id.tv_card_info_time)
    TextView tvCardInfoTime;
    @BindView(R.id.cl_card_info)
    ConstraintLayout clCardInfo;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_profession_name)
    TextView tvProfessionName;
    @BindView(R.id.iv_profession)
    ImageView ivProfession;
    @BindView(R.id.tv_profession_info_name)
    TextView tvProfessionInfoName;
    @BindView(R.id.tv_profession_name2)
    TextView tvProfessionName2;
    @BindView(R.id.tv_profession_state)
    TextView tvProfessionState;
    @BindView(R.id.tv_invite_job)
    TextView tvInviteJob;
    @BindView(R.id.cl_profession_info)
    ConstraintLayout clProfessionInfo;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_edu_name)
    TextView tvEduName;
    @BindView(R.id.iv_edu)
    ImageView ivEdu;
    @BindView(R.id.tv_profession_edu_name)
    TextView tvProfessionEduName;
    @BindView(R.id.tv_edu_name2)
    TextView tvEduName2;
    @BindView(R.id.tv_edu_state)
    TextView tvEduState;
    @BindView(R.id.tv_invite_edu)
    TextView tvInviteEdu;
    @BindView(R.id.cl_edu_info)
    ConstraintLayout clEduInfo;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_name2)
    TextView tvCarName2;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_profession_car_name)
    TextView tvProfessionCarName;
    @BindView(R.id.tv_car_state)
    TextView tvCarState;
    @BindView(R.id.tv_invite_car)
    TextView tvInviteCar;
    @BindView(R.id.cl_car_info)
    ConstraintLayout clCarInfo;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_name2)
    TextView tvHouseName2;
    @BindView(R.id.iv_house)
    ImageView ivHouse;
    @BindView(R.id.tv_profession_house_name)
    TextView tvProfessionHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_invite_house)
    TextView tvInviteHouse;
    @BindView(R.id.cl_house_info)
    ConstraintLayout clHouseInfo;
    @BindView(R.id.tv_mood_wave)
    TextView tvMoodWave;
    @BindView(R.id.tv_mood_count)
    TextView tvMoodCount;
    @BindView(R.id.tv_mood_count_add)
    TextView tvMoodCountAdd;
    @BindView(R.id.tv_mood_content)
    TextView tvMoodContent;
    @BindView(R.id.iv_mood)
    ImageView ivMood;
    @BindView(R.id.cl_mood_wave)
    ConstraintLayout clMoodWave;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_detail_info_right)
    ImageView ivDetailInfoRight;
    @BindView(R.id.ll_detail_info)
    LinearLayout llDetailInfo;
    @BindView(R.id.tv_standard_choose)
    TextView tvStandardChoose;
    @BindView(R.id.iv_standard_choose_right)
    ImageView ivStandardChooseRight;
    @BindView(R.id.ll_standard_choose_info)
    LinearLayout llStandardChooseInfo;
    @BindView(R.id.iv_no_standard)
    ImageView ivNoStandard;
    @BindView(R.id.iv_not_gift)
    ImageView ivNotGift;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.iv_gift_right)
    ImageView ivGiftRight;
    @BindView(R.id.tv_greet)
    TextView tvGreet;
    @BindView(R.id.cl_check_score)
    ConstraintLayout clCheckScore;
    @BindView(R.id.ll_no_info)
    LinearLayout llNoInfo;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.cl_detail)
    ConstraintLayout clDetail;
    @BindView(R.id.cl_choose_standard)
    ConstraintLayout clChooseStandard;
    @BindView(R.id.cl_auth)
    ConstraintLayout clAuth;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.v_line_3)
    View vLine3;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.ll_mtv_content)
    ConstraintLayout llMtvContent;

    @BindView(R.id.v_line_4)
    View vLine4;
    @BindView(R.id.v_line_5)
    View vLine5;
    @BindView(R.id.v_line_6)
    View vLine6;
    @BindView(R.id.v_line_7)
    View vLine7;
    @BindView(R.id.v_line_8)
    View vLine8;
    @BindView(R.id.v_line_9)
    View vLine9;
    @BindView(R.id.v_location_line_1)
    View vLocationLine1;
    @BindView(R.id.v_location_line_2)
    View vLocationLine2;
    @BindView(R.id.v_location_line_3)
    View vLocationLine3;
    @BindView(R.id.v_location_line_4)
    View vLocationLine4;
    @BindView(R.id.v_location_line_5)
    View vLocationLine5;
    @BindView(R.id.tv_vd)
    TextView tvVd;
    @BindView(R.id.tv_1)
    TextView tv1;
    /**
     * A new adapter is created on every updateGiftView call that has gifts.
     */
    private GiftReceAdapter giftAdapter;

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_check_score)
    TextView tvCheckScore;
    @BindView(R.id.tv_check_score_content)
    TextView tvCheckScoreContent;


    @BindView(R.id.formal_rl_job_rz)
    RelativeLayout formalRlJobRz;
    @BindView(R.id.tv_rz_msg)
    TextView tvRzMsg;

    @BindView(R.id.v_line_score)
    View vLineScore;
    @BindView(R.id.tv_photos)
    TextView tvPhotos;
    @BindView(R.id.tv_help_appointment)
    TextView tvHelpAppointment;

    /**
     * Only records the flag; it affects flGreetHot only when called before onContentViewCreated.
     */
    @Override
    public void setLoadingState(boolean state) {
        greetHotEnabled = state;
    }

    /**
     * Dialog returned by showMoreDialog from the settings icon; dismissLoading closes it if it is
     * still showing.
     */
    private Dialog loadingDialog;
    /**
     * Last profile passed to bindInfo and null before that. Click handlers, updateMoodCount and
     * showEmpty read it when they run.
     */
    private UserProfile profile;

    //心动标签
    @BindView(R.id.tv_heart_user)
    DrawableCenterTextView tvHeartUser;

    //打招呼按钮
    @BindView(R.id.fl_greet_hot)
    FrameLayout flGreetHot;
    /**
     * Shown by bindInfo only when flGreetHot is visible and greetingHot is above 10.
     */
    @BindView(R.id.iv_greet_hot)
    ImageView ivGreetHot;
    @BindView(R.id.tv_chat_user)
    DrawableCenterTextView tvChatUser;


    /**
     * Wires every click handler. The handlers read profile, user and the auth fields at click
     * time, so the values from the latest bindInfo are the ones used. Most of them first return if
     * AuthGuard.isRestricted(context, true) or if AuthGuard.isAllowed fails.
     */
    @Override
    protected void onViewBound() {
        //所有的回调
        ClickUtils.setOnClick(ivBack, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ((Activity) context).finish();
            }
        });
        // Opens the more-actions dialog with mode 1 for this user and keeps the dialog so
        // dismissLoading can close it.
        ClickUtils.setOnClick(ivMeInfoSetting, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                loadingDialog = DialogUtils.showMoreDialog(context, (ActionPresenter) getPresenter(), 1, userId);
            }
        });

        ClickUtils.setOnClick(rlMyAccount, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Dereferences profile directly, so this relies on bindInfo having run; it passes
                // the login-range status through to ProfileBinder.
                if (profile.getLoginTimeRange() != null && AuthGuard.isAllowed(context)) {
                    ProfileBinder.openAccountStatus(context, profile.getLoginTimeRange().getStatus());
                }
            }
        });


        // Sends the logged-in user's id from UserPrefs together with the shown user's id from the
        // resume.
        ClickUtils.setOnClick(llEditAccount, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Only the restriction check applies here; isAllowed is not consulted.
                if (AuthGuard.isRestricted(context, true)) {
                    return;
                }
                ((UserActionPresenter) getPresenter()).requestAction(UserPrefs.getUserId(), user.getUserId());

            }
        });

        // Starts a chat using the shown user's nickname from the resume; this handler has no
        // AuthGuard checks.
        ClickUtils.setOnClick(clWechat, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                ((UserActionPresenter) getPresenter()).enterChat(context, userId, user.getNickName());
            }

        });

        ClickUtils.setOnClick(clVideoAuth, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Plays the video when the auth video state is 2; any other state, or no auth
                // video, goes to requestAuth(5).
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                if (profile.getAuthVideo() != null && profile.getAuthVideo().getState() == 2) {
                    // The helper is created on first use and kept, so later taps reuse the same
                    // VideoPlayPresenter; both branches end in the same playVideo call.
                    if (videoAuthHelper == null) {
                        videoAuthHelper = new VideoPlayPresenter();
                        videoAuthHelper.playVideo(context, userId);
                    } else {
                        videoAuthHelper.playVideo(context, userId);
                    }
                } else {
                    requestAuth(5);
                }
            }
        });

        ClickUtils.setOnClick(clMoodWave, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // After the guards, opens the mood page with 0 and this user's id.
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                ActivityNavigator.openMoodPage(context, 0, userId);
            }
        });

        //个人资料
        ClickUtils.setOnClick(clDetail, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Opens the detail page with the profile's uid and the resume; unlike most
                // handlers, it needs only isAllowed, not the restriction check.
                if (AuthGuard.isAllowed(context)) {
                    ProfileBinder.openDetailInfo(context, profile.getUid(), user);

                }
            }
        });

        ClickUtils.setOnClick(clChooseStandard, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Passes the spouse object, which may be null, since bindInfo hides
                // clChooseStandard when it is null.
                if (AuthGuard.isAllowed(context)) {
                    ProfileBinder.checkOccupationInfo(context, profile.getSpouse());
                }
            }
        });

        ClickUtils.setOnClick(tvChatUser, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Sets chatMode to true before presenter2.check(1), so showEmpty takes the
                // gift-sending branch.
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                chatMode = true;
                presenter2.check(1);

            }
        });



        ClickUtils.setOnClick(tvHeartUser, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Likes this user with a null second argument; updateHeartButton is the method
                // that redraws the heart icon.
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                ((UserActionPresenter) getPresenter()).likeUser(userId, null);

            }
        });


        ClickUtils.setOnClick(tvSendNote, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Shows a tip dialog first; nothing is checked through presenter2 until its button
                // is pressed.
                if (!AuthGuard.isRestricted(context, true) && AuthGuard.isAllowed(context)) {

                    DialogUtils2.showTipDialog(context, context.getString(R.string.tip),
                            context.getString(R.string.send_note_after_tip),
                            context.getString(R.string.i_know),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // chatMode is set to false only when the tip's button is
                                    // clicked, so showEmpty then opens the send-note page.
                                    chatMode = false;
                                    presenter2.check(1);

                                }
                            });
                }
            }
        });


        ClickUtils.setOnClick(clGift, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Needs the auth guards, DialogUtils2.isPassed and an IM account on the profile
                // before the gift page opens; if any fails, the tap does nothing.
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                if (DialogUtils2.isPassed(context, true)) {
                    if (ViewUtils.isNotNull(profile.getImAccount())) {
                        ActivityNavigator.openGiftPage(context, true, profile.getImAccount().getAccount(), userId);
                    }
                }
            }
        });

        //招呼堆
        ClickUtils.setOnClick(flGreetHot, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // After the guards, checkVipAndRequest receives the context and this user's id.
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                ((UserActionPresenter) getPresenter()).checkVipAndRequest(context, userId);
            }
        });
        ClickUtils.setOnClick(tvCardName, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Expands the card info only when the global identity state is 2; otherwise,
                // unlike the other rows, it does nothing and never calls requestAuth.
                if (cardAuth != null && cardAuth.getGlobalIdentityState() == 2) {
                    ProfileViewHelper2.toggleInfo(clCardInfo, tvCardName, context);

                }
            }
        });

        ClickUtils.setOnClick(tvProfessionName, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // With no job auth object the tap requests auth type 1; otherwise it toggles the
                // info panel, passing whether the job state equals 2.
                if (professionAuth != null) {
                    if (professionAuth.getJobState() == 2) {
                        ProfileViewHelper2.toggleStateInfo(true, clProfessionInfo, tvProfessionName, context);
                    } else {
                        ProfileViewHelper2.toggleStateInfo(false, clProfessionInfo, tvProfessionName, context);

                    }
                } else {
                    requestAuth(1);
                }
            }
        });

        ClickUtils.setOnClick(tvEduName, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Same pattern as the job row with auth type 2: a null edu auth requests auth,
                // otherwise the panel toggles with a flag for state 2.
                if (eduAuth != null) {
                    if (eduAuth.getEduState() == 2) {
                        ProfileViewHelper2.toggleStateInfo(true, clEduInfo, tvEduName, context);
                    } else {
                        ProfileViewHelper2.toggleStateInfo(false, clEduInfo, tvEduName, context);

                    }
                } else {
                    requestAuth(2);
                }
            }
        });

        ClickUtils.setOnClick(tvCarName, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Toggles only for car state 2; a null object or any other state requests auth
                // type 3.
                if (carAuth != null && carAuth.getCarState() == 2) {
                    ProfileViewHelper2.toggleInfo(clCarInfo, tvCarName, context);
                } else {
                    requestAuth(3);
                }
            }
        });

        ClickUtils.setOnClick(tvHouseName, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Toggles only for house state 2; otherwise requests auth type 4.
                if (houseAuth != null && houseAuth.getHouseState() == 2) {
                    ProfileViewHelper2.toggleInfo(clHouseInfo, tvHouseName, context);
                } else {
                    requestAuth(4);
                }
            }
        });

        //安全约见
        ClickUtils.setOnClick(tvHelpAppointment, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // Opens agreement page 5 once the guards pass.
                if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
                    return;
                }
                ((UserActionPresenter) getPresenter()).openAgreementPage(context, 5);
            }
        });

        //开启动心
        ProfileBinder.bindOpenButton(btnOpenYs, (UserActionPresenter) getPresenter(), userId);
    }


    /**
     * @param type 认证类型，只处理 1 到 5
     */
    public void requestAuth(int type) {
        // Shared entry for the verification rows, whose callers pass 1 job, 2 education, 3 car, 4
        // house and 5 video. Each guard returns quietly, so a blocked request gives no feedback
        // from this method.
        if (AuthGuard.isRestricted(context, true) || !AuthGuard.isAllowed(context)) {
            return;
        }
        // A user who has not passed DialogUtils2.isPassed stops here.
        if (!DialogUtils2.isPassed(context, true)) {
            return;
        }
        if (getPresenter() == null) {
            return;
        }
        // Values outside 1..5, for example 0 or 6, are ignored silently. The request uses the
        // resume's user id, not the userId field, so the resume must already be bound.
        if (type > 0 && type < 6) {
            //请求认证或申请
            ((UserActionPresenter) getPresenter()).requestRelation(user.getUserId(), type);
        }
    }


    /**
     * Resume taken from the profile in bindInfo; null until then, yet several handlers and
     * showEmpty dereference it.
     */
    private UserInfo2 user;
    /**
     * Created lazily by the video-auth click and then reused.
     */
    private VideoPlayPresenter videoAuthHelper;
    /**
     * Snapshots of the profile's auth objects stored by bindInfo; the row click handlers read them
     * to choose between toggling a panel and calling requestAuth.
     */
    private UserProfile.AuthCar carAuth;
    private UserProfile.AuthEdu eduAuth;
    private UserProfile.AuthJob professionAuth;
    private UserProfile.AuthHouse houseAuth;
    private UserProfile.GlobalIdentity cardAuth;
    /**
     * Written by the chat and send-note buttons and read only in showEmpty.
     */
    private boolean chatMode;// 是否聊天模式
    /**
     * Created in onCreate; both message buttons call check(1) on it.
     */
    private ViewActionHelper presenter2;


    /**
     * 绑定数据
     *
     * @param userProfile
     */
    @Override
    public void bindInfo(final UserProfile userProfile) {
        // Stored first because updateMoodCount, called further down, reads the profile field
        // rather than the parameter.
        profile = userProfile;

        showContent();

        // Everything below dereferences user, so the profile must carry a resume.
        user = userProfile.getResume();//个人信息

        // Any non-null global settings object hides the appointment entry; none of its fields are
        // read here.
        SettingsResponse.SettingsData spaceMsg = (SettingsResponse.SettingsData) ConfigStore.getObject("sysParam_global");
        if (null != spaceMsg) {
            tvHelpAppointment.setVisibility(View.GONE);
        }

        // Falls back to the default image when there is no avatar or its head URL is empty.
        if (userProfile.getAvatar() != null
                && !TextUtils.isEmpty(userProfile.getAvatar().getHeadUrl())) {
            ImageLoaderHelper.load(ivHead, userProfile.getAvatar().getHeadUrl());
        } else {
            ivHead.setImageResource(R.mipmap.ic_default);
        }

        //去看看
        if (null != userProfile.getLoginTimeRange() && !AuthGuard.isRestricted(context, false)) {
            // A status above 0, or an expired flag in UserPrefs, shows the time text; otherwise
            // tvSee shows. With no time range, or when restricted, neither view is touched here.
            if (userProfile.getLoginTimeRange().getStatus() > 0 || UserPrefs.isMarriageIsExpired()) {
                tvStatusTime.setText(userProfile.getLoginTimeRange().getTimeText());
                tvStatusTime.setVisibility(View.VISIBLE);
                tvSee.setVisibility(View.GONE);
            } else {
                tvStatusTime.setVisibility(View.GONE);
                tvSee.setVisibility(View.VISIBLE);
            }
        }


        // An empty nickname leaves both name views unchanged.
        if (!TextUtils.isEmpty(user.getNickName())) {
            tvName.setText(user.getNickName());
            tvTitleName.setText(user.getNickName());
        }

        // There is no else branch, so a false VIP status leaves whatever drawable tvName already
        // has.
        if (userProfile.isVipStatus()) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_formal_vip);
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }



        // A positive marry time is wrapped as "期望" + entry + "结婚"; for 0 or below, the raw
        // MARRY_TIME entry for that key is shown.
        if (user.getMarryTime() > 0) {
            tvExcept.setText("期望" + Constants.MARRY_TIME.get(user.getMarryTime()) + "结婚");
        } else {
            tvExcept.setText(Constants.MARRY_TIME.get(user.getMarryTime()));
        }

        // The greeting badge needs the container visible and a count strictly above 10: 11 shows
        // it, 10 hides it.
        ivGreetHot.setVisibility(flGreetHot.getVisibility() == View.VISIBLE
                && userProfile.getGreetingHot() > 10 ? View.VISIBLE : View.GONE);

        ProfileViewHelper2.bindBaseInfo(user.getAge(), user.getHeight(), user.getCity(),
        user.getJob(), tvInfo, context);

        //如果个性签名不为空
        if (!TextUtils.isEmpty(user.getSignature())) {
            // With a signature the right arrow is hidden and the text block and its divider shown;
            // with none, the block and divider are hidden.
            ivContentRight.setVisibility(View.GONE);
            llMtvContent.setVisibility(View.VISIBLE);
            vLine3.setVisibility(View.VISIBLE);
            mtvContent.setText(user.getSignature());//填充个性签名
        } else {
            llMtvContent.setVisibility(View.GONE);
            vLine3.setVisibility(View.GONE);
        }
        // These two are set unconditionally, so any profile that reaches bindInfo switches from
        // the no-info layout to the info layout.
        llNoInfo.setVisibility(View.GONE);

        clInfo.setVisibility(View.VISIBLE);


        //账号异常
        if (userProfile.getUserForbiddenAbnormal() != null) {
            // Visibility follows the abnormal flag; the reason replaces the text only when
            // non-empty, otherwise the existing text stays.
            if (userProfile.getUserForbiddenAbnormal().isAbnormal()) {
                tvAccountException.setVisibility(View.VISIBLE);
            } else {
                tvAccountException.setVisibility(View.GONE);
            }
            //异常原因提示
            if (!TextUtils.isEmpty(userProfile.getUserForbiddenAbnormal().getReason())) {
                tvAccountException.setText(userProfile.getUserForbiddenAbnormal().getReason());
            }
        }

        // The account row and its divider depend on the marriage-open flag; the edit entry inside
        // is then shown only if the entry flag is also set.
        if (UserPrefs.isMarriageIsOpen()) {
            rlMyAccount.setVisibility(View.VISIBLE);
            vMyAccount.setVisibility(View.VISIBLE);
            if (UserPrefs.isMarriageEntryShow()) {
                llEditAccount.setVisibility(View.VISIBLE);
            } else {
                llEditAccount.setVisibility(View.GONE);
            }
        } else {
            rlMyAccount.setVisibility(View.GONE);
            vMyAccount.setVisibility(View.GONE);
        }


        tvWechatAlert.setText(R.string.formal_go_add_wx);
        //微信头像
        if (userProfile.getAvatar() != null
                && userProfile.getAvatar().getRealUrl() != null
                && !userProfile.getAvatar().getRealUrl().isEmpty()) {
            ImageLoaderHelper.load(ivWxHead, userProfile.getAvatar().getRealUrl());
        }
        // The alert text and colour are set the same way for every profile; only the WeChat avatar
        // depends on a non-empty real URL.
        tvWechatAlert.setTextColor(getResources().getColor(R.color.text_aaa));//文字颜色

        //视频认证
        if (userProfile.getAuthVideo() != null
                && userProfile.getAuthVideo().getState() == 2) {
            // When video auth state is 2, the real URL is preferred; with an empty or null real
            // URL the head URL is used; with no avatar nothing loads.
            if (userProfile.getAvatar() != null
                    && userProfile.getAvatar().getRealUrl() != null
                    && !userProfile.getAvatar().getRealUrl().isEmpty()) {
                ImageLoader2.loadImage(ivVideoHead, userProfile.getAvatar().getRealUrl());
            } else if (userProfile.getAvatar() != null) {
                ImageLoader2.loadImage(ivVideoHead, userProfile.getAvatar().getHeadUrl());
            }
            ivPlayVideo.setVisibility(View.VISIBLE);
            tvAuthVideoState.setText(R.string.already_video_auth);//视频已认证
            tvAuthVideoState.setTextColor(getResources().getColor(R.color.black));

        } else {
            // Any state other than 2 shows the invite text in the main colour and hides the play
            // icon.
            ivPlayVideo.setVisibility(View.GONE);
            tvAuthVideoState.setText(R.string.invite_video_auth);//邀请视频认证
            tvAuthVideoState.setTextColor(getResources().getColor(R.color.c_main));
        }

        //相册
        PhotoAdapter photoAdapter = new PhotoAdapter(userProfile.getPhotoList(), context, false, user.getNickName(),
                2);
        // A new PhotoAdapter is built on every bind, with this user's id as its target index.
        photoAdapter.setTargetIndex(userId);
        // The check message is passed only when non-empty, so the adapter keeps its own default
        // otherwise.
        if (!TextUtils.isEmpty(userProfile.getViewOthersPhotoCheckMsg())) {
            photoAdapter.setTipMessage(userProfile.getViewOthersPhotoCheckMsg());
        }
        nsgvPhotos.setAdapter(photoAdapter);

        //认证部分的横列表
        cardAuth = userProfile.getGlobalIdentityInfo();
        // Each auth object is saved to its field before binding, so later row clicks see the same
        // data; every binder gets false as its flag.
        ProfileViewHelper2.bindCardInfo(cardAuth, ivCard, tvCard,
                tvCardName, tvCardInfoName, tvCardInfoNo, tvCardInfoTime, tvCardInfoEdit, false, context);

        professionAuth = userProfile.getAuthJob();
        ProfileViewHelper2.bindJobInfo(professionAuth, ivProfession, tvProfession,
                tvProfessionName, tvProfessionInfoName, tvProfessionName2, tvProfessionState, tvInviteJob, false, context);

        eduAuth = userProfile.getAuthEdu();
        ProfileViewHelper2.bindEduInfo(eduAuth, ivEdu, tvEdu,
                tvEduName, tvProfessionEduName, tvEduName2, tvEduState, tvInviteEdu, false, context);

        carAuth = userProfile.getAuthCar();
        ProfileViewHelper2.bindCarInfo(carAuth, ivCar, tvCar,
                tvCarName, tvProfessionCarName, tvCarState, tvInviteCar, false, context);

        houseAuth = userProfile.getAuthHouse();
        ProfileViewHelper2.bindHouseInfo(houseAuth, ivHouse, tvHouse,
                tvHouseName, tvProfessionHouseName, tvHouseState, tvInviteHouse, false, context);

        //动态卡片
        if (userProfile.getResumeZone() != null) {
            // A missing resume zone counts as 0, which hides the mood card.
            updateMoodCount(userProfile.getResumeZone().getCount());
        } else {
            updateMoodCount(0);
        }

        // Clears both lists before rebinding, so a repeated bindInfo does not stack duplicate
        // rows.
        if (llDetailInfo != null) {
            llDetailInfo.removeAllViews();
        }
        if (llStandardChooseInfo != null) {
            llStandardChooseInfo.removeAllViews();
        }

        //个人资料
        int education = 0;
        // Education comes from the edu auth object and defaults to 0 when it is absent.
        if(null != eduAuth){
            education = eduAuth.getEducation();
        }

        // Builds the rows into llDetailInfo from the resume fields and the education value above.
        ProfileViewHelper2.bindDetailInfo(userProfile.getUid(), education, user.getIncome(), user.getMaritalStatus(),
                user.getCity(), user.getMarryTime(), user.getChildren(), context, llDetailInfo);

        // Checked after binding: when no rows were added, the section and its divider are hidden.
        if (llDetailInfo.getChildCount() == 0) {
            clDetail.setVisibility(View.GONE);
            vLine13.setVisibility(View.GONE);

        }
        //择偶标准
        if (userProfile.getSpouse() != null) {
            // A null spouse hides the partner-standard section and its divider instead of binding
            // it.
            ProfileViewHelper2.bindStandardInfo(userProfile.getSpouse(), llStandardChooseInfo, ivNoStandard, context);
        } else {
            clChooseStandard.setVisibility(View.GONE);
            vLine14.setVisibility(View.GONE);
        }
        ((UserActionPresenter) getPresenter()).requestDetail(UserPrefs.getUserId());

        // Reached after a detail request for the logged-in user's id from UserPrefs; the bottom
        // spacer and bar are then made visible.
        vTaSpace.setVisibility(View.VISIBLE);
        flBottom.setVisibility(View.VISIBLE);


        // Besides drawing the icon, this posts the heart-state events, so each bind re-posts them.
        updateHeartButton(userProfile.isCheckIsLove());

        // The hiding section follows the same marriage-open flag as the account row; its text
        // follows the user's hiding status.
        clYs.setVisibility(UserPrefs.isMarriageIsOpen() ? View.VISIBLE : View.GONE);
        updateOpenYsButton(userProfile.isUserHidingStatus());

        // Only a msgEnterShow value of exactly 1 shows the note button.
        tvSendNote.setVisibility(userProfile.getMsgEnterShow() == 1 ? View.VISIBLE : View.GONE);
    }


    /**
     * 更新动态卡片
     *
     * @param ccount
     */
    private void updateMoodCount(int ccount) {
        // Counts above 99 show "99" plus the extra marker (150 shows "99+"); 1..99 show as is, for
        // example 42; 0 or below hides the card and its divider.
        if (ccount > 0) {
            if (ccount > 99) {
                tvMoodCount.setText("99");
                tvMoodCountAdd.setVisibility(View.VISIBLE);
            } else {
                tvMoodCountAdd.setVisibility(View.GONE);
                tvMoodCount.setText(ccount + "");
            }

            if (null != profile.getResumeZone()) {
                // Only the first image is loaded; an empty or null list hides the image.
                if (profile.getResumeZone().getImages() != null && profile.getResumeZone().getImages().size() > 0) {
                    ivMood.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.load(ivMood, profile.getResumeZone().getImages().get(0));
                } else {
                    ivMood.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getResumeZone().getContent())) {
                    tvMoodContent.setText(profile.getResumeZone().getContent());
                    tvMoodContent.setVisibility(View.VISIBLE);
                } else {
                    tvMoodContent.setVisibility(View.GONE);
                }

            }
        } else {
            clMoodWave.setVisibility(View.GONE);
            vLine12.setVisibility(View.GONE);
        }
    }

    /**
     * 更新礼物视图
     *
     * @param giftCountResponse
     */
    @Override
    public void updateGiftView(GiftCountResponse giftCountResponse) {


        // Requires a response, its data and at least one gift; otherwise the whole gift card is
        // hidden.
        if (giftCountResponse != null && giftCountResponse.getData() != null && giftCountResponse.getData().getGifts().size() > 0) {

            rvGiftDatas.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            // At most three gifts are shown: with 5 gifts, items 0, 1 and 2 are copied into a new
            // list; with 3 or fewer, the response list is passed as is.
            if (giftCountResponse.getData().getGifts().size() > 3) {
                List list = new ArrayList<>();
                list.add(giftCountResponse.getData().getGifts().get(0));
                list.add(giftCountResponse.getData().getGifts().get(1));
                list.add(giftCountResponse.getData().getGifts().get(2));
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, list);
            } else {
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, giftCountResponse.getData().getGifts());
            }

            // The total is capped for display: 120 shows "99" with the marker, and 37 shows "37".
            if (giftCountResponse.getData().getTotal() > 99) {
                tvGiftCountAdd.setVisibility(View.VISIBLE);
                tvGiftCount.setText("99");
            } else {
                tvGiftCount.setText(giftCountResponse.getData().getTotal() + "");
                tvGiftCountAdd.setVisibility(View.GONE);
            }

            tvGiftContent.setVisibility(View.GONE);
            rvGiftDatas.setAdapter(giftAdapter);
            rvGiftDatas.setVisibility(View.VISIBLE);
        } else {
            clGift.setVisibility(View.GONE);
        }
    }


    @Override
    public void updateHeartButton(boolean isLove) {
        // The icon follows isLove, and a PositionFlag with this user's id is posted every time.
        tvHeartUser.setCompoundDrawablesWithIntrinsicBounds(isLove ? R.mipmap.ic_info_heart_on : R.mipmap.ic_info_heart, 0, 0, 0);
        BaseUtils.post(new PositionFlag(userId, isLove));

        //按来源页面发送对应的心动状态事件
        if (context instanceof InfoActivity) {
            // The opener's class name is compared with three activity classes, each getting its
            // own event type; any other opener gets no extra event.
            String cls = ((InfoActivity) context).getFromClassName();
            if (!TextUtils.isEmpty(((InfoActivity) context).getFromClassName())) {

                if (cls.equals(AreaActivity.class.getName())) {

                    BaseUtils.post(new FlagHolder(isLove));

                } else if (cls.equals(LoveActivity.class.getName())) {

                    BaseUtils.post(new ToggleHolder(isLove));

                } else if (cls.equals(SearchUidActivity.class.getName())) {
                    BaseUtils.post(new SwitchHolder(isLove));
                }
            }
        }
    }


    @Override
    public void dismissLoading() {
        // Closes only a dialog that exists and is showing, so calling this with no dialog, or
        // twice, does nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @BindView(R.id.cl_ys)
    ConstraintLayout clYs;

    @BindView(R.id.tv_send_note)
    TextView tvSendNote;//发纸条

    @Override
    public void updateOpenYsButton(boolean isHide) {
        // The null checks make the call a no-op while the views are not bound.
        if (btnOpenYs != null && tvOpenYsTip != null) {
            btnOpenYs.setText(isHide ? R.string.close_ys : R.string.open_ys);
            tvOpenYsTip.setText(isHide ? R.string.close_ys_tip : R.string.open_ys_tip);
        }
    }

    /**
     * Builds the presenter that createPresenter hands to the base class.
     */
    public UserActionPresenter attachPresenter() {
        return new UserActionPresenter();
    }

    /**
     * Exposes this fragment as the callback view that createView returns.
     */
    public UserInfoCallback asView() {
        return this;
    }

    @Override
    public void showEmpty() {
        // With chatMode true, a gift is sent through the IM account with this user's id, the
        // nickname and 1, but only if the account is set; with chatMode false, the send-note page
        // opens.
        if (chatMode) {
            if (ViewUtils.isNotNull(profile.getImAccount())) {
                ((UserActionPresenter) getPresenter()).sendGift(context, profile.getImAccount().getAccount(), userId, user.getNickName(), 1);
            }
        } else {
            ActivityNavigator.openSendNotePage(context, userId);

        }
    }
}
