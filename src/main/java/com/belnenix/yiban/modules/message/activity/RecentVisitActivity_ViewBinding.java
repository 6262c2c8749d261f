/*
 * Looks up the recent-visit frame and the open button from the source view and stores them on
 * RecentVisitActivity; unbind clears both fields and can be called only once.
 */
package com.belnenix.yiban.modules.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class RecentVisitActivity_ViewBinding implements Unbinder {
  private RecentVisitActivity target;

  @UiThread
  public RecentVisitActivity_ViewBinding(RecentVisitActivity target, View source) {
    this.target = target;

    target.clVisit = Utils.findRequiredViewAsType(source, R.id.fl_visit, "field 'clVisit'", FrameLayout.class);
    target.btnOpenMarriage = Utils.findRequiredViewAsType(source, R.id.btn_open_marriage, "field 'btnOpenMarriage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentVisitActivity target = this.target;
    // Clearing target first makes any repeated unbind throw here instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clVisit = null;
    target.btnOpenMarriage = null;
  }
}
