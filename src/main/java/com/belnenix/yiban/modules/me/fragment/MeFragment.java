/*
 * Builds the signed-in user's own profile screen: the header, the verification rows, the photo
 * grid, the mood preview, the gift preview and the partner criteria. It asks UserInfoPresenter2
 * for data through bindPhone with the stored user id, and fills the screen from the UserProfile
 * passed to showUserInfo. Most refresh paths issue that same bindPhone call: loadData, onRetry,
 * avatar uploads, mood changes, visibility events and attachPresenter. showUserInfo ends by
 * calling loadItem, and showGiftCount fills the gift row from the gift result it receives. The
 * EventBus subscribers update single badges or labels in place, and those that touch views first
 * check them for null. The fields userDetail and userProfile keep the last response, which the
 * scroll listener, the click handler and showBaseInfo read later.
 */
package com.belnenix.yiban.modules.me.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.PhotoList;
import com.belnenix.yiban.event.PositionHolder;
import com.belnenix.yiban.model.params.ActionWrapper;
import com.belnenix.yiban.model.params.DetailWrapper;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.me.ProfileInfoViews;
import com.belnenix.yiban.modules.me.adapter.GiftReceAdapter;
import com.belnenix.yiban.modules.me.adapter.PhotoAdapter;
import com.belnenix.yiban.modules.me.adapter.UserInfoMoodAdapter;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.me.bean.MeRedEvent;
import com.belnenix.yiban.modules.me.bean.UploadState;
import com.belnenix.yiban.modules.me.presenter.UserInfoPresenter2;
import com.belnenix.yiban.modules.me.view.LogoutView;
import com.belnenix.yiban.modules.mood.bean.MoodRefreshFlag;
import com.belnenix.yiban.modules.user.model.WxAuthEvent;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.MoreTextView2;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.dailog.AuthDialog;
import com.belnenix.yiban.widget.linearLayout.NoChildTouchLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;

/**
 * Serves as its own MVP view through getLogoutView. Every presenter call below casts
 * getPresenter() back to UserInfoPresenter2, the type that createModel builds.
 */
public class MeFragment extends BaseMvpFragment implements LogoutView {

    /**
     * Preference key that onCreate sets to true through UserPrefs2.setFlag. It is public and
     * static, so the key can be referenced outside this class.
     */
    public static String foundMeKey = "isFoundMe";

    /**
     * Title bar whose background alpha follows the scroll offset, set by the listener installed in
     * onContentViewCreated.
     */
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;


    @BindView(R.id.ll_have_gift)
    LinearLayout llHaveGift;
    @BindView(R.id.iv_head_small)
    ImageView ivHeadSmall;

    /**
     * Badge that is visible only while marriage is open and the "setting_red" flag is false. Both
     * showUserInfo and updateMeRed set it.
     */
    @BindView(R.id.iv_me_info_red)
    ImageView ivMeInfoRed;
    @BindView(R.id.dctv_setting)
    DrawableCenterTextView dctvSetting;
    /**
     * Large avatar. Its measured height is the scroll distance over which the title bar fades from
     * transparent to opaque white.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * After showUserInfo, only one of flNoVideo and flVideo is visible, chosen by the video
     * verification state.
     */
    @BindView(R.id.fl_no_video)
    FrameLayout flNoVideo;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.iv_video_head)
    ImageView ivVideoHead;
    @BindView(R.id.tv_no_auth_video)
    TextView tvNoAuthVideo;
    @BindView(R.id.tv_auth_card)
    TextView tvAuthCard;
    @BindView(R.id.tv_formal_name)
    TextView tvFormalName;
    @BindView(R.id.iv_formal_vip)
    ImageView ivFormalVip;
    @BindView(R.id.tv_formal_info)
    TextView tvFormalInfo;
    /**
     * Its text and colour come from showWechatState, or from the red upload prompt when the
     * profile has no WeChat record.
     */
    @BindView(R.id.tv_formal_wechat_add)
    TextView tvFormalWechatAdd;

    @BindView(R.id.tv_check_score)
    TextView tvCheckScore;
    @BindView(R.id.tv_formal_base_count)
    TextView tvFormalBaseCount;
    @BindView(R.id.tv_formal_mate_count)
    TextView tvFormalMateCount;
    @BindView(R.id.ll_formal_choose_standard)
    LinearLayout llFormalChooseStandard;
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
    @BindView(R.id.ll_formal_no_choose_standard)
    LinearLayout llFormalNoChooseStandard;
    @BindView(R.id.iv_formal_edu)
    ImageView ivFormalEdu;
    @BindView(R.id.tv_formal_edu)
    TextView tvFormalEdu;
    @BindView(R.id.tv_formal_edu_name)
    TextView tvFormalEduName;
    @BindView(R.id.iv_formal_car)
    ImageView ivFormalCar;
    @BindView(R.id.tv_formal_car)
    TextView tvFormalCar;
    @BindView(R.id.tv_formal_car_name)
    TextView tvFormalCarName;
    @BindView(R.id.iv_formal_house)
    ImageView ivFormalHouse;
    @BindView(R.id.tv_formal_house)
    TextView tvFormalHouse;
    @BindView(R.id.tv_formal_house_name)
    TextView tvFormalHouseName;
    /**
     * Shows the size of the photo list. Both showUserInfo and deleteImg update it.
     */
    @BindView(R.id.tv_formal_photos_count)
    TextView tvFormalPhotosCount;
    @BindView(R.id.nsgv_formal_photos)
    NoScrollGridView nsgvFormalPhotos;
    @BindView(R.id.iv_formal_corner)
    ImageView ivFormalCorner;
    /**
     * Never shows more than "99". tvFormalMoodCountAdd next to it is made visible when the real
     * count is higher.
     */
    @BindView(R.id.tv_formal_mood_count)
    TextView tvFormalMoodCount;
    @BindView(R.id.tv_formal_mood_count_add)
    TextView tvFormalMoodCountAdd;
    @BindView(R.id.tv_formal_mood_content)
    TextView tvFormalMoodContent;
    @BindView(R.id.rv_formal_mood_datas)
    RecyclerView rvFormalMoodDatas;
    /**
     * Capped at "99" like the mood count, with tvFormalGiftCountAdd shown for totals above 99.
     */
    @BindView(R.id.tv_formal_gift_count)
    TextView tvFormalGiftCount;
    @BindView(R.id.tv_formal_gift_count_add)
    TextView tvFormalGiftCountAdd;
    @BindView(R.id.rv_formal_gift_datas)
    RecyclerView rvFormalGiftDatas;

    @BindView(R.id.tv_check_score_content)
    TextView tvCheckScoreContent;
    @BindView(R.id.v_check_score)
    View vCheckScore;
    @BindView(R.id.ll_check_score)
    LinearLayout llCheckScore;

    //用户信息
    private UserProfile userDetail;

    /**
     * Resume part of the last profile, taken from getResume() in showUserInfo. showBaseInfo and
     * the detail-info click read it, so they expect showUserInfo to have run at least once.
     */
    private UserInfo2 userProfile;


    @BindView(R.id.ll_formal_info)
    LinearLayout llFormalInfo;
    @BindView(R.id.rl_perfect_info)
    RelativeLayout rlPerfectInfo;
    @BindView(R.id.tv_marry_time)
    TextView tvMerryTime;


    @BindView(R.id.rl_formal_base_count)
    RelativeLayout rlFormalBaseCount;
    @BindView(R.id.rl_formal_mate_count)
    RelativeLayout rlFormalMateCount;


    /**
     * Reset from the profile in showUserInfo. inviteUploadPhotoRed adds one to it, so the label
     * can rise between refreshes without a new request.
     */
    private int inviteCount;//邀请上传照片数量
    @BindView(R.id.tv_invite_photo)
    TextView tvInvitePhoto;
    @BindView(R.id.iv_red_invite_photo)
    ImageView ivRedInvitePhoto;

    /**
     * An intro shorter than 10 characters is handled in showUserInfo the same way as no intro.
     */
    private String selfIntro;//个人简介

    /**
     * Replaced by a new dialog on each verification-row click that opens one. Only the most recent
     * dialog stays referenced.
     */
    private AuthDialog authDialog;

    @BindView(R.id.tv_perfect_tip)
    TextView tvPerfectTip;
    /**
     * Its touch listener opens the gift page when the finger lifts.
     */
    @BindView(R.id.ll_formal_gift)
    NoChildTouchLinearLayout llFormalGift;
    @BindView(R.id.tv_send_note)
    TextView tvSendNote;

    @BindView(R.id.ll_no_me_gift)
    LinearLayout llNoMeGift;
    @BindView(R.id.iv_formal_red_me)
    ImageView ivFormalRedMe;

    @BindView(R.id.ll_formal_mood_wave)
    LinearLayout llFormalMoodWave;
    @BindView(R.id.ll_formal_detail_info)
    LinearLayout llFormalDetailInfo;


    @BindView(R.id.mtv_formal_content)
    MoreTextView2 mtvFormalContent;

    /**
     * Rebuilt on every showGiftCount from at most three gifts.
     */
    private GiftReceAdapter giftAdapter;

    @BindView(R.id.ll_formal_profession_auth)
    LinearLayout llFormalProfessionAuth;

    /**
     * Job-verification shortcut. Its visibility is recomputed on every scroll event.
     */
    @BindView(R.id.formal_rl_job_rz)
    RelativeLayout formalRlJobRz;

    @BindView(R.id.ll_formal_house_auth)
    LinearLayout ll_formal_house_auth;

    @BindView(R.id.ll_my_desc)
    LinearLayout llMyDesc;

    @BindView(R.id.note_divider)
    View noteDivider;


    /**
     * Scroll container whose offsets drive the title fade and the job shortcut.
     */
    @BindView(R.id.osv_main)
    ObservableScrollView osvMain;

    /**
     * Created in showUserInfo. deleteImg updates it in place and does nothing while it is still
     * null.
     */
    private PhotoAdapter photoAdapter;

    /**
     * Rebuilt in showUserInfo only when the profile carries mood items.
     */
    private UserInfoMoodAdapter moodAdapter;
    /**
     * Total mood count from the last profile. Values above 99 are displayed as "99" plus the extra
     * marker.
     */
    private int moodCount;
    /**
     * Set by setShowBack and read only in onContentViewCreated, so a call made after the content
     * view exists does not change the back button.
     */
    private boolean showBackButton;
    /**
     * Screen size captured once in onCreate. isViewVisible builds its Rect from these values
     * before getLocalVisibleRect fills it in.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Returns this fragment, through getLogoutView, as the MVP view.
     */
    @Override
    public MvpView createView() {
        return getLogoutView();
    }

    /**
     * Delegates to createModel, so each call yields a new UserInfoPresenter2.
     */
    @Override
    public BaseModel createPresenter() {
        return createModel();
    }


    /**
     * Sets the layout, marks foundMeKey as true, registers the fragment through BaseUtils and
     * caches the screen size that isViewVisible needs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutWithTitle(R.layout.fragment_info, false);
        UserPrefs2.setFlag(MeFragment.foundMeKey, true);
        BaseUtils.register(this);

        screenWidth = ViewUtils.getScreenWidth(context);
        screenHeight = ViewUtils.getScreenHeight(context);
    }


    /**
     * Acts only when isOperation() is true. After an upload it re-runs attachPresenter to refetch.
     * Otherwise a positive getNum() is written into the invite format string, for example 2
     * becomes the text with "2", and zero or less hides the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteUploadPhoto(UploadState uploadState) {
        if (uploadState != null && uploadState.isOperation()) {
            if (uploadState.isUpload()) {
                attachPresenter();
            } else {
                if (tvInvitePhoto != null) {
                    if (uploadState.getNum() > 0) {
                        tvInvitePhoto.setText(String.format(context.getString(R.string.intive_upload_photo_num), "" + uploadState.getNum()));
                    } else {
                        tvInvitePhoto.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Runs for any non-null StringHolder, and setImRed subscribes to the same type, so both run
     * for each such event. While "invite_upload_photo" reads true, inviteCount goes up by one and
     * is shown, for example 3 becomes 4, and the label is made visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inviteUploadPhotoRed(StringHolder stringId) {
        if (stringId != null) {
            if (ivRedInvitePhoto != null && tvInvitePhoto != null) {
                // The dot follows the same flag as the counter below, so the dot and the count
                // appear together.
                ivRedInvitePhoto.setVisibility(ConfigStore.isRead("invite_upload_photo") ? View.VISIBLE : View.GONE);
                if (ConfigStore.isRead("invite_upload_photo")) {
                    inviteCount++;
                    tvInvitePhoto.setText(String.format(context.getString(R.string.intive_upload_photo_num), "" + inviteCount));
                    tvInvitePhoto.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Calls bindPhone with the current user id as a string. Most refresh handlers below repeat
     * this call.
     */
    @Override
    protected void loadData() {
        ((UserInfoPresenter2) getPresenter()).bindPhone("" + UserPrefs.getUserId());
    }


    /**
     * Replaces the adapter's photos with the event's list and shows that list's size. It is
     * skipped until showUserInfo has created photoAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteImg(PhotoList photolist) {
        if (photoAdapter != null && tvFormalPhotosCount != null) {
            photoAdapter.setPhotos(photolist.getPhotos());
            tvFormalPhotosCount.setText(photolist.getPhotos().size() + "");
        }

    }


    /**
     * After an upload reports a non-empty head image URL, it refetches the whole profile instead
     * of drawing the URL directly. The null checks on both avatar views gate the refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadHeadEvent(AvatarResponse.AvatarData event) {
        if (event != null && !TextUtils.isEmpty(event.getHeadImg()) && ivHead != null && ivHeadSmall != null) {
            ((UserInfoPresenter2) getPresenter()).bindPhone("" + UserPrefs.getUserId());
        }
    }


    /**
     * Applies the same rule as showUserInfo: the badge shows only when marriage is open and
     * "setting_red" (default false) is false. showUserInfo posts a MeRedEvent itself, so this also
     * runs after each profile load while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMeRed(MeRedEvent event) {
        if (event != null && ivMeInfoRed != null) {
            if (UserPrefs.isMarriageIsOpen() && !ConfigStore.getBoolean2("setting_red", false)) {
                ivMeInfoRed.setVisibility(View.VISIBLE);
            } else {
                ivMeInfoRed.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows the red dot while ConfigStore reports "voucher_red" as shown, otherwise hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setImRed(StringHolder event) {
        if (event != null && ivFormalRedMe != null) {
            ivFormalRedMe.setVisibility(ConfigStore.isShown("voucher_red") ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Refetches only when isRefresh() is true, so the mood count and preview are rebuilt from
     * fresh data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMood(MoodRefreshFlag mood) {
        if (mood != null && mood.isRefresh()) {
            ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
        }
    }

    /**
     * Any non-null PositionHolder triggers a full refetch. The position it carries is not read
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delMood(PositionHolder refresh) {
        if (refresh != null) {
            ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
        }
    }

    /**
     * Runs the base retry handling first, then issues the same profile request as loadData.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        ((UserInfoPresenter2) getPresenter()).bindPhone("" + UserPrefs.getUserId());
    }

    /**
     * Styles the title as bold, 24sp and colour c_00, and gives the settings button its outlined
     * background. It then wires the scroll, back and touch listeners.
     */
    @Override
    public void onContentViewCreated(View view) {
        tvTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        tvTitleName.setTextColor(context.getResources().getColor(R.color.c_00));
        ShapeBackgrounds.setStrokedBackground(dctvSetting, context.getResources().getColor(R.color.white),
                ViewUtils.dpToPx(context, 14), context.getResources().getColor(R.color.c_ed), 1);

        osvMain.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int t, int oldX, int oldT) {
                // While the offset t is below the avatar height, the bar becomes white with alpha
                // 255*t/height. With height 600 and t 300 that gives 127.5, cast to 127.
                // toHexAlpha turns this into the alpha prefix of a "#..ffffff" colour.
                if (t < ivHead.getHeight()) {
                    // A negative offset is clamped to 0 so the computed alpha never goes below
                    // zero.
                    if (t < 0) {
                        t = 0;
                    }
                    rlHeadTitle.setBackgroundColor(Color.parseColor("#" + ViewUtils.toHexAlpha((int) (((255 * (1.0 * t / ivHead.getHeight())))))
                            + "ffffff"));
                    // The title stays hidden while the avatar is still partly uncovered, and shows
                    // once the scroll passes the avatar's height.
                    tvTitleName.setVisibility(View.GONE);
                } else {
                    tvTitleName.setVisibility(View.VISIBLE);
                }
                // The job shortcut shows only while the house-verification row is on screen and
                // job verification is absent or in a state other than 1 or 2. For example, state 3
                // shows the shortcut and state 2 hides it.
                if (isViewVisible(ll_formal_house_auth)) {
                    if (userDetail.getAuthJob() != null) {
                        if (userDetail.getAuthJob().getJobState() == 2 || userDetail.getAuthJob().getJobState() == 1) {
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
        // When shown, the back button finishes the host activity.
        if (showBackButton) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }
        // Opens the gift page on ACTION_UP. Returning true for every action, including
        // ACTION_DOWN, keeps the rest of the gesture coming to this listener.
        llFormalGift.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if(e.getAction() == MotionEvent.ACTION_UP){
                    ActivityNavigator.openMyGift(context);
                }
                return true;
            }
        });
        // Same pattern as the gift row: on release it opens the user's own mood page with 0 and
        // the stored user id.
        llFormalMoodWave.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if(e.getAction() == MotionEvent.ACTION_UP){
                    ActivityNavigator.openMoodUser(context, 0, UserPrefs.getUserId());
                }
                return true;
            }
        });
        // The note divider and send-note label are hidden here, and nothing in this class shows
        // them again.
        noteDivider.setVisibility(View.GONE);
        tvSendNote.setVisibility(View.GONE);
        // Sets the initial invite dot from the flag that inviteUploadPhotoRed also reads.
        ivRedInvitePhoto.setVisibility(ConfigStore.isRead("invite_upload_photo") ? View.VISIBLE : View.GONE);

    }


    /**
     * Rebuilds the screen from one response in a fixed order. It saves the profile, then fills the
     * header and intro, WeChat, score, video, invites, photos and moods. After that come the five
     * verification rows (identity, job, education, car, house), then base info and criteria, and
     * finally the gift request. Each call creates fresh adapters and a fresh picker, so a repeated
     * call overwrites the previous state.
     */
    @Override
    public void showUserInfo(UserProfile info) {




        userDetail = info;
        // The profile is persisted before any view is filled.
        UserPrefs.saveUser(userDetail);

        //获取到用户简历
        userProfile = userDetail.getResume();

        // This only turns the badge on. The MeRedEvent posted further down goes through
        // updateMeRed, which can also hide it.
        if (UserPrefs.isMarriageIsOpen() && !ConfigStore.getBoolean2("setting_red", false))
            ivMeInfoRed.setVisibility(View.VISIBLE);

        // A new picker is built per response and passed to the new PhotoAdapter below. Its
        // callback uploads the chosen photos.
        photoClickListener = new PhotoPicker(photoCallback, context);

        //头像
        if (userDetail.getHeadImg() != null && !TextUtils.isEmpty(userDetail.getHeadImg().getUrl())) {
            // The large avatar and the circular small avatar use the same URL. With no URL, both
            // fall back to ic_default.
            ImageLoaderHelper.displayImage2(ivHead, userDetail.getHeadImg().getUrl());
            ImageLoaderHelper.displayCircle(ivHeadSmall, userDetail.getHeadImg().getUrl());
        } else {
            ivHead.setImageResource(R.mipmap.ic_default);
            ivHeadSmall.setImageResource(R.mipmap.ic_default);
        }
        selfIntro = userProfile.getSelfIntro();
        // The formal block gives way to the rlPerfectInfo prompt when the intro is empty, shorter
        // than 10 characters, or the info status is 3. For example, a 9-character intro still
        // shows the prompt. llFormalInfo becomes INVISIBLE, not GONE, so it keeps its space.
        if (TextUtils.isEmpty(selfIntro) || selfIntro.length() < 10 || (userProfile.getInfoStatus() == 3)) {
            llFormalInfo.setVisibility(View.INVISIBLE);
            llMyDesc.setVisibility(View.GONE);
            rlPerfectInfo.setVisibility(View.VISIBLE);
            // Only status 3 changes the tip text. Otherwise the tip keeps the text it already has.
            if (userProfile.getInfoStatus() == 3) {
                tvPerfectTip.setText(context.getString(R.string.info_not_pass));
            }
            tvMerryTime.setVisibility(View.GONE);
            tvAuthCard.setVisibility(View.GONE);
        } else {
            // The auth card label is shown only when an auth message exists. This branch never
            // hides it.
            if (!TextUtils.isEmpty(userDetail.getAuthMsg())) {
                tvAuthCard.setText(userDetail.getAuthMsg());
                tvAuthCard.setVisibility(View.VISIBLE);
            }
            // A positive marriage state wraps the MARRY_TIME entry in the surrounding words. Zero
            // or less shows the entry alone.
            if (userProfile.getMarriageState() > 0) {
                tvMerryTime.setText("期望" + Constants.MARRY_TIME.get(userProfile.getMarriageState()) + "结婚");
            } else {
                tvMerryTime.setText(Constants.MARRY_TIME.get(userProfile.getMarriageState()));
            }
            tvMerryTime.setVisibility(View.VISIBLE);

            llFormalInfo.setVisibility(View.VISIBLE);
            llMyDesc.setVisibility(View.VISIBLE);
            rlPerfectInfo.setVisibility(View.GONE);
            if (userDetail.isVipStatus()) {
                ivFormalVip.setVisibility(View.VISIBLE);
            } else {
                ivFormalVip.setVisibility(View.GONE);
            }
            // An empty nickname leaves both name labels with their previous text.
            if (!TextUtils.isEmpty(userProfile.getNickname())) {
                tvFormalName.setText(userProfile.getNickname());
                tvTitleName.setText(userProfile.getNickname());
            }
            // The header title starts hidden. The scroll listener shows it after the avatar
            // scrolls away.
            tvTitleName.setVisibility(View.GONE);

            String height = "";
            // Heights under 145 and over 200 show fixed labels. Heights from 145 to 200 inclusive
            // show the number, for example 170 becomes "170cm".
            if (userProfile.getHeight() < 145) {
                height = getString(R.string.min_height);
            } else if (userProfile.getHeight() > 200) {
                height = getString(R.string.max_height);
            } else {
                height = userProfile.getHeight() + "cm";
            }
            // Joins area, degree, age and height with " · " separators, for example area · degree
            // · 28岁 · 170cm, and writes the result into tvFormalInfo.
            SpanUtils spanBuilder = SpanUtils.builder()
                    .append(userProfile.getArea() + " · ")
                    .append(userProfile.getDegree() + " · ")
                    .append(userProfile.getAge() + "岁 · ")
                    .append(height);

            spanBuilder.into(tvFormalInfo);

            mtvFormalContent.setText(userProfile.getSelfIntro());

        }
//        微信信息
        if (userDetail.getWechat() == null) {
            // No WeChat record shows the red upload prompt, the same look showWechatState gives
            // state 0.
            tvFormalWechatAdd.setTextColor(Color.RED);
            tvFormalWechatAdd.setText(R.string.formal_three_go_upload_wx);
        } else {
            // Passes the stored state, type and throughCodeState to the shared display rules that
            // wxStateEvent also uses.
            showWechatState(userDetail.getWechat().getState(), userDetail.getWechat().getType(), userDetail.getThroughCodeState());


        }
//        得分信息展示
        if (userDetail.getScore() != null) {
            // The score row appears only for a positive score. With no score object at all, the
            // row keeps whatever visibility it had.
            if (userDetail.getScore().getScore() > 0) {
                llCheckScore.setVisibility(View.VISIBLE);
                vCheckScore.setVisibility(View.VISIBLE);
                tvCheckScore.setText(userDetail.getScore().getScore() + "");
                tvCheckScoreContent.setText(userDetail.getScore().getScoreMsg());
            } else {
                llCheckScore.setVisibility(View.GONE);
                vCheckScore.setVisibility(View.GONE);
            }
        }

        // Uses the same "voucher_red" rule as setImRed.
        ivFormalRedMe.setVisibility(ConfigStore.isShown("voucher_red") ? View.VISIBLE : View.GONE);


//        视频信息展示
        if (userDetail.getAuthVideo() != null) {
            videoAuthStatus = userDetail.getAuthVideo().getState();// 2通过  3失败  1审核中
            // A verified video shows the video frame, with the thumbnail avatar when a thumbnail
            // URL exists. Any other state shows the upload frame, with the checking text for 1,
            // the failed text for 3, and the label unchanged for other values.
            if (videoAuthStatus == 2) {
                if (userDetail.getHeadImg() != null && !(userDetail.getHeadImg().getThumbUrl() == null || userDetail.getHeadImg().getThumbUrl().isEmpty())) {
                    ImageLoaderHelper.displayCircle(ivVideoHead, userDetail.getHeadImg().getThumbUrl());
                }
                flVideo.setVisibility(View.VISIBLE);
                flNoVideo.setVisibility(View.GONE);
            } else {
                flVideo.setVisibility(View.GONE);
                flNoVideo.setVisibility(View.VISIBLE);
                if (videoAuthStatus == 1) {
                    tvNoAuthVideo.setText(R.string.upload_video_auth_checking);
                } else if (videoAuthStatus == 3) {
                    tvNoAuthVideo.setText(R.string.upload_video_auth_fail);
                }
            }
        } else {
            flVideo.setVisibility(View.GONE);
            flNoVideo.setVisibility(View.VISIBLE);
        }

        // Stores the invite number under "photo_invite", which attachPresenter reads to choose its
        // request. It then posts MeRedEvent so updateMeRed re-evaluates the badge.
        ConfigStore.setInt("photo_invite", userDetail.getPhotoInviteNum());
        EventBus.getDefault().post(new MeRedEvent());
        // The invite label shows the count when it is positive and is hidden otherwise.
        // inviteUploadPhotoRed can later raise this count.
        inviteCount = userDetail.getPhotoInviteListCount();
        if (inviteCount > 0) {
            tvInvitePhoto.setText(String.format(context.getString(R.string.intive_upload_photo_num), "" + inviteCount));
            tvInvitePhoto.setVisibility(View.VISIBLE);
        } else {
            tvInvitePhoto.setVisibility(View.GONE);
        }

        //        相册展示
        photoAdapter = new PhotoAdapter(userDetail.getPhotoList(), context, true, userProfile.getNickname(), 3);
        // The picker built above becomes the adapter's upload callback.
        photoAdapter.setUploadCallback(photoClickListener);
        nsgvFormalPhotos.setAdapter(photoAdapter);
        tvFormalPhotosCount.setText(userDetail.getPhotoList().size() + "");

//        自我展示
        if (userDetail.getResumeZone() != null) {
            // Counts above 99 show "99" plus the extra marker, so 150 displays as 99 with the
            // marker visible. Counts from 1 to 99 are shown as they are.
            moodCount = userDetail.getResumeZone().getCount();
            if (moodCount > 0) {
                if (moodCount > 99) {
                    tvFormalMoodCount.setText("99");
                    tvFormalMoodCountAdd.setVisibility(View.VISIBLE);
                } else {
                    tvFormalMoodCountAdd.setVisibility(View.GONE);
                    tvFormalMoodCount.setText(moodCount + "");
                }
                // When mood items exist, they appear in a one-row horizontal grid whose horizontal
                // scrolling is switched off, and the text line is hidden.
                if (userDetail.getResumeZone().getMoodList() != null && userDetail.getResumeZone().getMoodList().size() > 0) {
                    GridLayoutManager moodLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    rvFormalMoodDatas.setLayoutManager(moodLayoutManager);
                    moodAdapter = new UserInfoMoodAdapter(R.layout.item_user_info_mood, userDetail.getResumeZone().getMoodList(), 3);
                    rvFormalMoodDatas.setAdapter(moodAdapter);
                    rvFormalMoodDatas.setVisibility(View.VISIBLE);
                    tvFormalMoodContent.setVisibility(View.GONE);
                } else {
                    // Without items, non-empty content text replaces the list. The text view's own
                    // visibility is not changed here.
                    if (!userDetail.getResumeZone().getContent().isEmpty()) {
                        tvFormalMoodContent.setText(userDetail.getResumeZone().getContent());
                        rvFormalMoodDatas.setVisibility(View.GONE);
                    }
                }
            } else {
                // A zero or negative count shows "0", the corner mark and the not-published text.
                tvFormalMoodCount.setText("0");
                ivFormalCorner.setVisibility(View.VISIBLE);
                tvFormalMoodContent.setText(R.string.mood_no_publish);
                tvFormalMoodContent.setVisibility(View.VISIBLE);
                rvFormalMoodDatas.setVisibility(View.GONE);
            }
        }

        UserProfile.GlobalIdentity authCart = userDetail.getGlobalIdentityInfo();
        // The identity row has four looks. State 1 is in review, state 2 is verified with the name
        // in the main colour, any other non-zero state is failed, and null or 0 is not started.
        if (authCart != null && authCart.getGlobalIdentityState() != 0) {
            if (authCart.getGlobalIdentityState() == 1) {
                tvFormalCard.setTextColor(getResources().getColor(R.color.text_aaa));
                ivFormalCard.setImageResource(R.mipmap.formal_auth_card_off);
                tvFormalCardInfoName.setText(R.string.auth_going);
                tvFormalCardInfoName.setTextColor(getResources().getColor(R.color.text_aaa));
                tvFormalCardInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);


//                身份证号已认证
            } else if (authCart.getGlobalIdentityState() == 2) {
                ivFormalCard.setImageResource(R.mipmap.formal_auth_card_on);
                tvFormalCard.setTextColor(Color.BLACK);
                tvFormalCardInfoName.setText(authCart.getName());
                tvFormalCardInfoName.setTextColor(getResources().getColor(R.color.c_main));
                tvFormalCardInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);

//                    身份证未通过
            } else {
                tvFormalCard.setTextColor(getResources().getColor(R.color.text_aaa));
                ivFormalCard.setImageResource(R.mipmap.ic_formal_card_off);
                tvFormalCardInfoName.setText(R.string.auth_un_card);
                tvFormalCardInfoName.setTextColor(getResources().getColor(R.color.text_ff0000));
                tvFormalCardInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_fall), null);
            }

//            身份证未认证
        } else {
            tvFormalCard.setTextColor(getResources().getColor(R.color.text_aaa));
            ivFormalCard.setImageResource(R.mipmap.formal_auth_card_off);
            tvFormalCardInfoName.setText(R.string.auth_go_card);
            tvFormalCardInfoName.setTextColor(getResources().getColor(R.color.text_aaa));
            tvFormalCardInfoName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }

        UserProfile.AuthJob authJob = userDetail.getAuthJob();
        // For job verification, state 2 shows the position with the pass arrow and state 3 shows
        // the failed text in red. Other states show the position, or the prompt when the position
        // is empty, in grey.
        if (authJob != null) {

            if (authJob.getJobState() == 2) {
                ivFormalProfession.setImageResource(R.mipmap.formal_auth_job_on);
                tvFormalProfession.setTextColor(Color.BLACK);
                tvFormalProfessionName.setText(authJob.getPosition());
                tvFormalProfessionName.setTextColor(getResources().getColor(R.color.c_main));
                tvFormalProfessionName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);
            } else {
                ivFormalProfession.setImageResource(R.mipmap.formal_auth_job_off);
                if (authJob.getJobState() == 3) {
                    tvFormalProfessionName.setText(R.string.auth_fall);
                    tvFormalProfessionName.setTextColor(getResources().getColor(R.color.text_ff0000));
                    tvFormalProfessionName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_fall), null);

                } else {
                    if (TextUtils.isEmpty(authJob.getPosition())) {
                        tvFormalProfessionName.setText(R.string.auth_go_card);
                    } else {
                        tvFormalProfessionName.setText(authJob.getPosition());
                    }
                    tvFormalProfessionName.setTextColor(getResources().getColor(R.color.text_aaa));
                    tvFormalProfessionName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);

                }
            }
        } else {
            ivFormalProfession.setImageResource(R.mipmap.formal_auth_job_off);
            tvFormalProfessionName.setText(R.string.auth_go_card);
            tvFormalProfessionName.setTextColor(getResources().getColor(R.color.text_aaa));
            tvFormalProfessionName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }


        // In both the verified and the pending branches, the education label is looked up in
        // Constants.EDUCATION by getEducation().
        UserProfile.AuthEdu authEdu = userDetail.getAuthEdu();
        if (authEdu != null) {

            if (authEdu.getEduState() == 2) {
                ivFormalEdu.setImageResource(R.mipmap.formal_auth_edu_on);
                tvFormalEdu.setTextColor(Color.BLACK);
                tvFormalEduName.setText(Constants.EDUCATION.get(authEdu.getEducation()));
                tvFormalEduName.setTextColor(getResources().getColor(R.color.c_main));
                tvFormalEduName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);
            } else {
                ivFormalEdu.setImageResource(R.mipmap.formal_auth_edu_off);
                if (authEdu.getEduState() == 3) {
                    tvFormalEduName.setText(R.string.auth_fall);
                    tvFormalEduName.setTextColor(getResources().getColor(R.color.text_ff0000));
                    tvFormalEduName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_fall), null);
                } else {
                    tvFormalEduName.setText(Constants.EDUCATION.get(authEdu.getEducation()));
                    tvFormalEduName.setTextColor(getResources().getColor(R.color.text_aaa));
                    tvFormalEduName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
                }

            }
        } else {
            ivFormalEdu.setImageResource(R.mipmap.formal_auth_edu_off);
            tvFormalEduName.setText(R.string.auth_go_card);
            tvFormalEduName.setTextColor(getResources().getColor(R.color.text_aaa));
            tvFormalEduName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }

        UserProfile.AuthCar authCar = userDetail.getAuthCar();
        // For car verification, state 2 shows the car name, 3 failed, 1 in review, and any other
        // value shows the prompt.
        if (authCar != null) {

            if (authCar.getCarState() == 2) {
                ivFormalCar.setImageResource(R.mipmap.formal_auth_car_on);
                tvFormalCar.setTextColor(Color.BLACK);
                tvFormalCarName.setText(authCar.getCarName());
                tvFormalCarName.setTextColor(getResources().getColor(R.color.c_main));
                tvFormalCarName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);
            } else {
                ivFormalCar.setImageResource(R.mipmap.formal_auth_car_off);
                if (authCar.getCarState() == 3) {
                    tvFormalCarName.setText(R.string.auth_fall);
                    tvFormalCarName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_fall), null);
                    tvFormalCarName.setTextColor(getResources().getColor(R.color.text_ff0000));
                } else {
                    if (authCar.getCarState() == 1) {
                        tvFormalCarName.setText(R.string.auth_going);
                    } else {
                        tvFormalCarName.setText(R.string.auth_go_card);

                    }
                    tvFormalCarName.setTextColor(getResources().getColor(R.color.text_aaa));
                    tvFormalCarName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
                }
            }
        } else {
            ivFormalCar.setImageResource(R.mipmap.formal_auth_car_off);
            tvFormalCarName.setText(R.string.auth_go_card);
            tvFormalCarName.setTextColor(getResources().getColor(R.color.text_aaa));
            tvFormalCarName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }

        UserProfile.AuthHouse authHouse = userDetail.getAuthHouse();
        // House verification follows the car pattern, with the address shown when state is 2.
        if (authHouse != null) {

            if (authHouse.getHouseState() == 2) {
                ivFormalHouse.setImageResource(R.mipmap.formal_auth_house_on);
                tvFormalHouse.setTextColor(Color.BLACK);
                tvFormalHouseName.setText(authHouse.getAddr());
                tvFormalHouseName.setTextColor(getResources().getColor(R.color.c_main));
                tvFormalHouseName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);

            } else {
                ivFormalHouse.setImageResource(R.mipmap.formal_auth_house_off);
                if (authHouse.getHouseState() == 3) {
                    tvFormalHouseName.setText(R.string.auth_fall);
                    tvFormalHouseName.setTextColor(getResources().getColor(R.color.text_ff0000));
                    tvFormalHouseName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_fall), null);
                } else {
                    if (authHouse.getHouseState() == 1) {
                        tvFormalHouseName.setText(R.string.auth_going);
                    } else {
                        tvFormalHouseName.setText(R.string.auth_go_card);
                    }
                    tvFormalHouseName.setTextColor(getResources().getColor(R.color.text_aaa));
                    tvFormalHouseName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
                }

            }
        } else {
            ivFormalHouse.setImageResource(R.mipmap.formal_auth_house_off);
            tvFormalHouseName.setText(R.string.auth_go_card);
            tvFormalHouseName.setTextColor(getResources().getColor(R.color.text_aaa));
            tvFormalHouseName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }


        // Both calls read data set earlier in this method: showBaseInfo uses userProfile, and
        // showMateStandard gets the spouse criteria.
        showBaseInfo();
        showMateStandard(userDetail.getSpouse());

        //        赠礼记录
        GridLayoutManager giftLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Only the layout manager is set here. The gift adapter is attached in showGiftCount.
        // loadItem is called last, after every view above has been filled.
        rvFormalGiftDatas.setLayoutManager(giftLayoutManager);
        ((UserInfoPresenter2) getPresenter()).loadItem(UserPrefs.getUserId());
    }

    /**
     * Last video verification state, written and read only inside showUserInfo.
     */
    private int videoAuthStatus;

    /**
     * Reports whether any part of the view is currently visible by returning getLocalVisibleRect's
     * result. That call overwrites the screen-sized Rect passed in.
     */
    private Boolean isViewVisible(View view) {
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int location[] = new int[2];
        view.getLocationInWindow(location);
        return view.getLocalVisibleRect(rect);
    }

    /**
     * Shows at most three gifts, so five gifts become the first three. A total above 99 shows "99"
     * plus the marker. A null response or an empty list shows the no-gift block instead.
     */
    @Override
    public void showGiftCount(GiftCountResponse giftCount) {
        //显示一条或多条数据
        if (giftCount != null && giftCount.getData().getGifts().size() > 0) {
            //显示多条
            if (giftCount.getData().getGifts().size() > 3) {
                List<GiftCountResponse.GiftCountData.GiftCountItem> result = new ArrayList<>();
                result.add(giftCount.getData().getGifts().get(0));
                result.add(giftCount.getData().getGifts().get(1));
                result.add(giftCount.getData().getGifts().get(2));
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, result);
            } else {
                giftAdapter = new GiftReceAdapter(R.layout.item_gift_exhibition, giftCount.getData().getGifts());
            }
            llNoMeGift.setVisibility(View.GONE);
            llHaveGift.setVisibility(View.VISIBLE);
            rvFormalGiftDatas.setAdapter(giftAdapter);

            if (giftCount.getData().getTotal() > 99) {
                tvFormalGiftCount.setText("99");
                tvFormalGiftCountAdd.setVisibility(View.VISIBLE);
            } else {
                tvFormalGiftCountAdd.setVisibility(View.GONE);
                tvFormalGiftCount.setText(giftCount.getData().getTotal() + "");
            }
        } else {
            llHaveGift.setVisibility(View.GONE);
            llNoMeGift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive stored "photo_invite" count (default 0) selects loadDefaults, and anything else
     * refetches the profile. inviteUploadPhoto calls this after an upload.
     */
    @Override
    public void attachPresenter() {
        if (ConfigStore.getInt2("photo_invite", 0) > 0) {
            ((UserInfoPresenter2) getPresenter()).loadDefaults();
        } else {
            ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
        }
    }

    //    基础信息展示
    public void showBaseInfo() {

        // The base completion rate is shown with "%" removed, so "85%" becomes "85". A null rate
        // hides the row. ProfileInfoViews then fills the detail rows from the uid, the resume and
        // the context.
        if (userProfile.getBaseRate() != null) {
            tvFormalBaseCount.setText(userProfile.getBaseRate().replace("%", ""));
            rlFormalBaseCount.setVisibility(View.VISIBLE);
        } else {
            rlFormalBaseCount.setVisibility(View.GONE);
        }

        ProfileInfoViews.fillProfileInfo(userDetail.getUid(), llFormalDetailInfo, userProfile, context);

    }

    //    择偶标准信息展示
    public void showMateStandard(ActionBean requel) {
        // A null criteria object shows the empty block and a rate of "0".
        if (requel != null) {
            if (requel.getMateRate() != null) {
                tvFormalMateCount.setText(requel.getMateRate().replace("%", ""));
                rlFormalMateCount.setVisibility(View.VISIBLE);
            } else {
                rlFormalMateCount.setVisibility(View.GONE);
            }
            // The criteria list is shown and filled before the all-zero check below, which may
            // hide it again.
            llFormalChooseStandard.setVisibility(View.VISIBLE);
            llFormalNoChooseStandard.setVisibility(View.GONE);

            ProfileInfoViews.fillRequirements(requel, llFormalChooseStandard, context);

            // When all eight requirements, from height to marriage, are 0, the filled list is
            // hidden and the empty block is shown.
            if (requel.getRequireHeight() == 0 && requel.getRequireAge() == 0 && requel.getRequireEdu() == 0
                    && requel.getRequireIncome() == 0 &&
                    requel.getRequireWeight() == 0 && requel.getRequireCar() == 0 && requel.getRequireHouse() == 0 && requel.getRequireMarry() == 0) {
                llFormalChooseStandard.setVisibility(View.GONE);
                llFormalNoChooseStandard.setVisibility(View.VISIBLE);
            }
        } else {
            llFormalChooseStandard.setVisibility(View.GONE);
            llFormalNoChooseStandard.setVisibility(View.VISIBLE);
            tvFormalMateCount.setText("0");
        }
    }

    /**
     * Recreated on each showUserInfo and handed to the photo adapter there.
     */
    private PhotoPicker photoClickListener;

    /**
     * Sends the picked photos to uploadAvatars only when at least one was chosen.
     */
    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<cn.finalteam.galleryfinal.model.PhotoInfo> photos) {
            if (photos != null && photos.size() > 0) {
                ((UserInfoPresenter2) getPresenter()).uploadAvatars(photos);
            }
        }

        // A failed pick leaves the screen and the presenter untouched.
        @Override
        public void onFailure(int requestCode, String errorMessage) {

        }
    };

    /**
     * Returns a new presenter on each call. createPresenter relies on this.
     */
    public UserInfoPresenter2 createModel() {
        return new UserInfoPresenter2();
    }

    /**
     * Casts the fragment's context to RxAppCompatActivity, so the host must be that type or the
     * cast throws ClassCastException.
     */
    @Override
    public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getRxActivity() {
        return (com.trello.rxlifecycle2.components.support.RxAppCompatActivity) context;
    }

    public void onUserVisible(boolean isVisible) {
    }

    public void onStateChanged(boolean state) {
    }

    /**
     * Routes clicks by view id. Identity, car and house open a details dialog only when their
     * state is 2, while job and education open one whenever their object exists. In all other
     * cases the matching submit page opens. Listed ids without a case, such as ll_formal_gift,
     * reach the default branch and do nothing.
     */
    @OnClick({R.id.rl_perfect_info, R.id.fl_formal_wechat, R.id.tv_free_gold_vip, R.id.tv_my_account, R.id.ll_edit_account, R.id.rl_video_auth,
            R.id.ll_formal_detail_info
            , R.id.ll_formal_card_auth, R.id.ll_formal_profession_auth, R.id.ll_formal_edu_auth, R.id.ll_formal_car_auth, R.id.ll_formal_house_auth,
            R.id.ll_formal_choose_standard_info, R.id.dctv_setting, R.id.formal_rl_job_rz, R.id.ll_formal_gift, 2131297004})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //        去完善资料
            case R.id.rl_perfect_info:
                ActivityNavigator.openBaseInfoEdit(context);
                break;
            case R.id.ll_edit_account:
                ActivityNavigator.openBaseInfoEdit(context);
                break;
            case R.id.rl_video_auth:
                ActivityNavigator.openVideoAuth(context);
                break;
            case R.id.ll_formal_detail_info:
                // The resume is posted through BaseUtils before the detailed page opens with the
                // uid and true.
                DetailWrapper data = new DetailWrapper(userProfile);
                BaseUtils.post(data);
                ActivityNavigator.openDetailedInfoWithFlag(context, userDetail.getUid(), true);
                break;
            case R.id.tv_my_account:
                ActivityNavigator.openMyAccount(context);
                break;
            case R.id.fl_formal_wechat:
                ActivityNavigator.openWxMyCode(context);
                break;
            case R.id.ll_formal_card_auth:
                // A verified identity opens dialog kind 6. Anything else, including a null record,
                // goes to identity selection.
                if ((userDetail.getGlobalIdentityInfo() != null) && (userDetail.getGlobalIdentityInfo().getGlobalIdentityState() == 2)) {
                    authDialog = new AuthDialog(context, 6, userDetail);
                    authDialog.show();
                } else {
                    ActivityNavigator.openSelectIdAuth(context);
                }
                break;
            case R.id.ll_formal_profession_auth:
                // Any job record opens dialog kind 1, whatever its state. Only a null record goes
                // to the job page.
                if ((userDetail.getAuthJob() != null)) {

                    authDialog = new AuthDialog(context, 1, userDetail);
                    authDialog.show();
                } else {
                    ActivityNavigator.openJobAuth(context);
                }
                break;
            // The scroll-driven shortcut always opens job verification directly.
            case R.id.formal_rl_job_rz:
                ActivityNavigator.openJobAuth(context);
                break;
            case R.id.ll_formal_edu_auth:
                // Like job, any education record opens dialog kind 2.
                if (userDetail.getAuthEdu() != null) {
                    authDialog = new AuthDialog(context, 2, userDetail);
                    authDialog.show();
                } else {
                    ActivityNavigator.openEduAuth(context);
                }
                break;
            case R.id.ll_formal_car_auth:
                // Car uses dialog kind 3 only for state 2. Failed or pending records go back to
                // the submit page.
                if (userDetail.getAuthCar() != null && (userDetail.getAuthCar().getCarState() == 2)) {
                    authDialog = new AuthDialog(context, 3, userDetail);
                    authDialog.show();
                } else {
                    ActivityNavigator.openCarAuthSubmit(context);
                }
                break;
            case R.id.ll_formal_house_auth:
                // House uses dialog kind 4 only for state 2. Otherwise the submit page opens.
                if ((userDetail.getAuthHouse() != null && (userDetail.getAuthHouse().getHouseState() == 2))) {
                    authDialog = new AuthDialog(context, 4, userDetail);
                    authDialog.show();
                } else {
                    ActivityNavigator.openHouseAuthSubmit(context);
                }
                break;
            case R.id.ll_formal_choose_standard_info:
                // Posts the current spouse criteria through BaseUtils, then opens the criteria
                // page with 0.
                BaseUtils.post(new ActionWrapper(userDetail.getSpouse()));
                ActivityNavigator.openSpouseStandard(context, 0);

                break;
            case R.id.tv_free_gold_vip:
                ((UserInfoPresenter2) getPresenter()).loadFreeGoldVip();

                break;
            case R.id.dctv_setting:
                ActivityNavigator.openSetting(context);
                break;
            default:
                break;
        }
    }

    /**
     * Once views are bound, the invite label opens the invite-upload page through ClickUtils.
     */
    @Override
    protected void onViewBound() {
        super.onViewBound();
        ClickUtils.setClickCallback(tvInvitePhoto, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ActivityNavigator.openInviteUploadPhoto(context);
            }
        });
    }



    /**
     * Refetches the profile only when the event reports visible as true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMeEvent(VisibilityHolder visibility) {
        if (visibility != null && visibility.getVisible()) {
            ((UserInfoPresenter2) getPresenter()).bindPhone(UserPrefs.getUserIdString());
        }
    }

    /**
     * Updates the WeChat label from a WxAuthEvent without a refetch, using the same rules as
     * showUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxStateEvent(WxAuthEvent wxEvent) {
        if (wxEvent != null) {
            showWechatState(wxEvent.getState(), wxEvent.getType(), wxEvent.isAuthed());
        }
    }

    /**
     * Type 1 overrides the state and shows the out text in red. Otherwise state 0 is the red
     * upload prompt, 1 is white with text chosen by isAuthed, 2 is white success and 3 is the red
     * update text. Any other state leaves the label as it was.
     */
    private void showWechatState(int state, int type, boolean isAuthed) {
        if (tvFormalWechatAdd != null) {
            if (type == 1) {
                tvFormalWechatAdd.setTextColor(Color.RED);
                tvFormalWechatAdd.setText(R.string.formal_three_out_wx);
            } else {
                if (state == 0) {
                    tvFormalWechatAdd.setTextColor(Color.RED);
                    tvFormalWechatAdd.setText(R.string.formal_three_go_upload_wx);
                } else if (state == 1) {
                    tvFormalWechatAdd.setTextColor(getResources().getColor(R.color.white));
                    if (isAuthed) {
                        tvFormalWechatAdd.setText(R.string.wechat_auth_three);
                    } else {
                        tvFormalWechatAdd.setText(R.string.formal_three_check_wx);
                    }
                } else if (state == 2) {
                    tvFormalWechatAdd.setTextColor(getResources().getColor(R.color.white));
                    tvFormalWechatAdd.setText(R.string.formal_three_success_wx);
                } else if (state == 3) {
                    tvFormalWechatAdd.setTextColor(Color.RED);
                    tvFormalWechatAdd.setText(R.string.formal_three_update_wx);
                }
            }
        }
    }

    public void onLoadFinished() {
    }

    /**
     * Must be called before onContentViewCreated to affect the back button.
     */
    public void setShowBack(boolean b) {
        showBackButton = b;
    }
    /**
     * Returns this instance, which createView hands to the base class as the view.
     */
    public LogoutView getLogoutView() {
        return this;
    }
}
