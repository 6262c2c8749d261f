/*
 * Shows one user's profile: basic facts, the self-introduction, five verification statuses,
 * partner expectations, and a like/note bar. The userId taken from the fragment arguments decides
 * the mode. When it equals the logged-in id in UserPrefs, the page belongs to the viewer: the
 * bottom bar is hidden, the edit link shows, verification rows open their submit screens, and each
 * fetched profile is saved back to UserPrefs. Otherwise it shows another user, with a more menu
 * and the like/note bar. loadData, onRetry and onResume ask the presenter for the profile through
 * bindPhone with the id as a string. showUserInfo fills the views from the returned profile and
 * ends by calling setHeartState.
 */
package com.belnenix.yiban.modules.check.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.event.FlagHolder;
import com.belnenix.yiban.event.PositionFlag;
import com.belnenix.yiban.event.SwitchHolder;
import com.belnenix.yiban.event.ToggleHolder;
import com.belnenix.yiban.model.params.ActionWrapper;
import com.belnenix.yiban.model.params.DetailWrapper;
import com.belnenix.yiban.modules.check.widget.CheckInfoAuthView;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.home.activity.SearchUidActivity;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.me.presenter.UserInfoPresenter2;
import com.belnenix.yiban.modules.me.view.LogoutView;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

public class CheckMeOrInfoFragment extends BaseMvpFragment implements LogoutView{

    @BindView(R.id.check_tv_name)
    TextView checkTvName;
    @BindView(R.id.check_tv_base_info)
    TextView checkTvBaseInfo;
    @BindView(R.id.check_tv_info_default_desc)
    TextView checkTvInfoDefaultDesc;
    @BindView(R.id.check_tv_info_desc)
    TextView checkTvInfoDesc;
    @BindView(R.id.check_rl_info_detail)
    RelativeLayout checkRlInfoDetail;
    @BindView(R.id.check_info_id)
    TextView checkInfoId;
    @BindView(R.id.check_info_old)
    TextView checkInfoOld;
    @BindView(R.id.check_info_education)
    TextView checkInfoEducation;
    @BindView(R.id.check_info_income)
    TextView checkInfoIncome;
    @BindView(R.id.check_info_city)
    TextView checkInfoCity;
    @BindView(R.id.check_info_merry_time)
    TextView checkInfoMerryTime;
    @BindView(R.id.check_rl_mate_detail)
    RelativeLayout checkRlMateDetail;
    @BindView(R.id.check_mate_old)
    TextView checkMateOld;
    @BindView(R.id.check_mate_merry_status)
    TextView checkMateMerryStatus;
    @BindView(R.id.check_mate_education)
    TextView checkMateEducation;
    @BindView(R.id.check_mate_income)
    TextView checkMateIncome;
    @BindView(R.id.check_mate_height)
    TextView checkMateHeight;
    @BindView(R.id.check_mate_city)
    TextView checkMateCity;
    @BindView(R.id.check_tv_edit)
    TextView checkTvEdit;
    @BindView(R.id.check_sv_info)
    ScrollView checkSvInfo;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.check_tv_note)
    DrawableCenterTextView checkTvNote;
    @BindView(R.id.check_tv_love)
    TextView checkTvLove;
    /**
     * The id is 0 when no arguments were given, and loadData then refuses to request anything.
     */
    private int userId;
    @BindView(R.id.check_iv_user_head)
    ImageView checkIvUserHead;
    /**
     * Holds the last profile passed to showUserInfo. The two detail buttons read its uid, resume
     * and spouse.
     */
    private UserProfile userInfo;
    @BindView(R.id.auth_card)
    CheckInfoAuthView authCard;
    @BindView(R.id.auth_job)
    CheckInfoAuthView authJob;
    @BindView(R.id.auth_edu)
    CheckInfoAuthView authEdu;
    @BindView(R.id.auth_car)
    CheckInfoAuthView authCar;
    @BindView(R.id.auth_house)
    CheckInfoAuthView authHouse;
    /**
     * Kept so that dismissDialog can close the dialog opened by the more button.
     */
    private Dialog moreDialog;

    @Override
    public MvpView createView() {
        // The fragment itself is the view, through getLogoutView.
        return getLogoutView();
    }

    @Override
    public BaseModel createPresenter() {
        // The presenter is a UserInfoPresenter2, and every cast of getPresenter() in this class
        // relies on that.
        return createMePresenter();
    }

    public static CheckMeOrInfoFragment newInstance(int uid) {
        CheckMeOrInfoFragment fragment = new CheckMeOrInfoFragment();

        Bundle args = new Bundle();
        // The id is stored under "userId", the same key onCreate reads back.
        args.putInt("userId", uid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            this.userId = this.getArguments().getInt("userId");
        }

        // The layout and the two header strings are passed to setupHeader before the content view
        // exists. onContentViewCreated later reads the header buttons it provides.
        this.setupHeader(R.layout.check_fragment_info, this.context.getString(R.string.me), this.context.getString(R.string.setting));
    }

    @Override
    public void onContentViewCreated(View view) {
        // The mode is decided once, when the view is created. A change of logged-in user after
        // this point does not rebuild the layout.
        if (this.userId == UserPrefs.getUserId()) {
            this.flBottom.setVisibility(View.GONE);
            this.backButton.setVisibility(View.GONE);
            // The values -1, -1 are MATCH_PARENT for both width and height.
            this.checkSvInfo.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));//取消设置顶部间距
        } else {
            this.flBottom.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.VISIBLE);
            this.checkTvEdit.setVisibility(View.GONE);
            this.settingButton.setVisibility(View.VISIBLE);//更多按钮
            this.settingButton.setImageResource(R.mipmap.ic_more_icon);
            this.rightButton.setVisibility(View.GONE);
            // On another user's profile the verification rows lose their right icon, matching
            // onViewClicked, where those rows do nothing in this mode.
            this.authCard.clearRightIcon();
            this.authJob.clearRightIcon();
            this.authEdu.clearRightIcon();
            this.authCar.clearRightIcon();
            this.authHouse.clearRightIcon();
            // In mode four the note button reads as a message button. It still opens
            // openSendNotes.
            if (AppConfig.isModeFour()) {
                this.checkTvNote.setText(R.string.message);
            }
        }

        ViewUtils2.setOnClick(this.settingButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // The black-list dialog opens only when checkTouristLogin returns false. It is
                // given the presenter cast to ActionPresenter, the value 1 and the shown userId.
                // The cast throws if the presenter is not an ActionPresenter.
                if (!AuthGuard.checkTouristLogin(CheckMeOrInfoFragment.this.context, true))
                    moreDialog = DialogUtils.showBlackListDialog(context,
                            (ActionPresenter) CheckMeOrInfoFragment.this.getPresenter(), 1, CheckMeOrInfoFragment.this.userId);
            }
        });

        AppConfig.isModeFour();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty name means a profile was already shown. The first resume therefore leaves
        // loading to loadData, and later resumes of the viewer's own page fetch the profile again
        // so that changes made elsewhere appear.
        if (this.checkTvName != null && !TextUtils.isEmpty(this.checkTvName.getText().toString())&&userId == UserPrefs.getUserId()) {
            ((UserInfoPresenter2) this.getPresenter()).bindPhone(String.valueOf(this.userId));
        }
    }


    @Override
    protected void loadData() {
        // A non-positive id shows an error toast and sends no request.
        if (this.userId > 0) {
            ((UserInfoPresenter2) this.getPresenter()).bindPhone(String.valueOf(this.userId));
        } else this.showToastRes(R.string.error);

    }

    @Override
    protected void onRetry() {
        ((UserInfoPresenter2) this.getPresenter()).bindPhone(String.valueOf(this.userId));
    }

    @Override
    public void showUserInfo(UserProfile userInfo) {
        // Stored first so that the click handlers see the newest profile.
        this.userInfo = userInfo;
        //更新缓存user信息
        if (this.userId == UserPrefs.getUserId()) {
            // Only the viewer's own profile replaces the cached user. Another user's data never
            // overwrites it.
            UserPrefs.saveUser(userInfo);
        }
        //头像
        ImageLoaderHelper.displayCircle(this.checkIvUserHead, userInfo.getHeadImg().getImgUrl());
        this.checkTvName.setText(userInfo.getResume().getNickname());
        if (this.userId != UserPrefs.getUserId()) {
            // The title is set to the nickname only for another user. The viewer's own page keeps
            // the header title set in onCreate.
            this.titleView.setText(userInfo.getResume().getNickname());
        }

        UserInfo2 resume = userInfo.getResume();
        // Three placeholders, in order: age, city and height, each falling back to the not-filled
        // text. For example, age 0, an empty city and height 168 give not-filled, not-filled and
        // "168cm".
        this.checkTvBaseInfo.setText(String.format(this.context.getString(R.string.check_info_noinput_tip),
                resume.getAge() == 0 ? this.context.getString(R.string.check_info_noinput) : (resume.getAge() + "岁"), TextUtils.isEmpty(resume.getCity())
                        ? this.context.getString(R.string.check_info_noinput) : resume.getCity(), resume.getHeight() == 0 ? this.context.getString(R.string.check_info_noinput) : (resume.getHeight().intValue() + "cm")));

        // Exactly one of the two intro views is visible: the real intro, or the default text when
        // the intro is empty.
        if (!TextUtils.isEmpty(resume.getIntro())) {
            this.checkTvInfoDesc.setText(resume.getIntro());
            this.checkTvInfoDesc.setVisibility(View.VISIBLE);
            this.checkTvInfoDefaultDesc.setVisibility(View.GONE);
        } else {
            this.checkTvInfoDesc.setVisibility(View.GONE);
            this.checkTvInfoDefaultDesc.setVisibility(View.VISIBLE);
        }
        // A missing verification object is passed as -1, which setAuthStatus shows the same as
        // status 0. The same pattern repeats for the job, education, car and house rows.
        if(userInfo.getGlobalIdentityInfo()==null){
            setAuthStatus(-1, this.authCard);
        }else {
            setAuthStatus(userInfo.getGlobalIdentityInfo().getStatus(), this.authCard);
        }
        if(userInfo.getAuthJob()==null){
            setAuthStatus(-1, this.authJob);
        }else {
            setAuthStatus(userInfo.getAuthJob().getStatus(), this.authJob);
        }

        if(userInfo.getAuthEdu()==null){
            setAuthStatus(-1, this.authEdu);
        }else {
            setAuthStatus(userInfo.getAuthEdu().getStatus(), this.authEdu);
        }

        if(userInfo.getAuthCar()==null){
            setAuthStatus(-1, this.authCar);
        }else {
            setAuthStatus(userInfo.getAuthCar().getStatus(), this.authCar);
        }

        if(userInfo.getAuthHouse()==null){
            setAuthStatus(-1, this.authHouse);
        }else {
            setAuthStatus(userInfo.getAuthHouse().getStatus(), this.authHouse);
        }

        //ID
        ViewUtils2.setTextIfNotEmpty(checkInfoId, userInfo.getUid());
        //岁数
        if (resume.getAge() == 0) {
            // Age 0 means not filled. Income, city and marriage time below are written only when
            // set, so unset fields keep the text from the layout.
            this.checkInfoOld.setText(R.string.check_info_noinput);
        } else {
            this.checkInfoOld.setText(resume.getAge() + "岁");
        }
        //学历
        if (resume.getEducation() == 0 || resume.getEducation() == -1)
            this.checkInfoEducation.setText(R.string.check_info_noinput);
        else {
            // Codes 0 and -1 were already shown as not filled. Any other code is used directly as
            // the index into Constants.EDUCATION, and codes greater than its size fall back to the
            // not-filled text.
            if (resume.getEducation() <= Constants.EDUCATION.size())
                this.checkInfoEducation.setText(Constants.EDUCATION.get(resume.getEducation()));
            else
                this.checkInfoEducation.setText(R.string.check_info_noinput);
        }
        //收入
        if (resume.getIncomeMin() != 0 && resume.getIncomeMax() != 0)
            ProfileBinder.setRangeText(resume.getIncomeMin(), resume.getIncomeMax(), checkInfoIncome);
        //城市
        if (!TextUtils.isEmpty(resume.getCity()))
            this.checkInfoCity.setText(resume.getCity());
        //婚期
        if (resume.getMarryTime() != 0 && resume.getMarryStatus() != -1)
            ProfileBinder.setMarryTimeText(resume.getMarryTime(), checkInfoMerryTime);

        //配偶期望
        ActionBean spouse = userInfo.getSpouse();
        // Without spouse data the whole expectations block is skipped, and those views keep their
        // layout text.
        if (spouse != null) {
            //年龄
            ProfileBinder.setSuffixRangeText(spouse.getMinAge(), spouse.getMaxAge(), "岁", checkMateOld);
            //婚姻状况
            this.checkMateMerryStatus.setText(Constants.MARRY_STATUS.get(spouse.getMarryStatus()));
            //配偶学历
            ProfileBinder.setDictRangeText(spouse.getMinEducation(), spouse.getMaxEducation(), checkMateEducation);
            //收入
            ProfileBinder.setSuffixRangeText(spouse.getMinIncome(), spouse.getMaxIncome(), "K", this.checkMateIncome);
            //身高
            ProfileBinder.setSuffixRangeText(spouse.getMinHeight(), spouse.getMaxHeight(), "cm", this.checkMateHeight);
            //地址
            String cityText;
            // City "-1" is shown as no limit. Any other value is shown as "province|city", for
            // example a province and city joined with one bar.
            if (spouse.getCity().equals("-1"))
                checkMateCity.setText("不限");
            else {
                cityText = spouse.getProvince() + "|" + spouse.getCity();
                checkMateCity.setText(cityText);
            }
        }

        // Called on every profile load, so the heart events in setHeartState are posted each time
        // a profile arrives, not only after a like.
        setHeartState(userInfo.isCheckIsLove());

    }

    /**
     * The parameter is used for every verification row, not only the card row. Statuses -1 and 0
     * show not verified in grey, 1 shows in progress, 2 shows verified, and 3 shows rejected in
     * red. Any other value leaves the row unchanged.
     */
    private void setAuthStatus(int status, CheckInfoAuthView authCard) {
        switch (status){
            case -1:
            case 0:
                authCard.setRightText(R.string.no_au);
                authCard.setRightTextColor(R.color.text_aaa);
                break;
            case 1:
                authCard.setRightText(R.string.authernticationing);
                authCard.setRightTextColor(R.color.text_555);
                break;
            case 2:
                authCard.setRightText(R.string.authentication_success1);
                authCard.setRightTextColor(R.color.text_555);
                break;
            case 3:
                authCard.setRightText(R.string.au_no_pass);
                authCard.setRightTextColor(R.color.red);
                break;
        }
    }

    @Override
    public void setHeartState(boolean loved) {
        // The drawable goes on top of the text, with left, right and bottom set to none.
        // Context.getDrawable(int) requires API level 21.
        this.checkTvLove.setCompoundDrawablesWithIntrinsicBounds(null, loved ? this.context.getDrawable(R.mipmap.ic_heart_on) : this.context.getDrawable(R.mipmap.ic_heart), null, null);
        // A PositionFlag carrying this userId and the new state is always posted, whichever screen
        // opened this one.
        BaseUtils.post((Object)new PositionFlag(this.userId, loved));
        // A second event is posted only when the host is an InfoActivity that names the screen it
        // came from. AreaActivity gets a FlagHolder, LoveActivity a ToggleHolder and
        // SearchUidActivity a SwitchHolder. Any other name gets nothing extra.
        if (this.context instanceof InfoActivity) {
            String className = ((InfoActivity) this.context).getFromClassName();
            if (!TextUtils.isEmpty(((InfoActivity) this.context).getFromClassName())) {
                if (className.equals(AreaActivity.class.getName())) {
                    BaseUtils.post(new FlagHolder(loved));
                } else if (className.equals(LoveActivity.class.getName())) {
                    BaseUtils.post(new ToggleHolder(loved));
                }else if(className.equals(SearchUidActivity.class.getName())){
                    BaseUtils.post(new SwitchHolder(loved));
                }
            }
        }
    }

    public void showMoreInfo(@Nullable GiftCountResponse response) {
    }

    @Override
    public void dismissDialog() {
        // The dialog is closed only if it was created and is still on screen.
        if (moreDialog != null && moreDialog.isShowing())
            moreDialog.dismiss();
    }


    public void setLoadingState(boolean loading) {

    }

    public UserInfoPresenter2 createMePresenter() {
        // A new presenter is built on each call.
        return new UserInfoPresenter2();
    }

    @Override
    public void attachPresenter() {
    }

    public LogoutView getLogoutView() {
        return this;
    }

    @Override
    protected void onViewBound() {
        // Liking needs checkTouristLogin to return false. likeUser gets a null LikeButton because
        // the heart here is a TextView, and the heart is redrawn through setHeartState.
        ClickUtils.setOnClick(checkTvLove, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (!AuthGuard.checkTouristLogin(CheckMeOrInfoFragment.this.context, true)) {
                    ((UserInfoPresenter2) CheckMeOrInfoFragment.this.getPresenter()).likeUser(CheckMeOrInfoFragment.this.userId, (LikeButton) null);
                }

            }
        });

        ClickUtils.setOnClick(checkTvNote, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (!AuthGuard.checkTouristLogin(CheckMeOrInfoFragment.this.context, true)) {
                    // The note screen is opened for the shown user, and only when
                    // checkTouristLogin returns false.
                    ActivityNavigator.openSendNotes(CheckMeOrInfoFragment.this.context, CheckMeOrInfoFragment.this.userId);
                }
            }
        });
    }

    /**
     * One handler serves the detail buttons, the five verification rows, the edit link and
     * tv_ok_base. It switches on the clicked view's id.
     */
    @OnClick({R.id.check_info_detail_more, R.id.auth_edu,R.id.auth_card ,R.id.auth_job,R.id.auth_car,R.id.auth_house, R.id.tv_ok_base, R.id.check_tv_edit, R.id.check_mate_detail_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_mate_detail_more: //详情按钮 配偶
                // On the viewer's own page, the cached spouse data is passed with postSticky
                // before the spouse-standard screen opens with mode 0, and null is passed when
                // there is no cached user. On another user's page, the loaded profile's spouse
                // data is shown through ProfileBinder instead.
                if (userId == UserPrefs.getUserId()) {
                    //本人 查看我的伴侣信息
                    if (UserPrefs.getUser() == null) {
                        BaseUtils.postSticky(new ActionWrapper(null));
                    } else {
                        BaseUtils.postSticky(new ActionWrapper(UserPrefs.getSpouse()));
                    }
                    ActivityNavigator.openSpouseStandard(this.context, 0);
                } else {
                    //非本人
                    ProfileBinder.checkOccupationInfo(this.context, userInfo.getSpouse());
                }
                break;
            case R.id.check_tv_edit:
                ActivityNavigator.openBaseInfoEdit(this.context);
                break;
            case R.id.tv_ok_base:
                ActivityNavigator.openSettings(this.context);
                break;
            case R.id.check_info_detail_more: //详情按钮 个人
                // On the viewer's own page, the cached resume, or null without a cached user, is
                // posted before the detail screen opens with the loaded uid and the flag true. On
                // another user's page, ProfileBinder shows the loaded uid and resume.
                if (userId == UserPrefs.getUserId()) {
                    //本人 查看我的个人信息
                    if (UserPrefs.getUser() == null) {
                        BaseUtils.postSticky(new DetailWrapper(null));
                    } else {
                        BaseUtils.postSticky(new DetailWrapper(UserPrefs.getUser().getResume()));
                    }
                    ActivityNavigator.openDetailedInfoWithFlag(this.context, userInfo.getUid(), true);
                } else {
                    //非本人
                    ProfileBinder.checkBasicInfo(this.context, userInfo.getUid(), userInfo.getResume());
                }
                break;
            // All five verification rows open their submit screens only on the viewer's own page.
            // On another user's page a click does nothing.
            case R.id.auth_card:
                if (userId == UserPrefs.getUserId()) {
                    ActivityNavigator.openCardAuthentication(this.context);
                }
                break;
            case R.id.auth_car:
                if (userId == UserPrefs.getUserId()) {
                    ActivityNavigator.openCarAuthSubmit(this.context);
                }
                break;
            case R.id.auth_edu:
                if (userId == UserPrefs.getUserId()) {
                    ActivityNavigator.openEduAuth(this.context);
                }
                break;
            case R.id.auth_house:
                if (userId == UserPrefs.getUserId()) {
                    ActivityNavigator.openHouseAuthSubmit(this.context);
                }
                break;
            case R.id.auth_job:
                if (userId == UserPrefs.getUserId()) {
                    ActivityNavigator.openJobAuth(this.context);
                }
                break;
            default:
                break;
        }
    }
}
