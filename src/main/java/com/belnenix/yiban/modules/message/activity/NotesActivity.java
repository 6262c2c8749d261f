/*
 * Hosts a MessagePagerFragment in cl_notes and handles the header back button. Back navigation
 * opens MainActivity first when the screen was reached from a push and MainActivity is not in the
 * activity stack. That keeps the user from dropping out of the app.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.message.fragment.MessagePagerFragment;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ActivityStack;

public class NotesActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContentLayout(R.layout.activity_notes, false);


        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.cl_notes, new MessagePagerFragment());
            transaction.commit();
        }

    }

    @OnClick(R.id.iv_back_base)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_base:
                // The header back icon goes through the same path as the system back key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The main screen is opened only when all three conditions hold: the screen came from a
        // push, a context exists, and MainActivity is absent from ActivityStack. Either way this
        // activity then finishes, and super.onBackPressed is not called.
        if (fromPush && context != null && !ActivityStack.contains(MainActivity.class)) {
            ActivityNavigator.openMainClearingStack(context);
        }
        finish();
    }
}
