/*
 * Connects CheckMeOrInfoFragment to its layout through Butter Knife. The constructor finds each
 * view by id in source and stores it in the matching fragment field. Clickable views also get a
 * debouncing listener that forwards to the fragment's onViewClicked. Views that only need a click
 * handler get no fragment field; only this binder holds them, so it can remove their listeners
 * later. unbind reverses the constructor, nulling the fragment's view fields and detaching every
 * listener, and can succeed only once.
 */
package com.belnenix.yiban.modules.check.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.check.widget.CheckInfoAuthView;
import com.belnenix.yiban.widget.DrawableCenterTextView;

public class CheckMeOrInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * caught.
   */
  private CheckMeOrInfoFragment target;

  /**
   * Each view that got a click listener is kept here so unbind can detach it. The last three have
   * no matching field on the fragment.
   */
  private View checkTvEditView;
  private View authCardView;
  private View authJobView;
  private View authEduView;
  private View authCarView;
  private View authHouseView;
  private View okBaseView;
  private View infoDetailMoreView;
  private View mateDetailMoreView;

  /**
   * Must run on the UI thread with the fragment's inflated layout as source. If an id is missing
   * from source, or its view has the wrong type, the lookup throws, and the description string
   * names the field in that error.
   */
  @UiThread
  public CheckMeOrInfoFragment_ViewBinding(final CheckMeOrInfoFragment target, View source) {
    this.target = target;

    // Display-only views are found and cast in one step and get no listener.
    target.checkIvUserHead = Utils.findRequiredViewAsType(source, R.id.check_iv_user_head, "field 'checkIvUserHead'", ImageView.class);
    target.checkTvName = Utils.findRequiredViewAsType(source, R.id.check_tv_name, "field 'checkTvName'", TextView.class);
    target.checkTvBaseInfo = Utils.findRequiredViewAsType(source, R.id.check_tv_base_info, "field 'checkTvBaseInfo'", TextView.class);
    // Reused for each clickable view: it holds the found view long enough to cast it, store it in
    // the fragment and in a binder field, and attach the listener.
    View view;
    // Looked up untyped first, so the same reference can be cast into the fragment field and also
    // kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.check_tv_edit, "field 'checkTvEdit' and method 'onViewClicked'");
    target.checkTvEdit = Utils.castView(view, R.id.check_tv_edit, "field 'checkTvEdit'", TextView.class);
    checkTvEditView = view;
    // Clicks pass through the debouncing listener before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same fragment method, which gets the clicked view as
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.checkTvInfoDesc = Utils.findRequiredViewAsType(source, R.id.check_tv_info_desc, "field 'checkTvInfoDesc'", TextView.class);
    target.checkTvInfoDefaultDesc = Utils.findRequiredViewAsType(source, R.id.check_tv_info_default_desc, "field 'checkTvInfoDefaultDesc'", TextView.class);
    // The five auth entries follow the same pattern: each is cast to CheckInfoAuthView, stored in
    // the fragment and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.auth_card, "field 'authCard' and method 'onViewClicked'");
    target.authCard = Utils.castView(view, R.id.auth_card, "field 'authCard'", CheckInfoAuthView.class);
    authCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_job, "field 'authJob' and method 'onViewClicked'");
    target.authJob = Utils.castView(view, R.id.auth_job, "field 'authJob'", CheckInfoAuthView.class);
    authJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_edu, "field 'authEdu' and method 'onViewClicked'");
    target.authEdu = Utils.castView(view, R.id.auth_edu, "field 'authEdu'", CheckInfoAuthView.class);
    authEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_car, "field 'authCar' and method 'onViewClicked'");
    target.authCar = Utils.castView(view, R.id.auth_car, "field 'authCar'", CheckInfoAuthView.class);
    authCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_house, "field 'authHouse' and method 'onViewClicked'");
    target.authHouse = Utils.castView(view, R.id.auth_house, "field 'authHouse'", CheckInfoAuthView.class);
    authHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info and mate detail blocks and their text fields are display-only, so none of them gets
    // a listener.
    target.checkRlInfoDetail = Utils.findRequiredViewAsType(source, R.id.check_rl_info_detail, "field 'checkRlInfoDetail'", RelativeLayout.class);
    target.checkInfoId = Utils.findRequiredViewAsType(source, R.id.check_info_id, "field 'checkInfoId'", TextView.class);
    target.checkInfoOld = Utils.findRequiredViewAsType(source, R.id.check_info_old, "field 'checkInfoOld'", TextView.class);
    target.checkInfoEducation = Utils.findRequiredViewAsType(source, R.id.check_info_education, "field 'checkInfoEducation'", TextView.class);
    target.checkInfoIncome = Utils.findRequiredViewAsType(source, R.id.check_info_income, "field 'checkInfoIncome'", TextView.class);
    target.checkInfoCity = Utils.findRequiredViewAsType(source, R.id.check_info_city, "field 'checkInfoCity'", TextView.class);
    target.checkInfoMerryTime = Utils.findRequiredViewAsType(source, R.id.check_info_merry_time, "field 'checkInfoMerryTime'", TextView.class);
    target.checkRlMateDetail = Utils.findRequiredViewAsType(source, R.id.check_rl_mate_detail, "field 'checkRlMateDetail'", RelativeLayout.class);
    target.checkMateOld = Utils.findRequiredViewAsType(source, R.id.check_mate_old, "field 'checkMateOld'", TextView.class);
    target.checkMateMerryStatus = Utils.findRequiredViewAsType(source, R.id.check_mate_merry_status, "field 'checkMateMerryStatus'", TextView.class);
    target.checkMateEducation = Utils.findRequiredViewAsType(source, R.id.check_mate_education, "field 'checkMateEducation'", TextView.class);
    target.checkMateIncome = Utils.findRequiredViewAsType(source, R.id.check_mate_income, "field 'checkMateIncome'", TextView.class);
    target.checkMateHeight = Utils.findRequiredViewAsType(source, R.id.check_mate_height, "field 'checkMateHeight'", TextView.class);
    target.checkMateCity = Utils.findRequiredViewAsType(source, R.id.check_mate_city, "field 'checkMateCity'", TextView.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.checkTvLove = Utils.findRequiredViewAsType(source, R.id.check_tv_love, "field 'checkTvLove'", TextView.class);
    target.checkTvNote = Utils.findRequiredViewAsType(source, R.id.check_tv_note, "field 'checkTvNote'", DrawableCenterTextView.class);
    target.checkSvInfo = Utils.findRequiredViewAsType(source, R.id.check_sv_info, "field 'checkSvInfo'", ScrollView.class);
    // The description names only the method because tv_ok_base is bound just for its click;
    // okBaseView is where the binder keeps it.
    view = Utils.findRequiredView(source, R.id.tv_ok_base, "method 'onViewClicked'");
    okBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both more-detail buttons are also click-only and are kept solely in binder fields.
    view = Utils.findRequiredView(source, R.id.check_info_detail_more, "method 'onViewClicked'");
    infoDetailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_mate_detail_more, "method 'onViewClicked'");
    mateDetailMoreView = view;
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
    // Copied to a local so the fragment's fields can still be nulled after the binder field is
    // cleared.
    CheckMeOrInfoFragment target = this.target;
    // A second unbind fails here instead of calling methods on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the fragment drop its old view tree. The fragment must not use
    // these fields until a new binding sets them again.
    target.checkIvUserHead = null;
    target.checkTvName = null;
    target.checkTvBaseInfo = null;
    target.checkTvEdit = null;
    target.checkTvInfoDesc = null;
    target.checkTvInfoDefaultDesc = null;
    target.authCard = null;
    target.authJob = null;
    target.authEdu = null;
    target.authCar = null;
    target.authHouse = null;
    target.checkRlInfoDetail = null;
    target.checkInfoId = null;
    target.checkInfoOld = null;
    target.checkInfoEducation = null;
    target.checkInfoIncome = null;
    target.checkInfoCity = null;
    target.checkInfoMerryTime = null;
    target.checkRlMateDetail = null;
    target.checkMateOld = null;
    target.checkMateMerryStatus = null;
    target.checkMateEducation = null;
    target.checkMateIncome = null;
    target.checkMateHeight = null;
    target.checkMateCity = null;
    target.flBottom = null;
    target.checkTvLove = null;
    target.checkTvNote = null;
    target.checkSvInfo = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target. A view that outlives this binding would otherwise keep the fragment
    // reachable.
    checkTvEditView.setOnClickListener(null);
    checkTvEditView = null;
    authCardView.setOnClickListener(null);
    authCardView = null;
    authJobView.setOnClickListener(null);
    authJobView = null;
    authEduView.setOnClickListener(null);
    authEduView = null;
    authCarView.setOnClickListener(null);
    authCarView = null;
    authHouseView.setOnClickListener(null);
    authHouseView = null;
    okBaseView.setOnClickListener(null);
    okBaseView = null;
    infoDetailMoreView.setOnClickListener(null);
    infoDetailMoreView = null;
    mateDetailMoreView.setOnClickListener(null);
    mateDetailMoreView = null;
  }
}
