/*
 * Looks up the auto greet switch and its tip text in the layout and stores them in
 * SettingAutoGreetActivity's fields, and unbind clears them again. Neither view gets a listener
 * here.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.SwitchButtonView;

public class SettingAutoGreetActivity_ViewBinding implements Unbinder {
    private SettingAutoGreetActivity target;

    /**
     * Both lookups are required, so a layout without either id, or with a view of the wrong type
     * under it, throws before the activity can use the fields.
     */
    @UiThread
    public SettingAutoGreetActivity_ViewBinding(SettingAutoGreetActivity target, View source) {
        this.target = target;

        target.sbAutoGreet = Utils.findRequiredViewAsType(source, R.id.sb_auto_greet,
                "field 'sbAutoGreet'", SwitchButtonView.class);
        target.tvAutoGreetTip = Utils.findRequiredViewAsType(source, R.id.tv_auto_greet_tip,
                "field 'tvAutoGreetTip'", TextView.class);
    }

    /**
     * A second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingAutoGreetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbAutoGreet = null;
        target.tvAutoGreetTip = null;
    }
}
