/*
 * Shows the home-list filter screen: saved filters are loaded from UserPrefs2 into filterParams,
 * shown in the text views and check boxes, and then snapshotted. Each picker dialog writes its
 * choice into filterParams and the matching text view, with a null or position-0 choice removing
 * the key. Confirm stores and posts a ParamsHolder event only when isChanged finds a difference
 * from the snapshot; reset clears the map, then stores and posts it. City pickers go through the
 * presenter's refreshAccount, which leads back to setSwitchState and then showCityList. A tapped
 * row stays disabled until its dialog reports back through freeView.
 */
package com.belnenix.yiban.modules.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.event.ParamsHolder;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.modules.home.list.HomeListBaseView;
import com.belnenix.yiban.modules.home.presenter.HomeTopicPresenter;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.me.bean.PlaceholderBean;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.linearLayout.SwitchLinearLayoutClick;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

/**
 * 筛选信息
 */
public class FiltrateActivity extends BaseActivity implements SettingsView, HomeListBaseView {

    /**
     * Blocks its children's clicks for non-VIP users in initRealView; onBuyVipAfterEvent unblocks
     * them once the user is VIP.
     */
    @BindView(R.id.sll_no_vip)
    SwitchLinearLayoutClick sllNoVip;
    @BindView(R.id.tv_age_content)
    TextView tvAgeContent;
    @BindView(R.id.tv_height_content)
    TextView tvHeightContent;
    @BindView(R.id.tv_income_content)
    TextView tvIncomeContent;
    @BindView(R.id.tv_city_content)
    TextView tvCityContent;
    @BindView(R.id.tv_home_city_content)
    TextView tvHomeCityContent;
    @BindView(R.id.tv_marry_time_content)
    TextView tvMarryTimeContent;
    @BindView(R.id.tv_marry_status_content)
    TextView tvMarryStatusContent;
    @BindView(R.id.tv_edu_content)
    TextView tvEduContent;
    @BindView(R.id.tv_constellation_content)
    TextView tvConstellationContent;
    @BindView(R.id.cb_house)
    CheckBox cbHouse;
    @BindView(R.id.cb_car)
    CheckBox cbCar;
    @BindView(R.id.cb_edu)
    CheckBox cbEdu;
    @BindView(R.id.cb_job)
    CheckBox cbJob;
    @BindView(R.id.rl_auth_info)
    RelativeLayout rl_auth_info;

    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.fl_city)
    FrameLayout flCity;
    @BindView(R.id.fl_home_city)
    FrameLayout flHomeCity;
    @BindView(R.id.fl_constellation)
    FrameLayout flConstellation;

    //认证
    private int jobFlag = 0, eduFlag = 0, carFlag = 0, houseFlag = 0;
    //对比
    private String ageText, heightText, incomeText, cityText, homeCityText, marryTimeText, marryStatusText, eduText, constellationText;
    /**
     * Check-box states captured by snapshotValues, next to the captured label texts, so that
     * isChanged can compare against them.
     */
    private boolean houseChecked, carChecked, eduChecked, jobChecked;

    /**
     * Working set of filter values, keyed by names such as "ageMin" or "province"; a missing key
     * means that criterion is not applied. The same map is posted and stored on confirm or reset.
     */
    private HashMap<String, Object> filterParams = new HashMap<>();

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createModel();
    }

    /**
     * Preselection for the city picker, parsed in showCityList from the current "province|city"
     * label.
     */
    private String cityValue = "", provinceValue = "", cityPart = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_filtrate, getString(R.string.user_filtrate));
        BaseUtils.register(this);
        initView();
    }

    @Override
    protected void initRealView(View v) {
        // Restoring must come before snapshotValues, so the snapshot holds the restored labels and
        // an untouched screen does not count as changed.
        if (ViewUtils.isNotEmpty(UserPrefs2.getHomeFiltrate())) {
            filterParams = UserPrefs2.getHomeFiltrate();
            fillFromParams();
        }
        snapshotValues();
        SpanUtils.builder()
                .appendClickable(getString(R.string.mood_after_vip), 0xffff6c00, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.toBuyVip(activity, true);
                    }
                })
                .append(getString(R.string.after_vip2))
                .into(tvVip);
        // Non-VIP users can still open the screen, but taps on the wrapped filter rows are
        // blocked.
        if (!DialogUtils2.isVip(activity, false)) {//如果不是客官,禁止子view点击事件
            sllNoVip.setNoChildClick(true);
        }
        SettingsResponse.SettingsData data = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
        // With no cached global settings, the constellation and auth rows keep whatever visibility
        // the layout gives them.
        if (data == null) {
            return;
        }
        // A flag of 0 hides the row; any other value shows it.
        if (data.getShowConstellation() == 0) {
            flConstellation.setVisibility(View.GONE);
        } else {
            flConstellation.setVisibility(View.VISIBLE);
        }
        if (data.getShowAuthInfo() == 0) {
            rl_auth_info.setVisibility(View.GONE);
        } else {
            rl_auth_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 记录编辑之前筛选的资料
     */
    private void snapshotValues() {
        ageText = tvAgeContent.getText().toString();
        heightText = tvHeightContent.getText().toString();
        incomeText = tvIncomeContent.getText().toString();
        cityText = tvCityContent.getText().toString();
        homeCityText = tvHomeCityContent.getText().toString();
        marryTimeText = tvMarryTimeContent.getText().toString();
        marryStatusText = tvMarryStatusContent.getText().toString();
        eduText = tvEduContent.getText().toString();
        constellationText = tvConstellationContent.getText().toString();
        houseChecked = cbHouse.isChecked();
        carChecked = cbCar.isChecked();
        eduChecked = cbEdu.isChecked();
        jobChecked = cbJob.isChecked();
    }

    /**
     * Calls updateAuthState first, so filterParams holds the current "authState" before confirm
     * posts or stores it. Any differing label text or check box counts as a change.
     */
    public boolean isChanged() {
        updateAuthState();
        return !ageText.equals(tvAgeContent.getText().toString())
                || !heightText.equals(tvHeightContent.getText().toString())
                || !incomeText.equals(tvIncomeContent.getText().toString())
                || !cityText.equals(tvCityContent.getText().toString())
                || !homeCityText.equals(tvHomeCityContent.getText().toString())
                || !marryTimeText.equals(tvMarryTimeContent.getText().toString())
                || !marryStatusText.equals(tvMarryStatusContent.getText().toString())
                || !eduText.equals(tvEduContent.getText().toString())
                || !constellationText.equals(tvConstellationContent.getText().toString())
                || houseChecked != cbHouse.isChecked()
                || carChecked != cbCar.isChecked()
                || eduChecked != cbEdu.isChecked()
                || jobChecked != cbJob.isChecked();
    }

    /**
     * 从筛选信息的参数中填充到相应的view中
     */
    private void fillFromParams() {
        //年龄
        ProfileBinder.showRange((Integer) filterParams.get("ageMin"), (Integer) filterParams.get("ageMax"), "", tvAgeContent);
        //身高
        ProfileBinder.showRange((Integer) filterParams.get("heightMin"),
                (Integer) filterParams.get("heightMax"), "", tvHeightContent);
        //收入
        ProfileBinder.showRange((Integer) filterParams.get("salaryMin"),
                (Integer) filterParams.get("salaryMax"), "", tvIncomeContent);
        //城市
        setCityText((String) filterParams.get("province"), (String) filterParams.get("city"),
                tvCityContent);
        //家乡
        setCityText((String) filterParams.get("homeProvince"), (String) filterParams.get("homeCity"),
                tvHomeCityContent);
        //结婚时间
        setTextFromArray(tvMarryTimeContent, Constants.MARRY_TIMES, (Integer) filterParams.get("marryTime"));
        //婚姻状况
        setTextFromArray(tvMarryStatusContent, Constants.MARRY_STATE, (Integer) filterParams.get("marryState"));
        //教育程度
        Integer eduMin = (Integer) filterParams.get("educationMin");
        // Education values are stored 1-based, so the label is found at index value-1; for
        // example, educationMin 2 shows Constants.EDUCATIONS[1].
        Integer eduMax = (Integer) filterParams.get("educationMax");
        ProfileBinder.showRangeLabels(eduMin,
                eduMax, eduMin != null ? Constants.EDUCATIONS[eduMin - 1] : "",
                eduMax != null ? Constants.EDUCATIONS[eduMax - 1] : "", tvEduContent);
        //星座
        if (filterParams.get("constellation") != null) {
            tvConstellationContent.setText(filterParams.get("constellation").toString());
        }
        // Bit layout matches updateAuthState: 2 education, 4 job, 8 house, 0x10 car; for example,
        // 24 checks house and car.
        Integer auth = (Integer) filterParams.get("authState");
        if (auth != null) {
            if ((auth & 0x10) != 0) {
                cbCar.setChecked(true);
            }
            if ((auth & 8) != 0) {
                cbHouse.setChecked(true);
            }
            if ((auth & 2) != 0) {
                cbEdu.setChecked(true);
            }
            if ((auth & 4) != 0) {
                cbJob.setChecked(true);
            }
        }
    }

    private void setTextFromArray(TextView view, String[] array, Integer index) {
        // A null index falls back to element 0, the same entry whose pick removes the key in the
        // single pickers.
        view.setText(array[index != null ? index : 0]);
    }


    /**
     * Delivered on the main thread, so the view can be touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyVipAfterEvent(PlaceholderBean bean) {
        if (bean != null) {
            // The user may have just bought VIP, so child clicks are unblocked once the check
            // passes.
            if (DialogUtils2.isVip(activity, false)) {//如果客官
                sllNoVip.setNoChildClick(false);
            }
        }
    }

    /**
     * getModel returns a fresh HomeTopicPresenter from here on each call.
     */
    public HomeTopicPresenter createModel() {
        return new HomeTopicPresenter();
    }

    @OnClick({R.id.sll_no_vip, R.id.btn_reset, R.id.btn_sure, R.id.fl_age, R.id.fl_height, R.id.fl_income, R.id.fl_city, R.id.fl_home_city,
            R.id.fl_marry_time, R.id.fl_marry_status, R.id.ll_search_id, R.id.fl_edu, R.id.fl_constellation, R.id.rl_auth_info})
    public void onViewClicked(View view) {
        // Disabled first to stop repeated taps from opening a second dialog. Each branch
        // re-enables it directly, through freeView in a picker callback, or through setSwitchState
        // for the city rows; reset and confirm finish the activity instead.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.sll_no_vip:
                // For non-VIP users this opens the purchase screen.
                checkVip();
                view.setEnabled(true);
                break;
            case R.id.btn_reset:
                //重置筛选条件
                if (ViewUtils.isNotEmpty(filterParams)) {
                    filterParams.clear();
                }
                BaseUtils.post(new ParamsHolder(filterParams));
                UserPrefs2.setHomeFiltrate(filterParams);
                finish();
                break;
            case R.id.btn_sure:
                // With no change, nothing is posted or stored and the activity just closes.
                if (isChanged()) {
                    BaseUtils.post(new ParamsHolder(filterParams));
                    UserPrefs2.setHomeFiltrate(filterParams);
                }
                finish();
                break;
            case R.id.fl_age:
                setFiltrateAge(view);
                break;
            case R.id.fl_height:
                showHeightPicker(view);
                break;
            case R.id.fl_income:
                showSalaryPicker(view);
                break;
            case R.id.fl_city:
                ((HomeTopicPresenter) getMvpPresenter()).refreshAccount(false);
                break;
            case R.id.fl_home_city:
                ((HomeTopicPresenter) getMvpPresenter()).refreshAccount(true);
                break;
            case R.id.fl_marry_time:
                showMarryTimePicker(view);
                break;
            case R.id.fl_marry_status:
                showMarryStatusPicker(view);
                break;
            case R.id.ll_search_id:
                //查询用户
                ActivityNavigator.toSearchUser(activity);
                view.setEnabled(true);
                break;
            case R.id.fl_edu:
                showEducationPicker(view);
                break;
            case R.id.fl_constellation:
                showConstellationPicker(view);
                break;
            case R.id.rl_auth_info:
                // The check boxes inside handle their own taps; the row only needs re-enabling.
                view.setEnabled(true);
                break;
        }
    }

    /**
     * Re-enables a row disabled in onViewClicked; each picker callback, including onCancel, calls
     * it.
     */
    public void freeView(View view) {
        view.setEnabled(true);
    }

    /**
     * 星座
     */
    private void showConstellationPicker(final View view) {
        PickerDialog.showSinglePicker(this, Constants.CONSTELLATION, R.string.please_select_constellation, new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSingleSelected(int position, String chosed) {
                freeView(view);
                // Position 0 is the "no preference" entry. The constellation is stored as its
                // text, not its index, and fillFromParams shows it as is.
                if (position > 0) {
                    filterParams.put("constellation", chosed);
                } else {
                    filterParams.remove("constellation");
                    chosed = "";
                }
                tvConstellationContent.setText(chosed);
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }

    /**
     * 弹出文化程度 选择框
     */
    private void showEducationPicker(final View view) {
        PickerDialog.showRangePicker(this, Constants.EDUCATIONS, true, R.string.education, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(int startPos, int endPos, String chosedStart, String chosedEnd) {
                freeView(view);
                // convertRange gives nullable bounds; putRange removes any key whose bound is
                // null.
                ProfileBinder.convertRange(startPos, endPos, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer start, Integer end) {
                        putRange(start, end, "educationMin", "educationMax");
                        ProfileBinder.showRangeLabels(start, end, chosedStart, chosedEnd, tvEduContent);
                    }
                });
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }

    /**
     * A null bound removes its key instead of storing null, so later reads see a missing key
     * rather than a null value.
     */
    public void putRange(Integer min, Integer max, String minKey, String maxKey) {
        if (min != null) {
            filterParams.put(minKey, min);
        } else {
            filterParams.remove(minKey);
        }
        if (max != null) {
            filterParams.put(maxKey, max);
        } else {
            filterParams.remove(maxKey);
        }
    }


    /**
     * 弹出婚姻状况选择框
     */
    private void showMarryStatusPicker(final View view) {
        PickerDialog.showSinglePicker(this, Constants.MARRY_STATE, R.string.please_select_marry, new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSingleSelected(int position, String chosed) {
                freeView(view);
                if (position > 0) {
                    // Stored as the picker position, which fillFromParams reads back against the
                    // same Constants.MARRY_STATE array.
                    filterParams.put("marryState", position);
                } else {
                    filterParams.remove("marryState");
                }
                tvMarryStatusContent.setText(chosed);
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }

    /**
     * 显示婚期弹框
     */
    private void showMarryTimePicker(final View view) {
        PickerDialog.showSinglePickerWithTitle(this, Constants.MARRY_TIMES, getResources().getString(R.string.expect), new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSingleSelected(int position, String chosed) {
                freeView(view);
                if (position > 0) {
                    // Same scheme as marital status, indexed into Constants.MARRY_TIMES.
                    filterParams.put("marryTime", position);
                } else {
                    filterParams.remove("marryTime");
                }
                tvMarryTimeContent.setText(chosed);
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }

    /**
     * 薪资选择
     */
    private void showSalaryPicker(final View view) {
        PickerDialog.showSalaryRangePicker(this, Constants.SALARY, true, R.string.salary, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(int startPos, int endPos, String chosedStart, String chosedEnd) {
                freeView(view);
                LogUtils.debug("", startPos + "\t" + endPos + "\t" + chosedStart + "\t" + chosedEnd);
                // Salary passes 2 as the third argument (height 145, age 18). A non-null upper
                // bound is raised by one before it is stored and shown.
                ProfileBinder.convertRangeFrom(startPos, endPos, 2, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer start, Integer end) {
                        if (end != null) end = end + 1;
                        putRange(start, end, "salaryMin", "salaryMax");
                        ProfileBinder.showRange(start, end, "", tvIncomeContent);
                    }
                });
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }

    /**
     * 身高选择
     */
    private void showHeightPicker(final View view) {
        PickerDialog.showRangePicker(this, Constants.HEIGHT, true, R.string.height, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(int startPos, int endPos, String chosedStart, String chosedEnd) {
                freeView(view);
                // Same flow as age and salary: bounds go to "heightMin"/"heightMax" and to the
                // label.
                ProfileBinder.convertRangeFrom(startPos, endPos, 145, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer start, Integer end) {
                        putRange(start, end, "heightMin", "heightMax");
                        ProfileBinder.showRange(start, end, "", tvHeightContent);
                    }
                });
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }

    /**
     * 给用户筛选的年龄
     */
    public void setFiltrateAge(final View view) {
        PickerDialog.showRangePicker(activity, Constants.AGE, true, R.string.age, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(int startPos, int endPos, String chosedStart, String chosedEnd) {
                freeView(view);
                // Bounds go to "ageMin"/"ageMax"; a null bound removes its key.
                ProfileBinder.convertRangeFrom(startPos, endPos, 18, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer start, Integer end) {
                        putRange(start, end, "ageMin", "ageMax");
                        ProfileBinder.showRange(start, end, "", tvAgeContent);
                    }
                });
            }

            @Override
            public void onCancel() {
                freeView(view);
            }
        });
    }


    /**
     * Serves as both the MVP view and the HomeListBaseView, so presenter callbacks arrive on this
     * activity.
     */
    public HomeListBaseView getView() {
        return this;
    }

    @Override
    public void showSettingsResult(CityResponse.CityData data) {
        // Only caches the data; the screen itself is not updated here.
        ActionResultHandler.cacheRecommendList(data);
    }

    @Override
    public void setSwitchState(boolean ischecked) {
        // ischecked true means the home-city row, so the matching frame is re-enabled even when
        // the province and city lists are not cached and no dialog opens.
        freeView(!ischecked ? flCity : flHomeCity);
        if (UserPrefs2.getProvinceList() != null && UserPrefs2.getCityList() != null) {
            showCityList(ischecked, UserPrefs2.getProvinceList(), UserPrefs2.getCityList());
        }
    }

    /**
     * 显示城市列表
     */
    public void showCityList(final boolean isHome, String[] provinces, final String[][] list) {
        // Reads the current label to preselect the picker. For example, "A|B" gives provinceValue
        // "A" and cityPart "B".
        if (isHome) {
            cityValue = tvHomeCityContent.getText().toString();
        } else {
            cityValue = tvCityContent.getText().toString();
        }
        if (!TextUtils.isEmpty(cityValue)) {
            if (cityValue.equals("")) {
                provinceValue = cityValue;
                cityPart = cityValue;
            } else if (cityValue.contains("|")) {
                provinceValue = cityValue.substring(0, cityValue.indexOf("|"));
                cityPart = cityValue.substring(cityValue.indexOf("|") + 1);
            }
        }
        PickerDialog.showCityPicker(activity, provinces, list, R.string.select_city, true, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(int nStart, int nEnd, String chosedProvince, String chosedCity) {
                // Three outcomes: an empty province clears both keys and the label; an empty city
                // stores only the province and shows it alone; otherwise both are stored and shown
                // as "province|city".
                String textValue = "";
                if ("".equals(chosedProvince)) {
                    if (!isHome) {
                        filterParams.remove("province");
                        filterParams.remove("city");
                    } else {
                        filterParams.remove("homeProvince");
                        filterParams.remove("homeCity");
                    }
                } else if ("".equals(chosedCity)) {
                    textValue = chosedProvince + "";
                    if (!isHome) {
                        filterParams.put("province", chosedProvince);
                        filterParams.remove("city");
                    } else {
                        filterParams.put("homeProvince", chosedProvince);
                        filterParams.remove("homeCity");
                    }
                } else {
                    textValue = chosedProvince + "|" + chosedCity;
                    if (!isHome) {
                        filterParams.put("province", chosedProvince);
                        filterParams.put("city", chosedCity);
                    } else {
                        filterParams.put("homeProvince", chosedProvince);
                        filterParams.put("homeCity", chosedCity);
                    }
                }
                if (!isHome) {
                    tvCityContent.setText(textValue);
                } else {
                    tvHomeCityContent.setText(textValue);
                }

            }

            @Override
            public void onCancel() {
            }
        }, provinceValue, cityPart);
    }

    public void setCityText(String province, String city, TextView view) {
        // A null province gives an empty label; a null city still keeps the separator, as
        // "province|".
        view.setText(province != null ? (province + "|" + (city == null ? "" : city)) : "");
    }

    /**
     * 更新认证标志位
     */
    public void updateAuthState() {
        // Each checked box sets its bit flag; the flags are combined by OR into "authState", for
        // example job and education giving 6.
        if (cbJob.isChecked()) {
            jobFlag = 4;
        }
        if (cbEdu.isChecked()) {
            eduFlag = 2;
        }
        if (cbCar.isChecked()) {
            carFlag = 16;
        }
        if (cbHouse.isChecked()) {
            houseFlag = 8;
        }
        // With every box unchecked the key is removed, so no auth criterion is sent.
        if (cbHouse.isChecked() || cbCar.isChecked() || cbEdu.isChecked() || cbJob.isChecked()) {
            filterParams.put("authState", houseFlag | jobFlag | eduFlag | carFlag);
        } else {
            filterParams.remove("authState");
        }
    }

    private boolean checkVip() {
        // A VIP state of 0 sends the user to the purchase screen and returns false; any other
        // value returns true.
        if (UserPrefs.getVipState() == 0) {
            //没有购买VIP禁止修改
            ActivityNavigator.toBuyVip(activity, true);
            return false;
        }
        return true;
    }

}
