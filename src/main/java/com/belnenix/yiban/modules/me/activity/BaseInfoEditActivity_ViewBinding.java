/*
 * Binds the profile editing screen's views to BaseInfoEditActivity fields and routes clicks on
 * eight views to its onClick; unbind undoes both. The one-argument constructor binds against the
 * activity window's decor view, so it must run after the content view is set. Every lookup is
 * required: a missing id or a view of the wrong type throws during construction, and the message
 * names the field. unbind may run only once; afterwards every bound field of the activity is null
 * and all eight click listeners are removed.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.ObservableScrollView;
import com.belnenix.yiban.widget.frameLayout.MyFrameLayout;

public class BaseInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind clears it so that a second unbind call fails at once.
   */
  private BaseInfoEditActivity target;

  /**
   * The eight view fields below keep the clickable views, so unbind can still detach their
   * listeners after the activity's fields are set to null.
   */
  private View viewIvBack;

  private View viewTvOk;

  private View viewMflAtHometown;

  private View viewIvRegistBaseInfoHead;

  private View viewRlIntroduction;

  private View viewMflAtExpect;

  private View viewRlCard;

  private View viewTvCardDesc;

  /**
   * Binds against the window's decor view, so every id below is searched for in the whole window's
   * view tree.
   */
  @UiThread
  public BaseInfoEditActivity_ViewBinding(BaseInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseInfoEditActivity_ViewBinding(final BaseInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings look up and cast in one step. Click bindings look up first, cast
    // separately, and keep the untyped view for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // The description names both the field and the method, so a failed lookup reports what needed
    // the missing view.
    view = Utils.findRequiredView(source, R.id.iv_regist_base_info_head, "field 'ivRegistBaseInfoHead' and method 'onClick'");
    target.ivRegistBaseInfoHead = Utils.castView(view, R.id.iv_regist_base_info_head, "field 'ivRegistBaseInfoHead'", ImageView.class);
    viewIvRegistBaseInfoHead = view;
    // Each click goes through a debouncing listener, so a second tap that arrives before the first
    // is handled is dropped. All eight targets call the same onClick, which receives the tapped
    // view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birthday, height and current city rows get no click handling. Among the MyFrameLayout
    // rows, only the hometown and expectation rows are routed to onClick.
    target.mflAtBirthday = Utils.findRequiredViewAsType(source, R.id.mfl_at_birthday, "field 'mflAtBirthday'", MyFrameLayout.class);
    target.mflAtHeight = Utils.findRequiredViewAsType(source, R.id.mfl_at_height, "field 'mflAtHeight'", MyFrameLayout.class);
    target.mflAtNowCity = Utils.findRequiredViewAsType(source, R.id.mfl_at_now_city, "field 'mflAtNowCity'", MyFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mfl_at_hometown, "field 'mflAtHometown' and method 'onClick'");
    target.mflAtHometown = Utils.castView(view, R.id.mfl_at_hometown, "field 'mflAtHometown'", MyFrameLayout.class);
    viewMflAtHometown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svBaseMain = Utils.findRequiredViewAsType(source, R.id.sv_base_main, "field 'svBaseMain'", ObservableScrollView.class);
    // The head frame and the banner are plain fields; the clickable head image is the ImageView
    // bound above.
    target.flRegistBaseInfoHead = Utils.findRequiredViewAsType(source, R.id.fl_regist_base_info_head, "field 'flRegistBaseInfoHead'", FrameLayout.class);
    target.ivBaseInfoBanner = Utils.findRequiredViewAsType(source, R.id.iv_base_info_banner, "field 'ivBaseInfoBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header containers and the four notify markers get no click handler.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rlHeadAll = Utils.findRequiredViewAsType(source, R.id.rl_head_all, "field 'rlHeadAll'", RelativeLayout.class);
    target.ivHeadNotify = Utils.findRequiredViewAsType(source, R.id.iv_head_notify, "field 'ivHeadNotify'", ImageView.class);
    target.ivCardNotify = Utils.findRequiredViewAsType(source, R.id.iv_card_notify, "field 'ivCardNotify'", ImageView.class);
    target.ivIntroductionNotify = Utils.findRequiredViewAsType(source, R.id.iv_introduction_notify, "field 'ivIntroductionNotify'", ImageView.class);
    target.ivNicknameNotify = Utils.findRequiredViewAsType(source, R.id.iv_nickname_notify, "field 'ivNicknameNotify'", ImageView.class);
    // Both tv_card_desc and rl_card are clickable, so onClick must handle either id.
    view = Utils.findRequiredView(source, R.id.tv_card_desc, "field 'tvCardDesc' and method 'onClick'");
    target.tvCardDesc = Utils.castView(view, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    viewTvCardDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onClick'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    viewRlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_introduction, "field 'rlIntroduction' and method 'onClick'");
    target.rlIntroduction = Utils.castView(view, R.id.rl_introduction, "field 'rlIntroduction'", RelativeLayout.class);
    viewRlIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIntroductionDesc = Utils.findRequiredViewAsType(source, R.id.tv_introduction_desc, "field 'tvIntroductionDesc'", TextView.class);
    target.llIntroduction = Utils.findRequiredViewAsType(source, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
    target.tvIntroductionRight = Utils.findRequiredViewAsType(source, R.id.tv_introduction_right, "field 'tvIntroductionRight'", TextView.class);
    target.mflAtEdu = Utils.findRequiredViewAsType(source, R.id.mfl_at_edu, "field 'mflAtEdu'", MyFrameLayout.class);
    target.mflAtIncome = Utils.findRequiredViewAsType(source, R.id.mfl_at_income, "field 'mflAtIncome'", MyFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mfl_at_expect, "field 'mflAtExpect' and method 'onClick'");
    target.mflAtExpect = Utils.castView(view, R.id.mfl_at_expect, "field 'mflAtExpect'", MyFrameLayout.class);
    viewMflAtExpect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id ll_head_info must be a RelativeLayout, or the cast throws.
    target.llHeadInfo = Utils.findRequiredViewAsType(source, R.id.ll_head_info, "field 'llHeadInfo'", RelativeLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tv_head_message = Utils.findRequiredViewAsType(source, R.id.tv_head_message, "field 'tv_head_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoEditActivity target = this.target;
    // A second unbind throws here instead of calling into the click views already set to null
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set to null here, so the activity holds no view
    // references after unbinding.
    target.tvTitle = null;
    target.etNickname = null;
    target.ivRegistBaseInfoHead = null;
    target.mflAtBirthday = null;
    target.mflAtHeight = null;
    target.mflAtNowCity = null;
    target.mflAtHometown = null;
    target.svBaseMain = null;
    target.flRegistBaseInfoHead = null;
    target.ivBaseInfoBanner = null;
    target.ivBack = null;
    target.tvOk = null;
    target.rlHead = null;
    target.rlHeadAll = null;
    target.ivHeadNotify = null;
    target.ivCardNotify = null;
    target.ivIntroductionNotify = null;
    target.ivNicknameNotify = null;
    target.tvCardDesc = null;
    target.rlCard = null;
    target.llCard = null;
    target.tvCard = null;
    target.rlIntroduction = null;
    target.tvIntroductionDesc = null;
    target.llIntroduction = null;
    target.tvIntroductionRight = null;
    target.mflAtEdu = null;
    target.mflAtIncome = null;
    target.mflAtExpect = null;
    target.llHeadInfo = null;
    target.tvIntroduction = null;
    target.tvHead = null;
    target.tv_head_message = null;

    // Listeners are detached because each anonymous listener holds the activity as its target.
    // They are cleared in a different order than they were bound, but all eight are covered.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewMflAtHometown.setOnClickListener(null);
    viewMflAtHometown = null;
    viewIvRegistBaseInfoHead.setOnClickListener(null);
    viewIvRegistBaseInfoHead = null;
    viewRlIntroduction.setOnClickListener(null);
    viewRlIntroduction = null;
    viewMflAtExpect.setOnClickListener(null);
    viewMflAtExpect = null;
    viewRlCard.setOnClickListener(null);
    viewRlCard = null;
    viewTvCardDesc.setOnClickListener(null);
    viewTvCardDesc = null;
  }
}
