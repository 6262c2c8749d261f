/*
 * Looks up every view of the area filter screen inside a source view, stores each one into the
 * activity's fields, and sends clicks on the four now/hometown city and province buttons to the
 * activity's onViewClicked. All lookups happen in the constructor, so a missing id or a wrong view
 * type fails at bind time rather than at first use. The four clickable views are also kept here so
 * that unbind can detach their listeners. unbind may run only once per binding, and it nulls both
 * the activity's fields and these references.
 */
package com.belnenix.yiban.modules.discovery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.NoScrollGridView;

public class AreaFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AreaFilterActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewBtnNowCity;

  private View viewBtnNowProvince;

  private View viewBtnHometownCity;

  private View viewBtnHometownProvince;

  @UiThread
  public AreaFilterActivity_ViewBinding(final AreaFilterActivity target, View source) {
    this.target = target;

    target.tvNoNowCity = Utils.findRequiredViewAsType(source, R.id.tv_no_now_city, "field 'tvNoNowCity'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description string names
    // both uses, so an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_now_city, "field 'btnNowCity' and method 'onViewClicked'");
    target.btnNowCity = Utils.castView(view, R.id.btn_now_city, "field 'btnNowCity'", Button.class);
    viewBtnNowCity = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap runs onViewClicked once. All four buttons share that
    // handler, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_province, "field 'btnNowProvince' and method 'onViewClicked'");
    target.btnNowProvince = Utils.castView(view, R.id.btn_now_province, "field 'btnNowProvince'", Button.class);
    viewBtnNowProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNowCity = Utils.findRequiredViewAsType(source, R.id.ll_now_city, "field 'llNowCity'", LinearLayout.class);
    target.llFiltrateNowCity = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_now_city, "field 'llFiltrateNowCity'", LinearLayout.class);
    target.tvNoHometown = Utils.findRequiredViewAsType(source, R.id.tv_no_hometown, "field 'tvNoHometown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hometown_city, "field 'btnHometownCity' and method 'onViewClicked'");
    target.btnHometownCity = Utils.castView(view, R.id.btn_hometown_city, "field 'btnHometownCity'", Button.class);
    viewBtnHometownCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hometown_province, "field 'btnHometownProvince' and method 'onViewClicked'");
    target.btnHometownProvince = Utils.castView(view, R.id.btn_hometown_province, "field 'btnHometownProvince'", Button.class);
    viewBtnHometownProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHometown = Utils.findRequiredViewAsType(source, R.id.ll_hometown, "field 'llHometown'", LinearLayout.class);
    target.llAreaFiltrateHometown = Utils.findRequiredViewAsType(source, R.id.ll_area_filtrate_hometown, "field 'llAreaFiltrateHometown'", LinearLayout.class);
    target.gvArea = Utils.findRequiredViewAsType(source, R.id.gv_area, "field 'gvArea'", NoScrollGridView.class);
    target.expContentScroll = Utils.findRequiredViewAsType(source, R.id.exp_content_scroll, "field 'expContentScroll'", ScrollView.class);
    target.activityAreaFiltrate = Utils.findRequiredViewAsType(source, R.id.activity_area_filtrate, "field 'activityAreaFiltrate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaFilterActivity target = this.target;
    // A second call fails fast instead of working on an activity that has already been detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoNowCity = null;
    target.btnNowCity = null;
    target.btnNowProvince = null;
    target.llNowCity = null;
    target.llFiltrateNowCity = null;
    target.tvNoHometown = null;
    target.btnHometownCity = null;
    target.btnHometownProvince = null;
    target.llHometown = null;
    target.llAreaFiltrateHometown = null;
    target.gvArea = null;
    target.expContentScroll = null;
    target.activityAreaFiltrate = null;

    // Removing the anonymous listeners drops their references to the activity from views that may
    // outlive it.
    viewBtnNowCity.setOnClickListener(null);
    viewBtnNowCity = null;
    viewBtnNowProvince.setOnClickListener(null);
    viewBtnNowProvince = null;
    viewBtnHometownCity.setOnClickListener(null);
    viewBtnHometownCity = null;
    viewBtnHometownProvince.setOnClickListener(null);
    viewBtnHometownProvince = null;
  }
}
