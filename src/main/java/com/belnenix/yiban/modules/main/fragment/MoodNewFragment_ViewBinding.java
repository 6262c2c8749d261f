/*
 * Binds MoodNewFragment's view fields from a source view and clears them again. The constructor
 * looks up each id under source, casts it to the field's type and stores it on target. unbind
 * nulls the same fields and drops target, so each binding can be cleared only once.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnenix.yiban.R;

public class MoodNewFragment_ViewBinding implements Unbinder {
    private MoodNewFragment target;

    @UiThread
    public MoodNewFragment_ViewBinding(MoodNewFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is missing or of another type,
        // naming the field in its message. Every field is therefore non-null once construction
        // completes.
        target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", ImageView.class);
        target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
        target.clLove = Utils.findRequiredViewAsType(source, R.id.cl_love, "field 'clLove'", ConstraintLayout.class);
        target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
        target.abl = Utils.findRequiredViewAsType(source, R.id.abl, "field 'abl'", AppBarLayout.class);
        target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
        target.tvNewest = Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'tvNewest'", TextView.class);
        target.tvPopular = Utils.findRequiredViewAsType(source, R.id.tv_popular, "field 'tvPopular'", TextView.class);
        target.ivHotRed = Utils.findRequiredViewAsType(source, R.id.iv_hot_red, "field 'ivHotRed'", ImageView.class);
        target.ivNewRed = Utils.findRequiredViewAsType(source, R.id.iv_new_red, "field 'ivNewRed'", ImageView.class);
        target.ivLoveRed = Utils.findRequiredViewAsType(source, R.id.iv_love_red, "field 'ivLoveRed'", ImageView.class);
    }

    @CallSuper @Override
    public void unbind() {
        MoodNewFragment target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which is why its event handler checks
        // ivUpdate before use.
        target.ivLove = null;
        target.ivUpdate = null;
        target.clLove = null;
        target.stlTitle = null;
       target. abl=null;
        target.vpPager = null;
        target.tvNewest = null;
        target.tvPopular = null;
        target.ivHotRed = null;
        target.ivNewRed = null;
        target.ivLoveRed = null;
    }
}
