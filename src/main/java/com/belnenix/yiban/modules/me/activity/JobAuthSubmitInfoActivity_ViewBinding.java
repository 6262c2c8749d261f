/*
 * Wires a JobAuthSubmitInfoActivity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it into the activity's fields. The three image views also get
 * click listeners, and each one forwards to the activity's single onViewClicked handler, which
 * tells them apart by the clicked view. unbind undoes all of this by nulling the fields and
 * detaching the listeners, and it may run only once for each binding.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.BottomTipsView;

public class JobAuthSubmitInfoActivity_ViewBinding implements Unbinder {
    private JobAuthSubmitInfoActivity target;

    /**
     * These hold the clickable views only so unbind can detach their listeners, because unbind
     * nulls the activity's own ivJob, ivNoJob and ivDel fields before it gets to that step.
     */
    private View viewIvJob;
    private View viewIvNoJob;
    private View viewIvDel;

    @UiThread
    public JobAuthSubmitInfoActivity_ViewBinding(final JobAuthSubmitInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvJobPower = Utils.findRequiredViewAsType(source, R.id.tv_job_power, "field 'tvJobPower'", TextView.class);
        target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tvPostContent'", TextView.class);
        target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", TextView.class);
        // findRequiredView throws, naming the field and the method, when the id is missing from
        // the layout, so a renamed id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.iv_job, "field 'ivJob' and method 'onViewClicked'");
        target.ivJob = Utils.castView(view, R.id.iv_job, "field 'ivJob'", ImageView.class);
        viewIvJob = view;
        // The debouncing listener drops a second tap that comes in quick succession, so one double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_no_job, "field 'ivNoJob' and method 'onViewClicked'");
        target.ivNoJob = Utils.castView(view, R.id.iv_no_job, "field 'ivNoJob'", ImageView.class);
        viewIvNoJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        viewIvDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", BottomTipsView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        JobAuthSubmitInfoActivity target = this.target;
        // target is cleared to null on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsg = null;
        target.tvJobPower = null;
        target.tvPostContent = null;
        target.tvCompanyContent = null;
        target.ivJob = null;
        target.ivNoJob = null;
        target.ivDel = null;
        target.btnSubmit = null;
        target.attention = null;

        // The listeners are removed through the kept references so the anonymous listeners, which
        // capture target, no longer point at the activity.
        viewIvJob.setOnClickListener(null);
        viewIvJob = null;
        viewIvNoJob.setOnClickListener(null);
        viewIvNoJob = null;
        viewIvDel.setOnClickListener(null);
        viewIvDel = null;
    }
}
