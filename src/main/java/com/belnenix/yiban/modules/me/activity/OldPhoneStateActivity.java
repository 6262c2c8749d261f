/*
 * The first step of changing a phone number. If the old phone can still receive SMS, the user goes
 * to the code screen with type 1. Otherwise, the old phone number and ID number entered here are
 * sent to the presenter for identity verification.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.presenter.PhoneChangePresenter;
import com.belnenix.yiban.modules.me.view.PhoneChangeView;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 更换手机号第一步：原手机号能否接收短信；不能时用原手机号和身份证号验证身份
 */
public class OldPhoneStateActivity extends BaseActivity<PhoneChangeView, PhoneChangePresenter> implements PhoneChangeView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_old_phone_state, getString(R.string.change_phone));
        showRealView();
    }

    @Override
    public PhoneChangePresenter createPresenter() {
        return new PhoneChangePresenter();
    }

    @Override
    protected void initRealView(View view) {
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etIdentity = (EditText) view.findViewById(R.id.et_identity_code);
        view.findViewById(R.id.tv_old_phone_usable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes the code screen verify the old number.
                ActivityNavigator.openOldPhoneAuth(context, 1);
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed before sending, and the tapped button is passed along.
                getPresenter().verifyIdentity(etPhone.getText().toString().trim(), etIdentity.getText().toString().trim(), v);
            }
        });
    }

    /**
     * This screen has nothing to reload, so the refresh callback does nothing.
     */
    @Override
    public void refresh() {
    }
}
