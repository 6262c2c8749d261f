/*
 * Connects UploadJobMaterialActivity's five sample-image views to its onViewClicked(View) through
 * debounced click listeners. No activity fields are assigned, because the activity only needs the
 * clicks. Each view is kept in a private field so unbind() can clear its listener, and unbind()
 * refuses to run twice.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class UploadJobMaterialActivity_ViewBinding implements Unbinder {
  private UploadJobMaterialActivity target;

  private View viewImBusinessCard;

  private View viewImIncumbencyCertification;

  private View viewImWorkCard;

  private View viewImEnterpriseEmailt;

  private View viewImOtherMaterial;

  @UiThread
  public UploadJobMaterialActivity_ViewBinding(final UploadJobMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names only the method because there is no field to fill. If the id is
    // missing from the layout, binding throws with this text.
    view = Utils.findRequiredView(source, R.id.im_business_card, "method 'onViewClicked'");
    viewImBusinessCard = view;
    // All five listeners forward to the same method, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_incumbency_certification, "method 'onViewClicked'");
    viewImIncumbencyCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_work_card, "method 'onViewClicked'");
    viewImWorkCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_enterprise_emailt, "method 'onViewClicked'");
    viewImEnterpriseEmailt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_other_material, "method 'onViewClicked'");
    viewImOtherMaterial = view;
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
    UploadJobMaterialActivity target = this.target;
    // target is cleared first, so a second call fails here instead of dereferencing the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    viewImBusinessCard.setOnClickListener(null);
    viewImBusinessCard = null;
    viewImIncumbencyCertification.setOnClickListener(null);
    viewImIncumbencyCertification = null;
    viewImWorkCard.setOnClickListener(null);
    viewImWorkCard = null;
    viewImEnterpriseEmailt.setOnClickListener(null);
    viewImEnterpriseEmailt = null;
    viewImOtherMaterial.setOnClickListener(null);
    viewImOtherMaterial = null;
  }
}
