/*
 * Wires a SpouseStandardActivity to its inflated layout. The constructor looks up eight
 * CommonSelectInfoFrameLayout rows and two plain views by id, and stores the rows in the
 * activity's fields. A click on any of the ten views goes to the activity's single
 * onViewClicked(View), which tells them apart by the view passed in. Each clickable view is also
 * kept in a private field here so that unbind() can detach its listener later. A second unbind()
 * throws.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.frameLayout.CommonSelectInfoFrameLayout;

public class SpouseStandardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, and that null is how a repeated unbind
   * is detected.
   */
  private SpouseStandardActivity target;

  /**
   * Click targets are held here, apart from the activity's fields, because the back and OK views
   * have no activity field yet still need their listeners removed in unbind().
   */
  private View viewCfAge;

  private View viewCfHeight;

  private View viewCfEdu;

  private View viewCfIncome;

  private View viewCfCity;

  private View viewCfMarryStatus;

  private View viewCfChildrenStatus;

  private View viewCfBuyCarHouse;

  private View viewIvBackBase;

  private View viewTvOkBase;

  @UiThread
  public SpouseStandardActivity_ViewBinding(final SpouseStandardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, so a layout missing any of the ten ids fails at bind time rather than on first
    // click. castView then checks the type before assigning the field.
    view = Utils.findRequiredView(source, R.id.cf_age, "field 'cfAge' and method 'onViewClicked'");
    target.cfAge = Utils.castView(view, R.id.cf_age, "field 'cfAge'", CommonSelectInfoFrameLayout.class);
    viewCfAge = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once. It passes the clicked view on so the activity
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cf_height, "field 'cfHeight' and method 'onViewClicked'");
    target.cfHeight = Utils.castView(view, R.id.cf_height, "field 'cfHeight'", CommonSelectInfoFrameLayout.class);
    viewCfHeight = view;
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
    view = Utils.findRequiredView(source, R.id.cf_income, "field 'cfIncome' and method 'onViewClicked'");
    target.cfIncome = Utils.castView(view, R.id.cf_income, "field 'cfIncome'", CommonSelectInfoFrameLayout.class);
    viewCfIncome = view;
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
    view = Utils.findRequiredView(source, R.id.cf_buy_car_house, "field 'cfBuyCarHouse' and method 'onViewClicked'");
    target.cfBuyCarHouse = Utils.castView(view, R.id.cf_buy_car_house, "field 'cfBuyCarHouse'", CommonSelectInfoFrameLayout.class);
    viewCfBuyCarHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and OK views are only click sources. No activity field receives them, which is why
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    viewIvBackBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_base, "method 'onViewClicked'");
    viewTvOkBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Tears down in a fixed order: clear the target, null the activity's row fields, then detach
   * each stored listener and drop the view reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpouseStandardActivity target = this.target;
    // target doubles as the already-unbound flag. A second call reaches here with null and throws
    // instead of hitting the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cfAge = null;
    target.cfHeight = null;
    target.cfEdu = null;
    target.cfIncome = null;
    target.cfCity = null;
    target.cfMarryStatus = null;
    target.cfChildrenStatus = null;
    target.cfBuyCarHouse = null;

    // Each anonymous listener captures the activity, so leaving one on a view would keep the
    // activity reachable through that view.
    viewCfAge.setOnClickListener(null);
    viewCfAge = null;
    viewCfHeight.setOnClickListener(null);
    viewCfHeight = null;
    viewCfEdu.setOnClickListener(null);
    viewCfEdu = null;
    viewCfIncome.setOnClickListener(null);
    viewCfIncome = null;
    viewCfCity.setOnClickListener(null);
    viewCfCity = null;
    viewCfMarryStatus.setOnClickListener(null);
    viewCfMarryStatus = null;
    viewCfChildrenStatus.setOnClickListener(null);
    viewCfChildrenStatus = null;
    viewCfBuyCarHouse.setOnClickListener(null);
    viewCfBuyCarHouse = null;
    viewIvBackBase.setOnClickListener(null);
    viewIvBackBase = null;
    viewTvOkBase.setOnClickListener(null);
    viewTvOkBase = null;
  }
}
