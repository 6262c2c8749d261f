/*
 * Binds the fragment's grid field to the gv_main view of the given layout and clears it again on
 * unbind. Once the first unbind drops the target reference, a second unbind throws.
 */
package com.belnenix.yiban.modules.loginregist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class RegMonthAndDayFragment_ViewBinding implements Unbinder {
    private RegMonthAndDayFragment target;

    @UiThread
    public RegMonthAndDayFragment_ViewBinding(RegMonthAndDayFragment target, View source) {
        this.target = target;

        // ButterKnife throws here if gv_main is missing or is not a GridView.
        target.gvMain = Utils.findRequiredViewAsType(source, R.id.gv_main, "field 'gvMain'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegMonthAndDayFragment target = this.target;
        // The target is nulled after the first unbind, so this check stops the binding from being
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvMain = null;
    }
}
