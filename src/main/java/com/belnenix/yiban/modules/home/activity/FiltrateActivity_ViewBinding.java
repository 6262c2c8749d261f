/*
 * Binds the views of a FiltrateActivity layout into the activity's fields and connects 14
 * clickable views to the activity's single onViewClicked handler. The constructor looks each view
 * up under the given source view and fails fast if a required view is absent. It keeps a private
 * reference to every view that received a listener, so unbind can later detach those listeners and
 * null out the activity's fields. Construction must come before unbind, and unbind may run only
 * once per instance.
 */
package com.belnenix.yiban.modules.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.linearLayout.SwitchLinearLayoutClick;

public class FiltrateActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled and whose handler receives clicks; a null value marks the
     * binding as already cleared, which unbind uses to reject a second call.
     */
    private FiltrateActivity target;

    /**
     * Each view*** field holds a view that received a click listener, including views with no
     * matching activity field (search, sure, reset, age, height and so on), so unbind can still
     * reach them to remove the listener.
     */
    private View viewLlSearchId;

    private View viewFlCity;

    private View viewFlHomeCity;

    private View viewSllNoVip;

    private View viewFlConstellation;

    private View viewBtnSure;

    private View viewBtnReset;

    private View viewRlAuthInfo;

    private View viewFlHeight;

    private View viewFlIncome;

    private View viewFlAge;

    private View viewFlMarryTime;

    private View viewFlEdu;

    private View viewFlMarryStatus;

    @UiThread
    public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
        this.target = target;

        // Display-only views are looked up and type-checked in one step; the quoted description is
        // what the error message names if the id is missing from the layout or has the wrong type.
        target.tvAgeContent = Utils.findRequiredViewAsType(source, R.id.tv_age_content, "field 'tvAgeContent'", TextView.class);
        target.tvHeightContent = Utils.findRequiredViewAsType(source, R.id.tv_height_content, "field 'tvHeightContent'", TextView.class);
        target.tvIncomeContent = Utils.findRequiredViewAsType(source, R.id.tv_income_content, "field 'tvIncomeContent'", TextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.tvCityContent = Utils.findRequiredViewAsType(source, R.id.tv_city_content, "field 'tvCityContent'", TextView.class);
        target.tvHomeCityContent = Utils.findRequiredViewAsType(source, R.id.tv_home_city_content, "field 'tvHomeCityContent'", TextView.class);
        target.tvMarryTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_marry_time_content, "field 'tvMarryTimeContent'", TextView.class);
        target.tvMarryStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_marry_status_content, "field 'tvMarryStatusContent'", TextView.class);
        target.tvEduContent = Utils.findRequiredViewAsType(source, R.id.tv_edu_content, "field 'tvEduContent'", TextView.class);
        target.tvConstellationContent = Utils.findRequiredViewAsType(source, R.id.tv_constellation_content, "field 'tvConstellationContent'", TextView.class);
        target.cbJob = Utils.findRequiredViewAsType(source, R.id.cb_job, "field 'cbJob'", CheckBox.class);
        target.cbCar = Utils.findRequiredViewAsType(source, R.id.cb_car, "field 'cbCar'", CheckBox.class);
        target.cbEdu = Utils.findRequiredViewAsType(source, R.id.cb_edu, "field 'cbEdu'", CheckBox.class);
        target.cbHouse = Utils.findRequiredViewAsType(source, R.id.cb_house, "field 'cbHouse'", CheckBox.class);

        // Shared local reused for each clickable view: it is found once, optionally cast into an
        // activity field, remembered in a private field, then given a listener.
        View view;
        // Lookup and cast are separate here because the same view is both stored in an activity
        // field and given a click listener, so the description names the field and the method.
        view = Utils.findRequiredView(source, R.id.fl_city, "field 'flCity' and method 'onViewClicked'");
        target.flCity = Utils.castView(view, R.id.fl_city, "field 'flCity'", FrameLayout.class);
        viewFlCity = view;
        // The debouncing listener drops rapid repeat taps before calling doClick, so a quick
        // double tap on a row is delivered to the activity as one click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards to the same activity method and passes itself, so
                // the activity has to tell the rows apart by the view, for example by its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_home_city, "field 'flHomeCity' and method 'onViewClicked'");
        target.flHomeCity = Utils.castView(view, R.id.fl_home_city, "field 'flHomeCity'", FrameLayout.class);
        viewFlHomeCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sll_no_vip, "field 'sllNoVip' and method 'onViewClicked'");
        target.sllNoVip = Utils.castView(view, R.id.sll_no_vip, "field 'sllNoVip'", SwitchLinearLayoutClick.class);
        viewSllNoVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_constellation, "field 'flConstellation' and method 'onViewClicked'");
        target.flConstellation = Utils.castView(view, R.id.fl_constellation, "field 'flConstellation'", FrameLayout.class);
        viewFlConstellation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity field keeps its underscore name rl_auth_info; the private field uses
        // viewRlAuthInfo, and unbind clears both.
        view = Utils.findRequiredView(source, R.id.rl_auth_info, "field 'rl_auth_info' and method 'onViewClicked'");
        target.rl_auth_info = Utils.castView(view, R.id.rl_auth_info, "field 'rl_auth_info'", RelativeLayout.class);
        viewRlAuthInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sure button has no activity field and is bound only for its click; keeping it in
        // viewBtnSure is the only way unbind can reach it.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        viewBtnSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        viewBtnReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_id, "method 'onViewClicked'");
        viewLlSearchId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Age, height, income, marriage time, marriage status and education rows are bound only
        // for clicks; the text they show lives in the matching *Content TextViews bound above.
        view = Utils.findRequiredView(source, R.id.fl_age, "method 'onViewClicked'");
        viewFlAge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_height, "method 'onViewClicked'");
        viewFlHeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_income, "method 'onViewClicked'");
        viewFlIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_marry_time, "method 'onViewClicked'");
        viewFlMarryTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_marry_status, "method 'onViewClicked'");
        viewFlMarryStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_edu, "method 'onViewClicked'");
        viewFlEdu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call through to this method, or the listeners and field
     * references set in the constructor stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        FiltrateActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the same
        // bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The instance is marked as cleared before any field is touched, so the guard above holds
        // on every later call.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout; code in the
        // activity must not use these fields after unbind.
        target.tvAgeContent = null;
        target.tvHeightContent = null;
        target.tvIncomeContent = null;
        target.tvVip = null;
        target.tvCityContent = null;
        target.tvHomeCityContent = null;
        target.tvMarryTimeContent = null;
        target.tvMarryStatusContent = null;
        target.tvEduContent = null;
        target.tvConstellationContent = null;
        target.cbJob = null;
        target.cbCar = null;
        target.cbEdu = null;
        target.cbHouse = null;
        target.flCity = null;
        target.flHomeCity = null;
        target.sllNoVip = null;
        target.flConstellation = null;
        target.rl_auth_info = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // activity reachable; each reference is then nulled as well.
        viewFlCity.setOnClickListener(null);
        viewFlCity = null;
        viewFlHomeCity.setOnClickListener(null);
        viewFlHomeCity = null;
        viewSllNoVip.setOnClickListener(null);
        viewSllNoVip = null;
        viewFlConstellation.setOnClickListener(null);
        viewFlConstellation = null;
        viewRlAuthInfo.setOnClickListener(null);
        viewRlAuthInfo = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
        viewBtnReset.setOnClickListener(null);
        viewBtnReset = null;
        viewLlSearchId.setOnClickListener(null);
        viewLlSearchId = null;
        viewFlAge.setOnClickListener(null);
        viewFlAge = null;
        viewFlHeight.setOnClickListener(null);
        viewFlHeight = null;
        viewFlIncome.setOnClickListener(null);
        viewFlIncome = null;
        viewFlMarryTime.setOnClickListener(null);
        viewFlMarryTime = null;
        viewFlMarryStatus.setOnClickListener(null);
        viewFlMarryStatus = null;
        viewFlEdu.setOnClickListener(null);
        viewFlEdu = null;
    }
}
