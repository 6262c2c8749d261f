/*
 * Binds ReportActivity's annotated view fields to the views in a source hierarchy and routes
 * clicks on the report-type row and the back button to onViewClicked. The constructor keeps the
 * two clickable views so that unbind can detach their listeners. unbind then nulls every bound
 * field and the target. A binding can be cleared only once; a second unbind throws
 * IllegalStateException.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.NoScrollGridView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the report-type row.
   */
  private View viewReportType;

  private View viewBack;

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok_base, "field 'tvOk'", TextView.class);
    target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
    target.ivArrowReport = Utils.findRequiredViewAsType(source, R.id.iv_arrow_report, "field 'ivArrowReport'", ImageView.class);
    // One lookup both fills llReportType and gets the click listener. The description string names
    // both uses, so a lookup error reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_report_type, "field 'llReportType' and method 'onViewClicked'");
    target.llReportType = Utils.castView(view, R.id.ll_report_type, "field 'llReportType'", LinearLayout.class);
    viewReportType = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvReportCount = Utils.findRequiredViewAsType(source, R.id.tv_report_count, "field 'tvReportCount'", TextView.class);
    target.nsgvPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_photos, "field 'nsgvPhotos'", NoScrollGridView.class);
    // The back button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    viewBack = view;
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
    ReportActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvOk = null;
    target.tvReportType = null;
    target.ivArrowReport = null;
    target.llReportType = null;
    target.etDesc = null;
    target.tvReportCount = null;
    target.nsgvPhotos = null;

    viewReportType.setOnClickListener(null);
    viewReportType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
