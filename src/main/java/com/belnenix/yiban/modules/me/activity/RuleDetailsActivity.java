/*
 * Loads one permission rule, chosen by the "type" extra (0 when absent). Its title goes into the
 * header and each content string becomes a separate TextView.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.NoticeResult;
import com.belnenix.yiban.modules.me.presenter.MessageSettingPresenter;
import com.belnenix.yiban.modules.me.view.AccountView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 权限使用规则详情 (fig/privacySetting?type=)
 */
public class RuleDetailsActivity extends BaseActivity<AccountView, MessageSettingPresenter> implements AccountView {

    /**
     * The intent extra key read in onCreate to choose which rule to load.
     */
    public static final String EXTRA_TYPE = "type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_rule_details, "");
        getPresenter().loadDetails(getIntent().getIntExtra(EXTRA_TYPE, 0));
    }

    @Override
    public MessageSettingPresenter createPresenter() {
        return new MessageSettingPresenter();
    }

    @Override
    public void showAccount(NoticeResult.NoticeContent account) {
        // A null result leaves the screen as it was.
        if (account == null) {
            return;
        }
        titleView.setText(account.getTitle());
        LinearLayout llContent = (LinearLayout) findViewById(R.id.ll_content);
        // Cleared first, so a repeated result replaces the paragraphs instead of adding to them.
        llContent.removeAllViews();
        if (account.getContent() != null) {
            for (String paragraph : account.getContent()) {
                TextView tv = new TextView(context);
                tv.setText(paragraph);
                llContent.addView(tv);
            }
        }
    }
}
