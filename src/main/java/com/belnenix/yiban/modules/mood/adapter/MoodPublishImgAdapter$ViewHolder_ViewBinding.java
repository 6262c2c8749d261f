/*
 * Butter Knife view binding for MoodPublishImgAdapter.ViewHolder. The constructor looks up the
 * image, delete and video-flag views in the row and assigns them to the holder. unbind nulls them
 * again and may run only once.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MoodPublishImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoodPublishImgAdapter.ViewHolder target;

  @UiThread
  public MoodPublishImgAdapter$ViewHolder_ViewBinding(MoodPublishImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing or the view has the wrong type, so the
    // row layout must contain all three views.
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'img'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_publish_image_del, "field 'ivDel'", ImageView.class);
    target.ivVideoFlag = Utils.findRequiredViewAsType(source, R.id.iv_publish_video_flag, "field 'ivVideoFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoodPublishImgAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivDel = null;
    target.ivVideoFlag = null;
  }
}
