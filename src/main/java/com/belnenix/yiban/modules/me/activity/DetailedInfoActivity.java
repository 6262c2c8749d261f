/*
 * Shows one user's detailed profile as a list of selector rows and, when the profile is the
 * signed-in user's own, lets each row be edited through picker dialogs before saving. The profile
 * arrives as a sticky DetailWrapper event: the received object is kept as the original and a clone
 * becomes the working copy. initRealView renders the working copy, and each picker callback writes
 * both a row label and a numeric or text code into that copy. The save button passes the copy and
 * the original to UserInfoPresenter. City and hometown selection goes through the presenter first;
 * setSwitchState then opens a linked province and city picker from cached lists.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.data.bean.LimitResumeUpHistory;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.model.params.DetailWrapper;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.modules.me.bean.UserProfile;
import com.belnenix.yiban.modules.me.presenter.UserInfoPresenter;
import com.belnenix.yiban.modules.me.view.ListActionView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.frameLayout.CommonSelectInfoFrameLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.constant.OptionType;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

public class DetailedInfoActivity extends BaseActivity<ListActionView, UserInfoPresenter> implements SettingsView, ListActionView {
    /**
     * Intent extra key read by refresh(): when true, a VisibilityHolder event is posted instead of
     * reloading the user detail.
     */
    public static String refreshExtra= "isRefresh";
    @BindView(R.id.tv_ok_base)
    TextView tvOkBase;
    @BindView(R.id.tv_title_base)
    TextView tvTitleBase;
    @BindView(R.id.iv_red_setting_base)
    ImageView ivRedSettingBase;
    @BindView(R.id.cf_constellation)
    CommonSelectInfoFrameLayout cfConstellation;
    @BindView(R.id.cf_tryst)
    CommonSelectInfoFrameLayout cfTryst;
    @BindView(R.id.cf_income)
    CommonSelectInfoFrameLayout cfIncome;
    @BindView(R.id.cf_parent)
    CommonSelectInfoFrameLayout cfParent;
    @BindView(R.id.cf_family)
    CommonSelectInfoFrameLayout cfFamily;
    @BindView(R.id.cf_children_status)
    CommonSelectInfoFrameLayout cfChildrenStatus;
    @BindView(R.id.cf_nation)
    CommonSelectInfoFrameLayout cfNation;
    @BindView(R.id.cf_hometown)
    CommonSelectInfoFrameLayout cfHometown;
    @BindView(R.id.cf_weight)
    CommonSelectInfoFrameLayout cfWeight;
    @BindView(R.id.cf_smoke)
    CommonSelectInfoFrameLayout cfSmoke;
    @BindView(R.id.cf_drink)
    CommonSelectInfoFrameLayout cfDrink;
    @BindView(R.id.cf_city)
    CommonSelectInfoFrameLayout cfCity;
    @BindView(R.id.cf_marry_time)
    CommonSelectInfoFrameLayout cfMarryTime;
    @BindView(R.id.cf_marry_status)
    CommonSelectInfoFrameLayout cfMarryStatus;
    @BindView(R.id.cf_edu)
    CommonSelectInfoFrameLayout cfEdu;
    @BindView(R.id.cf_height)
    CommonSelectInfoFrameLayout cfHeight;
    @BindView(R.id.cf_birthday)
    CommonSelectInfoFrameLayout cfBirthday;
    @BindView(R.id.ll_uid)
    LinearLayout llUid;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_uid)
    TextView tvUid;
    /**
     * Value of the "uid" intent extra; it fills the uid row, and the row is hidden when the extra
     * is empty or absent.
     */
    private String targetUid;

    /**
     * Change allowances for birthday and height, read from the stored limit history in onCreate
     * and 0 when none is stored; onViewClicked uses them to pick which dialog, if any, comes
     * before the picker.
     */
    private int birthdayChangeCount, heightChangeCount;
    /**
     * Message shown instead of the picker when a change allowance is 0; it is null when no limit
     * history is stored.
     */
    private String changeTip;
    /**
     * Working copy that all pickers and the nickname field write into and that is sent on save; it
     * is cloned from userProfile so edits do not touch the received object.
     */
    private UserProfile userDetail;
    /**
     * Profile object exactly as received in the event, passed alongside the edited copy on save.
     */
    private UserInfo2 userProfile;
    /**
     * True only when the signed-in user id equals the shown profile's id; when false, the rows are
     * read-only and clicks other than back are ignored.
     */
    private boolean ownProfile;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        initContentView(R.layout.activity_detailed_info, R.string.detailed, getString(R.string.save));
        // The limit history is read twice, once for the null check and once for use; without it
        // the counts stay 0 and changeTip stays null.
        if (ViewUtils.isNotNull(UserPrefs.getLimitResumeUpHistory())) {
            LimitResumeUpHistory limitResume = UserPrefs.getLimitResumeUpHistory();
            birthdayChangeCount = limitResume.getBirthdayCount();
            heightChangeCount = limitResume.getHeightCount();
            changeTip = limitResume.getTip();
        }
        targetUid=getIntent().getStringExtra("uid");
        showRealView();
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public ListActionView createView() {
        return this;
    }

    /**
     * Because the subscription is sticky, a DetailWrapper posted before this activity registers is
     * still delivered to it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void detailInfoEvent(DetailWrapper msg) {
        if (ViewUtils.isNotNull(msg.getDetail())) {
            userProfile = msg.getDetail();
            try {
                // The clone is what the screen edits, which lets the save call compare or merge it
                // against the untouched original.
                userDetail = userProfile.cloneProfile();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }


        }
        // The sticky event is removed once consumed so that a later subscriber does not receive
        // the same profile again.
        BaseUtils.removeStickyEvent(msg);

    }

    @Override
    protected void initRealView(View view) {
        // No profile was delivered, so nothing is filled in and every row keeps its layout
        // defaults.
        if (userDetail == null) {
            return;
        }
        // The result gates both the read-only setup at the end of this method and the early return
        // in onViewClicked.
        ownProfile = UserPrefs.getUserId() == userProfile.getUserId();
        if (!TextUtils.isEmpty(targetUid)){
            tvUid.setText(targetUid);
        }else {
            llUid.setVisibility(View.GONE);
        }
        etNickname.setText(userDetail.getNickName());
        // The cursor is placed after the last character of the nickname.
        etNickname.setSelection(etNickname.getText().length());
        if (!TextUtils.isEmpty(userDetail.getBirthday())) {
            cfBirthday.setRightText(userDetail.getBirthday());
        }
        // Stored heights outside 145 to 200 get the below or above label, so 144 and 201 from
        // showHeightPicker render as the two end labels, while 170 shows as "170cm". A height of 0
        // leaves the row empty.
        if (userDetail.getHeight() > 0) {
            if (userDetail.getHeight() < 145) {
                cfHeight.setRightText("145cm以下");
            } else if (userDetail.getHeight() > 200) {
                cfHeight.setRightText("200cm以上");
            } else {
                cfHeight.setRightText(userDetail.getHeight() + "cm");
            }
        }

        if (!TextUtils.isEmpty(userDetail.getCity())) {
            // The residence and hometown province and city are kept so showCityPicker can open
            // with the current choice preselected.
            residenceProvince = userDetail.getProvince();
            residenceCity = userDetail.getCity();
            cfCity.setRightText(userDetail.getCity());
        }
        if (userDetail.getEducation() > 0) {
            showOptionText(userDetail.getEducation(), OptionType.EDUCATION, cfEdu);
        }
        if (userDetail.getMarryTime() > 0) {
            showOptionText(userDetail.getMarryTime(), OptionType.MARRY_TIME, cfMarryTime);
        }
        // The salary row is only drawn when a minimum exists. A max of -1 means no upper bound, so
        // min 30 with max -1 shows "30k以上". Min 10 with max 20 shows "10k-20k", and min 10 with
        // max 10 shows "10k".
        if (userDetail.getSalaryMin() > 0) {
            int min = userDetail.getSalaryMin();
            int max = userDetail.getSalaryMax();
            if (max == -1) {
                cfIncome.setRightText(min + "k以上");
            } else {
                if (min != max) {
                    cfIncome.setRightText(min + "k-" + max + "k");
                } else {
                    cfIncome.setRightText(min + "k");
                }
            }
        }
        if (userDetail.getMarryState() > 0) {
            showOptionText(userDetail.getMarryState(), OptionType.MARRY_STATE, cfMarryStatus);
        }
        if (userDetail.getChildState() > 0) {
            showOptionText(userDetail.getChildState(), OptionType.CHILD_STATE, cfChildrenStatus);
        }
        if (!TextUtils.isEmpty(userDetail.getNationality())) {
            cfNation.setRightText(userDetail.getNationality());
        }
        if (!TextUtils.isEmpty(userDetail.getHomeCity())) {
            hometownProvince = userDetail.getHomeProvince();
            hometownCity = userDetail.getHomeCity();
            // The hometown label is province and city joined by "|", the same format the hometown
            // branch of showCityPicker writes.
            cfHometown.setRightText(userDetail.getHomeProvince() + "|" + userDetail.getHomeCity());
        }
        if (ViewUtils.isNotNull(userDetail.getWeight())) {

            // These bounds match the weight picker, which stores 39 for its first entry and 81 for
            // its last, so those values come back as the end labels.
            if (userDetail.getWeight() < 40) {
                cfWeight.setRightText("40kg以下");
            } else if (userDetail.getWeight() > 80) {
                cfWeight.setRightText("80kg以上");
            } else {
                cfWeight.setRightText(userDetail.getWeight() + "kg");
            }
        }
        if (ViewUtils.isNotNull(userDetail.getSomke())) {
            showOptionText(userDetail.getSomke(), OptionType.SMOKE, cfSmoke);
        }
        if (ViewUtils.isNotNull(userDetail.getDrink())) {
            showOptionText(userDetail.getDrink(), OptionType.DRINK, cfDrink);
        }
        if (ViewUtils.isNotNull(userDetail.getFamilyOrder())) {
            showOptionText(userDetail.getFamilyOrder(), OptionType.FAMILY_ORDER, cfFamily);
        }
        if (ViewUtils.isNotNull(userDetail.getParentState())) {
            showOptionText(userDetail.getParentState(), OptionType.PARENT_STATE, cfParent);
        }
        if (!TextUtils.isEmpty(userDetail.getTryst())) {
            try {
                // a numeric value is a 1-based index into the tryst options, anything else is shown as is
                if (!ViewUtils.isNumeric(userDetail.getTryst()) || Integer.parseInt(userDetail.getTryst()) < 0) {
                    cfTryst.setRightText(userDetail.getTryst());
                } else if (Integer.parseInt(userDetail.getTryst()) <= Constants.TRYST_OPTIONS.length && Integer.parseInt(userDetail.getTryst()) - 1 >= 0) {
                    cfTryst.setRightText(Constants.TRYST_OPTIONS[Integer.parseInt(userDetail.getTryst()) - 1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // An empty tryst value shows the first option's label without writing anything into
            // the working copy.
            cfTryst.setRightText(Constants.TRYST_OPTIONS[0]);
        }
        // The birthday row is hidden as well as disabled for someone else's profile, and the
        // nickname and save button are locked so nothing can be sent.
        if (!ownProfile) {
            cfBirthday.setVisibility(View.GONE);
            cfTryst.disableSelect();
            cfIncome.disableSelect();
            cfParent.disableSelect();
            cfFamily.disableSelect();
            cfChildrenStatus.disableSelect();
            cfNation.disableSelect();
            cfBirthday.disableSelect();
            cfCity.disableSelect();
            cfConstellation.disableSelect();
            cfDrink.disableSelect();
            cfEdu.disableSelect();
            cfMarryTime.disableSelect();
            cfHeight.disableSelect();
            cfHometown.disableSelect();
            cfMarryStatus.disableSelect();
            cfSmoke.disableSelect();
            cfWeight.disableSelect();
            etNickname.setEnabled(false);
            tvOkBase.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtils.setOnClick(tvOkBase, new ClickCallback() {
            @Override
            public void onClicked(Object v) {
                // The nickname is only copied into the working copy at save time, since the text
                // field is never otherwise synced into it.
                userDetail.setNickName(etNickname.getText().toString());
                getPresenter().saveUserInfo(userDetail, userProfile, tvOkBase);
            }
        });
        ClickUtils.setOnClick(etNickname, new ClickCallback() {
            @Override
            public void onClicked(Object editText) {
                // Focus and the keyboard are enabled on tap, so editing starts only after the
                // field is touched.
                etNickname.setFocusable(true);
                etNickname.setFocusableInTouchMode(true);
                etNickname.requestFocus();
                ViewUtils.showKeyboard(etNickname, context);

            }
        });
    }


    /**
     * Looks up the label for a stored option code and shows it. Codes greater than the map's size
     * are skipped; a code within that bound that is not a key gives null from the map.
     */
    private void showOptionText(int currentTag, HashMap<Integer, String> data, CommonSelectInfoFrameLayout commonSelectInfoFrameLayout) {
        if (currentTag <= data.size()) {

            commonSelectInfoFrameLayout.setRightText(data.get(currentTag));
        }
    }

    @OnClick({R.id.iv_back_base, R.id.cf_city, R.id.cf_hometown, R.id.cf_nation, R.id.cf_marry_status, R.id.cf_children_status, R.id.cf_weight, R.id.cf_smoke, R.id.cf_drink, R.id.cf_family, R.id.cf_parent, R.id.cf_tryst, R.id.cf_income, R.id.cf_edu, R.id.cf_height, R.id.cf_birthday, R.id.cf_marry_time})
    public void onViewClicked(View view) {
        // For another user's profile, every click except back is dropped here, on top of the rows
        // being disabled in initRealView.
        if (!ownProfile) {
            if (view.getId() != R.id.iv_back_base) {
                return;
            }
        }
        // Guarantees the picker callbacks below have an object to write into when no profile event
        // was received.
        if (userDetail == null) {
            userDetail = new UserProfile();
        }
        switch (view.getId()) {
            case R.id.iv_back_base:
                ViewUtils.hideKeyboard(this);
                finish();
                break;
            case R.id.cf_city:
                // The boolean means hometown (true) or residence (false), the same meaning it has
                // in setSwitchState and showCityPicker, which build the actual picker.
                getPresenter().refreshAccount(false);
                break;
            case R.id.cf_hometown:
                getPresenter().refreshAccount(true);
                break;
            case R.id.cf_nation:
                PickerDialog.showSinglePicker(this, Constants.NATION_OPTIONS, R.string.please_select_nation, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfNation.setRightText(selectedText);
                        // Nationality is stored as the chosen text itself, not as an index code.
                        userDetail.setNationality(selectedText);
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_marry_status:
                PickerDialog.showSinglePicker(this, Constants.MARRY_STATE_OPTIONS, R.string.please_select_marry, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfMarryStatus.setRightText(selectedText);
                        // Single pickers store 1-based codes, so the first entry (index 0) is
                        // saved as 1; showOptionText looks labels up by these codes.
                        userDetail.setMarryState(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_children_status:
                PickerDialog.showSinglePicker(this, Constants.CHILD_STATE_OPTIONS, R.string.please_select_children, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfChildrenStatus.setRightText(selectedText);
                        userDetail.setChildState(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_weight:
                PickerDialog.showSinglePicker(this, Constants.WEIGHT_OPTIONS, R.string.weight, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfWeight.setRightText(selectedText);
                        // first and last entries stand for "below" and "above" the range
                        if (selectedIndex == 0) {
                            // Index 0 becomes 39 and the last index becomes 81, just outside the
                            // 40 to 80 range that initRealView labels as below or above; middle
                            // entries are parsed from their text through ViewUtils.getNumber.
                            userDetail.setWeight(39);
                        } else if (selectedIndex == Constants.WEIGHT_OPTIONS.length - 1) {
                            userDetail.setWeight(81);
                        } else {
                            userDetail.setWeight(Integer.parseInt(ViewUtils.getNumber(selectedText)));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_smoke:
                PickerDialog.showSinglePicker(this, Constants.SMOKE_OPTIONS, R.string.smoke, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfSmoke.setRightText(selectedText);
                        userDetail.setSomke(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_drink:
                PickerDialog.showSinglePicker(this, Constants.DRINK_OPTIONS, R.string.drink, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfDrink.setRightText(selectedText);
                        userDetail.setDrink(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_family:
                PickerDialog.showSinglePicker(this, Constants.FAMILY_ORDER_OPTIONS, R.string.family, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfFamily.setRightText(selectedText);
                        // the last option maps to order 1, the others are shifted by two
                        if (selectedIndex == 6) {
                            userDetail.setFamilyOrder(1);
                        } else {
                            // With this mapping index 0 is saved as 2 and index 5 as 7, while
                            // index 6 is saved as 1.
                            userDetail.setFamilyOrder(selectedIndex + 2);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_parent:
                PickerDialog.showSinglePicker(this, Constants.PARENT_STATE_OPTIONS, R.string.parent, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfParent.setRightText(selectedText);
                        userDetail.setParentState(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_tryst:
                PickerDialog.showSinglePicker(context, Constants.TRYST_OPTIONS, R.string.tryst_way, new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfTryst.setRightText(selectedText);
                        // Tryst is saved as the 1-based index in string form, e.g. index 2 becomes
                        // "3", which initRealView turns back into a label.
                        userDetail.setTryst(String.valueOf(selectedIndex + 1));
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_income:

                PickerDialog.showRangePicker(this, Constants.INCOME_FROM, Constants.INCOME_TO, false, R.string.salary, new PickerDialog.OnRangeSelectListener() {
                    @Override
                    public void onSelected(int selectedFirstIndex, int selectedSecondIndex, String selectedFirstText, String selectedSecondText) {
                        // Choosing "50k以上" as the upper end saves max as -1, the open-ended marker
                        // that initRealView renders with "k以上".
                        if ("50k以上".equals(selectedSecondText)) {
                            cfIncome.setRightText(selectedFirstText + "以上");
                            userDetail.setSalaryMax(-1);
                        } else {
                            if (selectedFirstText.equals(selectedSecondText)) {
                                cfIncome.setRightText(selectedFirstText);
                            } else {
                                cfIncome.setRightText(selectedFirstText + "-" + selectedSecondText);
                            }
                            // For "10k" to "20k", max becomes 20, and the line below sets min to
                            // 10.
                            userDetail.setSalaryMax(Integer.parseInt(ViewUtils.getNumber(selectedSecondText)));
                        }
                        // The minimum is parsed from the first choice in both branches, after the
                        // maximum is set.
                        userDetail.setSalaryMin(Integer.parseInt(ViewUtils.getNumber(selectedFirstText)));
                    }

                    @Override
                    public void onCancel() {
                    }


                });
                break;
            case R.id.cf_edu:
                PickerDialog.showSinglePicker(this, Constants.EDUCATION_OPTIONS, getString(R.string.please_education), new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfEdu.setRightText(selectedText);
                        userDetail.setEducation(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                break;

            case R.id.cf_height:
                // An allowance of 0 with a tip shows only the tip and never the picker. A count of
                // 1 or more shows a confirm dialog whose button opens the picker. A count of 0
                // with an empty tip, or a negative count, opens nothing.
                if (heightChangeCount == 0 && !TextUtils.isEmpty(changeTip)) {
                    DialogUtils.showTipDialog(context, R.string.alert, changeTip, R.string.ok_know, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    if (heightChangeCount == 1) {
                        DialogUtils.showConfirmDialog(context, R.string.alert, R.string.one_change, R.string.ok_know, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showHeightPicker();
                            }
                        });
                    } else if (heightChangeCount > 1) {
                        DialogUtils.showConfirmDialog(context, R.string.alert, R.string.more_one_change, R.string.ok_know, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showHeightPicker();
                            }
                        });
                    }
                }
                break;
            case R.id.cf_birthday:

                // Same gating as height, using the birthday allowance; with no stored history both
                // counts are 0 and the tip is null, so no dialog opens.
                if (birthdayChangeCount == 0 && !TextUtils.isEmpty(changeTip)) {
                    DialogUtils.showTipDialog(context, R.string.alert, changeTip, R.string.ok_know, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                } else {
                    if (birthdayChangeCount == 1) {
                        DialogUtils.showConfirmDialog(context, R.string.alert, R.string.one_change, R.string.ok_know, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showBirthdayPicker();
                            }
                        });
                    } else if (birthdayChangeCount > 1) {
                        DialogUtils.showConfirmDialog(context, R.string.alert, R.string.more_one_change, R.string.ok_know, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showBirthdayPicker();
                            }
                        });
                    }
                }
                break;
            case R.id.cf_marry_time:
                PickerDialog.showSinglePicker(this, Constants.MARRY_TIME_OPTIONS, getResources().getString(R.string.expect), new PickerDialog.OnSingleSelectListener() {
                    @Override
                    public void onSelected(int selectedIndex, String selectedText) {
                        cfMarryTime.setRightText(selectedText);
                        userDetail.setMarryTime(selectedIndex + 1);
                    }

                    @Override
                    public void onCancel() {
                    }

                });
                break;
        }
    }

    private void showBirthdayPicker() {
        PickerDialog.showDatePicker(context, R.string.select_birthday, new PickerDialog.OnDateSelectListener() {
            @Override
            public void onSelected(int firstIndex, int secondIndex, int thirdIndex, String firstValue, String secondValue, String thirdValue) {
                // The three selected values are joined with hyphens, and the same string is shown
                // in the row and stored as the birthday.
                cfBirthday.setRightText(firstValue + "-" + secondValue + "-" + thirdValue);
                userDetail.setBirthday(firstValue + "-" + secondValue + "-" + thirdValue);

            }


        });
    }

    private void showHeightPicker() {

        PickerDialog.showSinglePicker(this, Constants.HEIGHT_OPTIONS, getString(R.string.select_height), new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSelected(int selectedIndex, String selectedText) {
                // first and last entries stand for "below" and "above" the range
                if (selectedIndex == 0) {
                    // 144 and 201 fall just outside the 145 to 200 range that initRealView renders
                    // as the end labels; other entries are parsed from their text through
                    // ViewUtils.getNumber.
                    userDetail.setHeight(144);
                } else if (selectedIndex == Constants.HEIGHT_OPTIONS.length - 1) {
                    userDetail.setHeight(201);
                } else {
                    userDetail.setHeight(Integer.valueOf(ViewUtils.getNumber(selectedText)));
                }
                cfHeight.setRightText(selectedText);
            }

            @Override
            public void onCancel() {
            }


        });
    }


    @Override
    public void showSettingsResult(CityResponse.CityData city) {
        // The city data is handed to ActionResultHandler to be cached; nothing on this screen
        // changes.
        ActionResultHandler.cacheRecommendList(city);
    }

    /**
     * Last picked or loaded province and city for each kind, kept untrimmed and passed back as the
     * initial selection of the linked picker, while the working copy gets trimmed values.
     */
    private String hometownProvince, hometownCity, residenceProvince, residenceCity;

    @Override
    public void setSwitchState(boolean isEdit) {
        // The picker opens only when both cached lists exist; otherwise the click has no visible
        // effect.
        if (UserPrefs2.getProvinceList()!=null&&UserPrefs2.getCityList()!=null){
            showCityPicker(isEdit, UserPrefs2.getProvinceList(), UserPrefs2.getCityList());
        }
    }
    public void showCityPicker(final boolean isHometown, String[] provinceList, String[][] cityList) {

        // The final two arguments preselect the previous province and city for whichever kind is
        // being edited.
        PickerDialog.showLinkagePicker(context, provinceList, cityList, R.string.select_city, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelected(int selectedFirstIndex, int selectedSecondIndex, String selectedFirstText, String selectedSecondText) {
                if (!isHometown) {
                    // The residence row shows only the city, unlike the hometown row, which shows
                    // province|city.
                    cfCity.setRightText(selectedSecondText);
                    userDetail.setProvince(selectedFirstText.trim());
                    userDetail.setCity(selectedSecondText.trim());
                    residenceProvince = selectedFirstText;
                    residenceCity = selectedSecondText;
                } else {
                    cfHometown.setRightText(selectedFirstText + "|" + selectedSecondText);
                    userDetail.setHomeProvince(selectedFirstText.trim());
                    userDetail.setHomeCity(selectedSecondText.trim());
                    hometownProvince = selectedFirstText;
                    hometownCity = selectedSecondText;
                }

            }
            @Override
            public void onCancel() {
            }
        }, isHometown ? hometownProvince : residenceProvince, isHometown ? hometownCity : residenceCity);
    }

    @Override
    public void refresh() {
        // Either the caller is told to update its visibility through an event, or the own-profile
        // detail is reloaded by the presenter. The activity finishes in both cases.
        if (getIntent().getBooleanExtra(refreshExtra, false)){
            BaseUtils.post(new VisibilityHolder(true));
        }else {
            getPresenter().loadUserDetail(UserPrefs.getUserIdString());

        }
        finish();
    }

    @Override
    public void loadMore() {
        // The ListActionView loadMore callback simply closes this screen.
        finish();

    }
}
