/*
 * Binds MainActivity's bottom tab views: five radio buttons, four frame containers, two red-dot
 * images and an unread-count text. Clicks on all five radio buttons go to the activity's
 * onViewClicked. Each radio button is found as a View, cast to RadioButton for the activity field,
 * and also kept here so unbind can remove its listener. unbind may run once: it nulls the
 * activity's fields and the listeners, and a second call throws.
 */
package com.belnenix.yiban.modules.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as released.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the listener; the other four View fields do the same for their
   * tabs.
   */
  private View viewRbHome;

  private View viewRbMood;

  private View viewRbDiscovery;

  private View viewRbMessage;

  private View viewRbMe;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if rb_home is absent from source; the description string names the
    // field and the method for that error.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    // castView checks the type, so a view with this id that is not a RadioButton fails here rather
    // than later at use.
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    viewRbHome = view;
    // All five tabs share onViewClicked, which receives the clicked View; debouncing drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mood, "field 'rbMood' and method 'onViewClicked'");
    target.rbMood = Utils.castView(view, R.id.rb_mood, "field 'rbMood'", RadioButton.class);
    viewRbMood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The frames, badges and count text need fields but no listener, so each is looked up directly
    // with its type.
    target.ivMoodRed = Utils.findRequiredViewAsType(source, R.id.iv_mood_red, "field 'ivMoodRed'", ImageView.class);
    target.flMood = Utils.findRequiredViewAsType(source, R.id.fl_mood, "field 'flMood'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_discovery, "field 'rbDiscovery' and method 'onViewClicked'");
    target.rbDiscovery = Utils.castView(view, R.id.rb_discovery, "field 'rbDiscovery'", RadioButton.class);
    viewRbDiscovery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flDiscovery = Utils.findRequiredViewAsType(source, R.id.fl_discovery, "field 'flDiscovery'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rbMessage' and method 'onViewClicked'");
    target.rbMessage = Utils.castView(view, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    viewRbMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flMessage = Utils.findRequiredViewAsType(source, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_me, "field 'rbMe' and method 'onViewClicked'");
    target.rbMe = Utils.castView(view, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    viewRbMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRedMe = Utils.findRequiredViewAsType(source, R.id.iv_red_me, "field 'ivRedMe'", ImageView.class);
    target.flMe = Utils.findRequiredViewAsType(source, R.id.fl_me, "field 'flMe'", FrameLayout.class);
    target.tvMsgUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_unread_count, "field 'tvMsgUnreadCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled.
    MainActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbMood = null;
    target.ivMoodRed = null;
    target.flMood = null;
    target.rbDiscovery = null;
    target.flDiscovery = null;
    target.rbMessage = null;
    target.flMessage = null;
    target.rbMe = null;
    target.ivRedMe = null;
    target.flMe = null;
    target.tvMsgUnreadCount = null;

    // The listeners are removed because each anonymous listener holds the activity through target.
    viewRbHome.setOnClickListener(null);
    viewRbHome = null;
    viewRbMood.setOnClickListener(null);
    viewRbMood = null;
    viewRbDiscovery.setOnClickListener(null);
    viewRbDiscovery = null;
    viewRbMessage.setOnClickListener(null);
    viewRbMessage = null;
    viewRbMe.setOnClickListener(null);
    viewRbMe = null;
  }
}
