/*
 * Hosts a single "me" fragment in the activity_me container, with its back button turned on.
 * AppConfig decides which fragment class is used.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.formal.fragment.FormalFourMeFragment;
import com.belnenix.yiban.modules.formal.fragment.FormalOneMeFragment;
import com.belnenix.yiban.modules.formal.fragment.FormalTwoMeFragment;
import com.belnenix.yiban.modules.me.fragment.MeFragment;
import com.belnenix.yiban.util.AppConfig;

import yiban.yiban1314.com.lib.base.BaseActivity2;

public class MeActivity extends BaseActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentLayout(R.layout.activity_me, false);
    }



    @Override
    protected void onContentViewCreated(View contentView) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // For example, when the config is enabled and the type is not 5 and not 4, a type of 2
        // adds FormalTwoMeFragment and a type of 3 adds MeFragment. Any other type adds nothing. A
        // disabled config or type 5 always falls back to FormalOneMeFragment.
        if (AppConfig.isEnabled()) {
            if (!AppConfig.isAppType5()) {
                if (AppConfig.isAppType4()) {
                    FormalFourMeFragment meFragment = new FormalFourMeFragment();
                    meFragment.setShowBackButton(true);
                    ft.add(R.id.activity_me, meFragment);
                } else if (AppConfig.getAppType() == 2) {
                    FormalTwoMeFragment meFragment = new FormalTwoMeFragment();
                    meFragment.setShowBack(true);
                    ft.add(R.id.activity_me, meFragment);
                }else if (AppConfig.getAppType() == 3) {
                    MeFragment meFragment = new MeFragment();
                    meFragment.setShowBack(true);
                    ft.add(R.id.activity_me, meFragment);
                }

            } else {
                FormalOneMeFragment meFragment = new FormalOneMeFragment();
                meFragment.setShowBack(true);
                ft.add(R.id.activity_me, meFragment);

            }
        } else {
            FormalOneMeFragment meFragment = new FormalOneMeFragment();
            meFragment.setShowBack(true);
            ft.add(R.id.activity_me, meFragment);

        }
        // If the container already holds a fragment, for instance one restored after the activity
        // was recreated, the pending transaction is never committed, so a second copy is not
        // stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.activity_me) == null) {
            ft.commit();
        }
    }


}
