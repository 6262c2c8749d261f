/*
 * Binds the six views of LogoutVerifyActivity (tips, phone, get-code button, code input, error
 * text and next button) from the source view when constructed. unbind nulls those same fields, and
 * it throws IllegalStateException if called a second time.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class LogoutVerifyActivity_ViewBinding implements Unbinder {
    private LogoutVerifyActivity target;

    @UiThread
    public LogoutVerifyActivity_ViewBinding(LogoutVerifyActivity target, View source) {
        this.target = target;

        // Every lookup is required and type-checked, so a missing id or a view of the wrong type
        // throws here instead of leaving a null for the activity's handlers.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvCodeErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_error_msg, "field 'tvCodeErrorMsg'", TextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LogoutVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeated call is caught by the check above.
        this.target = null;

        target.tvTips = null;
        target.tvPhone = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.tvCodeErrorMsg = null;
        target.btnNext = null;
    }
}
