/*
 * Binds LogoutActivity's tips text, reason radio group and logout button from the source view when
 * constructed, and clears those same three fields on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class LogoutActivity_ViewBinding implements Unbinder {
    private LogoutActivity target;

    @UiThread
    public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails at bind time.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
        target.btnLogoutAccounts = Utils.findRequiredViewAsType(source, R.id.btn_logout_accounts, "field 'btnLogoutAccounts'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LogoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.rgReason = null;
        target.btnLogoutAccounts = null;
    }
}
