/*
 * Looks up the setting rows of a SettingActivity layout, stores nine of them in the activity's
 * fields and sends clicks on fourteen rows to the activity's single onViewClicked method. The
 * constructor does all the lookups and listener setup in one pass, and unbind later undoes it. The
 * binding keeps its own reference to each clickable row so that unbind can remove the listeners,
 * including on the seven rows the activity has no field for. Once unbind has run the binding is
 * spent, and a second unbind call throws.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.contransLayout.SettingItemConstrainLayout;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null value here is how unbind
     * recognises that the bindings were already cleared.
     */
    private SettingActivity target;

    /**
     * One reference per row that gets a click listener, kept only so unbind can remove that
     * listener later.
     */
    private View viewSclInfoTop;
    private View viewSclClearCache;
    private View viewSclBackBail;
    private View viewSclInviteFriend;
    private View viewSclYs;
    private View viewSclHelpMeGreet;
    private View viewSclYinsiSetting;
    private View viewSclWxSetting;
    private View viewSclEditWords;
    private View viewSclNewMsgNotice;
    private View viewSclOpinion;
    private View viewSclBlacklist;
    private View viewSclAboutUs;
    private View viewSclChangePass;
    private View viewSclLogout;
    private View viewSclChangePhone;

    /**
     * Must run after the layout is inflated into source, because every lookup is required and a
     * missing id stops construction with an exception.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException if R.id.scl_info_top is not under
        // source, and the quoted text names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.scl_info_top, "field 'sclInfoTop' and method 'onViewClicked'");
        // castView checks that the found view really is a SettingItemConstrainLayout before it is
        // stored, so a layout using another view type under this id fails here rather than at
        // first use.
        target.sclInfoTop = Utils.castView(view, R.id.scl_info_top, "field 'sclInfoTop'", SettingItemConstrainLayout.class);
        viewSclInfoTop = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap on a row reaches onViewClicked once. Every row shares
        // that one method, which has to branch on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_clear_cache, "field 'sclClearCache' and method 'onViewClicked'");
        target.sclClearCache = Utils.castView(view, R.id.scl_clear_cache, "field 'sclClearCache'", SettingItemConstrainLayout.class);
        viewSclClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_back_bail, "field 'sclBackBail' and method 'onViewClicked'");
        target.sclBackBail = Utils.castView(view, R.id.scl_back_bail, "field 'sclBackBail'", SettingItemConstrainLayout.class);
        viewSclBackBail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_invite_friend, "field 'sclInviteFriend' and method 'onViewClicked'");
        target.sclInviteFriend = Utils.castView(view, R.id.scl_invite_friend, "field 'sclInviteFriend'", SettingItemConstrainLayout.class);
        viewSclInviteFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two rows are stored as fields but get no click listener here, so tapping them does
        // not reach onViewClicked through this binding.
        target.sclCheckUpdate = Utils.findRequiredViewAsType(source, R.id.scl_check_update, "field 'sclCheckUpdate'", SettingItemConstrainLayout.class);
        target.sclLogoutAccounts = Utils.findRequiredViewAsType(source, R.id.scl_logout_accounts, "field 'sclLogoutAccounts'", SettingItemConstrainLayout.class);
        view = Utils.findRequiredView(source, R.id.scl_ys, "field 'sclYs' and method 'onViewClicked'");
        target.sclYs = Utils.castView(view, R.id.scl_ys, "field 'sclYs'", SettingItemConstrainLayout.class);
        viewSclYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_help_me_greet, "field 'sclHelpMeGreet' and method 'onViewClicked'");
        target.sclHelpMeGreet = Utils.castView(view, R.id.scl_help_me_greet, "field 'sclHelpMeGreet'", SettingItemConstrainLayout.class);
        viewSclHelpMeGreet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_yinsi_setting, "field 'sclYinsiSetting' and method 'onViewClicked'");
        target.sclYinsiSetting = Utils.castView(view, R.id.scl_yinsi_setting, "field 'sclYinsiSetting'", SettingItemConstrainLayout.class);
        viewSclYinsiSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From this row on, only a listener is attached and the activity gets no field. The view
        // reference stored in this binding is the only way unbind can reach the row again.
        view = Utils.findRequiredView(source, R.id.scl_wx_setting, "method 'onViewClicked'");
        viewSclWxSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_edit_words, "method 'onViewClicked'");
        viewSclEditWords = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_new_msg_notice, "method 'onViewClicked'");
        viewSclNewMsgNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_opinion, "method 'onViewClicked'");
        viewSclOpinion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_blacklist, "method 'onViewClicked'");
        viewSclBlacklist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_about_us, "method 'onViewClicked'");
        viewSclAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_change_pass, "method 'onViewClicked'");
        viewSclChangePass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_logout, "method 'onViewClicked'");
        viewSclLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.scl_change_phone, "method 'onViewClicked'");
        viewSclChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second call finds target already null and throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls only the nine fields the constructor assigned; the seven listener-only rows have
        // no field to clear.
        target.sclInfoTop = null;
        target.sclClearCache = null;
        target.sclBackBail = null;
        target.sclInviteFriend = null;
        target.sclCheckUpdate = null;
        target.sclLogoutAccounts = null;
        target.sclYs = null;
        target.sclHelpMeGreet = null;
        target.sclYinsiSetting = null;

        // Each anonymous listener captured the final target parameter, so removing the listeners
        // drops the binding's last hold on the activity. Nulling each view reference afterwards
        // keeps this binding from holding the rows themselves.
        viewSclInfoTop.setOnClickListener(null);
        viewSclInfoTop = null;
        viewSclClearCache.setOnClickListener(null);
        viewSclClearCache = null;
        viewSclBackBail.setOnClickListener(null);
        viewSclBackBail = null;
        viewSclInviteFriend.setOnClickListener(null);
        viewSclInviteFriend = null;
        viewSclYs.setOnClickListener(null);
        viewSclYs = null;
        viewSclHelpMeGreet.setOnClickListener(null);
        viewSclHelpMeGreet = null;
        viewSclYinsiSetting.setOnClickListener(null);
        viewSclYinsiSetting = null;
        viewSclWxSetting.setOnClickListener(null);
        viewSclWxSetting = null;
        viewSclEditWords.setOnClickListener(null);
        viewSclEditWords = null;
        viewSclNewMsgNotice.setOnClickListener(null);
        viewSclNewMsgNotice = null;
        viewSclOpinion.setOnClickListener(null);
        viewSclOpinion = null;
        viewSclBlacklist.setOnClickListener(null);
        viewSclBlacklist = null;
        viewSclAboutUs.setOnClickListener(null);
        viewSclAboutUs = null;
        viewSclChangePass.setOnClickListener(null);
        viewSclChangePass = null;
        viewSclLogout.setOnClickListener(null);
        viewSclLogout = null;
        viewSclChangePhone.setOnClickListener(null);
        viewSclChangePhone = null;
    }
}
