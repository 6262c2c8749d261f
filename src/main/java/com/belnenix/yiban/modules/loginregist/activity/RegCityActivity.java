/*
 * Runs the city step of registration as an MVP view. On start it shows a loading dialog, asks the
 * BindPresenter for the current city, and receives results through the ResultView callbacks.
 * showResult writes either province and city joined by a full-width comma, or a placeholder, into
 * tvCity. tvNext later splits that text back into two parts and saves them in the stored
 * UserFilter. Leaving by the header or the back key clears province and city there instead.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.CityResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.modules.loginregist.presenter.BindPresenter;
import com.belnenix.yiban.modules.loginregist.view.ResultView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.RegStepHeadView;
import com.belnenix.yiban.widget.dailog.CitySelectDialog;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class RegCityActivity extends BaseActivity implements ResultView {

    @BindView(R.id.reg_step)
    RegStepHeadView regStep;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * 返回view
     *
     * @return view
     */
    @Override
    public MvpView getMvpView() {
        // getMvpView and getModel delegate to getView and createPresenter at the end of the class,
        // so getModel builds a new BindPresenter on each call.
        return getView();
    }

    /**
     * 返回presenter
     *
     * @return presenter
     */
    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reg_city, false);
        showRealView();
    }

    @Override
    protected void initRealView(View realView) {
        super.initRealView(realView);
        // The next button gets a solid main-color background whose corner size is 23dp converted
        // to pixels for this screen.
        int color = mContext.getResources().getColor(R.color.main_color);
        ShapeBackgrounds.setSolidBackground(tvNext, color, ViewUtils.dp2px(mContext, 23f));
        showLoadingDialog(R.string.waiting);
        ((BindPresenter) getMvpPresenter()).getCurrentCity();
        regStep.setMonitorBackClick(new RegStepHeadView.MonitorBackClickListener() {
            @Override
            public void onBackClick() {
                if (UserPrefs2.getRegInfo() != null) {
                    UserFilter userFilter = UserPrefs2.getRegInfo();
                    userFilter.setProvince(null);
                    userFilter.setCity(null);
                    UserPrefs2.setRegInfo(userFilter);
                }
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping modify only calls refreshAccount(false) on the presenter; nothing here changes
        // tvCity directly.
        ViewUtils2.setOnClick(tvModify, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                ((BindPresenter) getMvpPresenter()).refreshAccount(false);
            }
        });
        ViewUtils2.setOnClick(tvNext, new ClickCallback() {
            @Override
            public void onClicked(Object view) {
                String city = tvCity.getText().toString();
                // The placeholder that showResult writes on missing data stops the step here with
                // a toast.
                if (city.equals("未选择城市")) {
                    showToastText("请选择现居城市");
                } else {
                    ActivityNavigator.openRegHeadAndName(mContext);
                    if (UserPrefs2.getRegInfo() != null) {
                        UserFilter userFilter = UserPrefs2.getRegInfo();
                        // The text is split at the first full-width comma: province is everything
                        // before it and cityName everything after, so "A，B" gives "A" and "B".
                        String province = city.substring(0, city.indexOf("，"));
                        String cityName = city.substring(city.indexOf("，") + 1);
                        userFilter.setProvince(province);
                        userFilter.setCity(cityName);
                        UserPrefs2.setRegInfo(userFilter);
                    }
                }
            }
        });
    }

    /**
     * 初始化presenter
     */
    public BindPresenter createPresenter() {
        return new BindPresenter();
    }

    /**
     * 返回view
     */
    public ResultView getView() {
        return this;
    }

    @Override
    public void showResult(CityResponse cityResponse) {
        if (cityResponse.getData() != null) {
            // Joined with the same full-width comma the next-button handler splits on, so both
            // places must use one character.
            tvCity.setText(cityResponse.getData().getProvince() + "，" + cityResponse.getData().getCity());
        } else {
            // With no data, the response message is toasted and tvCity gets the exact placeholder
            // the next button checks for.
            showToastText(cityResponse.getMessage());
            tvCity.setText("未选择城市");
        }
    }

    @Override
    public void showSettingsResult(com.belnenix.yiban.model.response.CityResponse.CityData data) {
        // Passes the data straight to ActionResultHandler.cacheRecommendList; nothing on screen
        // changes.
        ActionResultHandler.cacheRecommendList(data);
    }

    @Override
    public void setSwitchState(boolean open) {
        // open is not read. The dialog gets the cached province and city lists and writes the
        // chosen string into tvCity for the next button to read.
        new CitySelectDialog(mContext, UserPrefs2.getProvinceList(), UserPrefs2.getCityList(), new CitySelectDialog.OnCitySelectedListener() {
            @Override
            public void onCitySelected(String selectedCity) {
                tvCity.setText(selectedCity);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same clearing as the header back handler. False is returned for every key,
        // handled or not.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPrefs2.getRegInfo() != null) {
                UserFilter userFilter = UserPrefs2.getRegInfo();
                userFilter.setProvince(null);
                userFilter.setCity(null);
                UserPrefs2.setRegInfo(userFilter);
            }
            finish();
        }
        return false;
    }
}
