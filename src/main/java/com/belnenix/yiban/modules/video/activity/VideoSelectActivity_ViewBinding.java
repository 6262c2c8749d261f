/*
 * Binds the activity's grid and empty-text views to its fields when constructed, and sets those
 * fields back to null on unbind. The constructor must run on the UI thread once the layout holds
 * both ids, and unbind may be called only once.
 */
package com.belnenix.yiban.modules.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class VideoSelectActivity_ViewBinding implements Unbinder {
  private VideoSelectActivity activity;

  @UiThread
  public VideoSelectActivity_ViewBinding(VideoSelectActivity activity, View view) {
    this.activity = activity;

    activity.gvVideoList = Utils.findRequiredViewAsType(view, R.id.gv_video_list, "field 'gvVideoList'", GridView.class);
    activity.tvEmptyView = Utils.findRequiredViewAsType(view, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSelectActivity target = this.activity;
    // A second unbind throws, because the first one already set the stored activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.gvVideoList = null;
    target.tvEmptyView = null;
  }
}
