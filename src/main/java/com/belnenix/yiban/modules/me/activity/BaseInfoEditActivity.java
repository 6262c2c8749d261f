/*
 * Lets the user edit a basic profile (avatar, nickname, birthday, height, current city, hometown,
 * education, income, expected marriage time, self-introduction and identity-card status) and
 * submit it through ProfileEditPresenter. onRetry loads the cached resume into originalInfo, puts
 * a copy into tmpInfo and fills the widgets. It also reads a warning bitmask that turns on
 * per-field notify icons. Pickers, the nickname watcher and the @Subscribe event handlers write
 * into tmpInfo and hide the matching icon. Back and OK compare tmpInfo with originalInfo, together
 * with the pending avatar path and the card-change flag, to choose between the save-tip dialog,
 * finishing, or saveProfile, and OK must first pass validateInput.
 */
package com.belnenix.yiban.modules.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.base.presenter.CertPresenter;
import com.belnenix.yiban.contract.AccountView;
import com.belnenix.yiban.contract.RetryView;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.BeautyPhoto.activity.ShowPhotoActivity;
import com.belnenix.yiban.modules.BeautyPhoto.event.BeautyPhotoEvent;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.me.bean.AuthStatus;
import com.belnenix.yiban.modules.me.bean.DescBean;
import com.belnenix.yiban.modules.me.bean.IdentityState;
import com.belnenix.yiban.modules.me.bean.UserProfile2;
import com.belnenix.yiban.modules.me.fragment.MeFragment;
import com.belnenix.yiban.modules.me.presenter.ProfileEditPresenter;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.frameLayout.MyFrameLayout;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.NumberUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

public class BaseInfoEditActivity extends BaseActivity implements SettingsView, AccountView, RetryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.iv_regist_base_info_head)
    ImageView ivRegistBaseInfoHead;
    @BindView(R.id.mfl_at_birthday)
    MyFrameLayout mflAtBirthday;
    @BindView(R.id.mfl_at_height)
    MyFrameLayout mflAtHeight;
    @BindView(R.id.mfl_at_now_city)
    MyFrameLayout mflAtNowCity;
    @BindView(R.id.mfl_at_hometown)
    MyFrameLayout mflAtHometown;
    @BindView(R.id.sv_base_main)
    ObservableScrollView svBaseMain;
    @BindView(R.id.fl_regist_base_info_head)
    FrameLayout flRegistBaseInfoHead;
    @BindView(R.id.iv_base_info_banner)
    ImageView ivBaseInfoBanner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.rl_head_all)
    RelativeLayout rlHeadAll;
    /**
     * The four notify icons carry state as well as display: validateInput reads their visibility,
     * and onSesameAuthSuccessEvent reads the card icon's visibility before it changes notifyMask,
     * so hiding or showing them changes what can be saved.
     */
    @BindView(R.id.iv_head_notify)
    ImageView ivHeadNotify;
    @BindView(R.id.iv_card_notify)
    ImageView ivCardNotify;
    @BindView(R.id.iv_introduction_notify)
    ImageView ivIntroductionNotify;
    @BindView(R.id.iv_nickname_notify)
    ImageView ivNicknameNotify;

    //身份证
    @BindView(R.id.tv_card_desc)
    TextView tvCardDesc;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tv_card)
    TextView tvCard;


    //自我介绍
    @BindView(R.id.rl_introduction)
    RelativeLayout rlIntroduction;
    @BindView(R.id.tv_introduction_desc)
    TextView tvIntroductionDesc;
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    @BindView(R.id.tv_introduction_right)
    TextView tvIntroductionRight;


    @BindView(R.id.mfl_at_edu)
    MyFrameLayout mflAtEdu;

    @BindView(R.id.mfl_at_income)
    MyFrameLayout mflAtIncome;
    //期望结婚时间
    @BindView(R.id.mfl_at_expect)
    MyFrameLayout mflAtExpect;
    @BindView(R.id.ll_head_info)
    RelativeLayout llHeadInfo;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_head_message)
    TextView tv_head_message;

    /**
     * Built in initRealView with photoCallback as its listener, so it is null until initRealView
     * has run.
     */
    private PhotoPicker photoPicker = null;
    /**
     * Set to true in showAccount once a non-empty avatar URL arrives.
     */
    private boolean isPicked = false;

    /**
     * Baseline resume loaded in onRetry; Back and OK compare tmpInfo against it to decide whether
     * anything changed.
     */
    private UserProfile2 originalInfo;
    /**
     * Working copy made with originalInfo.copy(); every picker, the nickname watcher and the event
     * handlers write here, and saveProfile sends it.
     */
    private UserProfile2 tmpInfo;
    //需要提交的头像路径
    private String headImagePath;
    /**
     * Bit flags taken from the cached user's resume warn switch: 2 marks the avatar, 4 the
     * introduction, 8 the identity card and 16 the nickname as needing attention.
     */
    private int notifyMask;
    /**
     * True only when bit 16 was set in onRetry; it makes the nickname watcher keep the warning
     * icon visible while the text is empty or unchanged.
     */
    private boolean isNickName;
    private String defaultNickName;

    /**
     * Last chosen or loaded province and city for each row, passed to the city picker as its
     * preselection.
     */
    private String nowProvince, homeProvince, nowCity, homeCity;
    /**
     * Identity state as shown: 1 in progress, 2 success, 3 to 5 failed, anything else the prompt
     * text. validateInput blocks on 0, and the card row only opens the auth screen while it is not
     * 2.
     */
    private int cardAuthStatus;
    //标记是否修改了身份证
    private boolean isCertChange = false;


    /**
     * Returns this activity through getView.
     */
    @Override
    public MvpView getMvpView() {
        return getView();
    }

    /**
     * Builds a new ProfileEditPresenter on each call through createPresenter.
     */
    @Override
    public BaseModel getPresenterHost() {
        return createPresenter();
    }

    /**
     * Sets the status bar colour and content layout, calls BaseUtils.register with this activity,
     * then loads the content view, in that order.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.c_main));
        setContentLayout(R.layout.activity_base_info_edit, false);
        BaseUtils.register((Object) this);
        loadContentView();
    }

    /**
     * 获得自我介绍
     *
     * @param descBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDescEvent(DescBean descBean) {
        // A null event or empty text is ignored, so this handler can never clear an existing
        // introduction.
        if (descBean != null && !TextUtils.isEmpty(descBean.getDesc())) {
            tvIntroductionDesc.setText(descBean.getDesc());
            tvIntroductionRight.setText("");
            // Writing into tmpInfo lets Back and OK see the new introduction as a change, and
            // hiding the icon lets validateInput pass that check.
            tmpInfo.setPdesc(descBean.getDesc());
            ivIntroductionNotify.setVisibility(View.GONE);
        }
    }

    /**
     * 选择头像
     *
     * @param beautyPhotoEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void beautyPhotoEvent(BeautyPhotoEvent beautyPhotoEvent) {
        // Takes a processed avatar path: it shows the local file and stores the path so it is
        // uploaded on save.
        if (beautyPhotoEvent != null && !TextUtils.isEmpty(beautyPhotoEvent.getPath()))

        {
            ImageLoader2.loadFile(ivRegistBaseInfoHead, new File(beautyPhotoEvent.getPath()));
            headImagePath = beautyPhotoEvent.getPath();
            ivHeadNotify.setVisibility(View.GONE);
        }
    }



    /**
     * 芝麻认证成功的事件通知
     *
     * @param authStatus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSesameAuthSuccessEvent(AuthStatus authStatus) {
        // On success, marks the cached user's global identity as state 2, creating the identity
        // object if the cache has none, and saves the user back to preferences.
        if (authStatus != null && authStatus.isAuthSuccess()) {
            UserProfile userProfileCache = UserPrefs.getUser();
            UserProfile.GlobalIdentity idenInfo = userProfileCache.getGlobalIdentityInfo();
            if (idenInfo == null) {
                idenInfo = new UserProfile.GlobalIdentity();
            }
            idenInfo.setGlobalIdentityState(2);
            userProfileCache.setGlobalIdentityInfo(idenInfo);
            // Sets the card description directly here instead of calling setCardAuthStatus, so
            // cardAuthStatus is assigned separately below.
            tvCardDesc.setTextColor(getResources().getColor(R.color.c_main));
            tvCardDesc.setText(R.string.authentication_success1);
            if (ivCardNotify.getVisibility() == View.VISIBLE) {
                ivCardNotify.setVisibility(View.GONE);
                // Clears the card bit from notifyMask only while the card icon is visible. For
                // example, a mask of 14 (bits 2, 4 and 8) becomes 6, and the new mask is written
                // to the cached user before it is saved.
                notifyMask -= 8; // 去掉8
                userProfileCache.setResumeWarnSwitch(notifyMask);
            }
            UserPrefs.saveUser(userProfileCache);
            cardAuthStatus = 2;
            EventBus.getDefault().post(new VisibilityHolder(true));
            // Marks the card as changed so Back warns and OK allows saving even when tmpInfo
            // equals originalInfo.
            isCertChange = true;
        }
    }

    /**
     * 获取身份证信息
     *
     * @param identityState
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndetityEvent(IdentityState identityState) {
        // Applies the reported state through setCardAuthStatus, which also sets the card icon and
        // cardAuthStatus, then flags the card as changed.
        if (identityState != null) {
            setCardAuthStatus(identityState.getIdentityState());
            isCertChange = true;
        }
    }

    @Override
    protected void initRealView(View contentView) {
        super.initRealView(contentView);
        // When launched with the isformalintro extra, scrolls to the bottom. The scroll is posted
        // so it runs after the scroll view has been laid out.
        if (getIntent().getBooleanExtra("isformalintro", false)) {
            svBaseMain.post(new Runnable() {
                @Override
                public void run() {
                    svBaseMain.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
        photoPicker = new PhotoPicker(photoCallback, this);
        // With no cached user, asks the presenter to load the user by id. Otherwise onRetry fills
        // the form straight from the cache.
        if (UserPrefs.getUser() == null) {
            ((ProfileEditPresenter) getBasePresenter()).loadUserInfo(UserPrefs.getUserIdString());
        } else {
            onRetry();
        }

        // Gives the OK button a white background with 4dp rounded corners.
        ShapeBackgrounds.setRoundBackground(tvOk, context.getResources().getColor(R.color.white), ViewUtils.dpToPx(context, 4));
    }

    /**
     * Maps an identity state to the card description text and colour, shows the card notify icon
     * for any state of 3 or more, and stores the state.
     */
    private void setCardAuthStatus(int status) {
        switch (status) {
            case 1:
                SpanUtils.builder().appendColor(context.getString(R.string.card_authenticationing2),
                        getResources().getColor(R.color.c_main)).into(tvCardDesc);
                break;
            case 2:
                SpanUtils.builder().appendColor(context.getString(R.string.authentication_success1),
                        getResources().getColor(R.color.c_main)).into(tvCardDesc);
                break;
            case 3:
            case 4:
            case 5:
                SpanUtils.builder().appendColor(context.getString(R.string.card_authentication_error2),
                        getResources().getColor(R.color.text_aaa)).into(tvCardDesc);
                break;
            default:
                SpanUtils.builder().appendColor(context.getString(R.string.auth_go_card),
                        getResources().getColor(R.color.text_aaa)).into(tvCardDesc);
                break;
        }
        // This threshold is separate from the switch. For example, a state of 7 shows the default
        // prompt text but still shows the icon, which then blocks validateInput.
        if (status >= 3) {
            ivCardNotify.setVisibility(View.VISIBLE);
        } else {
            ivCardNotify.setVisibility(View.GONE);
        }
        cardAuthStatus = status;
    }


    @Override
    protected void bindListeners() {
        super.bindListeners();
        //════════════════════════ 初始化点击事件 ════════════════════════

        etNickname.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards against text changes that happen before onRetry has created tmpInfo.
                if (tmpInfo != null) {
                    tmpInfo.setNickName(s.toString());
                }
                // With the nickname warning active, the icon stays visible while the text is empty
                // or still equals the nickname loaded in onRetry. For example, with a loaded
                // nickname of abc, typing abcd hides the icon and deleting back to abc shows it
                // again. Without the warning, the icon is always hidden.
                if (isNickName) {
                    if (TextUtils.isEmpty(s.toString())) {
                        ivNicknameNotify.setVisibility(View.VISIBLE);
                    } else {
                        if (s.toString().equals(defaultNickName)) {
                            ivNicknameNotify.setVisibility(View.VISIBLE);
                        } else {
                            ivNicknameNotify.setVisibility(View.GONE);
                        }
                    }
                } else {
                    ivNicknameNotify.setVisibility(View.GONE);
                }
            }

        });


        // Birthday changes go through ProfileBinder.checkModifyLimit with the stored birthday
        // limit. The date picker opens only from its onConfirm callback and starts at the
        // currently shown date.
        ClickUtils.setOnClick(mflAtBirthday, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                ViewUtils.hideKeyboard(BaseInfoEditActivity.this);
                ProfileBinder.checkModifyLimit(context, UserPrefs.getLimitResumeUpHistory().getBirthdayLimit(), new ProfileBinder.VoidCallback() {
                    @Override
                    public void onConfirm() {
                        ProfileBinder.showDatePicker(context, mflAtBirthday.getRightText(), new ProfileBinder.StringCallback() {
                            @Override
                            public void onResult(String value) {
                                mflAtBirthday.setRightText(value);
                                tmpInfo.setBirthday(value);
                            }
                        });

                    }
                });
            }
        });

        // Height uses the same modify-limit gate as birthday before showHeightPicker opens.
        ClickUtils.setOnClick(mflAtHeight, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                ViewUtils.hideKeyboard(BaseInfoEditActivity.this);
                ProfileBinder.checkModifyLimit(context, UserPrefs.getLimitResumeUpHistory().getHeightLimit(), new ProfileBinder.VoidCallback() {
                    @Override
                    public void onConfirm() {
                        showHeightPicker();
                    }
                });
            }
        });

        // Passes false, the value setSwitchState treats as the current city. Unlike the hometown
        // row, this row is not disabled while waiting.
        ClickUtils.setOnClick(mflAtNowCity, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                ViewUtils.hideKeyboard(BaseInfoEditActivity.this);
                ((ProfileEditPresenter) getBasePresenter()).refreshAccount(false);
            }
        });

        //输入昵称
        ClickUtils.setOnClick(etNickname, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Makes the field focusable on tap before requesting focus and opening the
                // keyboard.
                etNickname.setFocusable(true);
                etNickname.setFocusableInTouchMode(true);
                etNickname.requestFocus();
                ViewUtils.showKeyboard(etNickname, context);
            }
        });


        //输入学历
        ClickUtils.setOnClick(mflAtEdu, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Stores the picker index plus one, because onRetry reads EDUCATIONS[education -
                // 1] and treats 0 as unset. For example, picking index 2 saves 3, which later
                // shows EDUCATIONS[2].
                PickerDialog.show(context, Constants.EDUCATIONS, getString(R.string.please_education), mflAtEdu.getRightText(), new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelect(int options, String string) {
                        mflAtEdu.setRightText(string);
                        mflAtEdu.setRightTextColor(R.color.c_main);
                        tmpInfo.setEducation(options + 1);
                    }
                });
            }
        });

        //输入薪资
        ClickUtils.setOnClick(mflAtIncome, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                PickerDialog.show(context, Constants.SALARY_MINS, Constants.SALARY_MAXES, mflAtIncome.getRightText(), R.string.salary, new PickerDialog.OnRangeSelectListener() {

                    @Override
                    public void onSelect(int i, int i1, String salaryMin, String salaryMax) {
                        // The top salary band has no upper bound, so it is shown as the minimum
                        // followed by 以上 and stored with salaryMax -1.
                        if ("50k以上".equals(salaryMax)) {
                            mflAtIncome.setRightText(salaryMin + "以上");
                            tmpInfo.setSalaryMax(-1);
                        } else {
                            // When min and max are the same label it is shown once. Otherwise it
                            // is shown as min-max, and the max is stored as the number extracted
                            // from its label.
                            if (salaryMin.equals(salaryMax)) {
                                mflAtIncome.setRightText(salaryMin);
                            } else {
                                mflAtIncome.setRightText(salaryMin + "-" + salaryMax);
                            }
                            tmpInfo.setSalaryMax(Integer.parseInt(ViewUtils.extractNumber(salaryMax)));
                        }
                        // The minimum is always stored from its label's extracted number,
                        // whichever branch ran above.
                        tmpInfo.setSalaryMin(Integer.parseInt(ViewUtils.extractNumber(salaryMin)));

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Supplies the presenter that the getBasePresenter() casts in this class expect to be a
     * ProfileEditPresenter.
     */
    public ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter();
    }


    /**
     * Routes hardware back through the back icon so it gets the same unsaved-change check as
     * tapping the icon.
     */
    @Override
    public void onBackPressed() {
        if (ivBack != null) {
            ivBack.performClick();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * 身高选择器
     */
    private void showHeightPicker() {
        // The first and last height entries are stored as the fixed values 144 and 201. Any other
        // entry stores the number parsed from its label.
        PickerDialog.show(this, Constants.HEIGHTS, getString(R.string.please_select_height),
                mflAtHeight.getRightText(), new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelect(int options, String string) {
                        mflAtHeight.setRightText(string);
                        if (options == 0) {
                            tmpInfo.setHeight(144);
                        } else if (options == Constants.HEIGHTS.length - 1) {
                            tmpInfo.setHeight(201);
                        } else {
                            tmpInfo.setHeight(Integer.valueOf(NumberUtils.parseNumber(string)));
                        }
                    }
                });
    }

    /**
     * 婚期选择器
     */
    private void showMarryTimePicker() {
        // Stores the picker index plus one as the marriage time code.
        PickerDialog.show(this, Constants.MARRY_TIMES, getResources().getString(R.string.expect),
                mflAtExpect.getRightText(), new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelect(int options, String string) {
                        mflAtExpect.setRightText(string);
                        tmpInfo.setMarryTime(options + 1);
                    }
                });
    }


    /**
     * Hides the keyboard first for every handled view, then dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.mfl_at_hometown, R.id.iv_regist_base_info_head, R.id.rl_introduction, R.id.mfl_at_expect,
            R.id.rl_card, R.id.tv_card_desc})
    public void onClick(View view) {
        ViewUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back: //返回
                if (tmpInfo != null) {
                    // A change is detected if tmpInfo differs from originalInfo, the introduction
                    // text differs, an avatar path is pending, or the card changed. Any of these
                    // shows the save-tip dialog instead of closing.
                    if (!tmpInfo.equals(originalInfo) || (originalInfo.getPdesc() != null && !tmpInfo.getPdesc().equals(originalInfo.getPdesc()))
                            || !TextUtils.isEmpty(headImagePath) || isCertChange) {
                        DialogUtils2.showSaveTipDialog(context);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_ok:   //确定
                // OK does nothing until onRetry has built tmpInfo, and nothing further unless
                // validateInput passes, which also copies the nickname and introduction into
                // tmpInfo.
                if (null == tmpInfo) return;
                if (!validateInput()) return;
                // Uses the same change test as Back, inverted: with no change of any kind, it
                // shows a tip and skips the save.
                if (tmpInfo.equals(originalInfo) && tmpInfo.getPdesc().equals(originalInfo.getPdesc())
                        && TextUtils.isEmpty(headImagePath) && !isCertChange) {
                    showToastRes(R.string.edit_content_tip);
                    return;
                }
                ((ProfileEditPresenter) getBasePresenter()).saveProfile(tmpInfo, headImagePath);
                break;
            case R.id.iv_regist_base_info_head:  //选择头像
                // The picked image arrives in photoCallback.
                photoPicker.showPickDialog();
                break;
            case R.id.rl_introduction: //自我介绍
                // Passes the text currently shown as the introduction to the introduction screen.
                ActivityNavigator.toIntroduction(context, tvIntroductionDesc.getText().toString());
                break;
            case R.id.mfl_at_hometown: //选择家乡
                // The row stays disabled until setSwitchState re-enables it, so repeated taps
                // cannot start several requests.
                mflAtHometown.setEnabled(false);
                ((ProfileEditPresenter) getBasePresenter()).refreshAccount(true);
                break;
            case R.id.mfl_at_expect:
                //期望结婚时间
                showMarryTimePicker();
                break;
            case R.id.rl_card:
            case R.id.tv_card_desc:
                // A verified card only shows a tip. Any other state opens the identity auth
                // screen.
                if (cardAuthStatus == 2) {
                    showToastText(getString(R.string.card_auth_success_tip));
                } else {
                    ActivityNavigator.toIdentityAuth(context);
                }
                break;
        }
    }


    /**
     * Checks run in a fixed order and the first failure shows its own toast and returns false: the
     * four notify icons, card state 0, an empty nickname, education, income, hometown, then
     * introduction. Education, hometown and introduction also fail while they still show their
     * placeholder text.
     */
    private boolean validateInput() {
        if (ivHeadNotify.getVisibility() == View.VISIBLE) {
            showToastText("请先修改头像");
        } else if (ivCardNotify.getVisibility() == View.VISIBLE) {
            showToastText("请先修改身份证");
        } else if (ivIntroductionNotify.getVisibility() == View.VISIBLE) {
            showToastText("请先修改自我介绍");
        } else if (ivNicknameNotify.getVisibility() == View.VISIBLE) {
            showToastText("请先修改昵称");
        } else if (cardAuthStatus == 0) {
            showToastText("请先上传身份证");
        } else if (TextUtils.isEmpty(etNickname.getText().toString())) {
            showToastText("请填写昵称");
        } else if (TextUtils.isEmpty(mflAtEdu.getDctv_right().getText().toString()) || mflAtEdu.getDctv_right().getText().toString().equals(getString(R.string.please_input))) {
            showToastText("请选择学历");
        } else if (TextUtils.isEmpty(mflAtIncome.getDctv_right().getText().toString())) {
            showToastText("请选择月收入");
        } else if (TextUtils.isEmpty(mflAtHometown.getDctv_right().getText().toString()) || mflAtHometown.getDctv_right().getText().toString().equals(getString(R.string.please_input))) {
            showToastText("请选择家乡");
        } else if (TextUtils.isEmpty(tvIntroductionDesc.getText().toString()) || tvIntroductionDesc.getText().toString().equals(context.getString(R.string.introduction_desc))) {
            showToastText("请填写自我介绍");
        } else {
            // On success the nickname and introduction are taken from the widgets, so tmpInfo
            // matches what is on screen before saving.
            if (tmpInfo != null) {
                tmpInfo.setNickName(etNickname.getText().toString());
                tmpInfo.setPdesc(tvIntroductionDesc.getText().toString());
            }
            return true;
        }
        return false;
    }

    private PhotoCallback photoCallback = new PhotoCallback() {

        @Override
        public void onSuccess(int reqeustCode, List<PhotoInfo> resultList) {

            // Only the first picked photo is used, and an empty or null result does nothing.
            if (resultList != null && resultList.size() > 0) {
                // With the beauty-photo switch off, the photo is applied directly. With the switch
                // on, or with no cached settings, the path is handed to ShowPhotoActivity instead.
                SettingsResponse.SettingsData settingsCache = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
                if (settingsCache != null) {
                    if (settingsCache.isBeautyPhotoOpen()) {
                        Intent intent = new Intent(context, ShowPhotoActivity.class);
                        intent.putExtra("Beauty_photo", resultList.get(0).getPhotoPath());
                        startActivity(intent);
                    } else {
                        ImageLoader2.loadFile(ivRegistBaseInfoHead, new File(resultList.get(0).getPhotoPath()));
                        headImagePath = resultList.get(0).getPhotoPath();
                        ivHeadNotify.setVisibility(View.GONE);
                    }
                } else {
                    Intent intent = new Intent(context, ShowPhotoActivity.class);
                    intent.putExtra("Beauty_photo", resultList.get(0).getPhotoPath());
                    startActivity(intent);
                }

            }
        }

        // Pick failures are ignored and leave the current avatar unchanged.
        @Override
        public void onFailure(int requestCode, String errorMsg) {
        }

    };


    /**
     * Hands the returned city data to ActionResultHandler.cacheRecommendList.
     */
    @Override
    public void showSettingsResult(CityResponse.CityData data) {
        ActionResultHandler.cacheRecommendList(data);
    }

    @Override
    public void setSwitchState(final boolean isHomeTown) {
        (isHomeTown ? mflAtHometown : mflAtNowCity).setEnabled(true);
        // Without cached province and city lists no picker is shown.
        if (UserPrefs2.getProvinceList() == null || UserPrefs2.getCityList() == null) return;
        // The last values are passed as preselection: homeProvince and homeCity for the hometown,
        // nowProvince and nowCity otherwise.
        PickerDialog.show(context, UserPrefs2.getProvinceList(), UserPrefs2.getCityList(), R.string.select_city, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int optionsPosition, int i1, String province, String city) {
                //所在城市
                if (!isHomeTown) {
                    mflAtNowCity.setRightText(city);
                    tmpInfo.setCity(city);
                    tmpInfo.setProvince(province);
                    nowProvince = province;
                    nowCity = city;
                } else {
                    //家乡城市
                    mflAtHometown.setRightText(province + "|" + city);
                    mflAtHometown.setRightTextColor(R.color.c_main);
                    tmpInfo.setHomeCity(city);
                    tmpInfo.setHomeProvince(province);
                    homeProvince = province;
                    homeCity = city;
                }
            }

            @Override
            public void onCancel() {

            }
        }, isHomeTown ? homeProvince : nowProvince, isHomeTown ? homeCity : nowCity);
    }

    @Override
    public void showAccount(AvatarResponse response) {
        // Acts only on a non-empty avatar URL: it hides the avatar warning, loads the URL, then
        // either starts a CertPresenter request or posts the response data, depending on the
        // stored MeFragment.foundMeKey flag.
        if (!TextUtils.isEmpty(response.getData().getUrl())) {
            ivHeadNotify.setVisibility(View.GONE);
            isPicked = true;
            ImageLoaderHelper.loadImage(ivRegistBaseInfoHead, response.getData().getUrl(), new int[]{});
            if (!UserPrefs2.getBoolean(MeFragment.foundMeKey, false)) {
                new CertPresenter().request();
            } else {
                BaseUtils.post(response.getData());
            }
        }
    }

    @Override
    public void onRetry() {
        // Takes the cached resume as the baseline, stamps it with the user id, and makes the
        // editable copy from it.
        try {
            originalInfo = UserPrefs.getResume();
            originalInfo.setUserId(UserPrefs.getUserId());
            tmpInfo = originalInfo.copy();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Each set bit shows its notify icon. For example, a mask of 18 (bits 2 and 16) shows the
        // avatar and nickname icons and turns on the nickname rule with the loaded nickname as its
        // default.
        notifyMask = UserPrefs.getUser().getResumeWarnSwitch();
        if ((notifyMask & 2) == 2) {
            ivHeadNotify.setVisibility(View.VISIBLE);
        }
        if ((notifyMask & 8) == 8) {
            ivCardNotify.setVisibility(View.VISIBLE);
        }
        if ((notifyMask & 4) == 4) {
            ivIntroductionNotify.setVisibility(View.VISIBLE);
        }
        if ((notifyMask & 16) == 16) {
            ivNicknameNotify.setVisibility(View.VISIBLE);
            isNickName = true;
            defaultNickName = originalInfo.getNickName();
        }
        if (UserPrefs.getUser().getResume() != null) {
            LogUtils.log("saveResume", notifyMask + "\t" + UserPrefs.getUser().getResume().getMyResumeScore() + "\t" + UserPrefs.getUser().getResume().getResumeMessage());
        }
        // When the resume score is 3 and it carries a message, the message banner is shown and the
        // scroll view gets 44dp of top padding to sit below it. Otherwise the padding is reset to
        // 0.
        if (UserPrefs.getUser().getResume() != null && UserPrefs.getUser().getResume().getMyResumeScore() == 3
                && !TextUtils.isEmpty(UserPrefs.getUser().getResume().getResumeMessage())) {
            tv_head_message.setText(UserPrefs.getUser().getResume().getResumeMessage());
            tv_head_message.setVisibility(View.VISIBLE);
            svBaseMain.setPadding(0, ViewUtils.dpToPxRounded(context, 44), 0, 0);
        } else {
            svBaseMain.setPadding(0, 0, 0, 0);
        }

        if (UserPrefs.getUser().getHeadImg() != null && !TextUtils.isEmpty(UserPrefs.getUser().getHeadImg().getUrl())) {
            ImageLoaderHelper.loadImage(ivRegistBaseInfoHead, UserPrefs.getUser().getHeadImg().getUrl(), new int[]{});
        }
        // Places the cursor at the end of the loaded nickname. Setting the text also fires the
        // nickname watcher.
        if (!TextUtils.isEmpty(originalInfo.getNickName())) {
            etNickname.setText(originalInfo.getNickName());
            etNickname.setSelection(originalInfo.getNickName().length());
        }

        mflAtBirthday.setRightText(originalInfo.getBirthday());
        ProfileBinder.bindHeight(originalInfo.getHeight(), mflAtHeight.getDctv_right());
        nowProvince = originalInfo.getProvince();
        nowCity = originalInfo.getCity();
        mflAtNowCity.setRightText(originalInfo.getCity());
        // The hometown fields are filled only when a home city exists. Otherwise the row shows the
        // placeholder, which validateInput rejects.
        if (!TextUtils.isEmpty(originalInfo.getHomeCity())) {
            homeProvince = originalInfo.getHomeProvince();
            homeCity = originalInfo.getHomeCity();

            mflAtHometown.setRightText(originalInfo.getHomeProvince() + "|" + originalInfo.getHomeCity());
            mflAtHometown.setRightTextColor(R.color.c_main);
        } else {
            mflAtHometown.setRightText(getString(R.string.please_input));
            mflAtHometown.setRightTextColor(R.color.c_aa);
        }
        ProfileBinder.bindMarryTime(originalInfo.getMarryTime(), mflAtExpect.getDctv_right());

        if (!TextUtils.isEmpty(originalInfo.getPdesc())) {
            tvIntroductionDesc.setText(originalInfo.getPdesc());
            tvIntroductionRight.setText("");
        }

        // Education is stored 1-based, so 0 or less shows the placeholder in grey.
        if (originalInfo.getEducation() > 0) {
            mflAtEdu.setRightText(Constants.EDUCATIONS[originalInfo.getEducation() - 1]);
            mflAtEdu.setRightTextColor(R.color.c_main);
        } else {
            mflAtEdu.setRightText(getString(R.string.please_input));
            mflAtEdu.setRightTextColor(R.color.c_aa);
        }

        ProfileBinder.bindSalary(originalInfo.getSalaryMin(), originalInfo.getSalaryMax(), mflAtIncome.getDctv_right());

        //公共身份证设置状态
        //身份证
        UserProfile.GlobalIdentity idenInfo = UserPrefs.getUser().getGlobalIdentityInfo();
        // Uses setCardAuthStatus when the cached user has identity info. Without it, the prompt
        // text is shown with state 0 and the icon hidden, so validateInput asks for the card.
        if (idenInfo != null) {
            setCardAuthStatus(idenInfo.getGlobalIdentityState());
        } else {
            SpanUtils.builder().appendColor(context.getString(R.string.auth_go_card),
                    getResources().getColor(R.color.text_aaa)).into(tvCardDesc);
            cardAuthStatus = 0;
            ivCardNotify.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this activity as the RetryView that getMvpView hands out.
     */
    public RetryView getView() {
        return this;
    }
}
