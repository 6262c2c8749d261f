/*
 * Startup screen that attaches itself to a ConfigPresenter and fires its cache, parameter, tip,
 * error-message, token and option loads. It then immediately opens the main screen for a logged-in
 * user, or GuideActivity otherwise, and finishes. Its view callbacks are empty because the
 * activity is gone before any result arrives.
 */
package com.belnenix.yiban;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belnenix.yiban.modules.discovery.model.BannerResponse;
import com.belnenix.yiban.modules.loginregist.activity.GuideActivity;
import com.belnenix.yiban.modules.loginregist.presenter.ConfigPresenter;
import com.belnenix.yiban.modules.loginregist.view.InterestView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 启动页：取审核开关、系统参数和提示语（ConfigPresenter），已登录进首页，否则进引导页
 */
public class SplashActivity extends Activity implements InterestView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigPresenter config = new ConfigPresenter();
        config.attachView(this);
        // The loads are started back to back without waiting for any of them to finish.
        config.loadCache();
        config.loadSysParams();
        config.loadLoginTips();
        config.loadErrorMessages();
        config.loadToken();
        config.loadOptions();
        if (UserPrefs2.isLoggedIn()) {
            ActivityNavigator.openMainClearingStack(this);
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish();
    }

    // 启动页随即关闭：请求不随它取消，结果只存下，不显示加载框和提示

    @Override
    public Context getContext() {
        // The application context stays valid after this activity finishes, so requests that are
        // still running can use it.
        return getApplicationContext();
    }

    @Override
    public RxAppCompatActivity getRxActivity() {
        // No RxAppCompatActivity is available, since this class extends plain Activity.
        return null;
    }

    @Override
    public void showInterest(BannerResponse.BannerItem item) {
    }

    @Override
    public void showErrorMessage(String errorMessage) {
    }

    @Override
    public void showToastText(String message) {
    }

    @Override
    public void showToastRes(int message) {
    }

    @Override
    public void showLoadingDialog(int resId) {
    }

    @Override
    public void showRealView() {
    }

    @Override
    public void showNetError() {
    }

    @Override
    public void hideLoadingDialog() {
    }
}
