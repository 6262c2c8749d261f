/*
 * ButterKnife binding for TouristLoginFragment: it binds two TextViews and routes register-button
 * clicks to onViewClicked through a debouncing listener. unbind nulls the fields, detaches the
 * click listener and the held button, and throws if called twice.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class TouristLoginFragment_ViewBinding implements Unbinder {
  private TouristLoginFragment target;

  private View btnRegisterLogin;

  @UiThread
  public TouristLoginFragment_ViewBinding(final TouristLoginFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSuccessCount = Utils.findRequiredViewAsType(source, R.id.tv_success_count, "field 'tvSuccessCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register_login, "method 'onViewClicked'");
    btnRegisterLogin = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap opens
    // registration only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSuccessCount = null;

    // The listener is detached so the button no longer holds a reference to the fragment.
    btnRegisterLogin.setOnClickListener(null);
    btnRegisterLogin = null;
  }
}
