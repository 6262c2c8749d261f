/*
 * Butter Knife binding for `WebActivity`. The constructor finds the progress bar, `WebView`, error
 * text, title text, loading GIF and the back and settings icons in `source` and assigns them to
 * the activity's fields. It also gives both icons debouncing listeners that call the activity's
 * `onClick`. `unbind` nulls those fields and detaches the listeners, after which the activity's
 * null checks on `npbBar` and `wvMain` matter.
 */
package com.belnenix.yiban.modules.other.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.NumberProgressBar;

import pl.droidsonroids.gif.GifTextView;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; clearing it makes a second `unbind` throw.
   */
  private WebActivity target;

  /**
   * Only the two clickable views are kept, since only they need listeners removed later.
   */
  private View ivBackBaseView;

  private View ivSettingBaseView;

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // binding fails as soon as the screen builds.
    target.npbBar = Utils.findRequiredViewAsType(source, R.id.npb_bar, "field 'npbBar'", NumberProgressBar.class);
    target.wvMain = Utils.findRequiredViewAsType(source, R.id.wv_main, "field 'wvMain'", WebView.class);
    target.tvNetErrorBase = Utils.findRequiredViewAsType(source, R.id.tv_net_error_base, "field 'tvNetErrorBase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_base, "field 'ivBackBase' and method 'onClick'");
    target.ivBackBase = Utils.castView(view, R.id.iv_back_base, "field 'ivBackBase'", ImageView.class);
    ivBackBaseView = view;
    // Quick repeat taps are ignored, so one tap runs the back history and script check only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleBase = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tvTitleBase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_base, "field 'iv_setting_base' and method 'onClick'");
    target.iv_setting_base = Utils.castView(view, R.id.iv_setting_base, "field 'iv_setting_base'", ImageView.class);
    ivSettingBaseView = view;
    // The settings icon shares the same `onClick`, which opens the share popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gtvLoading = Utils.findRequiredViewAsType(source, R.id.gtv_loading, "field 'gtvLoading'", GifTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npbBar = null;
    target.wvMain = null;
    target.tvNetErrorBase = null;
    target.ivBackBase = null;
    target.tvTitleBase = null;
    target.iv_setting_base = null;
    target.gtvLoading = null;

    // Detaching the listeners keeps views that outlive the activity from calling back into it
    // after unbind.
    ivBackBaseView.setOnClickListener(null);
    ivBackBaseView = null;
    ivSettingBaseView.setOnClickListener(null);
    ivSettingBaseView = null;
  }
}
