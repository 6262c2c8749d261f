/*
 * Lets the user pick how many times per day others may download their WeChat, and links to the
 * shelf on/off screen. The reply to loadCertifyStatus arrives in showCertifyStatus, which builds
 * one radio button per option. Tapping a button saves that option, and setChoice re-checks the
 * button whose tag matches a given value.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.SignInResponse;
import com.belnenix.yiban.modules.me.presenter.SettingPresenter;
import com.belnenix.yiban.modules.me.view.ChoiceView;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 微信设置：每天可被下载微信的次数 (wechat/getDayNum, wechat/updateDayDown)，及微信上架/下架入口
 */
public class WxSettingActivity extends BaseActivity<ChoiceView, SettingPresenter> implements ChoiceView {

    private RadioGroup rgDayDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wx_setting, getString(R.string.wx_setting));
        getPresenter().loadCertifyStatus();
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initRealView(View view) {
        rgDayDown = (RadioGroup) view.findViewById(R.id.rg_day_down);
        view.findViewById(R.id.tv_wx_up_or_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openWxUpOrDown(context);
            }
        });
    }

    @Override
    public void showCertifyStatus(SignInResponse.SignInData data) {
        showRealView();
        rgDayDown.removeAllViews();
        if (data == null || data.getList() == null) {
            return;
        }
        // Each button stores its option value as a tag for setChoice to match. With options 1, 3
        // and 5 and a current value of 3, only the middle button starts checked.
        for (final SignInResponse.SignInData.SignInDay day : data.getList()) {
            RadioButton button = new RadioButton(context);
            button.setText(day.getMsg());
            button.setTag(day.getDayDown());
            // The button is added before it is checked so the RadioGroup, which gives id-less
            // children a generated id when they are added, can keep the selection exclusive.
            rgDayDown.addView(button);
            button.setChecked(day.getDayDown() == data.getDayDown());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().saveOption(day.getDayDown());
                }
            });
        }
    }

    @Override
    public void setChoice(int choice) {
        // The int is boxed to an Integer for the equals comparison findViewWithTag uses, so a tag
        // with the same value is found; no match leaves the selection unchanged.
        View button = rgDayDown.findViewWithTag(choice);
        if (button != null) {
            rgDayDown.check(button.getId());
        }
    }
}
