/*
 * Binds the four views of an UploadImgAdapter.ViewHolder when constructed, and clears them in
 * unbind. The view holder's constructor runs this binding through ButterKnife.bind.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class UploadImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UploadImgAdapter.ViewHolder target;

  @UiThread
  public UploadImgAdapter$ViewHolder_ViewBinding(UploadImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
    // missing from the layout. The string names the field in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.piv_img, "field 'img'", ImageView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.ivUnread = Utils.findRequiredView(source, R.id.iv_unread, "field 'ivUnread'");
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImgAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvAll = null;
    target.ivUnread = null;
    target.tvNum = null;
  }
}
