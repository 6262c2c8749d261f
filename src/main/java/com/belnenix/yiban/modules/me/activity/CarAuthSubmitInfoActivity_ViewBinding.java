/*
 * Binds the car submit screen's three views from a root view into the activity's fields and clears
 * them on unbind. Each lookup is required, so a layout missing one of these ids fails while
 * binding.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

public class CarAuthSubmitInfoActivity_ViewBinding implements Unbinder {
    private CarAuthSubmitInfoActivity target;

    @UiThread
    public CarAuthSubmitInfoActivity_ViewBinding(CarAuthSubmitInfoActivity target, View view) {
        this.target = target;
        target.tvMsg = Utils.findRequiredViewAsType(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.etCarName = Utils.findRequiredViewAsType(view, R.id.et_car_name, "field 'etCarName'", TextView.class);
        target.acl = Utils.findRequiredViewAsType(view, R.id.acl, "field 'acl'", AuthContransLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarAuthSubmitInfoActivity target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvMsg = null;
        target.etCarName = null;
        target.acl = null;
    }
}
