/*
 * Loads the customer service contact details through ProfileDataPresenter when the screen opens
 * and again on retry. It then fills the WeChat, email and QQ lines by formatting each value into
 * its string resource.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.ContactResult;
import com.belnenix.yiban.modules.me.presenter.ProfileDataPresenter;
import com.belnenix.yiban.modules.me.view.ProfileView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 关于我们：客服联系方式 (fig/aboutMe)
 */
public class AboutUsActivity extends BaseActivity<ProfileView, ProfileDataPresenter> implements ProfileView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about_us, getString(R.string.about_us));
        getPresenter().loadProfile();
    }

    @Override
    public ProfileDataPresenter createPresenter() {
        return new ProfileDataPresenter();
    }

    @Override
    protected void onRetry() {
        getPresenter().loadProfile();
    }

    @Override
    public void showProfile(ContactResult.ContactInfo content) {
        // Switches from the loading state to the content before filling the three text views,
        // which are looked up again on every call.
        showRealView();
        ((TextView) findViewById(R.id.tv_wechat)).setText(getString(R.string.about_us_wechat, content.getWechat()));
        ((TextView) findViewById(R.id.tv_email)).setText(getString(R.string.about_us_email, content.getEmail()));
        ((TextView) findViewById(R.id.tv_qq)).setText(getString(R.string.about_us_qq, content.getQq()));
    }
}
