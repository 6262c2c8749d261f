/*
 * Binds RegBailActivity's annotated fields to views looked up by id in the given root view, and
 * each lookup fails if the view is missing or has the wrong type. The invitation link, look-over
 * button and back arrow get debouncing listeners that forward to onViewClicked, and their views
 * are also kept here so unbind can detach those listeners. unbind nulls every bound field and may
 * run only once.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.ObservableScrollView;

public class RegBailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which also uses it to detect a second call.
     */
    private RegBailActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View viewInvitationLink;
    private View viewBack;
    private View viewLookOver;

    /**
     * Runs on the UI thread. Any missing or mistyped view throws during construction, so the
     * activity's layout must contain every id bound below.
     */
    @UiThread
    public RegBailActivity_ViewBinding(final RegBailActivity target, View source) {
        this.target = target;

        // A reusable local for the views that need both a field and a click listener.
        View view;
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.tvBailDesc = Utils.findRequiredViewAsType(source, R.id.tv_bail_desc, "field 'tvBailDesc'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.ivExample1 = Utils.findRequiredViewAsType(source, R.id.iv_example1, "field 'ivExample1'", ImageView.class);
        target.ivExample2 = Utils.findRequiredViewAsType(source, R.id.iv_example2, "field 'ivExample2'", ImageView.class);
        target.tvExample2 = Utils.findRequiredViewAsType(source, R.id.tv_example2, "field 'tvExample2'", TextView.class);
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
        target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
        target.ivExample3 = Utils.findRequiredViewAsType(source, R.id.iv_example3, "field 'ivExample3'", ImageView.class);
        target.ivExample4 = Utils.findRequiredViewAsType(source, R.id.iv_example4, "field 'ivExample4'", ImageView.class);
        target.tvExample4 = Utils.findRequiredViewAsType(source, R.id.tv_example4, "field 'tvExample4'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvBailPrice = Utils.findRequiredViewAsType(source, R.id.tv_bail_price, "field 'tvBailPrice'", TextView.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
        target.tvRegisterPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_register_price_old, "field 'tvRegisterPriceOld'", TextView.class);
        target.tvRegisterPrice = Utils.findRequiredViewAsType(source, R.id.tv_register_price, "field 'tvRegisterPrice'", TextView.class);
        // The lookup and the cast are split so the view can be cast into the field and also kept
        // for its listener. The description names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.tv_invitation_link, "field 'tvInvitationLink' and method 'onViewClicked'");
        target.tvInvitationLink = Utils.castView(view, R.id.tv_invitation_link, "field 'tvInvitationLink'", TextView.class);
        viewInvitationLink = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled. The click then goes to the activity's switch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener is set here because the activity wires the pay button itself in
        // initListener.
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_look_over, "field 'btnLookOver' and method 'onViewClicked'");
        target.btnLookOver = Utils.castView(view, R.id.btn_look_over, "field 'btnLookOver'", Button.class);
        viewLookOver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRegisterDesc = Utils.findRequiredViewAsType(source, R.id.tv_register_desc, "field 'tvRegisterDesc'", TextView.class);
        target.osvMain = Utils.findRequiredViewAsType(source, R.id.osv_main, "field 'osvMain'", ObservableScrollView.class);
        // The back arrow forwards to onViewClicked like the others, which calls onBackPressed and
        // shows the alert.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlHeadView = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHeadView'", RelativeLayout.class);
    }

    /**
     * Subclasses overriding this must call it so the fields and listeners are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegBailActivity target = this.target;
        // A second call finds target already null and throws instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later call hits the check above.
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.ivBanner = null;
        target.tvBailDesc = null;
        target.ivArrow = null;
        target.ivExample1 = null;
        target.ivExample2 = null;
        target.tvExample2 = null;
        target.ivArrow2 = null;
        target.ivArrow3 = null;
        target.ivExample3 = null;
        target.ivExample4 = null;
        target.tvExample4 = null;
        target.tvMoney = null;
        target.tvBailPrice = null;
        target.tvMoney1 = null;
        target.tvRegisterPriceOld = null;
        target.tvRegisterPrice = null;
        target.tvInvitationLink = null;
        target.btnPay = null;
        target.tvLook = null;
        target.btnLookOver = null;
        target.tvRegisterDesc = null;
        target.osvMain = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlHeadView = null;

        // Listeners are removed from the stored views before those references are dropped, so the
        // views no longer forward clicks to the activity.
        viewInvitationLink.setOnClickListener(null);
        viewInvitationLink = null;
        viewLookOver.setOnClickListener(null);
        viewLookOver = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
