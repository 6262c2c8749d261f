/*
 * Displays a gold total handed over by the launching intent and hosts a gold detail list fragment
 * beneath it.
 */
package com.belnenix.yiban.modules.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.wallet.GoldDetailFragment;

import yiban.yiban1314.com.lib.base.BaseActivity2;

public class GoldDetailedActivity extends BaseActivity2 {

    @BindView(R.id.tv_wallet)
    TextView tvWallet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitleRes(R.layout.activity_gold_detailed, R.string.gold_detail);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        Intent intent = getIntent();
        // Without this extra, getStringExtra returns null and the wallet text is left blank.
        String sum = intent.getStringExtra("Gold_detailed_sum");
        tvWallet.setText(sum);
        // After recreation the fragment manager restores the earlier fragment, so adding only when
        // the frame is empty avoids stacking a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, GoldDetailFragment.newInstance(new GoldDetailFragment(), 1)).commit();
        }
    }
}
