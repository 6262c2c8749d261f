/*
 * Shows a two-page pager of WeChat download records, with one WxDownListFragment for each
 * direction (list types 1 and 2). The first page shows the user's own downloads. The second shows
 * who downloaded the user. The unread badge is drawn on entry and refreshed from StringHolder
 * events. Opening the second page clears the badge and its stored flag when the access check
 * passes. Push launches, or an intent "position" of 2, open directly on the second page.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseViewPagerActivity;
import com.belnenix.yiban.im.StringHolder;
import com.belnenix.yiban.modules.message.fragment.WxDownListFragment;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;

public class WxDownloadActivity extends BaseViewPagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.registerEventBus((Object) this);
        setHeaderTexts(context.getString(R.string.wx_down_record_title), context.getString(R.string.me_download_who_wx),
                context.getString(R.string.who_download_me_wx));
        // The badge count is read under the same key that onPageChanged later clears.
        ViewUtils.showUnreadCount(ConfigStore.getCount("myCus.wechat_download"), tvUnreadCount);

        // A missing "position" extra defaults to 1, which keeps the first page unless the launch
        // came from a push.
        if (fromPush || (getIntent() != null && getIntent().getIntExtra("position", 1) == 2)) {
            setCurrentPage(1);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StringHolder holder) {
        // In mode one, badge events are ignored and the badge keeps its entry value.
        if (!AppConfig.isModeOne()) {
            if (holder.getValue().equals("myCus.wechat_download")) {
                ViewUtils.showUnreadCount(ConfigStore.getCount("WECHAT_DOWNLOAD"), tvUnreadCount);
            }
        }

    }

    @Override
    protected BaseMvpFragment createFirstFragment() {
        return WxDownListFragment.newInstance(new WxDownListFragment(), 1);
    }

    @Override
    protected BaseMvpFragment createSecondFragment() {
        return WxDownListFragment.newInstance(new WxDownListFragment(), 2);
    }

    @Override
    protected void onPageChanged(int position) {
        // Only moving to the second page (index 1) with a passing access check hides the badge and
        // clears its flag; returning to the first page changes nothing.
        if (position == 1 && DialogUtils2.checkAccess(context, false)) {
            tvUnreadCount.setVisibility(View.GONE);
            ConfigStore.setNewMessageFlag("myCus.wechat_download", false);
        }
    }


}
