/*
 * Shows the gift list as two pages, each a GiftFragment. Index 0 sits under the received-gift
 * header and index 1 under the sent-gift header. onCreate sets the title and both headers.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity;
import com.belnenix.yiban.modules.me.fragment.GiftFragment;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;

public class MyGiftActivity extends BaseViewPagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHeaderTexts(context.getString(R.string.gift_list_title), context.getString(R.string.received_gift), context.getString(R.string.sent_gift));

    }

    @Override
    protected BaseMvpFragment initViews() {
        return GiftFragment.newInstance(new GiftFragment(), 0);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return GiftFragment.newInstance(new GiftFragment(), 1);
    }

    @Override
    protected void onPageChanged(int position) {

    }

}
