package com.belnenix.yiban;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belnenix.yiban.modules.loginregist.activity.GuideActivity;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;

/**
 * 启动页：已登录进首页，否则进引导页
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserPrefs2.isLoggedIn()) {
            ActivityNavigator.openMainClearingStack(this);
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }
}
