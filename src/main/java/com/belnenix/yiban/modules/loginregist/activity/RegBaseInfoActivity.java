/*
 * Collects and edits a user's basic profile during registration: sex, nickname, birthday, height,
 * income, city, marriage timeline, marital state and avatar. AppConfig.isAppType4() picks one of
 * two layout variants. Data comes in from a CompleteInfoPresenter through the view callbacks
 * (showData, showAccount, showResult, setSwitchState), which fill the widgets and the numeric
 * fields behind them; the pickers update those fields as the user edits. On Next, validateForm
 * copies every field into editedInfo and params; if editedInfo equals the loaded resume the submit
 * is skipped, otherwise the presenter submits params. Avatars go through a photo picker and,
 * depending on a cached setting, a beautify screen whose result comes back as a BeautyPhotoEvent.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.contract.AccountView;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.modules.BeautyPhoto.activity.ShowPhotoActivity;
import com.belnenix.yiban.modules.BeautyPhoto.event.BeautyPhotoEvent;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.loginregist.bean.CityResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserInfoResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserInfoResponse.UserInfoData.UserInfoDetail.ResumeData;
import com.belnenix.yiban.modules.loginregist.presenter.CompleteInfoPresenter;
import com.belnenix.yiban.modules.loginregist.view.DataView;
import com.belnenix.yiban.modules.loginregist.view.ResultView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.CenterRadioButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.NumberUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

public class RegBaseInfoActivity extends BaseActivity implements SettingsView, AccountView, DataView, ResultView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_upload_head)
    TextView tvUploadHead;
    @BindView(R.id.iv_regist_base_info_head)
    ImageView ivRegistBaseInfoHead;
    @BindView(R.id.btn_regist_next)
    Button btnRegistNext;
    @BindView(R.id.et_regist_nickname)
    EditText etRegistNickname;
    @BindView(R.id.tv_regist_income)
    TextView tvRegistIncome;
    @BindView(R.id.tv_regist_height)
    TextView tvRegistHeight;
    @BindView(R.id.tv_regist_birthday)
    TextView tvRegistBirthday;
    @BindView(R.id.tv_regist_city)
    TextView tvRegistCity;
    @BindView(R.id.tv_regist_marriage_time)
    TextView tvRegistMarriageTime;
    @BindView(R.id.tv_sex_name)
    TextView tvSexName;
    @BindView(R.id.rb_man)
    CenterRadioButton rbMan;
    @BindView(R.id.rb_woman)
    CenterRadioButton rbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.rg_marriage)
    RadioGroup rgMarriage;

    @BindView(R.id.ll_regist_base_info_birthday)
    LinearLayout llRegistBaseInfoBirthday;
    @BindView(R.id.ll_regist_base_info_city)
    LinearLayout llRegistBaseInfoCity;
    @BindView(R.id.ll_regist_base_info_income)
    LinearLayout llRegistBaseInfoIncome;
    @BindView(R.id.ll_regist_base_info_marriage_time)
    LinearLayout llRegistBaseInfoMarriageTime;
    @BindView(R.id.ll_regist_base_info_height)
    LinearLayout llRegistBaseInfoHeight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_head_tip)
    TextView tvHeadTip;

    /**
     * Built in initRealView with photoCallback, so it is null until that has run; the photo-source
     * dialog in onViewClicked receives it.
     */
    private PhotoPicker galleryHelper = null;
    /**
     * Numeric values that are submitted, kept apart from the text views, which only show labels. A
     * marryState of 0 means no radio is checked, and validateForm rejects it.
     */
    private int height, salaryMax, salaryMin, marryTime, marryState;
    /**
     * sex is the value from the intent or the server and is the one that locks the radio buttons;
     * selectedSex follows the sex radio group and drives validation and picker defaults; 0 means
     * none.
     */
    private int sex = 0, selectedSex = 0;
    /**
     * The selectedSex seen when a picker last opened; if the two differ at the next opening, the
     * picker is seeded with a sex-based default instead of the current text, and then this is
     * brought up to date.
     */
    private int lastSex = 0;
    private String province;
    /**
     * Server-supplied text shown in a dialog when a user taps a sex button after sex is already
     * set; the pickers declare local variables of the same name that shadow it.
     */
    private String sexHint;
    /**
     * Created lazily by validateForm and reused on later submits; each key is overwritten on every
     * successful validation.
     */
    private Map<String, Object> params;
    /**
     * originalInfo is the resume as loaded; editedInfo is rebuilt in showData with only the id
     * copied, then filled by validateForm so the two can be compared with equals before
     * submitting.
     */
    private ResumeData originalInfo;
    private ResumeData editedInfo = new ResumeData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type 4 layout keeps the default status bar; the other variant makes it transparent
        // before inflating.
        if (AppConfig.isAppType4()) {
            setContentLayout(R.layout.activity_register_four_base_info, false);
        } else {
            StatusBarUtil.setTransparentStatusBar(this);
            setContentLayout(R.layout.activity_register_base_info, false);
        }
        BaseUtils.register((Object) this);
        // A nonzero "sex" extra seeds all three sex fields at once, so showData in the type 4
        // variant keeps it instead of taking the server value; 0 means the extra is absent.
        if (getIntent().getIntExtra("sex", 0) != 0) {
            int sexFromIntent = getIntent().getIntExtra("sex", 0);
            lastSex = selectedSex = sex = sexFromIntent;
        }
        ((CompleteInfoPresenter) getPresenter()).loadInfoOptions();
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        ((CompleteInfoPresenter) getPresenter()).loadUserInfo();
        galleryHelper = new PhotoPicker(photoCallback, this);
        // The nickname field starts non-focusable; onViewClicked makes it editable only after a
        // sex has been selected.
        etRegistNickname.setFocusable(false);
        tvTitle.setText(R.string.edit_base_info);
        if (!AppConfig.isAppType4()) {
            // Posting defers the read until after layout, so getHeight returns the measured head
            // view height; read any earlier, it would be 0 and the gl_top guideline would sit at
            // the top.
            view.findViewById(R.id.cl_head_view).post(new Runnable() {
                @Override
                public void run() {
                    ((Guideline) view.findViewById(R.id.gl_top)).setGuidelineBegin(view.findViewById(R.id.cl_head_view).getHeight());
                }
            });
        }
        // rb_man gives 1 and any other checked id gives 2, so selectedSex changes at once, even
        // when sex is still locked and checkSex later restores the buttons.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_man) {
                    tvSexName.setText(R.string.gentleman);
                    selectedSex = 1;
                } else {
                    tvSexName.setText(R.string.lady);
                    selectedSex = 2;
                }
            }
        });
        // Ids outside these three cases leave marryState unchanged.
        rgMarriage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_widowed:
                        marryState = 3;
                        break;
                    case R.id.rb_divorce:
                        marryState = 2;
                        break;
                    case R.id.rb_unmarried:
                        marryState = 1;
                        break;
                }
            }
        });

        // Type 4 only: builds the three head-rule strings, separated by newlines, into tvHeadTip,
        // and gives the Next button a horizontal gradient with a 20dp corner radius.
        if (AppConfig.isAppType4()) {
            SpanUtils.create().foregroundSpan("", context.getResources().getColor(R.color.c_ffb400)).append(context.getString(R.string.head_rule_1) + "\n")
                    .foregroundSpan("", context.getResources().getColor(R.color.c_ffb400)).append(context.getString(R.string.head_rule_2) + "\n")
                    .foregroundSpan("", context.getResources().getColor(R.color.c_ffb400)).append(context.getString(R.string.head_rule_3)).into(tvHeadTip);

            ShapeBackgrounds.setHorizontalGradient(btnRegistNext, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)},
                    ViewUtils.dp2px(context, 20.0F));
        }
    }

    /**
     * A reload fetches the info options again but does not reload the user info requested in
     * initRealView.
     */
    @Override
    protected void onReload() {
        super.onReload();
        ((CompleteInfoPresenter) getPresenter()).loadInfoOptions();
    }

    public CompleteInfoPresenter createPresenter() {
        return new CompleteInfoPresenter();
    }

    public DataView getDataView() {
        return this;
    }

    @Override
    public MvpView getMvpView() {
        return getDataView();
    }

    @Override
    public BaseModel getBaseModel() {
        return createPresenter();
    }

    @Override
    public void showAccount(AvatarResponse accountResponse) {
        if (!TextUtils.isEmpty(accountResponse.getData().getUrl())) {
            if (AppConfig.isAppType4()) {
                ImageLoaderHelper.displayImage2(ivRegistBaseInfoHead, accountResponse.getData().getUrl());
            } else {
                ImageLoaderHelper.displayCircle(ivRegistBaseInfoHead, accountResponse.getData().getUrl(), new int[0]);
            }
        }
    }

    @Override
    public void showData(UserInfoResponse dataResponse) {
        // Stored for the dialog shown when a locked sex button is tapped.
        sexHint = dataResponse.getData().getSexTip();
        if (dataResponse.getData().getUser().getHeadImg() != null && !TextUtils.isEmpty(dataResponse.getData().getUser().getHeadImg().getUrl())) {
            if (AppConfig.isAppType4()) {
                ImageLoaderHelper.displayImage2(ivRegistBaseInfoHead, dataResponse.getData().getUser().getHeadImg().getUrl());
            } else {
                ImageLoaderHelper.displayCircle(ivRegistBaseInfoHead, dataResponse.getData().getUser().getHeadImg().getUrl(), new int[0]);
            }
        }
        // With a null resume the form stays empty, originalInfo stays null and editedInfo keeps
        // its previous instance.
        if (dataResponse.getData().getUser().getResume() != null) {
            originalInfo = dataResponse.getData().getUser().getResume();
            // Only the id is carried over here, so the equals check on Next compares the fields
            // that validateForm sets, plus the id.
            editedInfo = new ResumeData();
            editedInfo.setId(originalInfo.getId());
            if (!TextUtils.isEmpty(dataResponse.getData().getUser().getResume().getChenghu())) {
                etRegistNickname.setText(dataResponse.getData().getUser().getResume().getChenghu());
                etRegistNickname.setSelection(dataResponse.getData().getUser().getResume().getChenghu().length());
            }
            if (!TextUtils.isEmpty(dataResponse.getData().getUser().getResume().getBirthday())) {
                tvRegistBirthday.setText(dataResponse.getData().getUser().getResume().getBirthday());
            }

            // Height, salary and marriage time are copied even when 0; ProfileBinder decides what
            // text, if any, the views show for them.
            height = dataResponse.getData().getUser().getResume().getHeight();
            ProfileBinder.setHeightText(dataResponse.getData().getUser().getResume().getHeight(), tvRegistHeight);
            salaryMin = dataResponse.getData().getUser().getResume().getSalaryMin();
            salaryMax = dataResponse.getData().getUser().getResume().getSalaryMax();
            ProfileBinder.setRangeText(dataResponse.getData().getUser().getResume().getSalaryMin(), dataResponse.getData().getUser().getResume().getSalaryMax(), tvRegistIncome);
            // Province is updated only together with a non-empty city, so the pair submitted later
            // stays matched.
            if (!TextUtils.isEmpty(dataResponse.getData().getUser().getResume().getCity())) {
                tvRegistCity.setText(dataResponse.getData().getUser().getResume().getCity());
                province = dataResponse.getData().getUser().getResume().getProvince();
            }
            marryTime = dataResponse.getData().getUser().getResume().getMarryTime();
            ProfileBinder.setMarryTimeText(dataResponse.getData().getUser().getResume().getMarryTime(), tvRegistMarriageTime);
            // Type 4 shows sex only as a text label and checks no radio button; the server sex is
            // used only when the intent supplied none.
            if (AppConfig.isAppType4()) {
                if (sex == 0) {
                    lastSex = selectedSex = sex = dataResponse.getData().getUser().getResume().getSex();
                }
                if (sex != 0) {
                    tvSexName.setText(sex == 1 ? R.string.gentleman : R.string.lady);
                }
            } else {
                // This variant always takes the server sex, overriding any intent value, and
                // checks the matching radio; the group listener then sets selectedSex again to the
                // same value.
                lastSex = selectedSex = sex = dataResponse.getData().getUser().getResume().getSex();
                if (dataResponse.getData().getUser().getResume().getSex() == 1) {
                    rbMan.setChecked(true);
                } else if (dataResponse.getData().getUser().getResume().getSex() == 2) {
                    rbWoman.setChecked(true);
                }
            }
            // A state of 0, or any value other than 1 to 3, leaves the marriage group unchecked,
            // so validateForm will ask for it.
            marryState = dataResponse.getData().getUser().getResume().getMarryState();
            switch (marryState) {
                case 1:
                    rgMarriage.check(R.id.rb_unmarried);
                    break;
                case 2:
                    rgMarriage.check(R.id.rb_divorce);
                    break;
                case 3:
                    rgMarriage.check(R.id.rb_widowed);
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {
        if (rbMan.isChecked())
            sex = 1;
        if (rbWoman.isChecked())
            sex = 2;
        UserPrefs.setSex(sex);

        if (AppConfig.isCheckSaveOff()) {
            ActivityNavigator.openInvitation(context);
        } else {
            ActivityNavigator.openRegTwo(context);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each row hides the soft keyboard first so the picker or dialog is not covered by it.
        ClickUtils.setClickListener(llRegistBaseInfoHeight, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ViewUtils.hideKeyboard(RegBaseInfoActivity.this);
                showHeightPicker();
            }
        });
        ClickUtils.setClickListener(llRegistBaseInfoIncome, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ViewUtils.hideKeyboard(RegBaseInfoActivity.this);
                showIncomePicker();
            }
        });
        ClickUtils.setClickListener(llRegistBaseInfoCity, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ViewUtils.hideKeyboard(RegBaseInfoActivity.this);
                // Confirming the notice asks the presenter for refreshAccount(false); in this
                // class the city text changes only in showResult and in the picker opened by
                // setSwitchState.
                DialogUtils.showCancelDialogResWithListener(context, R.string.alert, R.string.city_select_tip, R.string.ok_know, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CompleteInfoPresenter) getPresenter()).refreshAccount(false);
                    }
                });
            }
        });
        ClickUtils.setClickListener(llRegistBaseInfoMarriageTime, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ViewUtils.hideKeyboard(RegBaseInfoActivity.this);
                showMarriageTimePicker();
            }
        });
        ClickUtils.setClickListener(llRegistBaseInfoBirthday, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ViewUtils.hideKeyboard(RegBaseInfoActivity.this);
                // After the notice, the birthday dialog is seeded like the pickers: the current
                // birthday text is used only if selectedSex is unchanged since the last picker
                // opened, and otherwise lastSex is updated. The chosen value goes straight into
                // tvRegistBirthday.
                DialogUtils.showCancelDialogResWithListener(context, R.string.alert, R.string.more_one_change, R.string.ok_know, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String sexHint = "";
			if (selectedSex != 0) {
				sexHint = selectedSex == 2 ? "" : "";
			}
                        if (lastSex == selectedSex) {
                            String birthday = tvRegistBirthday.getText().toString();
                            if (!TextUtils.isEmpty(birthday)) {
                                sexHint = birthday;
                            }
                        } else {
                            lastSex = selectedSex;
                        }
                        ProfileBinder.checkBasicInfo(context, sexHint, new ProfileBinder.StringCallback() {
                            @Override
                            public void onResult(String data) {
                                tvRegistBirthday.setText(data);
                            }
                        });
                    }
                });
            }
        });
        ClickUtils.setClickListener(btnRegistNext, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // validateForm also fills editedInfo and params, so it must run before both the
                // equality check and the submit.
                if (validateForm()) {
                    // Nothing changed: skip the submit and go straight to the next step
                    if (editedInfo != null && editedInfo.equals(originalInfo)) {
                        if (AppConfig.isCheckSaveOff()) {
                            ActivityNavigator.openInvitation(context);
                        } else {
                            ActivityNavigator.openRegTwo(context);
                        }
                        return;
                    }
                    ((CompleteInfoPresenter) getPresenter()).submitInfo(params, btnRegistNext);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_regist_base_info_head, R.id.tv_upload_head, R.id.rb_man, R.id.rb_woman, R.id.et_regist_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_regist_base_info_head:
            case R.id.tv_upload_head:
                ViewUtils.hideKeyboard(this);
                DialogUtils2.showPhotoSourceDialog(context, galleryHelper);
                break;
            case R.id.et_regist_nickname:
                // The nickname becomes focusable, takes focus and opens the keyboard only once
                // selectedSex is nonzero; otherwise a toast asks for a sex first.
                if (selectedSex == 0) {
                    ToastUtils.show(context.getString(R.string.please_select_sex), Toast.LENGTH_SHORT);
                } else {
                    etRegistNickname.setFocusable(true);
                    etRegistNickname.setFocusableInTouchMode(true);
                    etRegistNickname.requestFocus();
                    ViewUtils.showKeyboard(etRegistNickname, context);
                }
                break;
            case R.id.rb_woman:
            case R.id.rb_man:
                // While no sex is stored, the tap checks the button normally and an alert is
                // shown. Once sex is set, the hint dialog appears and checkSex restores the stored
                // value, so tapping the other button snaps back.
                if (isSexUnset()) {
                    DialogUtils.showCancelDialogIds(context, R.string.alert_sex, R.string.regist_sex_alert, R.string.sex_cancel);
                } else {
                    DialogUtils.showCancelDialogResButton(this, R.string.alert, sexHint, R.string.ok_know, null);
                    checkSex(sex);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and
     * returning false before editedInfo and params are touched. For example, with a sex chosen but
     * an empty nickname, only the please_select_chenghu toast appears.
     */
    public boolean validateForm() {
        if (params == null)
            params = new HashMap<>();

        // Uses selectedSex, the live radio selection, not the stored sex.
        if (selectedSex == 0) {
            showToastRes(R.string.please_select_sex);
            return false;
        }
        if (TextUtils.isEmpty(etRegistNickname.getText().toString())) {
            showToastRes(R.string.please_select_chenghu);
            return false;
        }
        if (TextUtils.isEmpty(tvRegistBirthday.getText().toString())) {
            showToastRes(R.string.please_select_birthday);
            return false;
        }
        // Height and income are checked through their label text; the numeric fields are filled
        // from pickers or from showData.
        if (TextUtils.isEmpty(tvRegistHeight.getText().toString())) {
            showToastRes(R.string.please_select_height);
            return false;
        }
        if (TextUtils.isEmpty(tvRegistIncome.getText().toString())) {
            showToastRes(R.string.please_select_income);
            return false;
        }
        if (TextUtils.isEmpty(tvRegistCity.getText().toString())) {
            showToastRes(R.string.please_select_city);
            return false;
        }
        if (TextUtils.isEmpty(tvRegistMarriageTime.getText().toString())) {
            showToastRes(R.string.please_marry_time);
            return false;
        }
        if (marryState == 0) {
            showToastRes(R.string.please_select_marry1);
            return false;
        }
        // editedInfo and params receive the same values, so the equality check and the submitted
        // data describe the same form state; the nickname is trimmed in both.
        editedInfo.setBirthday(tvRegistBirthday.getText().toString());
        editedInfo.setProvince(province);
        editedInfo.setChenghu(etRegistNickname.getText().toString().trim());
        editedInfo.setCity(tvRegistCity.getText().toString());
        editedInfo.setHeight(height);
        editedInfo.setMarryTime(marryTime);
        editedInfo.setSex(selectedSex);
        editedInfo.setSalaryMin(salaryMin);
        editedInfo.setSalaryMax(salaryMax);
        editedInfo.setMarryState(marryState);
	
	params.put("birthday", tvRegistBirthday.getText().toString());
	params.put("province", province);
	params.put("city", tvRegistCity.getText().toString());
	params.put("chenghu", etRegistNickname.getText().toString().trim());
	params.put("height", height);
	params.put("marryTime", marryTime);
	params.put("sex", selectedSex);
	params.put("salaryMin", salaryMin);
	params.put("salaryMax", salaryMax);
	params.put("marryState", marryState);
        return true;
    }

    /**
     * Tests the stored sex, not the radio selection, so it stays true until the intent or showData
     * supplies a value.
     */
    private boolean isSexUnset() {
        return this.sex == 0;
    }

    /**
     * 0 clears both buttons, 1 or 2 checks the matching one, and any other value changes nothing.
     */
    private void checkSex(int sex) {
        if (sex == 0) {
            rbMan.setChecked(false);
            rbWoman.setChecked(false);
        }
        if (sex == 2) {
            rbWoman.setChecked(true);
        }
        if (sex == 1) {
            rbMan.setChecked(true);
        }
    }

    /**
     * For example, if the user switched from 1 to 2 since the last opening, lastSex differs, so
     * the picker starts at "161" even if a height is already shown, and lastSex becomes 2. At the
     * next opening the current text is kept.
     */
    private void showHeightPicker() {
        // Default by sex; keep the current value only while the sex is unchanged
        String sexHint = "";
	if (selectedSex != 0) {
		sexHint = selectedSex == 2 ? "161" : "173";
	}
        if (lastSex == selectedSex) {
            if (!TextUtils.isEmpty(tvRegistHeight.getText())) {
                sexHint = tvRegistHeight.getText().toString();
            }
        } else {
            lastSex = selectedSex;
        }
        PickerDialog.showSelectedOptionPicker(this, Constants.HEIGHT_OPTIONS, getString(R.string.please_select_height),
                sexHint, new PickerDialog.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, String content) {
                        tvRegistHeight.setText(content);
                        // The first and last options map to the fixed values 144 and 201; every
                        // option in between is parsed from the digits in its label.
                        if (position == 0) {
                            height = 144;
                        } else if (position == Constants.HEIGHT_OPTIONS.length - 1) {
                            height = 201;
                        } else {
                            height = Integer.valueOf(NumberUtils.extractDigits(content));
                        }
                    }
                });
    }

    /**
     * Seeded like the height picker: the current income text is used while selectedSex is
     * unchanged since the last opening, and otherwise lastSex is updated.
     */
    private void showIncomePicker() {
        String sexHint = "";
	if (selectedSex != 0) {
		if (selectedSex == 2) {
			sexHint = "";
		} else {
			sexHint = "";
		}
	}
        if (lastSex == selectedSex) {
            String income = tvRegistIncome.getText().toString();
            if (!TextUtils.isEmpty(income)) {
                sexHint = income;
            }
        } else {
            lastSex = selectedSex;
        }
        PickerDialog.showSalaryPicker(context, Constants.SALARY_LEFT, Constants.SALARY_RIGHT,
                sexHint, R.string.salary, new PickerDialog.OnSalarySelectListener() {
                    @Override
                    public void onSalarySelected(int leftIndex, int rightIndex, String left, String right) {
                        // When right is empty, only the left label is shown and salaryMax is -1.
                        // Equal labels show a single value; otherwise they are joined with "-".
                        // salaryMin always comes from the digits of left, so labels reading 5000
                        // and 8000 give the text "5000-8000", min 5000 and max 8000.
                        if ("".equals(right)) {
                            tvRegistIncome.setText(left + "");
                            salaryMax = -1;
                        } else {
                            if (left.equals(right)) {
                                tvRegistIncome.setText(left);
                            } else {
                                tvRegistIncome.setText(left + "-" + right);
                            }
                            salaryMax = Integer.valueOf(NumberUtils.extractDigits(right));
                        }
                        salaryMin = Integer.valueOf(NumberUtils.extractDigits(left));
                    }
                });
    }

    /**
     * marryTime is the option position plus one, so the first option stores 1 and 0 is left to
     * mean none chosen.
     */
    private void showMarriageTimePicker() {
        PickerDialog.showOptionPicker(this, Constants.MARRY_TIME,
          getResources().getString(R.string.expect), new PickerDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(int position, String content) {
                    tvRegistMarriageTime.setText(content);
                    marryTime = position + 1;
                }
            });
    }

    @Override
    public void showSettingsResult(com.belnenix.yiban.model.response.CityResponse.CityData settingsData) {
        ActionResultHandler.cacheRecommendList(settingsData);
    }

    @Override
    public void setSwitchState(boolean checked) {
        if (null == UserPrefs2.getProvinceList() || null == UserPrefs2.getCityList())
            return;
        PickerDialog.showCityPicker(context, UserPrefs2.getProvinceList(), UserPrefs2.getCityList(),
          R.string.select_city, new PickerDialog.OnRangeSelectListener() {
                @Override
                public void onRangeReset() {
                }

                @Override
                public void onRangeSelected(int leftPosition, int rightPosition, String leftCity, String rightCity) {
                    tvRegistCity.setText(rightCity);
                    province = leftCity;
                }
            }, province, tvRegistCity.getText().toString());
    }

    /**
     * Initialised with the activity, so it exists before initRealView builds galleryHelper. Only
     * the first returned photo is used.
     */
    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> pathList) {
            if (pathList != null && pathList.size() > 0) {
                // With no cached "sysParam_global" settings, or with beautify switched on, the
                // photo goes to ShowPhotoActivity; only an explicit off setting uploads it
                // directly.
                SettingsResponse.SettingsData settingsData = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
                if (null != settingsData) {
                    if (settingsData.getPhotoBeautifySwitch()) {
                        Intent intent = new Intent(context, ShowPhotoActivity.class);
                        intent.putExtra("Beauty_photo", pathList.get(0).getPhotoPath());
                        startActivity(intent);
                    } else {
                        ((CompleteInfoPresenter) getPresenter()).uploadAvatar(pathList.get(0).getPhotoPath());
                    }
                } else {
                    Intent i = new Intent(context, ShowPhotoActivity.class);
                    i.putExtra("Beauty_photo", pathList.get(0).getPhotoPath());
                    startActivity(i);
                }
            }
        }

        @Override
        public void onFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * Runs on the main thread when the beautify screen posts its result; a null event or an empty
     * path is ignored, and any other path is uploaded as the avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void beautyPhotoEvent(BeautyPhotoEvent beautyPhotoEvent) {
        if (null != beautyPhotoEvent) {
            if (!TextUtils.isEmpty(beautyPhotoEvent.getPath())) {
                ((CompleteInfoPresenter) getPresenter()).uploadAvatar(beautyPhotoEvent.getPath());
            }
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtils2.showBackAlert(context, R.string.base_info_alert_msg);
    }

    @Override
    public void showResult(CityResponse resultResponse) {
        if (resultResponse.getData() != null) {
            tvRegistCity.setText(resultResponse.getData().getName());
            province = resultResponse.getData().getProvince();
        }
    }
}
