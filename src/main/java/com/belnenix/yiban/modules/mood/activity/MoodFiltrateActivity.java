/*
 * Lets the user set mood-feed filters for age, height, income, city, marriage time and status,
 * education and constellation, then hands them back as a CountedParams event through
 * BaseUtils.postEvent. Every picker callback writes into the one map filterParams. initRealView
 * fills that map from UserPrefs2, using the key taken from the "label" intent extra, and
 * restoreFilters turns it back into row text. The confirm button posts only when the map differs
 * from the snapshot loaded at start, while reset empties the map and always posts. The city,
 * marriage, education and constellation rows pass checkVip first; the city row only asks the
 * presenter to load data, and setSwitchState later opens the picker from lists cached in
 * UserPrefs2.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.result.CountedParams;
import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.modules.mood.presenter.FiltrateActivityPresenter;
import com.belnenix.yiban.modules.mood.view.BaseMoodView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import java.util.HashMap;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

public class MoodFiltrateActivity extends BaseActivity implements SettingsView, BaseMoodView {

    @BindView(R.id.btn_reset) Button btn_reset;
    @BindView(R.id.btn_sure) Button btn_sure;
    @BindView(R.id.fl_age) FrameLayout flAge;
    @BindView(R.id.fl_city) FrameLayout flCity;
    @BindView(R.id.fl_constellation) FrameLayout flConstellation;
    @BindView(R.id.fl_edu) FrameLayout flEdu;
    @BindView(R.id.fl_height) FrameLayout flHeight;
    @BindView(R.id.fl_income) FrameLayout flIncome;
    @BindView(R.id.fl_marry_status) FrameLayout flMarryStatus;
    @BindView(R.id.fl_marry_time) FrameLayout flMarryTime;
    @BindView(R.id.sll_no_vip) LinearLayout sllNoVip;
    @BindView(R.id.tv_age_content) TextView tvAgeContent;
    @BindView(R.id.tv_city_content) TextView tvCityContent;
    @BindView(R.id.tv_constellation_content) TextView tvConstellationContent;
    @BindView(R.id.tv_edu_content) TextView tvEduContent;
    @BindView(R.id.tv_height_content) TextView tvHeightContent;
    @BindView(R.id.tv_income_content) TextView tvIncomeContent;
    @BindView(R.id.tv_marry_status_content) TextView tvMarryStatusContent;
    @BindView(R.id.tv_marry_time_content) TextView tvMarryTimeContent;
    @BindView(R.id.tv_vip) TextView tvVip;
    /**
     * Filter group read from the "label" extra, default 1; its string form is the UserPrefs2 key
     * for the saved filters, and it is sent with every CountedParams.
     */
    private int label;
    /**
     * Current choices, keyed by the names the pickers write (ageMin, salaryMax, province,
     * marryState, ...); a filter that is unset has its key removed rather than kept.
     */
    private HashMap<String, Object> filterParams = new HashMap<>();
    /**
     * Snapshot of the saved filters at start, which the confirm button compares with filterParams
     * so that an unchanged selection posts nothing.
     */
    private HashMap<String, Object> initialFilterParams = new HashMap<>();
    /**
     * Last city row text and the province and city parsed from it, used to preselect the linkage
     * picker.
     */
    private String cityText = "";
    private String provinceName = "";
    private String cityName = "";




    @Override
    public MvpView getMvpView() {
        // The activity itself serves as the presenter's view.
        return getFiltrateView();
    }

    @Override
    public BaseModel getModel() {
        // Creates a new FiltrateActivityPresenter on each call.
        return createPresenter();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mood_filtrate,getString(R.string.mood_filtrate));
        label = getIntent().getIntExtra("label",1);
        showRealView();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewUtils2.setOnClick(btn_sure, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // HashMap.equals compares entries, so choosing the same values again (for example
                // ageMin 20 again) counts as no change and sends no event.
                if (!initialFilterParams.equals(filterParams)) {
                    BaseUtils.postEvent(new CountedParams(filterParams,label));
                }
                finish();
            }
        });
        ViewUtils2.setOnClick(btn_reset, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // The emptied map is posted even if it was already empty, so the receiver always
                // learns that this label's filters were cleared.
                if(ViewUtils.isNotNull(filterParams)){
                    filterParams.clear();
                }
                BaseUtils.postEvent(new CountedParams(filterParams,label));
                finish();
            }
        });
        ViewUtils2.setOnClick(flAge, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                showAgePicker();
            }
        });
        ViewUtils2.setOnClick(flHeight, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                showHeightPicker();
            }
        });
        ViewUtils2.setOnClick(flIncome, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                showIncomePicker();
            }
        });
        ViewUtils2.setOnClick(flCity, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // No picker opens here; this only asks the presenter to load city data, and the
                // picker is shown from setSwitchState.
                if(checkVip()) {
                    ((FiltrateActivityPresenter) getPresenter()).loadCityData();
                }
            }
        });
        ViewUtils2.setOnClick(flMarryTime, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                if(checkVip()) {
                    showMarryTimePicker();
                }
            }
        });
        ViewUtils2.setOnClick(flMarryStatus, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                if(checkVip()) {
                    showMarryStatusPicker();
                }
            }
        });
        ViewUtils2.setOnClick(flEdu, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                if(checkVip()) {
                    showEducationPicker();
                }
            }
        });
        ViewUtils2.setOnClick(flConstellation, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                if(checkVip()) {
                    showConstellationPicker();
                }
            }
        });
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // VIP hint: the clickable span opens the buy-VIP page, with false as the flag, only when
        // the VIP state is 0; the plain second string follows it.
        SpanUtils.builder()
                .appendClickable(getString(R.string.mood_after_vip),-37888,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(UserPrefs.getVipState()==0)
                            ActivityNavigator.openBuyVip(context,false);
                    }
                }).append(getString(R.string.after_vip2)).into(tvVip);
        // 为了保证可以方便地使用清空地功能筛选参数统一使用 filterParams 来存储所有数据 包括城市信息
        if (ViewUtils.isNotNull((Object) UserPrefs2.getMoodFiltrate(String.valueOf(label)))) {
            // Both maps come from separate reads of the same key, which gives the confirm button a
            // baseline to compare against.
            filterParams = UserPrefs2.getMoodFiltrate(String.valueOf(label));
            initialFilterParams = UserPrefs2.getMoodFiltrate(String.valueOf(label));
            // An empty saved map leaves every row at its layout text, so restoreFilters is
            // skipped.
            if (filterParams.isEmpty()) return;
            restoreFilters();
        }
    }

    private void showConstellationPicker() {
        PickerDialog.showSinglePicker(this, Constants.CONSTELLATIONS, R.string.please_select_constellation, new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSelect(int position, String content) {
                // Position 0 means no preference: the key is removed and the row text is blanked.
                // Any other position stores the option text itself, not its index.
                if (position > 0) {
                    filterParams.put("constellation", content);
                } else {
                    content = "";
                    filterParams.remove("constellation");
                }
                tvConstellationContent.setText(content);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showEducationPicker() {
        PickerDialog.showRangePicker(this, Constants.EDUCATIONS, true, R.string.education, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int minIndex, int maxIndex, String minStr, String maxStr) {
                // Education indices go through applyAgeRange with no offset. restoreFilters later
                // reads Constants.EDUCATIONS at the stored value minus one.
                ProfileBinder.applyAgeRange(minIndex, maxIndex, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer first, Integer second) {
                        saveRange(first, second, "educationMin", "educationMax");
                        ProfileBinder.setRangeLabelText(first, second, minStr, maxStr, tvEduContent);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showMarryStatusPicker() {
        PickerDialog.showSinglePicker(this, Constants.MARRY_STATES, R.string.please_select_marry, new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSelect(int position, String content) {
                // Unlike the constellation picker, this stores the index. Position 0 removes the
                // key but still shows the text of option 0.
                if (position > 0) {
                    filterParams.put("marryState", position);
                } else {
                    filterParams.remove("marryState");
                }
                tvMarryStatusContent.setText(content);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showMarryTimePicker() {
        PickerDialog.showTitledSinglePicker(this, Constants.MARRY_TIMES, getResources().getString(R.string.expect), new PickerDialog.OnSingleSelectListener() {
            @Override
            public void onSelect(int position, String content) {
                if (position > 0) {
                    // The index is stored; restoreFilters shows MARRY_TIMES at that index again,
                    // or option 0 when the key is absent.
                    filterParams.put("marryTime", position);
                } else {
                    filterParams.remove("marryTime");
                }
                tvMarryTimeContent.setText(content);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void showSettingsResult(CityResponse.CityData data) {
        // Only hands the loaded city data to ActionResultHandler.cacheRecommendList; the picker
        // itself is opened in setSwitchState.
        ActionResultHandler.cacheRecommendList(data);
    }

    @Override
    public void setSwitchState(boolean state) {
        // Opens the city picker only when both the province list and the city list are present in
        // UserPrefs2; otherwise nothing is shown.
        if (UserPrefs2.getProvinceList() != null && UserPrefs2.getCityList() != null) {
            showCityPicker(UserPrefs2.getProvinceList(), UserPrefs2.getCityList());
        }
    }

    public void showAgePicker() {
        PickerDialog.showRangePicker(context, Constants.AGES, true, R.string.age, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int minIndex, int maxIndex, String minStr, String maxStr) {
                // The picker indices go to ProfileBinder with an offset of 18, and saveRange
                // stores what the callback returns; a null end removes its key.
                ProfileBinder.applyAgeRangeOffset(minIndex, maxIndex, 18, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer first, Integer second) {
                        saveRange(first, second, "ageMin", "ageMax");
                        ProfileBinder.setAgeRangeText(first, second, "", tvAgeContent);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });

    }

    private void showHeightPicker() {
        PickerDialog.showRangePicker(this, Constants.HEIGHTS, true, R.string.height, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int minIndex, int maxIndex, String minStr, String maxStr) {
                // Same flow as the age picker with an offset of 145. The row text is built by
                // setAgeRangeText from the stored numbers, just as restoreFilters does.
                ProfileBinder.applyAgeRangeOffset(minIndex, maxIndex, 145, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer first, Integer second) {
                        saveRange(first, second, "heightMin", "heightMax");
                        ProfileBinder.setAgeRangeText(first, second, "", tvHeightContent);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void showIncomePicker() {
        PickerDialog.showSalaryRangePicker(this, Constants.SALARIES, true, R.string.salary, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int minIndex, int maxIndex, String minStr, String maxStr) {
                ProfileBinder.applyAgeRangeOffset(minIndex, maxIndex, 2, new ProfileBinder.IntegerRangeCallback() {
                    @Override
                    public void onIntegerRange(Integer minIndex, Integer maxIndex) {
                        // The upper salary bound is raised by one after the offset step; for
                        // example, a callback max of 5 is saved as salaryMax 6. The row text here
                        // and on restore both use the raised value.
                        if (maxIndex != null)
                            maxIndex++;
                        saveRange(minIndex, maxIndex, "salaryMin", "salaryMax");
                        ProfileBinder.setAgeRangeText(minIndex, maxIndex, "", tvIncomeContent);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void showCityPicker(String[] provinceData, String[][] cityData) {
        // The current row text is split at the first "|" so the picker opens on the current
        // choice. For example, "A|B" gives province "A" and city "B", and "A|" from setCityText
        // gives city "".
        cityText = tvCityContent.getText().toString();
        if (!TextUtils.isEmpty(cityText)) {
            if (cityText.equals("")) {
                provinceName = cityName = cityText;
            } else if (cityText.contains("|")) {
                provinceName = cityText.substring(0, cityText.indexOf("|"));
                cityName = cityText.substring(cityText.indexOf("|") + 1);
            }
        }
        PickerDialog.showLinkagePicker(context, provinceData, cityData, R.string.select_city, true, new PickerDialog.OnRangeSelectListener() {
            @Override
            public void onSelect(int maxIndex, int minIndex, String provinceStr, String cityStr) {
                String mContent = "";
                if ("".equals(provinceStr)) {
                    filterParams.remove("province");
                    filterParams.remove("city");
                } else if ("".equals(cityStr)) {
                    mContent = provinceStr + "";
                    filterParams.put("province", provinceStr);
                    filterParams.remove("city");
                } else {
                    mContent = provinceStr + "|" + cityStr;
                    filterParams.put("province", provinceStr);
                    filterParams.put("city", cityStr);
                }
                tvCityContent.setText(mContent);
            }

            @Override
            public void onCancel() {
            }
        }, provinceName, cityName);
    }

    /**
     * Puts each non-null bound and removes the key of each null one, so an open-ended range leaves
     * no stale value from an earlier choice.
     */
    public void saveRange(Integer minAge, Integer maxAge, String keyMin, String keyMax) {
        if (minAge != null)
            filterParams.put(keyMin, minAge);
        else
            filterParams.remove(keyMin);
        if (maxAge != null)
            filterParams.put(keyMax, maxAge);
        else
            filterParams.remove(keyMax);
    }

    public FiltrateActivityPresenter createPresenter() {
        return new FiltrateActivityPresenter();
    }

    private void restoreFilters() {
        // Rebuilds each row from the stored map. The casts rely on the types the pickers store:
        // Integer for ranges and indices, String for province, city and constellation.
        ProfileBinder.setAgeRangeText((Integer) filterParams.get("ageMin"), (Integer) filterParams.get("ageMax"), "", tvAgeContent);
        ProfileBinder.setAgeRangeText((Integer) filterParams.get("heightMin"), (Integer) filterParams.get("heightMax"), "", tvHeightContent);
        ProfileBinder.setAgeRangeText((Integer) filterParams.get("salaryMin"), (Integer) filterParams.get("salaryMax"), "", tvIncomeContent);
        setCityText((String) filterParams.get("province"), (String) filterParams.get("city"), tvCityContent);
        setOptionText(tvMarryTimeContent, Constants.MARRY_TIMES, (Integer) filterParams.get("marryTime"));
        setOptionText(tvMarryStatusContent, Constants.MARRY_STATES, (Integer) filterParams.get("marryState"));
        Integer minEdu = (Integer) filterParams.get("educationMin");
        Integer maxEdu = (Integer) filterParams.get("educationMax");
        // Stored education values are one past their array index; for example, educationMin 3 is
        // shown as EDUCATIONS[2].
        ProfileBinder.setRangeLabelText(minEdu,
                maxEdu,
                minEdu != null ? Constants.EDUCATIONS[minEdu - 1] : "",
                maxEdu != null ? Constants.EDUCATIONS[maxEdu - 1] : "",
                tvEduContent);
        if (filterParams.get("constellation") != null)
            tvConstellationContent.setText(filterParams.get("constellation").toString());
    }

    public void setCityText(String provinceName, String cityName, TextView content) {
        // Province only gives "A|", both give "A|B", and no province gives an empty row; without a
        // province the city is ignored.
        content.setText(provinceName != null ? provinceName + "|" + (cityName != null ? cityName : "") : "");
    }

    private void setOptionText(TextView textView, String[] options, Integer value) {
        // A missing value shows options[0], the entry whose selection removes the key in the
        // pickers.
        textView.setText(options[value != null ? value : 0]);
    }

    /**
     * Users with VIP state 0 are sent to the buy-VIP page, with true as the flag, and the row's
     * picker is not opened.
     */
    private boolean checkVip() {
        if (UserPrefs.getVipState() == 0) {
            ActivityNavigator.openBuyVip(context, true);
            return false;
        }
        return true;
    }

    /**
     * Returns this, which getMvpView passes to the presenter as its view.
     */
    public BaseMoodView getFiltrateView() {
        return this;
    }
}
