/*
 * Connects WebLocationActivity to its inflated layout. The constructor looks up each required view
 * by id into the activity's fields and routes clicks on the back and setting icons to its onClick.
 * A view missing from the layout makes these lookups throw during construction. unbind reverses
 * everything and may run only once: it clears the target first, so a second call throws
 * IllegalStateException.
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

public class WebLocationActivity_ViewBinding implements Unbinder {
  private WebLocationActivity target;

  private View ivBackBaseView;
  private View ivSettingBaseView;

  @UiThread
  public WebLocationActivity_ViewBinding(final WebLocationActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.npbBar = Utils.findRequiredViewAsType(source, R.id.npb_bar, "field 'npbBar'", NumberProgressBar.class);
    target.gtvLoading = Utils.findRequiredViewAsType(source, R.id.gtv_loading, "field 'gtvLoading'", GifTextView.class);
    target.tvNetErrorBase = Utils.findRequiredViewAsType(source, R.id.tv_net_error_base, "field 'tvNetErrorBase'", TextView.class);
    // The back icon needs both a field and a listener, so one lookup serves both, and the view is
    // kept so unbind can remove its listener.
    target.ivBackBase = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back_base, "field 'ivBackBase' and method 'onClick'"), R.id.iv_back_base, "field 'ivBackBase'", ImageView.class);
    ivBackBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The setting icon has no field; it is stored only so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.iv_setting_base, "method 'onClick'");
    ivSettingBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.npbBar = null;
    target.gtvLoading = null;
    target.tvNetErrorBase = null;
    target.ivBackBase = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivBackBaseView.setOnClickListener(null);
    ivBackBaseView = null;
    ivSettingBaseView.setOnClickListener(null);
    ivSettingBaseView = null;
  }
}
