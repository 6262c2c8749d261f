/*
 * Generated ButterKnife binder for JobAuthActivity. It finds seven views in the source view,
 * assigns them to the activity's fields, and routes clicks on the job-power label and the auth
 * button to onViewClicked. unbind nulls the fields and detaches both listeners, using the two
 * views kept in their own fields.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class JobAuthActivity_ViewBinding implements Unbinder {
  private JobAuthActivity target;

  private View tvJobPowerView;

  private View btnAuthView;

  @UiThread
  public JobAuthActivity_ViewBinding(final JobAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // findRequiredView followed by castView keeps the raw view for the listener. The description
    // names both the field and the method for the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_job_power, "field 'tvJobPower' and method 'onViewClicked'");
    target.tvJobPower = Utils.castView(view, R.id.tv_job_power, "field 'tvJobPower'", TextView.class);
    tvJobPowerView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after another, so a double
    // tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.tvCompanyHint = Utils.findRequiredViewAsType(source, R.id.tv_company_hint, "field 'tvCompanyHint'", TextView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onViewClicked'");
    target.btnAuth = Utils.castView(view, R.id.btn_auth, "field 'btnAuth'", Button.class);
    btnAuthView = view;
    // Same wiring for the auth button. Both views share onViewClicked, which switches on the view
    // id.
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
    JobAuthActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvJobPower = null;
    target.etPost = null;
    target.etCompany = null;
    target.tvCompanyHint = null;
    target.btnSave = null;
    target.btnAuth = null;

    // Detaching the listeners stops the views from calling back into the target after unbinding.
    tvJobPowerView.setOnClickListener(null);
    tvJobPowerView = null;
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
  }
}
