/*
 * Binds the four header views of TransactionRecordActivity on top of the bindings done by
 * BaseViewPagerActivity_ViewBinding. The constructor runs the parent binding first. unbind clears
 * this class's fields, then hands off to the parent's unbind.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity_ViewBinding;

public class TransactionRecordActivity_ViewBinding extends BaseViewPagerActivity_ViewBinding {
    private TransactionRecordActivity target;

    @UiThread
    public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rl_account_gold = Utils.findRequiredViewAsType(source, R.id.rl_account_gold, "field 'rl_account_gold'", RelativeLayout.class);
        // Looked up as a plain View, so no type cast is checked for this field.
        target.v_account_gold = Utils.findRequiredView(source, R.id.v_account_gold, "field 'v_account_gold'");
        target.tvWalletName = Utils.findRequiredViewAsType(source, R.id.tv_wallet_name, "field 'tvWalletName'", TextView.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw before the parent's unbind runs again.
        this.target = null;

        target.rl_account_gold = null;
        target.v_account_gold = null;
        target.tvWalletName = null;
        target.tvWallet = null;

        super.unbind();
    }
}
