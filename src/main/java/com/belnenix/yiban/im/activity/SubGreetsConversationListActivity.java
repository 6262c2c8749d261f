/*
 * Shows the greeting conversations by placing a PrivateConversationListFragment into the fl_main
 * frame of a layout titled with im_greet_msg.
 */
package com.belnenix.yiban.im.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.fragment.PrivateConversationListFragment;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 打招呼的会话（VIP）
 */
public class SubGreetsConversationListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitleRes(R.layout.layout_framelayout, R.string.im_greet_msg);
        showContent();
    }

    @Override
    protected void initRealView(View view) {
        // The lookup keeps a recreated activity, whose fragment manager has already restored the
        // list, from stacking a second copy; commitAllowingStateLoss avoids an exception if state
        // was already saved.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new PrivateConversationListFragment()).commitAllowingStateLoss();
        }
    }
}
