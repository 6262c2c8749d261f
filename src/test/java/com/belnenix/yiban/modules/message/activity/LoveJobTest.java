/*
 * Checks the like flow across two accounts created fresh for each test on a new TestBackend. An
 * admitted account taps the heart on another profile. The like then appears in that account's tab
 * 0 of LoveActivity and in the other account's tab 1. Opening the entry there as the liked account
 * starts BuyVipActivity. Without the isEnterUser flag, the same tap starts RegTwoActivity instead
 * of liking. loveList is public so other tests can reuse it to open a tab once it has data.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.RegTwoActivity;
import com.belnenix.yiban.modules.main.fragment.HomeJobTest;
import com.belnenix.yiban.modules.message.adapter.LoveListAdapter;
import com.belnenix.yiban.modules.message.fragment.LoveListFragment;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.modules.user.activity.InfoJobTest;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 心动：在资料页点心动，“我心动的”列表里有 TA，TA 的“谁心动我”里有我（非会员点开要先开通会员）；未入驻的用户点心动先去入驻
 */
@RunWith(RobolectricTestRunner.class)
public class LoveJobTest {

    private TestBackend backend;
    private Store.Account her;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        her = HomeJobTest.user(backend, "13900000001", "小美", 2);
        me = HomeJobTest.user(backend, "13800000000", "阿明", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void likeFromProfileShowsInBothLoveLists() throws Exception {
        // This flag is what lets the tap record a like; the second test leaves it unset.
        me.user.put("isEnterUser", true);
        HomeJobTest.signIn(backend, me.phone);
        View profile = InfoJobTest.open(her);
        profile.findViewById(R.id.iv_love_status).performClick();
        // Success is judged by the heart ImageView's drawable having been created from
        // ic_info_love_select.
        TestBackend.idleUntil(() -> shadowOf(((android.widget.ImageView) profile.findViewById(R.id.iv_love_status)).getDrawable())
                .getCreatedFromResId() == R.mipmap.ic_info_love_select);

        assertTrue(HomeJobTest.texts(loveList(0)).contains("小美"));

        HomeJobTest.signIn(backend, her.phone);
        RecyclerView whoLovesMe = loveList(1);
        assertTrue(HomeJobTest.texts(whoLovesMe).contains("阿明"));
        HomeJobTest.itemWithText(whoLovesMe, "阿明").findViewById(R.id.cl_item_main).performClick();
        // The next started activity is read from the application shadow, because the row click
        // happens inside a fragment of LoveActivity.
        assertEquals(BuyVipActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notAdmittedUserIsSentToAdmissionInsteadOfLiking() throws Exception {
        HomeJobTest.signIn(backend, me.phone);
        View profile = InfoJobTest.open(her);
        profile.findViewById(R.id.iv_love_status).performClick();
        // Checked straight after the click with no idling, so the redirect is started
        // synchronously by the click.
        assertEquals(RegTwoActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 打开心动列表的第 tab 个页签（0 我心动的，1 谁心动我），等列表显示出来 */
    public static RecyclerView loveList(int tab) throws InterruptedException {
        LoveActivity love = Robolectric.buildActivity(LoveActivity.class).setup().get();
        Fragment pager = love.getSupportFragmentManager().getFragments().get(0);
        // Tab 0 clicks rb_receive and tab 1 clicks rb_send; the tab index alone picks the child
        // fragment below.
        pager.getView().findViewById(tab == 0 ? R.id.rb_receive : R.id.rb_send).performClick();
        // Relies on the pager's child fragments being held in tab order, so index tab is the
        // matching list.
        LoveListFragment list = (LoveListFragment) pager.getChildFragmentManager().getFragments().get(tab);
        // Returns only after the view exists and the adapter holds at least one entry, so callers
        // can look items up by text straight away.
        TestBackend.idleUntil(() -> list.getView() != null && ((LoveListAdapter) list.getAdapter()).getData().size() > 0);
        // The inner RecyclerView is pulled out of the library SwipeRecyclerview and passed through
        // HomeJobTest.layout before it is returned.
        return (RecyclerView) HomeJobTest.layout(((SwipeRecyclerview) list.getView().findViewById(yiban.yiban1314.com.lib.R.id.srrv_datas)).getRecyclerView());
    }
}
