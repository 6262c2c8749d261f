/*
 * Binds RegBaseInfoActivity's layout to its fields with Butterknife. The constructor looks up each
 * id inside source, casts the view to the field's type and stores it in target. For six of these
 * views it also keeps a private reference and attaches a debounced click listener that passes the
 * clicked view to target.onViewClicked. unbind undoes this by nulling every field it set and
 * detaching those six listeners. It can run only once, after the constructor.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.CenterRadioButton;

public class RegBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RegBaseInfoActivity target;

  /**
   * This and the five View fields below are kept only so unbind can remove the click listeners set
   * on them.
   */
  private View headView;

  private View nicknameView;

  private View manView;

  private View womanView;

  private View backView;

  private View uploadHeadView;

  @UiThread
  public RegBaseInfoActivity_ViewBinding(RegBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error. castView then fails the same way if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_regist_base_info_head, "field 'ivRegistBaseInfoHead' and method 'onViewClicked'");
    target.ivRegistBaseInfoHead = Utils.castView(view, R.id.iv_regist_base_info_head, "field 'ivRegistBaseInfoHead'", ImageView.class);
    headView = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind clears the listener. Being debounced, it drops a click that arrives before its posted
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // onViewClicked gets the clicked view as its only argument, so all six clickable sources share
    // one handler method.
    view = Utils.findRequiredView(source, R.id.et_regist_nickname, "field 'etRegistNickname' and method 'onViewClicked'");
    target.etRegistNickname = Utils.castView(view, R.id.et_regist_nickname, "field 'etRegistNickname'", EditText.class);
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to btnRegistNext are looked up and cast in one step and get no listener,
    // so no extra reference is kept for them.
    target.tvSexName = Utils.findRequiredViewAsType(source, R.id.tv_sex_name, "field 'tvSexName'", TextView.class);
    target.tvRegistBirthday = Utils.findRequiredViewAsType(source, R.id.tv_regist_birthday, "field 'tvRegistBirthday'", TextView.class);
    target.llRegistBaseInfoBirthday = Utils.findRequiredViewAsType(source, R.id.ll_regist_base_info_birthday, "field 'llRegistBaseInfoBirthday'", LinearLayout.class);
    target.tvRegistHeight = Utils.findRequiredViewAsType(source, R.id.tv_regist_height, "field 'tvRegistHeight'", TextView.class);
    target.llRegistBaseInfoHeight = Utils.findRequiredViewAsType(source, R.id.ll_regist_base_info_height, "field 'llRegistBaseInfoHeight'", LinearLayout.class);
    target.tvRegistIncome = Utils.findRequiredViewAsType(source, R.id.tv_regist_income, "field 'tvRegistIncome'", TextView.class);
    target.llRegistBaseInfoIncome = Utils.findRequiredViewAsType(source, R.id.ll_regist_base_info_income, "field 'llRegistBaseInfoIncome'", LinearLayout.class);
    target.tvRegistCity = Utils.findRequiredViewAsType(source, R.id.tv_regist_city, "field 'tvRegistCity'", TextView.class);
    target.llRegistBaseInfoCity = Utils.findRequiredViewAsType(source, R.id.ll_regist_base_info_city, "field 'llRegistBaseInfoCity'", LinearLayout.class);
    target.tvRegistMarriageTime = Utils.findRequiredViewAsType(source, R.id.tv_regist_marriage_time, "field 'tvRegistMarriageTime'", TextView.class);
    target.llRegistBaseInfoMarriageTime = Utils.findRequiredViewAsType(source, R.id.ll_regist_base_info_marriage_time, "field 'llRegistBaseInfoMarriageTime'", LinearLayout.class);
    target.btnRegistNext = Utils.findRequiredViewAsType(source, R.id.btn_regist_next, "field 'btnRegistNext'", Button.class);
    // Each sex button is a CenterRadioButton with its own click forwarding to onViewClicked,
    // separate from rgSex, which is bound further down.
    view = Utils.findRequiredView(source, R.id.rb_man, "field 'rbMan' and method 'onViewClicked'");
    target.rbMan = Utils.castView(view, R.id.rb_man, "field 'rbMan'", CenterRadioButton.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woman, "field 'rbWoman' and method 'onViewClicked'");
    target.rbWoman = Utils.castView(view, R.id.rb_woman, "field 'rbWoman'", CenterRadioButton.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_head, "field 'tvUploadHead' and method 'onViewClicked'");
    target.tvUploadHead = Utils.castView(view, R.id.tv_upload_head, "field 'tvUploadHead'", TextView.class);
    uploadHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadTip = Utils.findRequiredViewAsType(source, R.id.tv_head_tip, "field 'tvHeadTip'", TextView.class);
    target.rgMarriage = Utils.findRequiredViewAsType(source, R.id.rg_marriage, "field 'rgMarriage'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegBaseInfoActivity target = this.target;
    // The first call nulled this.target, so a second call throws here. The local copy still lets
    // the fields below be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity from holding views of a layout that is no longer bound.
    target.ivRegistBaseInfoHead = null;
    target.etRegistNickname = null;
    target.tvSexName = null;
    target.tvRegistBirthday = null;
    target.llRegistBaseInfoBirthday = null;
    target.tvRegistHeight = null;
    target.llRegistBaseInfoHeight = null;
    target.tvRegistIncome = null;
    target.llRegistBaseInfoIncome = null;
    target.tvRegistCity = null;
    target.llRegistBaseInfoCity = null;
    target.tvRegistMarriageTime = null;
    target.llRegistBaseInfoMarriageTime = null;
    target.btnRegistNext = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.rgSex = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvUploadHead = null;
    target.tvHeadTip = null;
    target.rgMarriage = null;

    // Each listener is removed before its reference is dropped, so the view no longer points at
    // the activity through the captured target.
    headView.setOnClickListener(null);
    headView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
    backView.setOnClickListener(null);
    backView = null;
    uploadHeadView.setOnClickListener(null);
    uploadHeadView = null;
  }
}
