/*
 * A two-page matchmaker record screen whose pages are both MatcherListFragment instances, built
 * with list types 1 and 2. Registering with the EventBus in onCreate lets onCounts receive
 * MatcherCounts events and add the counts to the tab titles.
 */
package com.belnenix.yiban.modules.matcher.activity;

import android.os.Bundle;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity;
import com.belnenix.yiban.modules.matcher.fragment.MatcherListFragment;
import com.belnenix.yiban.modules.matcher.model.MatcherCounts;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.util.EventBusUtils;

/**
 * 红娘牵线记录：跟进中 / 已完结
 */
public class MatcherListActivity extends BaseViewPagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
        setHeaderTexts(getString(R.string.matcher_record), getString(R.string.matcher_follow_up), getString(R.string.matcher_completed));
    }

    @Override
    protected BaseMvpFragment createFirstFragment() {
        // Type 1 backs the follow-up tab and type 2 backs the completed tab.
        return BaseListFragment.newInstance(new MatcherListFragment(), 1);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return BaseListFragment.newInstance(new MatcherListFragment(), 2);
    }

    @Override
    protected void onPageChanged(int position) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCounts(MatcherCounts counts) {
        // Runs on the main thread. The completed tab shows completed plus terminated records: 4
        // completed and 1 terminated gives "(5)".
        setHeaderTexts(getString(R.string.matcher_record), getString(R.string.matcher_follow_up) + "(" + counts.getFollowUP() + ")",
                getString(R.string.matcher_completed) + "(" + (counts.getCompleted() + counts.getTerminated()) + ")");
    }
}
