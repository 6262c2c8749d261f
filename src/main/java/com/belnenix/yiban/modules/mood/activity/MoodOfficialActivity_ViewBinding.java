/*
 * Generated ButterKnife binder: the constructor finds R.id.tv_participate in the source view and
 * assigns it to the activity's tvParticipate, failing if the view is missing or of the wrong type.
 * unbind clears that field once and throws if it is called a second time.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MoodOfficialActivity_ViewBinding implements Unbinder {
  private MoodOfficialActivity target;

  @UiThread
  public MoodOfficialActivity_ViewBinding(MoodOfficialActivity target, View source) {
    this.target = target;

    target.tvParticipate = Utils.findRequiredViewAsType(source, R.id.tv_participate, "field 'tvParticipate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoodOfficialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParticipate = null;
  }
}
