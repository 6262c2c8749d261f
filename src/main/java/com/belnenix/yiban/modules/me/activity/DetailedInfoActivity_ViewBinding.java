/*
 * Connects DetailedInfoActivity's profile-form views to a source view and later disconnects them.
 * The constructor looks up each view by id and assigns it to the activity's field. Sixteen of the
 * seventeen CommonSelectInfoFrameLayout rows, plus the back icon, get a click listener that calls
 * the activity's single onViewClicked, so that method must branch on the clicked view's id.
 * References to the clickable views are kept here so that unbind can detach their listeners after
 * the activity's fields are cleared. The constructor must run before the activity reads any bound
 * field, and unbind may run only once.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.frameLayout.CommonSelectInfoFrameLayout;

public class DetailedInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a null value is how a
   * second unbind call is detected.
   */
  private DetailedInfoActivity target;

  /**
   * Each view* field holds the same view that received a listener, kept apart from the activity's
   * fields so unbind can still reach it after those fields are nulled.
   */
  private View viewCfBirthday;

  private View viewCfHeight;

  private View viewCfCity;

  private View viewCfEdu;

  private View viewCfMarryTime;

  private View viewCfIncome;

  private View viewCfMarryStatus;

  private View viewCfChildrenStatus;

  private View viewCfHometown;

  private View viewCfWeight;

  private View viewCfSmoke;

  private View viewCfDrink;

  private View viewCfFamily;

  private View viewCfParent;

  private View viewCfTryst;

  private View viewCfNation;

  /**
   * The back icon is never assigned to an activity field, so this reference is the only handle
   * unbind has for removing its listener.
   */
  private View viewIvBackBase;

  /**
   * The Utils lookups throw, naming the quoted field or method, when an id is missing from the
   * layout or the view has the wrong type. A layout that lacks any of these ids therefore fails
   * here instead of at a later null access.
   */
  @UiThread
  public DetailedInfoActivity_ViewBinding(DetailedInfoActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable lookup. The view is fetched untyped first so the same
    // reference can be cast into the activity field and also stored in its view* field.
    View view;
    target.tvTitleBase = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tvTitleBase'", TextView.class);
    target.tvOkBase = Utils.findRequiredViewAsType(source, R.id.tv_ok_base, "field 'tvOkBase'", TextView.class);
    target.ivRedSettingBase = Utils.findRequiredViewAsType(source, R.id.iv_red_setting_base, "field 'ivRedSettingBase'", ImageView.class);
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    // Every clickable row repeats the same four steps: find the view, cast it into the field,
    // remember it for unbind, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.cf_birthday, "field 'cfBirthday' and method 'onViewClicked'");
    target.cfBirthday = Utils.castView(view, R.id.cf_birthday, "field 'cfBirthday'", CommonSelectInfoFrameLayout.class);
    viewCfBirthday = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call the same method and pass the clicked view, so the activity tells the
        // rows apart only by view id.
        target.onViewClicked(p0);
      }
    });
    // The constellation row is bound as a field only and gets no listener, so taps on it never
    // reach onViewClicked.
    target.cfConstellation = Utils.findRequiredViewAsType(source, R.id.cf_constellation, "field 'cfConstellation'", CommonSelectInfoFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cf_height, "field 'cfHeight' and method 'onViewClicked'");
    target.cfHeight = Utils.castView(view, R.id.cf_height, "field 'cfHeight'", CommonSelectInfoFrameLayout.class);
    viewCfHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_city, "field 'cfCity' and method 'onViewClicked'");
    target.cfCity = Utils.castView(view, R.id.cf_city, "field 'cfCity'", CommonSelectInfoFrameLayout.class);
    viewCfCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_edu, "field 'cfEdu' and method 'onViewClicked'");
    target.cfEdu = Utils.castView(view, R.id.cf_edu, "field 'cfEdu'", CommonSelectInfoFrameLayout.class);
    viewCfEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_marry_time, "field 'cfMarryTime' and method 'onViewClicked'");
    target.cfMarryTime = Utils.castView(view, R.id.cf_marry_time, "field 'cfMarryTime'", CommonSelectInfoFrameLayout.class);
    viewCfMarryTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_income, "field 'cfIncome' and method 'onViewClicked'");
    target.cfIncome = Utils.castView(view, R.id.cf_income, "field 'cfIncome'", CommonSelectInfoFrameLayout.class);
    viewCfIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_marry_status, "field 'cfMarryStatus' and method 'onViewClicked'");
    target.cfMarryStatus = Utils.castView(view, R.id.cf_marry_status, "field 'cfMarryStatus'", CommonSelectInfoFrameLayout.class);
    viewCfMarryStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_children_status, "field 'cfChildrenStatus' and method 'onViewClicked'");
    target.cfChildrenStatus = Utils.castView(view, R.id.cf_children_status, "field 'cfChildrenStatus'", CommonSelectInfoFrameLayout.class);
    viewCfChildrenStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_hometown, "field 'cfHometown' and method 'onViewClicked'");
    target.cfHometown = Utils.castView(view, R.id.cf_hometown, "field 'cfHometown'", CommonSelectInfoFrameLayout.class);
    viewCfHometown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_weight, "field 'cfWeight' and method 'onViewClicked'");
    target.cfWeight = Utils.castView(view, R.id.cf_weight, "field 'cfWeight'", CommonSelectInfoFrameLayout.class);
    viewCfWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_smoke, "field 'cfSmoke' and method 'onViewClicked'");
    target.cfSmoke = Utils.castView(view, R.id.cf_smoke, "field 'cfSmoke'", CommonSelectInfoFrameLayout.class);
    viewCfSmoke = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_drink, "field 'cfDrink' and method 'onViewClicked'");
    target.cfDrink = Utils.castView(view, R.id.cf_drink, "field 'cfDrink'", CommonSelectInfoFrameLayout.class);
    viewCfDrink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_family, "field 'cfFamily' and method 'onViewClicked'");
    target.cfFamily = Utils.castView(view, R.id.cf_family, "field 'cfFamily'", CommonSelectInfoFrameLayout.class);
    viewCfFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_parent, "field 'cfParent' and method 'onViewClicked'");
    target.cfParent = Utils.castView(view, R.id.cf_parent, "field 'cfParent'", CommonSelectInfoFrameLayout.class);
    viewCfParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_tryst, "field 'cfTryst' and method 'onViewClicked'");
    target.cfTryst = Utils.castView(view, R.id.cf_tryst, "field 'cfTryst'", CommonSelectInfoFrameLayout.class);
    viewCfTryst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_nation, "field 'cfNation' and method 'onViewClicked'");
    target.cfNation = Utils.castView(view, R.id.cf_nation, "field 'cfNation'", CommonSelectInfoFrameLayout.class);
    viewCfNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.llUid = Utils.findRequiredViewAsType(source, R.id.ll_uid, "field 'llUid'", LinearLayout.class);
    // The back icon is looked up only to attach the listener. The description names just the
    // method because no field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    viewIvBackBase = view;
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
    // The local copy lets the fields be cleared through it after this.target has been reset.
    DetailedInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views that belong to a layout it no
    // longer uses.
    target.tvTitleBase = null;
    target.tvOkBase = null;
    target.ivRedSettingBase = null;
    target.tvUid = null;
    target.etNickname = null;
    target.cfBirthday = null;
    target.cfConstellation = null;
    target.cfHeight = null;
    target.cfCity = null;
    target.cfEdu = null;
    target.cfMarryTime = null;
    target.cfIncome = null;
    target.cfMarryStatus = null;
    target.cfChildrenStatus = null;
    target.cfHometown = null;
    target.cfWeight = null;
    target.cfSmoke = null;
    target.cfDrink = null;
    target.cfFamily = null;
    target.cfParent = null;
    target.cfTryst = null;
    target.cfNation = null;
    target.llUid = null;

    // Each anonymous listener captures target, so leaving a listener on its view would keep the
    // activity reachable. Listeners are removed before each reference is dropped.
    viewCfBirthday.setOnClickListener(null);
    viewCfBirthday = null;
    viewCfHeight.setOnClickListener(null);
    viewCfHeight = null;
    viewCfCity.setOnClickListener(null);
    viewCfCity = null;
    viewCfEdu.setOnClickListener(null);
    viewCfEdu = null;
    viewCfMarryTime.setOnClickListener(null);
    viewCfMarryTime = null;
    viewCfIncome.setOnClickListener(null);
    viewCfIncome = null;
    viewCfMarryStatus.setOnClickListener(null);
    viewCfMarryStatus = null;
    viewCfChildrenStatus.setOnClickListener(null);
    viewCfChildrenStatus = null;
    viewCfHometown.setOnClickListener(null);
    viewCfHometown = null;
    viewCfWeight.setOnClickListener(null);
    viewCfWeight = null;
    viewCfSmoke.setOnClickListener(null);
    viewCfSmoke = null;
    viewCfDrink.setOnClickListener(null);
    viewCfDrink = null;
    viewCfFamily.setOnClickListener(null);
    viewCfFamily = null;
    viewCfParent.setOnClickListener(null);
    viewCfParent = null;
    viewCfTryst.setOnClickListener(null);
    viewCfTryst = null;
    viewCfNation.setOnClickListener(null);
    viewCfNation = null;
    viewIvBackBase.setOnClickListener(null);
    viewIvBackBase = null;
  }
}
