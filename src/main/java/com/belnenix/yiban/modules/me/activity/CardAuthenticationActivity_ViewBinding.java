/*
 * Binds a CardAuthenticationActivity's view fields to views found under a layout root, and sends
 * clicks on five of those views to the activity's single onClick(View) handler. The constructor
 * looks up each required view by resource id, casting it where the field has a specific widget
 * type. It also keeps its own references to the clickable views. unbind() reverses this by nulling
 * the activity's fields and detaching the listeners, and it works only once per binding, since a
 * second call throws.
 */
package com.belnenix.yiban.modules.me.activity;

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

/**
 * Implements Butterknife's Unbinder so the owner can release its view references, for example when
 * the activity is destroyed.
 */
public class CardAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards means the binding has been
   * cleared.
   */
  private CardAuthenticationActivity target;

  /**
   * Kept apart from the activity's fields so unbind() can still remove the listeners; tv_hand has
   * no activity field at all, so tvHandView is its only reference.
   */
  private View pivCard1View;
  private View pivCard2View;
  private View ivDelete1View;
  private View ivDelete2View;
  private View tvHandView;

  @UiThread
  public CardAuthenticationActivity_ViewBinding(final CardAuthenticationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is fetched as a plain View before the cast so that the
    // same instance gets the listener and is stored.
    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.piv_card1, "field 'pivCard1' and method 'onClick'");
    target.pivCard1 = Utils.castView(view, R.id.piv_card1, "field 'pivCard1'", ImageView.class);
    pivCard1View = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so a rapid
    // double tap reaches onClick once; all five handlers call the same onClick, which has to tell
    // the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNopass1 = Utils.findRequiredViewAsType(source, R.id.iv_nopass1, "field 'ivNopass1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.piv_card2, "field 'pivCard2' and method 'onClick'");
    target.pivCard2 = Utils.castView(view, R.id.piv_card2, "field 'pivCard2'", ImageView.class);
    pivCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivNopass2 = Utils.findRequiredViewAsType(source, R.id.iv_nopass2, "field 'ivNopass2'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.btn_sesame_auth_enter = Utils.findRequiredViewAsType(source, R.id.btn_sesame_auth_enter, "field 'btn_sesame_auth_enter'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onClick'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onClick'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCardDesc1 = Utils.findRequiredViewAsType(source, R.id.iv_card_desc1, "field 'ivCardDesc1'", ImageView.class);
    target.ivCardDesc2 = Utils.findRequiredViewAsType(source, R.id.iv_card_desc2, "field 'ivCardDesc2'", ImageView.class);
    target.tvWhatIdentityAuth = Utils.findRequiredViewAsType(source, R.id.tv_what_identity_auth, "field 'tvWhatIdentityAuth'", TextView.class);
    target.tvIdentityAuthExplain = Utils.findRequiredViewAsType(source, R.id.tv_identity_auth_explain, "field 'tvIdentityAuthExplain'", TextView.class);
    target.tvHowProtectPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_how_protect_privacy, "field 'tvHowProtectPrivacy'", TextView.class);
    target.tvProtectPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_protect_privacy, "field 'tvProtectPrivacy'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.pivCard1Example = Utils.findRequiredViewAsType(source, R.id.piv_card1_example, "field 'pivCard1Example'", ImageView.class);
    target.pivCard2Example = Utils.findRequiredViewAsType(source, R.id.piv_card2_example, "field 'pivCard2Example'", ImageView.class);
    // Only a listener is attached here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_hand, "method 'onClick'");
    tvHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the activity's fields are nulled.
    CardAuthenticationActivity target = this.target;
    // A second unbind() ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.pivCard1 = null;
    target.ivNopass1 = null;
    target.pivCard2 = null;
    target.ivNopass2 = null;
    target.btnNext = null;
    target.btn_sesame_auth_enter = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivCardDesc1 = null;
    target.ivCardDesc2 = null;
    target.tvWhatIdentityAuth = null;
    target.tvIdentityAuthExplain = null;
    target.tvHowProtectPrivacy = null;
    target.tvProtectPrivacy = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivBanner = null;
    target.pivCard1Example = null;
    target.pivCard2Example = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity,
    // which would otherwise stay reachable through these views.
    pivCard1View.setOnClickListener(null);
    pivCard1View = null;
    pivCard2View.setOnClickListener(null);
    pivCard2View = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    tvHandView.setOnClickListener(null);
    tvHandView = null;
  }
}
