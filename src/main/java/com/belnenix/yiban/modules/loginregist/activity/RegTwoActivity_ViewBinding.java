/*
 * Binds a registration step screen's views to the activity and routes ten of them to one click
 * method. Plain references go straight into target fields. Each clickable view is also kept in a
 * private field of this binding, so unbind can remove its listener. Every lookup is required, so a
 * layout missing any id throws at bind time with a message naming the field and method. unbind may
 * run once; it nulls the activity's fields and detaches all listeners in the same pass.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.ObservableScrollView;

public class RegTwoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value is how a repeated unbind is detected.
     */
    private RegTwoActivity target;

    /**
     * Each of these keeps a clickable view, so unbind can detach its listener even after the
     * activity's own field has been nulled.
     */
    private View viewPivCard1;
    private View viewPivCard2;
    private View viewTvHand;
    private View viewBtnNext;
    private View viewBtnBail;
    private View viewIvDelete1;
    private View viewIvDelete2;
    private View viewIvBack;
    private View viewIvHeadCasualUser;
    private View viewTvLogout;

    @UiThread
    public RegTwoActivity_ViewBinding(final RegTwoActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup: the view is found once as a plain View, then cast to
        // the field's type and kept as the listener owner.
        View view;
        target.tvHowProtectPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_how_protect_privacy, "field 'tvHowProtectPrivacy'", TextView.class);
        target.tvProtectPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_protect_privacy, "field 'tvProtectPrivacy'", TextView.class);
        // The description names both the field and the method, so an error for a missing view also
        // reports which click handler it would have fed.
        view = Utils.findRequiredView(source, R.id.piv_card1, "field 'pivCard1' and method 'onViewClicked'");
        // The cast fails with an error naming the field if the layout's view is not an ImageView.
        target.pivCard1 = Utils.castView(view, R.id.piv_card1, "field 'pivCard1'", ImageView.class);
        viewPivCard1 = view;
        // The debouncing listener ignores taps that come in before an earlier debounced tap has
        // been handled, so a double tap reaches onViewClicked once. Every clickable view here
        // calls that same method, which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.piv_card2, "field 'pivCard2' and method 'onViewClicked'");
        target.pivCard2 = Utils.castView(view, R.id.piv_card2, "field 'pivCard2'", ImageView.class);
        viewPivCard2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two example images get no listener, unlike the card images above.
        target.pivCard1Example = Utils.findRequiredViewAsType(source, R.id.piv_card1_example, "field 'pivCard1Example'", ImageView.class);
        target.pivCard2Example = Utils.findRequiredViewAsType(source, R.id.piv_card2_example, "field 'pivCard2Example'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_hand, "field 'tvHand' and method 'onViewClicked'");
        target.tvHand = Utils.castView(view, R.id.tv_hand, "field 'tvHand'", TextView.class);
        viewTvHand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next button shares onViewClicked with the other nine clickable views.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is bound for display only.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bail, "field 'btnBail' and method 'onViewClicked'");
        target.btnBail = Utils.castView(view, R.id.btn_bail, "field 'btnBail'", Button.class);
        viewBtnBail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These explanation texts and the card description image are plain references with no
        // click handling.
        target.tvWhatIdentityAuth = Utils.findRequiredViewAsType(source, R.id.tv_what_identity_auth, "field 'tvWhatIdentityAuth'", TextView.class);
        target.tvIdentityAuthExplain = Utils.findRequiredViewAsType(source, R.id.tv_identity_auth_explain, "field 'tvIdentityAuthExplain'", TextView.class);
        target.ivCardDesc1 = Utils.findRequiredViewAsType(source, R.id.iv_card_desc1, "field 'ivCardDesc1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
        target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
        viewIvDelete1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCardDesc2 = Utils.findRequiredViewAsType(source, R.id.iv_card_desc2, "field 'ivCardDesc2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
        target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
        viewIvDelete2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon also goes through onViewClicked; nothing here finishes the activity
        // directly.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head_casual_user, "field 'ivHeadCasualUser' and method 'onViewClicked'");
        target.ivHeadCasualUser = Utils.castView(view, R.id.iv_head_casual_user, "field 'ivHeadCasualUser'", ImageView.class);
        viewIvHeadCasualUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        // The field name differs from the layout id rl_head, so renaming either one must keep this
        // pairing.
        target.rlHeadView = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHeadView'", RelativeLayout.class);
        // Bound with its custom ObservableScrollView type, so the layout must use that class or
        // the cast fails.
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ObservableScrollView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // Last clickable view; its listener is released together with the other nine in unbind.
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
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
        // Reads and clears the binding's reference first, so a second call finds null and throws.
        RegTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected with the layout instead of staying
        // reachable through the activity.
        target.tvHowProtectPrivacy = null;
        target.tvProtectPrivacy = null;
        target.pivCard1 = null;
        target.pivCard2 = null;
        target.pivCard1Example = null;
        target.pivCard2Example = null;
        target.tvHand = null;
        target.btnNext = null;
        target.tvTitle = null;
        target.btnBail = null;
        target.tvWhatIdentityAuth = null;
        target.tvIdentityAuthExplain = null;
        target.ivCardDesc1 = null;
        target.ivDelete1 = null;
        target.ivCardDesc2 = null;
        target.ivDelete2 = null;
        target.ivBack = null;
        target.ivHeadCasualUser = null;
        target.ivBanner = null;
        target.rlHeadView = null;
        target.svMain = null;
        target.tvMessage = null;
        target.tvLogout = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity and would keep it reachable for as long as the view lives.
        viewPivCard1.setOnClickListener(null);
        viewPivCard1 = null;
        viewPivCard2.setOnClickListener(null);
        viewPivCard2 = null;
        viewTvHand.setOnClickListener(null);
        viewTvHand = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnBail.setOnClickListener(null);
        viewBtnBail = null;
        viewIvDelete1.setOnClickListener(null);
        viewIvDelete1 = null;
        viewIvDelete2.setOnClickListener(null);
        viewIvDelete2 = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvHeadCasualUser.setOnClickListener(null);
        viewIvHeadCasualUser = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
    }
}

