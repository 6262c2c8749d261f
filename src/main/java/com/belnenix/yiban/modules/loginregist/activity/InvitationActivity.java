/*
 * Shows an invitation-code form. On create it displays the content at once and asks the presenter
 * for invite settings, and when those arrive through showConfig the code field is pre-filled.
 * Tapping submit hands the trimmed text to the presenter, which decides what happens next.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.CodeResponse;
import com.belnenix.yiban.modules.loginregist.presenter.InvitationPresenter;
import com.belnenix.yiban.modules.loginregist.view.ConfigView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 邀请码入驻：填写邀请码后进入主页
 */
public class InvitationActivity extends BaseActivity<ConfigView, InvitationPresenter> implements ConfigView {

    public static final String EXTRA_FLAG = "flag";

    private EditText etCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flag：从首页/认证页的非正式用户入口进入，可返回
        setContentLayout(R.layout.activity_invitation, getString(R.string.invitation_code), getIntent().getBooleanExtra(EXTRA_FLAG, false));
        // Shown before the settings request returns, so the form can be used whether or not the
        // pre-fill ever arrives.
        showRealView();
        getPresenter().loadInviteSettings();
    }

    @Override
    public InvitationPresenter createPresenter() {
        return new InvitationPresenter();
    }

    @Override
    protected void initRealView(View view) {
        etCode = (EditText) view.findViewById(R.id.et_code);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text may be empty; it is still passed on without a check here.
                getPresenter().submitInvitation(etCode.getText().toString().trim());
            }
        });
    }

    @Override
    public void showConfig(CodeResponse response) {
        // A response without data leaves whatever the user has already typed.
        if (response.getData() != null) {
            etCode.setText(response.getData().getCode());
        }
    }
}
