/*
 * A screen that shows and edits partner preferences: age, height, education, income, city, marital
 * state, children and car/house. A sticky ActionWrapper event supplies the saved preferences, kept
 * as originalBean with a cloned editedBean. initRealView fills the rows and the params map from
 * editedBean, or sets every key to -1 and shows the "noinput" text. Each row click opens a picker
 * whose callback writes the choice into both params and editedBean and then re-enables the row.
 * Saving first checks that no row still shows "noinput", then submits params through
 * FormSubmitPresenter only when editedBean differs from originalBean; refresh() later closes the
 * screen.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.model.params.ActionWrapper;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.modules.me.fragment.MeFragment;
import com.belnenix.yiban.modules.me.presenter.FormSubmitPresenter;
import com.belnenix.yiban.modules.me.view.RefreshView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.frameLayout.CommonSelectInfoFrameLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.constant.DictType;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

public class SpouseStandardActivity extends BaseActivity implements SettingsView, RefreshView {

    @BindView(R.id.cf_age)
    CommonSelectInfoFrameLayout cfAge;
    @BindView(R.id.cf_height)
    CommonSelectInfoFrameLayout cfHeight;
    @BindView(R.id.cf_edu)
    CommonSelectInfoFrameLayout cfEdu;
    @BindView(R.id.cf_income)
    CommonSelectInfoFrameLayout cfIncome;
    @BindView(R.id.cf_city)
    CommonSelectInfoFrameLayout cfCity;
    @BindView(R.id.cf_marry_status)
    CommonSelectInfoFrameLayout cfMarryStatus;
    @BindView(R.id.cf_children_status)
    CommonSelectInfoFrameLayout cfChildrenStatus;
    @BindView(R.id.cf_buy_car_house)
    CommonSelectInfoFrameLayout cfBuyCarHouse;


    /**
     * Working copy that the pickers change, compared with originalBean on save. It is null until a
     * sticky event supplies a clone, and initRealView replaces a null with an empty bean.
     */
    private ActionBean editedBean;

    /**
     * Request body for submitForm; its keys mirror the editedBean fields, and every handler writes
     * -1 whenever a value is unset or not positive.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Snapshot of the preferences as received; it starts as an empty bean when no event arrives.
     */
    private ActionBean originalBean = new ActionBean();

    /**
     * Preselection for the linkage picker, taken from the city row text each time showCityPicker
     * runs.
     */
    private String cityText = "", province = "", city = "";

    /**
     * Read from the from_type extra, default 0; value 1 makes every row read-only and hides the
     * save text.
     */
    private int fromType;

    @Override
    public MvpView createView() {
        // getPresenter() is cast to FormSubmitPresenter elsewhere, which holds because
        // createPresenter returns buildPresenter's FormSubmitPresenter.
        return buildView();
    }

    @Override
    public BaseModel createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before showRealView, so an ActionWrapper already posted as sticky can
        // set originalBean and editedBean before initRealView reads editedBean.
        BaseUtils.register(this);

        setupHeader(R.layout.activity_spouse_standard, R.string.standard, getString(R.string.save));

        fromType = getIntent().getIntExtra("from_type", 0);

        showRealView();
    }

    @Override
    protected void initRealView(View view) {

        // Saved data exists: each row's label and its params entries are filled from the bean.
        if (ViewUtils.isNotNull(editedBean)) {
            // bindRange writes both range keys into params, sets the row text and returns the map,
            // so the result is assigned back to params.
            params = ProfileBinder.bindRange(editedBean.getAgeMin(), editedBean.getAgeMax(), "ageMin", "ageMax", "", params, cfAge.getTvInfoContent());
            params = ProfileBinder.bindRange(editedBean.getHeightMin(), editedBean.getHeightMax(), "heightMin", "heightMax", "", params, cfHeight.getTvInfoContent());
            // Education is stored as given, but a label is looked up in EDUCATION_MAP only for
            // positive values; otherwise an empty label goes to showLabelRange.
            params.put("educationMax", editedBean.getEducationMax());
            params.put("educationMin", editedBean.getEducationMin());
            ProfileBinder.showLabelRange(editedBean.getEducationMin(), editedBean.getEducationMax(), editedBean.getEducationMin() > 0 ? Constants.EDUCATION_MAP.get(editedBean.getEducationMin()) : "", editedBean.getEducationMax() > 0 ? Constants.EDUCATION_MAP.get(editedBean.getEducationMax()) : "", cfEdu.getTvInfoContent());

            params = ProfileBinder.bindRange(editedBean.getSalaryMin(), editedBean.getSalaryMax(), "salaryMin", "salaryMax", "", params, cfIncome.getTvInfoContent());
            params = ProfileBinder.bindCity(editedBean.getProvince(), editedBean.getCity(), params, cfCity.getTvInfoContent());

            // A label is shown only for a positive state, yet params receives the state in every
            // case, including 0 or -1.
            if (editedBean.getMarryState() > 0) {
                setDictLabel(editedBean.getMarryState(), DictType.MARRY_STATE_MAP, cfMarryStatus);
            }
            params.put("marryState", editedBean.getMarryState());

            if (editedBean.getChildState() > 0) {
                setDictLabel(editedBean.getChildState(), DictType.CHILD_STATE_MAP, cfChildrenStatus);
            }
            params.put("childState", editedBean.getChildState());

            // Car and house are shown on one row, so the label branch depends on which of the two
            // states is 2. This mirrors the picker mapping in onViewClicked, and nothing is set
            // when carState is 0 or less.
            int houseState = editedBean.getHouseState(), carState = editedBean.getCarState();

            if (carState > 0) {
                if (carState == houseState) {
                    cfBuyCarHouse.setRightText("");
                } else if (carState == 2) {
                    cfBuyCarHouse.setRightText("");
                } else if (houseState == 2) {
                    cfBuyCarHouse.setRightText("");
                }
            }
            params.put("houseState", editedBean.getHouseState());
            params.put("carState", editedBean.getCarState());
        } else {
            // No saved data: start with a fresh bean and send -1 for every key, with province and
            // city as the string "-1".
            editedBean = new ActionBean();
            params.put("ageMin", -1);
            params.put("ageMax", -1);
            params.put("heightMin", -1);
            params.put("heightMax", -1);
            params.put("educationMin", -1);
            params.put("educationMax", -1);
            params.put("province", "-1");
            params.put("city", "-1");
            params.put("marryState", -1);
            params.put("childState", -1);
            params.put("houseState", -1);
            params.put("carState", -1);

            // Each row shows the noinput text, which checkRequiredFields treats as missing, so
            // save stays blocked until every row has been picked.
            cfAge.setRightText(R.string.noinput);
            cfHeight.setRightText(R.string.noinput);
            cfEdu.setRightText(R.string.noinput);
            cfIncome.setRightText(R.string.noinput);
            cfCity.setRightText(R.string.noinput);
            cfMarryStatus.setRightText(R.string.noinput);
            cfChildrenStatus.setRightText(R.string.noinput);
            cfBuyCarHouse.setRightText(R.string.noinput);
        }

        //查看
        if (fromType == 1) {
            cfAge.disableEdit();
            cfHeight.disableEdit();
            cfEdu.disableEdit();
            cfIncome.disableEdit();
            cfCity.disableEdit();
            cfMarryStatus.disableEdit();
            cfChildrenStatus.disableEdit();
            cfBuyCarHouse.disableEdit();
            // rightTextView is the save button in the header, so hiding it leaves only back
            // usable.
            rightTextView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back_base, R.id.tv_ok_base, R.id.cf_age, R.id.cf_height, R.id.cf_edu, R.id.cf_income, R.id.cf_city, R.id.cf_marry_status, R.id.cf_children_status, R.id.cf_buy_car_house})
    public void onViewClicked(View view) {
        // The view is disabled at once so a double tap cannot open two pickers or submit twice.
        // Picker callbacks, a failed check or finish are what end this state.
        view.setEnabled(false);

        // In view-only mode every click except back stops here.
        if (fromType == 1 && view.getId() != R.id.iv_back_base) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back_base:
                finish();
                break;
            case R.id.tv_ok_base: // 上传操作数据
                if (!checkRequiredFields()) {
                    view.setEnabled(true);
                    return;
                }

                // Unchanged data closes the screen without sending a request.
                if (!editedBean.equals(originalBean)) {
                    ((FormSubmitPresenter) getPresenter()).submitForm(params, view);
                } else {
                    finish();
                }
                break;
            case R.id.cf_age:
                setAge(view);
                break;
            case R.id.cf_height:
                setHeight(view);
                break;
            case R.id.cf_edu:
                setEducation(view);
                break;
            case R.id.cf_income:
                setIncome(view);
                break;
            case R.id.cf_city: // 城市选择器的回调中恢复可点击
                ((FormSubmitPresenter) getPresenter()).refreshAccount(false);
                break;
            case R.id.cf_marry_status:
                setMarryStatus(view);
                break;
            case R.id.cf_children_status:
                PickerDialog.showSinglePicker(this, Constants.CHILDREN_LIST, R.string.children, new PickerDialog.OnSingleSelectListener() {

                    @Override
                    public void onSelect(int pos, String handler) {
                        cfChildrenStatus.setRightText(handler);
                        // Position 0 is the "no preference" entry and becomes -1; any other
                        // position is stored as is, e.g. position 2 gives childState 2 in both
                        // params and the bean.
                        if (pos > 0) {
                            params.put("childState", pos);
                            editedBean.setChildState(pos);
                        } else {
                            params.put("childState", -1);
                            editedBean.setChildState(-1);
                        }
                        ProfileBinder.enableView(view);
                    }

                    @Override
                    public void onCancel() {
                        ProfileBinder.enableView(view);
                    }
                });
                break;
            case R.id.cf_buy_car_house:
                PickerDialog.showSinglePicker(this, Constants.CAR_HOUSE_LIST, R.string.car_and_house, new PickerDialog.OnSingleSelectListener() {

                    @Override
                    public void onSelect(int position, String handler) {
                        cfBuyCarHouse.setRightText(handler);
                        // Picker position maps to the (car, house) pair: 1 gives (2,1), 2 gives
                        // (1,2) and 3 gives (2,2). initRealView uses these same pairs to choose
                        // the label. Position 0 clears both to -1.
                        if (position > 0) {
                            switch (position) {
                                case 3:
                                    params.put("carState", 2);
                                    params.put("houseState", 2);
                                    editedBean.setCarState(2);
                                    editedBean.setHouseState(2);
                                    break;
                                case 1:
                                    params.put("carState", 2);
                                    params.put("houseState", 1);
                                    editedBean.setCarState(2);
                                    editedBean.setHouseState(1);
                                    break;
                                case 2:
                                    params.put("houseState", 2);
                                    params.put("carState", 1);
                                    editedBean.setCarState(1);
                                    editedBean.setHouseState(2);
                                    break;
                            }
                        } else {
                            params.put("carState", -1);
                            params.put("houseState", -1);
                            editedBean.setCarState(-1);
                            editedBean.setHouseState(-1);
                        }
                        ProfileBinder.enableView(view);
                    }

                    @Override
                    public void onCancel() {
                        ProfileBinder.enableView(view);
                    }
                });
                break;
        }
    }

    /**
     * Sets the row label only when the status is no greater than the dictionary size; e.g. with
     * four entries a status of 5 leaves the label unchanged.
     */
    private void setDictLabel(int currentStatus, HashMap<Integer, String> dict, CommonSelectInfoFrameLayout commonSelectInfoFrameLayout) {
        if (currentStatus <= dict.size()) {
            commonSelectInfoFrameLayout.setRightText(dict.get(currentStatus));
        }
    }

    /**
     * Delivered on the posting thread and sticky, so a value posted before registration still
     * arrives. A non-null action becomes originalBean, and editedBean is its clone. If cloning
     * throws, editedBean keeps its earlier value, which is null on first delivery, so initRealView
     * falls back to an empty bean. The sticky event is then removed so that a later registration
     * does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void spouseStandardEvent(ActionWrapper event) {
        if (ViewUtils.isNotNull(event.getAction())) {
            originalBean = event.getAction();
            try {
                editedBean = (ActionBean) originalBean.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        BaseUtils.removeStickyEvent(event);
    }

    /**
     * Opens the age range picker. ProfileBinder turns the two positions into ages using base 18
     * and passes null for an open end. A null end is stored as -1 in the bean and replaced by 0 so
     * that putRangeParams writes -1 to params.
     */
    public void setAge(final View view) {
        PickerDialog.showRangePicker(context, Constants.AGE_LIST, true, R.string.age, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int pos1, int pos2, String handler1, String handler2) {
                ProfileBinder.applyAgeRangeOffset(pos1, pos2, 18, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer startInt, Integer endInt) {
                        ProfileBinder.showIntegerRange(startInt, endInt, "", cfAge.getTvInfoContent());
                        // Display is done before the null replacement, so showIntegerRange sees
                        // the open end as null rather than 0.
                        if (startInt == null) {
                            startInt = 0;
                            editedBean.setAgeMin(-1);
                        } else {
                            editedBean.setAgeMin(startInt);
                        }
                        if (endInt == null) {
                            endInt = 0;
                            editedBean.setAgeMax(-1);
                        } else {
                            editedBean.setAgeMax(endInt);
                        }
                        putRangeParams(startInt, endInt, "ageMin", "ageMax");
                    }
                });
                // Runs right after applyAgeRangeOffset returns, re-enabling the row whether or not
                // the callback fired.
                ProfileBinder.enableView(view);
            }

            @Override
            public void onCancel() {
                ProfileBinder.enableView(view);
            }
        });
    }

    /**
     * Same flow as setAge, but heights are built from base 145 and stored under the height keys.
     */
    private void setHeight(final View view) {
        PickerDialog.showRangePicker(this, Constants.HEIGHT_LIST, true, R.string.height, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int pos1, int pos2, String handler1, String handler2) {
                ProfileBinder.applyAgeRangeOffset(pos1, pos2, 145, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer startInt, Integer endInt) {
                        ProfileBinder.showIntegerRange(startInt, endInt, "", cfHeight.getTvInfoContent());
                        if (startInt == null) {
                            startInt = 0;
                            editedBean.setHeightMin(-1);
                        } else {
                            editedBean.setHeightMin(startInt);
                        }
                        if (endInt == null) {
                            endInt = 0;
                            editedBean.setHeightMax(-1);
                        } else {
                            editedBean.setHeightMax(endInt);
                        }
                        putRangeParams(startInt, endInt, "heightMin", "heightMax");
                    }
                });
                ProfileBinder.enableView(view);
            }

            @Override
            public void onCancel() {
                ProfileBinder.enableView(view);
            }
        });
    }

    /**
     * Education keeps picker positions as ints with no offset; showLabelRange gets the picker's
     * own label strings, and a 0 end is stored as -1 in both params and the bean.
     */
    private void setEducation(final View view) {
        PickerDialog.showRangePicker(this, Constants.EDUCATION_LIST, true, R.string.education, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int pos1, int pos2, final String handler1, final String handler2) {
                ProfileBinder.applyIntRange(pos1, pos2, new ProfileBinder.IntRangeCallback() {
                    @Override
                    public void onIntRange(int begin, int end) {
                        ProfileBinder.showLabelRange(begin, end, handler1, handler2, cfEdu.getTvInfoContent());
                        // Here params are written before the bean, unlike the age and height
                        // handlers; putRangeParams already maps 0 to -1.
                        putRangeParams(begin, end, "educationMin", "educationMax");
                        if (begin == 0) {
                            editedBean.setEducationMin(-1);
                        } else {
                            editedBean.setEducationMin(begin);
                        }
                        if (end == 0) {
                            editedBean.setEducationMax(-1);
                        } else {
                            editedBean.setEducationMax(end);
                        }
                    }
                });
                ProfileBinder.enableView(view);
            }

            @Override
            public void onCancel() {
                ProfileBinder.enableView(view);
            }
        });
    }

    /**
     * The income picker uses base 2 for positions. Every value is logged raw before conversion.
     */
    private void setIncome(final View view) {
        PickerDialog.showSalaryRangePicker(this, Constants.SALARY_LIST, true, R.string.salary, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int pos1, int pos2, String handler1, String handler2) {
                LogUtils.log("", pos1 + "\t" + pos2 + "\t" + handler1 + "\t" + handler2);
                ProfileBinder.applyAgeRangeOffset(pos1, pos2, 2, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer startInt, Integer endInt) {
                        // The upper bound is raised by one before display and storage; e.g. an end
                        // of 5 from ProfileBinder is shown, stored in the bean and sent as 6. A
                        // null end stays null.
                        if (endInt != null) {
                            endInt += 1;
                        }
                        ProfileBinder.showIntegerRange(startInt, endInt, "", cfIncome.getTvInfoContent());
                        if (startInt == null) {
                            startInt = 0;
                            editedBean.setSalaryMin(-1);
                        } else {
                            editedBean.setSalaryMin(startInt);
                        }
                        if (endInt == null) {
                            endInt = 0;
                            editedBean.setSalaryMax(-1);
                        } else {
                            editedBean.setSalaryMax(endInt);
                        }
                        putRangeParams(startInt, endInt, "salaryMin", "salaryMax");
                    }
                });
                ProfileBinder.enableView(view);
            }

            @Override
            public void onCancel() {
                ProfileBinder.enableView(view);
            }
        });
    }

    private void setMarryStatus(final View view) {
        PickerDialog.showSinglePicker(this, Constants.MARRY_LIST, R.string.please_select_marry, new PickerDialog.OnSingleSelectListener() {

            @Override
            public void onSelect(int pos, String handler) {
                cfMarryStatus.setRightText(handler);
                if (pos > 0) {
                    params.put("marryState", pos);
                    editedBean.setMarryState(pos);
                } else {
                    params.put("marryState", -1);
                    editedBean.setMarryState(-1);
                }
                ProfileBinder.enableView(view);
            }

            @Override
            public void onCancel() {
                ProfileBinder.enableView(view);
            }
        });
    }

    /**
     * Writes the pair to params, mapping any value of 0 or below to -1. Both arguments must be
     * non-null because the comparisons unbox them, which is why every caller first replaces null
     * with 0.
     */
    public void putRangeParams(Integer begin, Integer end, String keyBegin, String keyEnd) {
        if (begin > 0) {
            params.put(keyBegin, begin);
        } else {
            params.put(keyBegin, -1);
        }
        if (end > 0) {
            params.put(keyEnd, end);
        } else {
            params.put(keyEnd, -1);
        }
    }


    /**
     * Preselects the picker from the current row text: text such as "A|B" splits at the first '|'
     * into province A and city B. province and city are fields, so text without '|' keeps the
     * values from an earlier call.
     */
    public void showCityPicker(String[] provinces, String[][] cities) {
        cityText = cfCity.getRightContent();
        if (!TextUtils.isEmpty(cityText)) {
            if (cityText.equals("")) {
                province = city = cityText;
            } else if (cityText.contains("|")) {
                province = cityText.substring(0, cityText.indexOf("|"));
                city = cityText.substring(cityText.indexOf("|") + 1);
            }
        }

        // The picker callback covers three cases: no province clears both to -1; a province alone
        // sets city to -1; a province with a city writes "province|city" to the row. That is the
        // format the preselection above splits on next time.
        PickerDialog.showLinkagePicker(context, provinces, cities, R.string.select_city, true, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int pos1, int pos2, String handler1, String handler2) {
                String cityText = "";
                if ("".equals(handler1)) {
                    params.put("province", "-1");
                    params.put("city", "-1");
                    editedBean.setProvince("-1");
                    editedBean.setCity("-1");
                } else if ("".equals(handler2)) {
                    cityText = handler1 + "";
                    params.put("province", handler1);
                    params.put("city", "-1");
                    editedBean.setProvince(handler1);
                    editedBean.setCity("-1");
                } else { // 具体省市
                    cityText = handler1 + "|" + handler2;
                    params.put("province", handler1);
                    params.put("city", handler2);
                    editedBean.setProvince(handler1);
                    editedBean.setCity(handler2);
                }
                cfCity.setRightText(cityText);
                // cfCity is re-enabled directly because this method is reached from setSwitchState
                // and has no clicked view of its own.
                ProfileBinder.enableView(cfCity);
            }

            @Override
            public void onCancel() {
                ProfileBinder.enableView(cfCity);
            }
        }, province, city);
    }



    @Override
    public void showSettingsResult(CityResponse.CityData cityData) {
        // The city data is handed to ActionResultHandler.cacheRecommendList; this screen itself
        // does nothing more with it.
        ActionResultHandler.cacheRecommendList(cityData);
    }

    @Override
    public void setSwitchState(boolean isOn) {
        // isOn is ignored. The city picker opens only when both the province and city lists are
        // cached in UserPrefs2, and nothing opens if either is null.
        if (UserPrefs2.getProvinceList() != null && UserPrefs2.getCityList() != null) {
            showCityPicker(UserPrefs2.getProvinceList(), UserPrefs2.getCityList());
        }
    }

    public FormSubmitPresenter buildPresenter() {
        return new FormSubmitPresenter();
    }

    @Override
    public void refresh() {
        // After a save, the foundMeKey flag chooses between posting a VisibilityHolder(true) and
        // reloading the current user's info through the presenter. The screen closes in either
        // case.
        if (UserPrefs2.getBoolean(MeFragment.foundMeKey, false)) {
            BaseUtils.post(new VisibilityHolder(true));
        } else {
            ((FormSubmitPresenter) getPresenter()).loadUserInfo(UserPrefs.getUserIdString());
        }
        finish();
    }

    public RefreshView buildView() {
        return this;
    }

    /**
     * Checks rows in screen order and stops at the first that still shows the noinput text,
     * showing only that row's error. It returns true once every row holds a chosen value.
     */
    private boolean checkRequiredFields() {
        if (cfAge.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.age_error));
            return false;
        }
        if (cfHeight.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.height_error));
            return false;
        }
        if (cfEdu.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.education_error));
            return false;
        }
        if (cfIncome.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.income_error));
            return false;
        }
        if (cfCity.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.now_city_error));
            return false;
        }
        if (cfMarryStatus.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.marriage_error));
            return false;
        }
        if (cfChildrenStatus.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.children_error));
            return false;
        }
        if (cfBuyCarHouse.getRightContent().equals(context.getString(R.string.noinput))) {
            ToastUtils.show(context.getString(R.string.car_and_house_error));
            return false;
        }
        return true;
    }
}
