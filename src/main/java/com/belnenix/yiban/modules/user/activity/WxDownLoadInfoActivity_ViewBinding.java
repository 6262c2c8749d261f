/*
 * Wires the activity's views into its fields from the inflated layout, and routes debounced clicks
 * on the "use more" text view to the activity's onViewClicked. unbind reverses this by clearing
 * the fields and detaching that listener. It may run only once after the constructor; a second
 * call finds the target already cleared and throws.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class WxDownLoadInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null value is how a repeated unbind is detected.
   */
  private WxDownLoadInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View viewTvUseMore;

  @UiThread
  public WxDownLoadInfoActivity_ViewBinding(final WxDownLoadInfoActivity target, View source) {
    this.target = target;

    View view;
    target.pivImg = Utils.findRequiredViewAsType(source, R.id.piv_img, "field 'pivImg'", ImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", Button.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The plain lookup is used because this one view both fills a field and gets a listener; the
    // description names both so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.tv_use_more, "field 'tvUseMore' and method 'onViewClicked'");
    target.tvUseMore = Utils.castView(view, R.id.tv_use_more, "field 'tvUseMore'", TextView.class);
    viewTvUseMore = view;
    // Butter Knife's debouncing listener ignores a click that arrives while another click from the
    // same frame is still pending, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHeadMessage = Utils.findRequiredViewAsType(source, R.id.tv_head_message, "field 'tvHeadMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxDownLoadInfoActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail later on the already-nulled view
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivImg = null;
    target.btnDown = null;
    target.tvDesc = null;
    target.tvUseMore = null;
    target.tvHeadMessage = null;

    viewTvUseMore.setOnClickListener(null);
    viewTvUseMore = null;
  }
}
