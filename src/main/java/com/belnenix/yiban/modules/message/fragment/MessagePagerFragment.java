package com.belnenix.yiban.modules.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.fragment.BaseViewPagerFragment;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;

/**
 * Two-tab pager of notes lists, types 0 and 1; mode four uses the message titles, other modes use
 * the notes titles.
 */
public class MessagePagerFragment extends BaseViewPagerFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AppConfig.isModeFour()) {
            setTitles(context.getString(R.string.message), context.getString(R.string.she_get_msg),
                context.getString(R.string.me_get_msg));
        } else {
            setTitles(context.getString(R.string.notes), context.getString(R.string.she_get_me), context
                .getString(R.string.me_get_she));
        }
        BaseUtils.register(this);
        // The badge shows the SLIP_SEND count; mode one shows no badge and hides the tip view.
        if (!AppConfig.isModeOne()) {
            ViewUtils.setBadge(ConfigStore.getCount("SLIP_SEND"), tvUnreadCount);
        } else {
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder event) {
        if (!AppConfig.isModeOne()) {
            // The badge is refreshed on the myCus.slip key but reads its count from SLIP_SEND.
            if (event.getValue().equals("myCus.slip")) {
                ViewUtils.setBadge(ConfigStore.getCount("SLIP_SEND"), tvUnreadCount);
            }
        }
    }

    @Override
    protected BaseMvpFragment createFirstFragment() {
        return NotesListFragment.newInstance(new NotesListFragment(), 0);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return NotesListFragment.newInstance(new NotesListFragment(), 1);
    }

    @Override
    protected void onTabSelected(int position) {
        // Tab 0 clears SLIP_RECEIVE; tab 1 also hides the badge and clears SLIP_SEND.
        if (position == 0) {
            clearUnread("SLIP_RECEIVE");
        } else {
            tvUnreadCount.setVisibility(View.GONE);
            clearUnread("SLIP_SEND");
        }
    }

    /**
     * The flag is written only when isShown reports it, and otherwise left as it is.
     */
    private void clearUnread(String key) {
        if (ConfigStore.isShown(key)) {
            ConfigStore.setNewMessageFlag(key, false);
        }
    }
}
