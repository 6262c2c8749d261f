/*
 * Butter Knife binding for MoodFiltrateActivity: the constructor finds the view for each @BindView
 * field by id in source and assigns it to the activity, and unbind clears them all again.
 * Utils.findRequiredViewAsType throws when an id is missing from the layout or has the wrong type,
 * so the layout must contain every id listed here. After unbind the activity's view fields are
 * null and must not be used.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MoodFiltrateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are set; it is cleared by unbind, so the binding cannot be unbound
     * twice.
     */
    private MoodFiltrateActivity target;

    /**
     * Runs on the UI thread once the layout has been inflated into source, and must finish before
     * the activity's listeners touch these fields.
     */
    @UiThread
    public MoodFiltrateActivity_ViewBinding(MoodFiltrateActivity target, View source) {
        this.target = target;

        target.tvAgeContent = Utils.findRequiredViewAsType(source, R.id.tv_age_content, "field 'tvAgeContent'", TextView.class);
        target.tvHeightContent = Utils.findRequiredViewAsType(source, R.id.tv_height_content, "field 'tvHeightContent'", TextView.class);
        target.tvIncomeContent = Utils.findRequiredViewAsType(source, R.id.tv_income_content, "field 'tvIncomeContent'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvCityContent = Utils.findRequiredViewAsType(source, R.id.tv_city_content, "field 'tvCityContent'", TextView.class);
        target.tvMarryTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_marry_time_content, "field 'tvMarryTimeContent'", TextView.class);
        target.tvMarryStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_marry_status_content, "field 'tvMarryStatusContent'", TextView.class);
        target.tvEduContent = Utils.findRequiredViewAsType(source, R.id.tv_edu_content, "field 'tvEduContent'", TextView.class);
        target.tvConstellationContent = Utils.findRequiredViewAsType(source, R.id.tv_constellation_content, "field 'tvConstellationContent'", TextView.class);
        target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", Button.class);
        target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", Button.class);
        target.flAge = Utils.findRequiredViewAsType(source, R.id.fl_age, "field 'flAge'", FrameLayout.class);
        target.flHeight = Utils.findRequiredViewAsType(source, R.id.fl_height, "field 'flHeight'", FrameLayout.class);
        target.flIncome = Utils.findRequiredViewAsType(source, R.id.fl_income, "field 'flIncome'", FrameLayout.class);
        target.flCity = Utils.findRequiredViewAsType(source, R.id.fl_city, "field 'flCity'", FrameLayout.class);
        target.flMarryTime = Utils.findRequiredViewAsType(source, R.id.fl_marry_time, "field 'flMarryTime'", FrameLayout.class);
        target.flMarryStatus = Utils.findRequiredViewAsType(source, R.id.fl_marry_status, "field 'flMarryStatus'", FrameLayout.class);
        target.flEdu = Utils.findRequiredViewAsType(source, R.id.fl_edu, "", FrameLayout.class);
        target.flConstellation = Utils.findRequiredViewAsType(source, R.id.fl_constellation, "field 'flConstellation'", FrameLayout.class);
        target.sllNoVip = Utils.findRequiredViewAsType(source, R.id.sll_no_vip, "field 'sllNoVip'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoodFiltrateActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view drops the activity's references into the layout, so the view tree can
        // be released.
        target.tvAgeContent = null;
        target.tvHeightContent = null;
        target.tvIncomeContent = null;
        target.tvVip = null;
        target.tvCityContent = null;
        target.tvMarryTimeContent = null;
        target.tvMarryStatusContent = null;
        target.tvEduContent = null;
        target.tvConstellationContent = null;
        target.btn_sure = null;
        target.btn_reset = null;
        target.flAge = null;
        target.flHeight = null;
        target.flIncome = null;
        target.flCity = null;
        target.flMarryTime = null;
        target.flMarryStatus = null;
        target.flEdu = null;
        target.flConstellation = null;
        target.sllNoVip = null;
    }
}
