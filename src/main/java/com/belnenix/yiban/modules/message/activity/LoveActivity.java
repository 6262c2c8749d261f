/*
 * Hosts a single LovePagerFragment inside the cl_notes container. It opens the fragment at a given
 * page when the intent carries a positive "position" extra. Otherwise it builds the fragment from
 * the inherited fromPush flag.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.fragment.LovePagerFragment;

import yiban.yiban1314.com.lib.base.BaseActivity2;

public class LoveActivity extends BaseActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContentLayout(R.layout.activity_notes, false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A missing extra and a position of 0 both fall to the else branch. For example, position
        // 3 opens page 3, while 0 takes the push-based constructor.
        if (getIntent() != null && getIntent().getIntExtra("position", 0)>0){
            int position = getIntent().getIntExtra("position", 0);
            transaction.add(R.id.cl_notes, LovePagerFragment.newInstanceAtPosition(position));
        }else{
            transaction.add(R.id.cl_notes, LovePagerFragment.newInstanceFromPush(fromPush));
        }
        // On recreation the transaction is built but never committed, so the fragment the system
        // restores is not added a second time.
        if (savedInstanceState == null) {
            transaction.commit();
        }
    }
}
