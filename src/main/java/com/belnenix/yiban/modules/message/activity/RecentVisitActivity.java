/*
 * Shows the recent-visitors screen and fills its frame with one of two fragments: a locked
 * fragment with an "open" button, or the full visitor list. The choice depends on the
 * marriage-membership expiry flag and the visit type stored in UserPrefs. The activity registers
 * with EventBus in onCreate. A successful ApplyResult posted later swaps in the list fragment and
 * hides the button, so a purchase shows the list without reopening the screen. When the access
 * check passes, the new-message flag for recent visits is cleared on entry.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.marriage.model.ApplyResult;
import com.belnenix.yiban.modules.message.fragment.RecentVisitListFragment;
import com.belnenix.yiban.modules.message.fragment.RecentVisitNewUnOpenFragment;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class RecentVisitActivity extends BaseActivity2 {

    /**
     * Container whose content is replaced by a fragment; its null state also serves as a check
     * that views are still bound.
     */
    @BindView(R.id.fl_visit)
    FrameLayout clVisit;

    /**
     * Visible only in the locked state; a tap opens the marriage price screen.
     */
    @BindView(R.id.btn_open_marriage)
    Button btnOpenMarriage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onBuyMarriageSuccess to receive ApplyResult events.
        EventBus.getDefault().register(this);
        setupHeaderTitleRes(R.layout.activity_recent_visit, R.string.msg_recent_visit);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Locked view only when membership is not expired and visit type is not 1, e.g.
        // expired=false with type 0 shows the locked fragment, while type 1 or an expired
        // membership shows the list.
        if (!UserPrefs.isMarriageIsExpired() && UserPrefs.getUserVisitType() != 1) {
            // Gives the button a solid main-color background with corners rounded from 20dp before
            // it is shown.
            ShapeBackgrounds.setSolidBackground(btnOpenMarriage, context.getResources().getColor(R.color.c_main), ViewUtils.dpToRadius(context, 20.0F));
            btnOpenMarriage.setVisibility(View.VISIBLE);
            ft.replace(R.id.fl_visit, RecentVisitNewUnOpenFragment.newInstance(new RecentVisitNewUnOpenFragment(), 0));
        } else {
            btnOpenMarriage.setVisibility(View.GONE);
            ft.replace(R.id.fl_visit, RecentVisitListFragment.newInstance(new RecentVisitListFragment(), 0));
        }
        // Only one replace is queued in either branch, so the frame holds exactly one of the two
        // fragments.
        ft.commit();

        // Background override applies only for app type 4; other types keep the layout's
        // background.
        if (AppConfig.isAppType4()) {
            clVisit.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The recent-visit badge flag is cleared only when the access check passes, so a failing
        // check leaves it set for next time.
        if (DialogUtils2.checkAccess(context, false)) {
            ConfigStore.setNewMessageFlag("myCus.recent_visit", false);
        }
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();
        ClickUtils.setOnClick(btnOpenMarriage, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                ActivityNavigator.openMarriagePrices(context);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyMarriageSuccess(ApplyResult applyResult) {
        // Ignores failed or null results; the clVisit check skips work if the event arrives after
        // the views were unbound.
        if (applyResult != null && applyResult.getSuccess() && clVisit != null) {
            btnOpenMarriage.setVisibility(View.GONE);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fl_visit, RecentVisitListFragment.newInstance(new RecentVisitListFragment(), 0));
            // The event can arrive after the activity saved its state, where a plain commit would
            // throw IllegalStateException; this variant accepts losing the change instead.
            ft.commitAllowingStateLoss();
        }
    }
}
