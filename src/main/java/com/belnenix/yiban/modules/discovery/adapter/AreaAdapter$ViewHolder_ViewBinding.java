/*
 * Fills each view field of an area list row holder from the row's root view, and later clears
 * those fields again. Every lookup is required, so a row layout that lacks any of these ids, or
 * holds a different view type under one, fails as soon as the holder is built. No click handling
 * is wired here; the adapter attaches its own listeners each time a row is bound.
 */
package com.belnenix.yiban.modules.discovery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.ProportionImageView;

public class AreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to reject a second call.
   */
  private AreaAdapter.ViewHolder target;

  @UiThread
  public AreaAdapter$ViewHolder_ViewBinding(AreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups run in the constructor, so the holder's fields are ready before any row is
    // bound.
    target.cl_item_main = Utils.findRequiredViewAsType(source, R.id.cl_item_main, "field 'cl_item_main'", ConstraintLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ProportionImageView.class);
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Taken as a plain View because the adapter only toggles its visibility as the divider between
    // industry and position.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivV = Utils.findRequiredViewAsType(source, R.id.iv_v, "field 'ivV'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.tvExcept = Utils.findRequiredViewAsType(source, R.id.tv_except, "field 'tvExcept'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.llBeckoning = Utils.findRequiredViewAsType(source, R.id.ll_beckoning, "field 'llBeckoning'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item_main = null;
    target.ivImg = null;
    target.tvInvitation = null;
    target.tvVip = null;
    target.tvName = null;
    target.v1 = null;
    target.tvIndustry = null;
    target.tvPosition = null;
    target.ivV = null;
    target.tvCity = null;
    target.llTags = null;
    target.tvExcept = null;
    target.tvDesc = null;
    target.ivLike = null;
    target.llBeckoning = null;
  }
}
