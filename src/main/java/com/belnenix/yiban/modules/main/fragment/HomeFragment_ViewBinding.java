/*
 * Finds the HomeFragment's views under the given root, stores them in the fragment's fields and
 * routes clicks on five views to the fragment's onViewClicked. unbind reverses all of this. Each
 * lookup is required, so a layout without one of these ids throws during construction. The
 * constructor must run once the root is inflated, and unbind may run only once; afterwards the
 * fragment's bound fields are null.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null so that a second call is detected.
     */
    private HomeFragment target;

    /**
     * Click-target views are kept only so unbind can detach their listeners. tv_ok_base and
     * tv_title_base have no fragment field, so these references are the only handle on them.
     */
    private View vBgScreenView;
    private View ivHeadCasualUserView;
    private View tvTitleFourView;
    private View tvOkBaseView;
    private View tvTitleBaseView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.rvDatas = Utils.findRequiredViewAsType(source, R.id.rv_datas, "field 'rvDatas'", SwipeRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.v_bg_screen, "field 'vBgScreen' and method 'onViewClicked'");
        target.vBgScreen = view;
        vBgScreenView = view;
        // A debouncing listener drops a second tap that arrives before the first has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFourSearch = Utils.findRequiredViewAsType(source, R.id.tv_four_search, "field 'tvFourSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head_casual_user, "field 'ivHeadCasualUser' and method 'onViewClicked'");
        target.ivHeadCasualUser = Utils.castView(view, R.id.iv_head_casual_user, "field 'ivHeadCasualUser'", ImageView.class);
        ivHeadCasualUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clHomeMain = Utils.findRequiredViewAsType(source, R.id.cl_home_main, "field 'clHomeMain'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_four, "field 'tvTitleFour' and method 'onViewClicked'");
        target.tvTitleFour = Utils.castView(view, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
        tvTitleFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound for its click only; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.tv_ok_base, "method 'onViewClicked'");
        tvOkBaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_base, "method 'onViewClicked'");
        tvTitleBaseView = view;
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
        HomeFragment target = this.target;
        // Guards against a second unbind, which would otherwise call into the click-view fields
        // already set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first, so the fragment holds no view references once
        // unbinding is done.
        target.rvDatas = null;
        target.vBgScreen = null;
        target.tvFourSearch = null;
        target.ivHeadCasualUser = null;
        target.clHomeMain = null;
        target.tvTitleFour = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the fragment as its target.
        vBgScreenView.setOnClickListener(null);
        vBgScreenView = null;
        ivHeadCasualUserView.setOnClickListener(null);
        ivHeadCasualUserView = null;
        tvTitleFourView.setOnClickListener(null);
        tvTitleFourView = null;
        tvOkBaseView.setOnClickListener(null);
        tvOkBaseView = null;
        tvTitleBaseView.setOnClickListener(null);
        tvTitleBaseView = null;
    }
}
