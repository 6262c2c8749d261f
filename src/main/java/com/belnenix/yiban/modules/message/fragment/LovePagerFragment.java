package com.belnenix.yiban.modules.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.fragment.BaseViewPagerFragment;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

/**
 * Two-tab pager for the love lists: tab 0 holds list type 1 and tab 1 holds list type 2.
 */
public class LovePagerFragment extends BaseViewPagerFragment {

    /**
     * A push launch starts on tab 1 (see onActivityCreated).
     */
    public static LovePagerFragment newInstanceFromPush(boolean isFromPush) {
        LovePagerFragment fragment = new LovePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_push", isFromPush);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only position 2 changes the starting tab, to tab 1; any other value keeps the default tab.
     */
    public static LovePagerFragment newInstanceAtPosition(int position) {
        LovePagerFragment fragment = new LovePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitles(context.getString(R.string.love_title), context.getString(R.string.me_love_who), context
            .getString(R.string.who_love_me));
        BaseUtils.register(this);

        // In mode one the tip view is hidden and no badge is set; other modes show the heart_beat
        // count.
        if (!AppConfig.isModeOne()) {
            ViewUtils.setBadge(ConfigStore.getCount("myCus.heart_beat"), tvUnreadCount);
        } else {
            if (tipView != null) {
                tipView.setVisibility(View.GONE);
            }
        }
        // Either the push flag or position 2 opens the pager on the second list.
        if (getArguments() != null && (getArguments().getBoolean("is_from_push", false) || (getArguments()
            .getInt("position") == 2))) {
            selectTab(1);
        }
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // The switch always goes back to tab 0 without any check.
        ClickUtils.bindClick(switchView, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                selectTab(0);
            }
        });
        ClickUtils.bindClick(inviteView, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // If the global settings are missing, tab 1 opens for everyone.
                SettingsResponse.SettingsData settings = (SettingsResponse.SettingsData) ConfigStore.getSerializable
                    ("sysParam_global");
                // non-VIP users are sent to the purchase page when the list is VIP-only
                if (settings != null && settings.getUserLoveListVipLimit() == 1 && UserPrefs
                    .getVipState() == 0) {
                    switchView.setChecked(true);
                    ActivityNavigator.openBuyVip(context, true);
                } else {
                    selectTab(1);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder event) {
        if (!AppConfig.isModeOne()) {
            // Only the heart_beat key refreshes the badge; other StringHolder values are ignored,
            // and in mode one nothing is done at all.
            if (event.getValue().equals("myCus.heart_beat")) {
                ViewUtils.setBadge(ConfigStore.getCount("myCus.heart_beat"), tvUnreadCount);
            }
        }
    }

    @Override
    protected BaseMvpFragment createFirstFragment() {
        return LoveListFragment.newInstance(new LoveListFragment(), 1);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return LoveListFragment.newInstance(new LoveListFragment(), 2);
    }

    @Override
    protected void onTabSelected(int position) {
        if (position == 1) {
            // The badge and the new-message flag are cleared only when tab 1 is opened and
            // shouldShow returns true.
            if (DialogUtils2.shouldShow(context, false)) {
                tvUnreadCount.setVisibility(View.GONE);
                ConfigStore.setNewMessageFlag("myCus.heart_beat", false);
            }
        }
    }
}
