/*
 * Screen for turning automatic greeting on or off. It loads the current setting through a
 * GreetingSettingPresenter on create and again on refresh, and showApply then shows the result in
 * a switch and an optional tip. Taps on the switch go back to the presenter.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.GreetingResult;
import com.belnenix.yiban.modules.me.presenter.GreetingSettingPresenter;
import com.belnenix.yiban.modules.me.view.ApplyView;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.SwitchButtonView;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 自动打招呼
 */
public class SettingAutoGreetActivity extends BaseActivity implements ApplyView, SwitchButtonView.SelectClickListener {

    @BindView(R.id.sb_auto_greet)
    SwitchButtonView sbAutoGreet;
    @BindView(R.id.tv_auto_greet_tip)
    TextView tvAutoGreetTip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content layout and title before the load request. The cast on the next line
        // throws a ClassCastException if getPresenter returns anything but a
        // GreetingSettingPresenter.
        setupHeaderTitleRes(R.layout.activity_setting_auto_greet, R.string.auto_greet_title);
        ((GreetingSettingPresenter) getPresenter()).loadGreetingSetting();
    }

    @Override
    protected void refresh() {
        super.refresh();
        ((GreetingSettingPresenter) getPresenter()).loadGreetingSetting();
    }

    public GreetingSettingPresenter createPresenter() {
        return new GreetingSettingPresenter();
    }

    public ApplyView createView() {
        return this;
    }

    @Override
    protected void initRealView(View contentView) {
        super.initRealView(contentView);
        sbAutoGreet.setOnSelectClickListener(this);
    }

    @Override
    public void showApply(GreetingResult.GreetingSetting result, boolean isShow) {
        // The switch shows as on only when autoGreeting is exactly 1; for example 0 or 2 both show
        // it as off.
        sbAutoGreet.setSelectState(result.getAutoGreeting() == 1);
        // The tip appears only when the explanation text is non-empty and the caller passes
        // isShow. Nothing in this method hides the tip again once it has been shown.
        if (!TextUtils.isEmpty(result.getExplain()) && isShow) {
            ViewUtils2.setTextIfNotEmpty(tvAutoGreetTip, result.getExplain());
            tvAutoGreetTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectClick(View v) {
        // Only the auto greet switch is handled here; a click from any other view id falls through
        // and does nothing.
        switch (v.getId()) {
            case R.id.sb_auto_greet:
                ((GreetingSettingPresenter) getPresenter()).switchAutoGreeting();
                break;
        }
    }

    @Override
    public MvpView bindView() {
        return createView();
    }

    /**
     * Each call builds a new presenter through createPresenter rather than reusing one.
     */
    @Override
    public BaseModel bindModel() {
        return createPresenter();
    }
}
