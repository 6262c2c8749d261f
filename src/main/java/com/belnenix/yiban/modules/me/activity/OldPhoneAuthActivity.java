/*
 * Runs the SMS code step of changing a phone number. The "type" extra (default 1) picks the title
 * and is passed to every presenter call. Tapping get-code asks the presenter to send a code, and
 * refresh, the code-sent callback, disables the button and starts a 60-second countdown. Next
 * sends the phone number, type and entered code for verification, and the countdown Disposable is
 * kept so onDestroy can stop it.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.presenter.PhoneChangePresenter;
import com.belnenix.yiban.modules.me.view.PhoneChangeView;
import com.belnenix.yiban.util.TimeUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 更换手机号短信验证：type 1 原手机号，type 2 新手机号（验证后更换）
 */
public class OldPhoneAuthActivity extends BaseActivity<PhoneChangeView, PhoneChangePresenter> implements PhoneChangeView {

    private int type;
    private TextView tvGetCode;
    /**
     * The current countdown subscription; null until the first refresh.
     */
    private Disposable countdown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        setContentLayout(R.layout.activity_old_phone_auth, getString(type == 1 ? R.string.old_phone_verify : R.string.new_phone_verify));
        showRealView();
    }

    @Override
    public PhoneChangePresenter createPresenter() {
        return new PhoneChangePresenter();
    }

    @Override
    protected void initRealView(View view) {
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etCode = (EditText) view.findViewById(R.id.et_code);
        tvGetCode = (TextView) view.findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is trimmed, and the tapped view is passed along as well.
                getPresenter().sendPhoneCode(etPhone.getText().toString().trim(), type, v);
            }
        });
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().verifyPhoneCode(etPhone.getText().toString().trim(), type, etCode.getText().toString().trim(), v);
            }
        });
    }

    /**
     * 验证码已发送：60秒后可重新获取
     */
    @Override
    public void refresh() {
        // Disabled so another send cannot start during the countdown; both the error handler and
        // the completion handler enable it again.
        tvGetCode.setEnabled(false);
        countdown = TimeUtil.countdown(60, new Consumer<Long>() {
            @Override
            public void accept(Long passed) {
                // Shows the seconds left: when passed is 15, the text reads "45s".
                tvGetCode.setText(TextUtils.concat(String.valueOf(60 - passed), "s"));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A timer error restores the button the same way normal completion does, so a
                // failed timer does not leave the button disabled.
                resetCodeButton();
            }
        }, new Action() {
            @Override
            public void run() {
                resetCodeButton();
            }
        });
    }

    private void resetCodeButton() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText(R.string.get_code);
    }

    @Override
    protected void onDestroy() {
        if (countdown != null) {
            // Disposing stops the ticks, so no callback touches tvGetCode after the activity is
            // destroyed.
            countdown.dispose();
        }
        super.onDestroy();
    }
}
