/*
 * Binds the activity's views and click handlers from a root view, and clears them on unbind. The
 * constructor looks up each id with Butter Knife's required lookups, which fail when a view is
 * missing or has the wrong type. It assigns the views to the activity's fields and routes the four
 * clickable views to onViewClicked through DebouncingOnClickListener. The clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are nulled. unbind may run once; a second call throws.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import pl.droidsonroids.gif.GifImageView;

public class NewUserRecommendActivity_ViewBinding implements Unbinder {
  private NewUserRecommendActivity target;

  /**
   * This and the next three view fields exist only so unbind can remove the click listeners later.
   */
  private View viewOkBase;

  private View viewCloseTip;

  private View viewBackBase;

  private View viewGiveUpMove;

  @UiThread
  public NewUserRecommendActivity_ViewBinding(final NewUserRecommendActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.tv_ok_base, "field 'tv_ok_base' and method 'onViewClicked'");
    target.tv_ok_base = Utils.castView(view, R.id.tv_ok_base, "field 'tv_ok_base'", TextView.class);
    viewOkBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvRecommendUsers = Utils.findRequiredViewAsType(source, R.id.gv_recommend_users, "field 'gvRecommendUsers'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'onViewClicked'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    viewCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_love_gif = Utils.findRequiredViewAsType(source, R.id.rl_love_gif, "field 'rl_love_gif'", RelativeLayout.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", GifImageView.class);
    target.dctvBatchCommunicate = Utils.findRequiredViewAsType(source, R.id.dctv_batch_communicate, "field 'dctvBatchCommunicate'", DrawableCenterTextView.class);
    target.dctvBatchLove = Utils.findRequiredViewAsType(source, R.id.dctv_batch_love, "field 'dctvBatchLove'", DrawableCenterTextView.class);
    // The back and give-up views have only a method binding, so they are kept here but not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    viewBackBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give_up_move, "method 'onViewClicked'");
    viewGiveUpMove = view;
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
    NewUserRecommendActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind call fails instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are set to null, the activity's null checks on rl_love_gif stop late gif
    // callbacks from touching a released view.
    target.tv_ok_base = null;
    target.gvRecommendUsers = null;
    target.tvTip = null;
    target.ivCloseTip = null;
    target.rl_love_gif = null;
    target.iv_gif = null;
    target.dctvBatchCommunicate = null;
    target.dctvBatchLove = null;

    viewOkBase.setOnClickListener(null);
    viewOkBase = null;
    viewCloseTip.setOnClickListener(null);
    viewCloseTip = null;
    viewBackBase.setOnClickListener(null);
    viewBackBase = null;
    viewGiveUpMove.setOnClickListener(null);
    viewGiveUpMove = null;
  }
}
