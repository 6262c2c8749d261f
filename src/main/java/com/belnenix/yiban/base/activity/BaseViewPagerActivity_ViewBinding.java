/*
 * Binds views for the two-tab screen: the constructor finds the required views in the source view,
 * stores them in the target's fields and gives the two radio buttons and the back icon debounced
 * click listeners that all call target.onViewClicked. The clickable views are also kept here so
 * that unbind can detach their listeners. unbind clears the target fields and listeners and works
 * only once; a second call throws.
 */
package com.belnenix.yiban.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class BaseViewPagerActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which then serves as the marker that bindings were already cleared.
     */
    private BaseViewPagerActivity target;

    /**
     * These references exist only so that unbind can remove the click listeners again.
     */
    private View rbReceiveView;
    private View rbSendView;
    private View backButtonView;


    @UiThread
    public BaseViewPagerActivity_ViewBinding(final BaseViewPagerActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails with the given description if the id is absent from the layout,
        // so every bound view must exist.
        view = Utils.findRequiredView(source, R.id.rb_receive, "field 'rbReceive' and method 'onViewClicked'");
        target.rbReceive = Utils.castView(view, R.id.rb_receive, "field 'rbReceive'", RadioButton.class);
        rbReceiveView = view;
        // The debouncing listener ignores clicks that come too soon after a previous one, which
        // keeps rapid taps from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_send, "field 'rbSend' and method 'onViewClicked'");
        target.rbSend = Utils.castView(view, R.id.rb_send, "field 'rbSend'", RadioButton.class);
        rbSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tvTitle'", TextView.class);
        target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);

        // The back icon has no field on the target; only its click handler is bound, so just the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseViewPagerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the exception
        // above.
        this.target = null;

        target.rbReceive = null;
        target.rbSend = null;
        target.vpPager = null;
        target.tvTitle = null;
        target.tvUnreadCount = null;

        rbReceiveView.setOnClickListener(null);
        rbReceiveView = null;
        rbSendView.setOnClickListener(null);
        rbSendView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
