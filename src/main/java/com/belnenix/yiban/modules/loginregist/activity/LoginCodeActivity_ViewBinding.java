/*
 * Connects LoginCodeActivity's annotated fields to the views under a given root and routes taps on
 * five of them to onViewClicked. The constructor looks up every view by id with
 * Utils.findRequiredView or findRequiredViewAsType, which fail when a view is missing or has the
 * wrong type. It then attaches a DebouncingOnClickListener to each clickable view. unbind()
 * reverses this by nulling every bound field on the activity, removing the five listeners and
 * dropping its own references, and it may run only once.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    private LoginCodeActivity target;

    /**
     * Each clickable view is kept here so unbind() can remove its listener after the activity's
     * fields are cleared.
     */
    private View viewPassLogin;
    private View viewBtnLogin;
    private View viewBack;
    private View viewToRegister;
    private View viewChangPhone;

    /**
     * Must run on the UI thread; source is the root searched for every id.
     */
    @UiThread
    public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Views that are both fields and click targets use findRequiredView followed by castView,
        // so the same View reference can take a listener. The description string names both field
        // and method in any lookup failure message.
        view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
        target.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
        viewPassLogin = view;
        // The debouncing listener ignores repeat taps that come in quick succession. It passes the
        // clicked view on, so the switch on its id in onViewClicked picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are not click targets are cast directly with findRequiredViewAsType, and
        // plain View fields use findRequiredView with no cast.
        target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
        target.tvRegTip = Utils.findRequiredViewAsType(source, R.id.tv_reg_tip, "field 'tvRegTip'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
        target.tvCodeErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_error_msg, "field 'tvCodeErrorMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_register, "field 'tvToRegister' and method 'onViewClicked'");
        target.tvToRegister = Utils.castView(view, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
        viewToRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vYibanTop = Utils.findRequiredView(source, R.id.v_yiban_top, "field 'vYibanTop'");
        view = Utils.findRequiredView(source, R.id.tv_chang_phone, "field 'tvChangPhone' and method 'onViewClicked'");
        target.tvChangPhone = Utils.castView(view, R.id.tv_chang_phone, "field 'tvChangPhone'", TextView.class);
        viewChangPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method still
        // reaches the activity while a second call sees null and throws.
        LoginCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields is why the activity's countdown callbacks null-check tvGetCode
        // before touching it.
        target.etPhone = null;
        target.tvGetCode = null;
        target.etCode = null;
        target.tvPassLogin = null;
        target.btnLogin = null;
        target.clMain = null;
        target.ivBack = null;
        target.tvReg = null;
        target.tvRegTip = null;
        target.ivPhoto = null;
        target.vLine1 = null;
        target.ivCode = null;
        target.vLine2 = null;
        target.vTop = null;
        target.tvCodeErrorMsg = null;
        target.tvToRegister = null;
        target.vYibanTop = null;
        target.tvChangPhone = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        viewPassLogin.setOnClickListener(null);
        viewPassLogin = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewToRegister.setOnClickListener(null);
        viewToRegister = null;
        viewChangPhone.setOnClickListener(null);
        viewChangPhone = null;
    }
}
