/*
 * Binds views for ShareHappyActivity. The constructor looks up each required view by id under
 * source and writes it into the matching field of the target, cast to the field's type. unbind
 * clears the target reference and nulls every bound field.
 */
package com.belnenix.yiban.modules.offSingle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.ScrollEditText;

public class ShareHappyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ShareHappyActivity target;

  @UiThread
  public ShareHappyActivity_ViewBinding(ShareHappyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks a view up by id under source; the quoted field name is used in
    // the error when the id is missing or of the wrong type.
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    target.etEntry = Utils.findRequiredViewAsType(source, R.id.et_entry, "field 'etEntry'", ScrollEditText.class);
    target.tvWordNumber = Utils.findRequiredViewAsType(source, R.id.tv_word_number, "field 'tvWordNumber'", TextView.class);
    target.nsgvPhotos = Utils.findRequiredViewAsType(source, R.id.nsgv_photos, "field 'nsgvPhotos'", NoScrollGridView.class);
    // The plain-View fields need no cast, so findRequiredView is used.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.tvOffSingleDuration = Utils.findRequiredViewAsType(source, R.id.tv_off_single_duration, "field 'tvOffSingleDuration'", TextView.class);
    target.tvOffSingleDurationExplain = Utils.findRequiredViewAsType(source, R.id.tv_off_single_duration_explain, "field 'tvOffSingleDurationExplain'", TextView.class);
    target.tvOffSingleTime = Utils.findRequiredViewAsType(source, R.id.tv_off_single_time, "field 'tvOffSingleTime'", TextView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.tvDonation = Utils.findRequiredViewAsType(source, R.id.tv_donation, "field 'tvDonation'", TextView.class);
    target.tvDonationMoney = Utils.findRequiredViewAsType(source, R.id.tv_donation_money, "field 'tvDonationMoney'", TextView.class);
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    target.tvSynchMood = Utils.findRequiredViewAsType(source, R.id.tv_synch_mood, "field 'tvSynchMood'", TextView.class);
    target.tvAnonymousPublish = Utils.findRequiredViewAsType(source, R.id.tv_anonymous_publish, "field 'tvAnonymousPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareHappyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails at the check
    // above.
    this.target = null;

    target.llExplain = null;
    target.etEntry = null;
    target.tvWordNumber = null;
    target.nsgvPhotos = null;
    target.vLine1 = null;
    target.tvOffSingleDuration = null;
    target.tvOffSingleDurationExplain = null;
    target.tvOffSingleTime = null;
    target.vLine2 = null;
    target.tvDonation = null;
    target.tvDonationMoney = null;
    target.vLine3 = null;
    target.tvSynchMood = null;
    target.tvAnonymousPublish = null;
  }
}
