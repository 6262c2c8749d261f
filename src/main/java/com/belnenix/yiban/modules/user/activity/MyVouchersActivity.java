/*
 * Two-tab voucher screen on BaseViewPagerActivity. Each tab is a VoucherFragment wrapped by
 * BaseListFragment.newInstance, given 0 for the first tab and 1 for the second. The header gets
 * one title plus one label per tab.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity;
import com.belnenix.yiban.modules.user.wallet.VoucherFragment;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;

/**
 * 我的代金券：可使用 / 已失效
 */
public class MyVouchersActivity extends BaseViewPagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeaderTexts(getString(R.string.my_vouchers), getString(R.string.voucher_usable), getString(R.string.voucher_invalid));
    }

    @Override
    protected BaseMvpFragment createFirstFragment() {
        // Index 0 pairs with the first tab label, voucher_usable; index 1 below pairs with
        // voucher_invalid.
        return BaseListFragment.newInstance(new VoucherFragment(), 0);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return BaseListFragment.newInstance(new VoucherFragment(), 1);
    }

    @Override
    protected void onPageChanged(int position) {
    }
}
