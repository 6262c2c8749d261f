/*
 * Binds the five views of the gold-coin activity's layout to its fields by id, with each lookup
 * required to succeed with the right type, and unbind nulls all five.
 */
package com.belnenix.yiban.widget.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.RoundAngleConstraintLayout;

public class GoldCoinShorDialogActivity_ViewBinding implements Unbinder {

    private GoldCoinShorDialogActivity target;

    @UiThread
    public GoldCoinShorDialogActivity_ViewBinding(GoldCoinShorDialogActivity target, View source) {
        this.target = target;

        // A missing view or a wrong type makes the lookup throw, naming the field in the message.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
        target.tvFreeGetGold = Utils.findRequiredViewAsType(source, R.id.tv_free_get_gold, "field 'tvFreeGetGold'", TextView.class);
        target.rclDialogMain = Utils.findRequiredViewAsType(source, R.id.rcl_dialog_main, "field 'rclDialogMain'", RoundAngleConstraintLayout.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoldCoinShorDialogActivity target = this.target;
        // The target is cleared before the fields are, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBalance = null;
        target.rvPrice = null;
        target.tvFreeGetGold = null;
        target.rclDialogMain = null;
        target.ivDelete = null;
    }
}
