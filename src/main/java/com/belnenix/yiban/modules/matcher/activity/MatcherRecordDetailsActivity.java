/*
 * Shows one matchmaking record's details by placing a MatcherDetailFragment into fl_matcher_detail
 * under a titled header; the activity passes the fragment no arguments.
 */
package com.belnenix.yiban.modules.matcher.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.matcher.fragment.MatcherDetailFragment;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 牵线详情（所选记录由列表以粘性事件传入）
 */
public class MatcherRecordDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_matcher_record_details, getString(R.string.matcher_record_detail), "");
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        // The lookup keeps a recreated activity, whose fragment manager has already restored the
        // detail fragment, from adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_matcher_detail) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_matcher_detail, new MatcherDetailFragment()).commit();
        }
    }
}
