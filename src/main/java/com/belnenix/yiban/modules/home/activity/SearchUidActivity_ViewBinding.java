/*
 * Binds the views of SearchUidActivity's layout to its fields and wires the search button's click
 * to the activity, then releases them again. The constructor looks each view up by id in the given
 * root view with ButterKnife's Utils helpers, stores it in the matching activity field, and keeps
 * the search view so its listener can be removed later. unbind clears every field and the
 * listener. Each instance supports one unbind call; a second call fails.
 */
package com.belnenix.yiban.modules.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.PowerfulEditText;
import com.belnenix.yiban.widget.ProportionImageView;

import yiban.yiban1314.com.lib.widge.ExpandableTextView;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

public class SearchUidActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields this binding fills. It is non-null from construction until unbind, and
     * null afterwards marks the bindings as already cleared.
     */
    private SearchUidActivity target;

    /**
     * Must run on the UI thread with the inflated layout as source. Each findRequiredView lookup
     * fails at once if the id is absent, and the quoted string names the field or method in that
     * failure.
     */
    @UiThread
    public SearchUidActivity_ViewBinding(SearchUidActivity target, View source)
    {
      this.target = target;

      target.petSearch = Utils.findRequiredViewAsType(source, R.id.pet_search, "field 'petSearch'", PowerfulEditText.class);
      target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
      target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvName'", TextView.class);
      target.iv_job = Utils.findRequiredViewAsType(source, R.id.iv_job, "field 'iv_job'", ImageView.class);
      // v_job, vBg and vLine are bound as plain View, so no type cast is applied to them.
      target.v_job = Utils.findRequiredView(source, R.id.v_job, "field 'v_job'");
      target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
      target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_auth_tag, "field 'tvAuthentication'", TextView.class);
      target.tvExcept = Utils.findRequiredViewAsType(source, R.id.tv_marry_time, "field 'tvExcept'", TextView.class);
      target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
      target.pivHead = Utils.findRequiredViewAsType(source, R.id.piv_head, "field 'pivHead'", ProportionImageView.class);
      target.lbBeckoning = Utils.findRequiredViewAsType(source, R.id.lb_beckoning, "field 'lbBeckoning'", LikeButton.class);
      target.tv_beckoning = Utils.findRequiredViewAsType(source, R.id.tv_beckoning, "field 'tv_beckoning'", TextView.class);
      target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
      // Despite its ll prefix, this field holds the cl_main view as a ConstraintLayout.
      target.llMainUser = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'llMainUser'", ConstraintLayout.class);
      target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
      target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
      target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
      target.clItemHomeFour = Utils.findRequiredViewAsType(source, R.id.cl_item_home_four, "field 'clItemHomeFour'", ConstraintLayout.class);
      // tvNameFour is bound to the tv_name id, while tvName above uses tv_nickname.
      target.tvNameFour = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameFour'", TextView.class);
      target.tvMarryTimeFour = Utils.findRequiredViewAsType(source, R.id.tv_marry_time_four, "field 'tvMarryTimeFour'", TextView.class);
      target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
      target.ivHeadFour = Utils.findRequiredViewAsType(source, R.id.iv_head_four, "field 'ivHeadFour'", ImageView.class);
      target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
      target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
      target.tvAuthTagFour = Utils.findRequiredViewAsType(source, R.id.tv_auth_tag_four, "field 'tvAuthTagFour'", TextView.class);
      target.llTagFour = Utils.findRequiredViewAsType(source, R.id.ll_tag_four, "field 'llTagFour'", LinearLayout.class);
      target.tvPdesc = Utils.findRequiredViewAsType(source, R.id.tv_pdesc, "field 'tvPdesc'", TextView.class);
      target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.ivMoreFour = Utils.findRequiredViewAsType(source, R.id.iv_more_four, "field 'ivMoreFour'", ImageView.class);
      target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
      target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      View view;
      // The search view is looked up only to attach the click handler. It is kept in searchButton
      // so that unbind can detach the listener.
      view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
      searchButton = view;
      // The debouncing listener drops repeated clicks that arrive in quick succession. Each
      // accepted click is passed to the activity's onViewClicked with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      });
    }

    /**
     * Copies target to a local and nulls the field first, so a repeated call throws instead of
     * clearing twice. Nulling each view field keeps the activity from holding views after
     * teardown.
     */
    @Override
    @CallSuper
    public void unbind()
    {
      SearchUidActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.petSearch = null;
      target.ivHead = null;
      target.ivVip = null;
      target.tvName = null;
      target.iv_job = null;
      target.v_job = null;
      target.tv_job = null;
      target.tvAuthentication = null;
      target.tvExcept = null;
      target.ll_tag = null;
      target.pivHead = null;
      target.lbBeckoning = null;
      target.tv_beckoning = null;
      target.tvDesc = null;
      target.llMainUser = null;
      target.llNoData = null;
      target.iv_no_data = null;
      target.ivMore = null;
      target.clItemHomeFour = null;
      target.tvNameFour = null;
      target.tvMarryTimeFour = null;
      target.tvLove = null;
      target.ivHeadFour = null;
      target.vBg = null;
      target.ivPlay = null;
      target.tvAuthTagFour = null;
      target.llTagFour = null;
      target.tvPdesc = null;
      target.tvLocation = null;
      target.ivMoreFour = null;
      target.vLine = null;
      target.tvInfo = null;

      // Removing the listener drops the anonymous listener, which captures the activity, from the
      // view.
      this.searchButton.setOnClickListener(null);
      this.searchButton = null;
    }

    /**
     * Search view that has the click listener. It is set in the constructor and cleared in unbind.
     */
    private View searchButton;
}
