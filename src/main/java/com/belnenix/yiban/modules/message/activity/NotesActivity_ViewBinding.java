/*
 * Butter Knife binding for NotesActivity that wires the iv_back_base view to onViewClicked. The
 * constructor looks up the view and attaches a debouncing click listener. unbind detaches that
 * listener and drops both references. unbind may run only once per binding.
 */
package com.belnenix.yiban.modules.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class NotesActivity_ViewBinding implements Unbinder {
  private NotesActivity target;

  /**
   * Kept so that unbind can remove the listener it set.
   */
  private View backView;

  @UiThread
  public NotesActivity_ViewBinding(final NotesActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is for a required view, so a layout without iv_back_base fails here rather than
    // on the first click.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach doClick.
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
    // A nulled target marks the binding as already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
