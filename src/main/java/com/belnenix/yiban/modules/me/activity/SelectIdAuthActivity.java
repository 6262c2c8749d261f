/*
 * A static chooser that loads nothing and keeps no state. onCreate sets the layout and calls
 * showRealView straight away. initRealView wires two rows through ActivityNavigator: one opens the
 * ID card photo flow and the other opens the sesame verification info screen.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 选择身份认证方式：身份证照片认证或芝麻认证（认证成功后由认证页关闭本页）
 */
public class SelectIdAuthActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_id_auth, getString(R.string.card_authentication));
        // Nothing is fetched, so the content is shown at once instead of waiting for a presenter
        // callback.
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        view.findViewById(R.id.tv_card_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openCardAuthenticationHidden(context, true);
            }
        });
        view.findViewById(R.id.tv_sesame_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openSesameAuthInfo(context);
            }
        });
    }
}
