/*
 * Pager screen for gold and balance history. It sets three header titles, gets a type-1 and a
 * type-2 GoldDetailFragment, and shows a header row above the pager whose label and value follow
 * the current page. The shown values come from the intent extras goldsum and topUpMoney.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity;
import com.belnenix.yiban.modules.user.wallet.GoldDetailFragment;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;

/**
 * 金币明细/余额明细
 */
public class TransactionRecordActivity extends BaseViewPagerActivity {
    @BindView(R.id.rl_account_gold)
    RelativeLayout rl_account_gold;
    @BindView(R.id.v_account_gold)
    View v_account_gold;
    @BindView(R.id.tv_wallet_name)
    TextView tvWalletName;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] title = {context.getString(R.string.account_detailed), context.getString(R.string.gold_detail), context.getString(R.string.buy_detail)};
        setHeaderTexts(title);
    }

    @Override
    protected BaseMvpFragment initViews() {
        return GoldDetailFragment.newInstance(new GoldDetailFragment(), 1);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return GoldDetailFragment.newInstance(new GoldDetailFragment(), 2);
    }

    @Override
    protected void onPageChanged(int position) {
        // Page 0 shows the goldsum extra. Every other page shows topUpMoney with the yuan suffix,
        // so "12.5" becomes "12.5元".
        if (position == 0) {
            tvWalletName.setText(R.string.wallet_balance);
            tvWallet.setText(getIntent().getStringExtra("goldsum"));
        } else {
            tvWalletName.setText(R.string.wallet_balance1);
            tvWallet.setText(getIntent().getStringExtra("topUpMoney") + "元");
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The header row is made visible at creation and filled with goldsum, which matches page 0
        // before any page change.
        rl_account_gold.setVisibility(View.VISIBLE);
        v_account_gold.setVisibility(View.VISIBLE);
        tvWallet.setText(getIntent().getStringExtra("goldsum"));
    }
}
