/*
 * Final step of WeChat binding. onCreate asks the presenter for the WeChat info, and showWxInfo
 * caches it in wechat and shows the account to add. Tapping that text asks the presenter to check
 * binding with the cached id and account, and submit sends the code the user typed. showWxConfig
 * rebuilds the list of rule lines from the server's config items.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.ConfigListResponse;
import com.belnenix.yiban.modules.me.bean.WechatResponse;
import com.belnenix.yiban.modules.me.presenter.WxBindPresenter;
import com.belnenix.yiban.modules.me.view.ItemView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 微信审核通过后：添加红娘微信获取验证码，提交验证码完成微信绑定
 */
public class WxPassActivity extends BaseActivity<ItemView, WxBindPresenter> implements ItemView {

    private TextView tvWechat;
    private LinearLayout llRules;
    private EditText etCode;
    /**
     * Null until showWxInfo runs; a tap on the account text is ignored while it is null.
     */
    private WechatResponse.WechatData wechat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wx_pass, getString(R.string.please_enter_wx_pass_code));
        getPresenter().loadWxInfo();
    }

    @Override
    public WxBindPresenter createPresenter() {
        return new WxBindPresenter();
    }

    @Override
    protected void initRealView(View view) {
        tvWechat = (TextView) view.findViewById(R.id.tv_wechat);
        llRules = (LinearLayout) view.findViewById(R.id.ll_content);
        etCode = (EditText) view.findViewById(R.id.et_code);
        tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wechat != null) {
                    getPresenter().checkWxBinding(wechat.getId(), wechat.getWechat());
                }
            }
        });
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so "  1234 " is sent as "1234"; an empty field
                // is sent as an empty string.
                getPresenter().bindWxCode(etCode.getText().toString().trim());
            }
        });
    }

    @Override
    public void showWxInfo(WechatResponse.WechatData data) {
        showRealView();
        wechat = data;
        if (data != null) {
            tvWechat.setText(getString(R.string.wx_pass_matcher, data.getWechat()));
        }
    }

    @Override
    public void showWxConfig(ConfigListResponse detail) {
        // Old rule lines are cleared before the null check, so a reply with no data leaves the
        // list empty rather than stale.
        llRules.removeAllViews();
        if (detail.getData() == null) {
            return;
        }
        for (ConfigListResponse.ConfigItem item : detail.getData()) {
            TextView rule = new TextView(context);
            rule.setText(item.getConfig());
            llRules.addView(rule);
        }
    }
}
