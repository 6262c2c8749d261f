/*
 * Binds the views of NotesInfoActivity's layout into the activity's fields and wires two of those
 * views, the header container and the send icon, to the activity's onViewClicked handler. The
 * constructor must receive a source view that already contains every id listed, because each
 * lookup is required and Butter Knife throws naming the field when one is missing. unbind reverses
 * the work and may run only once per instance. After it runs, the activity's view fields are null
 * and the two views no longer hold click listeners.
 */
package com.belnenix.yiban.modules.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.MyDivider;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class NotesInfoActivity_ViewBinding implements Unbinder {
  private NotesInfoActivity target;

  /**
   * Raw views that received click listeners, kept only so unbind can detach those listeners later.
   */
  private View clNoteInfoHeadView;
  private View ivMsgSendView;

  @UiThread
  public NotesInfoActivity_ViewBinding(NotesInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivAuthType = Utils.findRequiredViewAsType(source, R.id.iv_auth_type, "field 'ivAuthType'", ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.myDivider1 = Utils.findRequiredViewAsType(source, R.id.my_divider_1, "field 'myDivider1'", MyDivider.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    // The header is both a field and a click target, so it is fetched untyped with a description
    // naming both uses, then cast, and the untyped view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.cl_note_info_head, "field 'clNoteInfoHead' and method 'onViewClicked'");
    target.clNoteInfoHead = Utils.castView(view, R.id.cl_note_info_head, "field 'clNoteInfoHead'", ConstraintLayout.class);
    clNoteInfoHeadView = view;
    // Debounced listener, so rapid repeated taps are collapsed; both bound views call the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.myDivider2 = Utils.findRequiredViewAsType(source, R.id.my_divider_2, "field 'myDivider2'", MyDivider.class);
    target.srrvDatas = Utils.findRequiredViewAsType(source, R.id.srrv_datas, "field 'srrvDatas'", SwipeRecyclerview.class);
    target.myDivider3 = Utils.findRequiredViewAsType(source, R.id.my_divider_3, "field 'myDivider3'", MyDivider.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.myDivider4 = Utils.findRequiredViewAsType(source, R.id.my_divider_4, "field 'myDivider4'", MyDivider.class);
    view = Utils.findRequiredView(source, R.id.iv_msg_send, "field 'ivMsgSend' and method 'onViewClicked'");
    target.ivMsgSend = Utils.castView(view, R.id.iv_msg_send, "field 'ivMsgSend'", ImageView.class);
    ivMsgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSettingBase = Utils.findRequiredViewAsType(source, R.id.iv_setting_base, "field 'ivSettingBase'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesInfoActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
    target.ivAuthType = null;
    target.flHead = null;
    target.tvName = null;
    target.myDivider1 = null;
    target.tvJob = null;
    target.tvTime = null;
    target.llTags = null;
    target.clNoteInfoHead = null;
    target.tvMsg = null;
    target.myDivider2 = null;
    target.srrvDatas = null;
    target.myDivider3 = null;
    target.etMsg = null;
    target.myDivider4 = null;
    target.ivMsgSend = null;
    target.ivSettingBase = null;

    // The anonymous listeners capture the activity, so detaching them stops the header and send
    // views from keeping it reachable after unbind.
    clNoteInfoHeadView.setOnClickListener(null);
    clNoteInfoHeadView = null;
    ivMsgSendView.setOnClickListener(null);
    ivMsgSendView = null;
  }
}
