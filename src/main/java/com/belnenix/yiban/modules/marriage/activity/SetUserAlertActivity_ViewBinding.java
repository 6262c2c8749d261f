/*
 * Binds the single switch view of SetUserAlertActivity by id and clears it on unbind. The first
 * unbind sets the stored activity to null, so a second call throws.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class SetUserAlertActivity_ViewBinding implements Unbinder {
    private SetUserAlertActivity activity;


    @UiThread
    public SetUserAlertActivity_ViewBinding(SetUserAlertActivity activity, View view) {
        this.activity = activity;
        // This is a required lookup, so a missing iv_btn_switch, or one that is not an ImageView,
        // fails when the binding is built.
        activity.ivBtnSwitch = Utils.findRequiredViewAsType(view, R.id.iv_btn_switch,"field 'ivBtnSwitch'",ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SetUserAlertActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.ivBtnSwitch = null;
        }
    }
}
