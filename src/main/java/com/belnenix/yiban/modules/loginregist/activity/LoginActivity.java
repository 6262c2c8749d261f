/*
 * Password login screen: the phone field is pre-filled from stored preferences, and one click
 * handler serves the login button and both text links. Login hides the keyboard and passes the
 * trimmed phone, the raw password and the button to the shared ActionPresenter, which runs the
 * request.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.contract.PlaceholderView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 密码登录
 */
public class LoginActivity extends BaseActivity<PlaceholderView, ActionPresenter<PlaceholderView>> implements PlaceholderView, View.OnClickListener {

    private EditText etPhone;
    private EditText etPass;
    private Button btnLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login, getString(R.string.pass_login));
        showRealView();
    }

    @Override
    public ActionPresenter<PlaceholderView> createPresenter() {
        return new ActionPresenter<>();
    }

    @Override
    protected void initRealView(View view) {
        etPhone = (EditText) view.findViewById(R.id.et_phone);
        etPass = (EditText) view.findViewById(R.id.et_pass);
        btnLogin = (Button) view.findViewById(R.id.btn_login);
        // Pre-fills the phone stored in preferences, so a returning user normally only types the
        // password.
        etPhone.setText(UserPrefs2.getPhone());
        btnLogin.setOnClickListener(this);
        view.findViewById(R.id.tv_forget_pass).setOnClickListener(this);
        view.findViewById(R.id.tv_code_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                ViewUtils.hideKeyboard(this);
                // The password is not trimmed, so leading or trailing spaces are sent as typed;
                // the button itself is handed over together with the two inputs.
                getPresenter().login(etPhone.getText().toString().trim(), etPass.getText().toString(), btnLogin);
                break;
            case R.id.tv_forget_pass:
                // Opens the password reset screen, passing a string resource id along with the
                // context.
                ActivityNavigator.openForgetPasswd(context, R.string.forget_pass1);
                break;
            // Every other id, which here can only be the code-login link, closes this screen.
            default:
                finish();
                break;
        }
    }
}
