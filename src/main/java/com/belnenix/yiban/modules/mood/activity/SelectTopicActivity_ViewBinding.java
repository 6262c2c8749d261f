/*
 * Binds the two annotated views of SelectTopicActivity from its layout, and unbind clears them
 * again.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class SelectTopicActivity_ViewBinding implements Unbinder {
  private SelectTopicActivity target;

  @UiThread
  public SelectTopicActivity_ViewBinding(SelectTopicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or its view is not of the given type.
    target.flSelectTopicContent = Utils.findRequiredViewAsType(source, R.id.fl_select_topic_content, "field 'flSelectTopicContent'", FrameLayout.class);
    target.btnNoSelectTopic = Utils.findRequiredViewAsType(source, R.id.btn_no_select_topic, "field 'btnNoSelectTopic'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTopicActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSelectTopicContent = null;
    target.btnNoSelectTopic = null;
  }
}
