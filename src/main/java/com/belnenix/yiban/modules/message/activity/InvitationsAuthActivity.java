/*
 * A two-tab pager whose tabs are both InvitationsAuthListFragment instances, built with argument 2
 * for the first tab and 1 for the second. The unread badge tvUnreadCount shows the stored
 * "AUTH_INVITE_SEND" count. That count is read at creation and again whenever a matching
 * StringHolder event arrives. Switching tabs clears the new-message flag belonging to that tab. An
 * intent extra can make the activity open on the second tab.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.modules.message.fragment.InvitationsAuthListFragment;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;

public class InvitationsAuthActivity extends BaseViewPagerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header gets the title plus one label for each of the two tabs, in tab order.
        setHeaderTexts(context.getString(R.string.invitations_title),
                context.getString(R.string.who_invitations_me),
                context.getString(R.string.me_invitation_who));

        // onEvent below is a @Subscribe handler; this registration through BaseUtils is the only
        // one this class makes.
        BaseUtils.register((Object) this);
        ViewUtils.showUnreadCount(ConfigStore.getCount("AUTH_INVITE_SEND"), tvUnreadCount);
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // The extra defaults to false, so the activity starts on tab 0 unless the caller sets
        // "me_invite_who". This runs after super so that the pager already exists.
        if (getIntent().getBooleanExtra("me_invite_who", false)) {
            setCurrentPage(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder message) {
        // Only this exact value refreshes the badge; any other StringHolder event is ignored.
        if (message.getValue().equals("myCus.auth_invite")) {
            ViewUtils.showUnreadCount(ConfigStore.getCount("AUTH_INVITE_SEND"), tvUnreadCount);
        }
    }

    @Override
    protected BaseMvpFragment initViews() {
        return InvitationsAuthListFragment.newInstance(new InvitationsAuthListFragment(), 2);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return InvitationsAuthListFragment.newInstance(new InvitationsAuthListFragment(), 1);
    }

    @Override
    protected void onPageChanged(int page) {
        // Page 0 clears the "AUTH_INVITE_RECEIVE" flag. Any other page hides the badge and clears
        // "AUTH_INVITE_SEND", the same key the badge count is read from.
        if (page == 0) {
            ConfigStore.setNewMessageFlag("AUTH_INVITE_RECEIVE", false);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
            ConfigStore.setNewMessageFlag("AUTH_INVITE_SEND", false);
        }
    }
}
