/*
 * Binds AreaActivity's views and click handlers in the ButterKnife style. The constructor looks up
 * each required view in source and casts it into the activity's field. It attaches debouncing
 * listeners to the three clickable views, and each forwards to onViewClicked. unbind reverses this
 * by nulling the fields and listeners, and it may run only once.
 */
package com.belnenix.yiban.modules.discovery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.viewpager.RecyclerViewPager;

public class AreaActivity_ViewBinding implements Unbinder {
    private AreaActivity target;

    /**
     * Kept so unbind can remove the click listeners set here.
     */
    private View ivAreaBackView;
    private View tvFiltrateCityView;
    private View tvBackView;

    @UiThread
    public AreaActivity_ViewBinding(final AreaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, so a layout without any of
        // these ids breaks binding when the screen is created.
        view = Utils.findRequiredView(source, R.id.iv_area_back, "field 'ivAreaBack' and method 'onViewClicked'");
        target.ivAreaBack = Utils.castView(view, R.id.iv_area_back, "field 'ivAreaBack'", ImageView.class);
        ivAreaBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_filtrate_city, "field 'tvFiltrateCity' and method 'onViewClicked'");
        target.tvFiltrateCity = Utils.castView(view, R.id.tv_filtrate_city, "field 'tvFiltrateCity'", TextView.class);
        tvFiltrateCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvpPager = Utils.findRequiredViewAsType(source, R.id.rvp_pager, "field 'rvpPager'", RecyclerViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAreaBack = null;
        target.tvTitle = null;
        target.tvFiltrateCity = null;
        target.rvpPager = null;
        target.tvBack = null;

        // Listeners are removed so the views no longer refer back to the activity.
        ivAreaBackView.setOnClickListener(null);
        ivAreaBackView = null;
        tvFiltrateCityView.setOnClickListener(null);
        tvFiltrateCityView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
