/*
 * Binds five SendNotesActivity fields from the source view and sends clicks on the back arrow to
 * onViewClicked; unbind clears the fields and detaches that listener.
 */
package com.belnenix.yiban.modules.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class SendNotesActivity_ViewBinding implements Unbinder {
  private SendNotesActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener; the arrow has no field on the
   * activity.
   */
  private View ivBackBaseView;

  @UiThread
  public SendNotesActivity_ViewBinding(SendNotesActivity target, View source) {
    this.target = target;

    View view;
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
    target.cbSendSms = Utils.findRequiredViewAsType(source, R.id.cb_send_sms, "field 'cbSendSms'", CheckBox.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
    // The description mentions only the method, because this view is looked up for its click and
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    ivBackBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChat = null;
    target.cbSendSms = null;
    target.tvCount = null;
    target.tvDesc = null;
    target.tvTopTips = null;

    // Removing the listener drops the reference from the back arrow to the activity captured in
    // the anonymous listener.
    ivBackBaseView.setOnClickListener(null);
    ivBackBaseView = null;
  }
}
