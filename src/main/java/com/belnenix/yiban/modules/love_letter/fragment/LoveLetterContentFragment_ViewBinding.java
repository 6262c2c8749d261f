/*
 * Binds the views of a love-letter content screen to fields of LoveLetterContentFragment and sends
 * clicks on four of them to the fragment's onClick. The constructor looks up each view by resource
 * id in source, and the lookup fails with an exception if a required view is missing or has the
 * wrong type. The four clickable views are also kept in this object's own fields, so that unbind
 * can detach their listeners later. unbind may run once after the constructor: it clears the
 * fragment's view fields and the listeners, and a second call throws.
 */
package com.belnenix.yiban.modules.love_letter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.linearLayout.LetterStickyNavLayout;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class LoveLetterContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private LoveLetterContentFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three View fields below
   * serve the same purpose for their views.
   */
  private View viewLlLetterShare;

  private View viewBtnPublishFeel;

  private View viewTvPublishFeel;

  private View viewLlLetterZan;

  @UiThread
  public LoveLetterContentFragment_ViewBinding(final LoveLetterContentFragment target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable lookups; each description string names the field and
    // the method so that a lookup error shows what needed the view.
    View view;
    target.srrvDatas = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_swiperefrecyclerview, "field 'srrvDatas'", SwipeRecyclerview.class);
    target.ll_publish_feel = Utils.findRequiredViewAsType(source, R.id.ll_publish_feel, "field 'll_publish_feel'", LinearLayout.class);
    target.letterStickyNavLayout = Utils.findRequiredViewAsType(source, R.id.letter_sticky_lay, "field 'letterStickyNavLayout'", LetterStickyNavLayout.class);
    target.tv_letter_title = Utils.findRequiredViewAsType(source, R.id.tv_letter_title, "field 'tv_letter_title'", TextView.class);
    target.iv_letter = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'iv_letter'", ImageView.class);
    target.tv_letter_content = Utils.findRequiredViewAsType(source, R.id.tv_letter_content, "field 'tv_letter_content'", TextView.class);
    target.tv_letter_time = Utils.findRequiredViewAsType(source, R.id.tv_letter_time, "field 'tv_letter_time'", TextView.class);
    target.tv_letter_author = Utils.findRequiredViewAsType(source, R.id.tv_letter_author, "field 'tv_letter_author'", TextView.class);
    target.tv_letter_city = Utils.findRequiredViewAsType(source, R.id.tv_letter_city, "field 'tv_letter_city'", TextView.class);
    target.tv_letter_sex = Utils.findRequiredViewAsType(source, R.id.tv_letter_sex, "field 'tv_letter_sex'", TextView.class);
    target.tv_letter_like_count = Utils.findRequiredViewAsType(source, R.id.tv_letter_like_count, "field 'tv_letter_like_count'", TextView.class);
    target.iv_letter_zan_status = Utils.findRequiredViewAsType(source, R.id.iv_letter_zan_status, "field 'iv_letter_zan_status'", ImageView.class);
    target.ll_comment_empty = Utils.findRequiredViewAsType(source, R.id.ll_comment_empty, "field 'll_comment_empty'", LinearLayout.class);
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    // ll_letter_share is both a fragment field and a click target, so it is found once as a plain
    // View and then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_letter_share, "field 'llLetterShare' and method 'onClick'");
    target.llLetterShare = Utils.castView(view, R.id.ll_letter_share, "field 'llLetterShare'", LinearLayout.class);
    viewLlLetterShare = view;
    // All four listeners forward to the fragment's single onClick with the clicked View, and
    // DebouncingOnClickListener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_publish_feel only needs a listener, so no fragment field is set; the same holds for
    // tv_publish_feel and ll_letter_zan below.
    view = Utils.findRequiredView(source, R.id.btn_publish_feel, "method 'onClick'");
    viewBtnPublishFeel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_feel, "method 'onClick'");
    viewTvPublishFeel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_letter_zan, "method 'onClick'");
    viewLlLetterZan = view;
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
    // Copied into a local before this.target is cleared, so the fragment's fields can still be
    // nulled after the binding is marked as released.
    LoveLetterContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the views be collected while the fragment object lives on.
    target.srrvDatas = null;
    target.ll_publish_feel = null;
    target.letterStickyNavLayout = null;
    target.tv_letter_title = null;
    target.iv_letter = null;
    target.tv_letter_content = null;
    target.tv_letter_time = null;
    target.tv_letter_author = null;
    target.tv_letter_city = null;
    target.tv_letter_sex = null;
    target.tv_letter_like_count = null;
    target.iv_letter_zan_status = null;
    target.ll_comment_empty = null;
    target.viewDot = null;
    target.llLetterShare = null;

    // The listeners are removed as well because each anonymous listener holds the fragment through
    // target.
    viewLlLetterShare.setOnClickListener(null);
    viewLlLetterShare = null;
    viewBtnPublishFeel.setOnClickListener(null);
    viewBtnPublishFeel = null;
    viewTvPublishFeel.setOnClickListener(null);
    viewTvPublishFeel = null;
    viewLlLetterZan.setOnClickListener(null);
    viewLlLetterZan = null;
  }
}
