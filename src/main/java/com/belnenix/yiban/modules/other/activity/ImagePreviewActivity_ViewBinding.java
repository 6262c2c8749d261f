/*
 * Butter Knife binding for `ImagePreviewActivity`. The constructor looks up the pager, the back
 * and delete icons and the counter text in `source`, stores them in the activity's fields, and
 * sends clicks on both icons to the activity's `onClick` through debouncing listeners. `unbind`
 * undoes all of this and can run only once.
 */
package com.belnenix.yiban.modules.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`; a second `unbind` call detects this and throws.
   */
  private ImagePreviewActivity target;

  /**
   * The clickable views are kept here so `unbind` can detach their listeners.
   */
  private View ivBackView;

  private View ivDeleteView;

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with that id or it is of a different type, so a layout
    // change shows up as soon as the screen binds.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // `DebouncingOnClickListener` drops clicks that follow too quickly, so a double tap doesn't
    // run `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPager = null;
    target.ivBack = null;
    target.ivDelete = null;
    target.tvInfo = null;

    // Removing the listeners means a view that outlives the binding no longer calls into the
    // released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
