/*
 * Exercises the home list's filter screen and the search by user id. The backend is seeded with
 * two listed users, one aged 35, and a signed-in account marked as admitted. filterByAge opens
 * FiltrateActivity from the Intent the home screen started, sets an age range in a wheel picker
 * dialog and confirms. The home list is then read again through HomeJobTest's texts and layout
 * helpers until it shows the filter's effect. wheels, choose and textView walk the dialog's view
 * tree depth-first to find the picker's wheels by type and its confirm button by text.
 */
package com.belnenix.yiban.modules.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.main.fragment.HomeFragment;
import com.belnenix.yiban.modules.main.fragment.HomeJobTest;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;

import backend.Store;
import backend.TestBackend;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yiban.yiban1314.com.lib.widge.wheelcity.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 筛选与搜索：首页按年龄筛选后只列出符合的用户；会员专享的筛选项让非会员去开通会员；按 ID 搜到用户并打开资料页
 */
@RunWith(RobolectricTestRunner.class)
public class FilterJobTest {

    private TestBackend backend;
    /**
     * The second seeded user; its resume age is set to 35 so it falls inside the 30-40 filter, and
     * the uid search looks it up later.
     */
    private Store.Account older;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = TestBackend.start();
        HomeJobTest.user(backend, "13900000001", "小美", 2);
        // The cast below assumes the backend keeps resume as a mutable Map<String, Object>, so the
        // age change is visible to the app.
        older = HomeJobTest.user(backend, "13900000002", "小丽", 2);
        ((Map<String, Object>) older.user.get("resume")).put("age", 35);
        Store.Account me = HomeJobTest.user(backend, "13800000000", "阿明", 1);
        // The signed-in account is marked isEnterUser before sign-in, so the app reads the flag as
        // already set.
        me.user.put("isEnterUser", true);
        HomeJobTest.signIn(backend, me.phone);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void filterByAgeNarrowsTheHomeList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Waits until both the filter entry view and a populated list exist, so the first filter
        // click has something to act on.
        TestBackend.idleUntil(() -> home.getView() != null && home.getView().findViewById(R.id.v_bg_screen) != null
                && HomeJobTest.texts(HomeJobTest.layout(list(home))).contains("小美"));

        FiltrateActivity filter = filterByAge(main, home, "30岁", "40岁");
        // The two wheel choices appear on the filter screen as the range "30-40".
        assertEquals("30-40", ((TextView) filter.findViewById(R.id.tv_age_content)).getText().toString());

        // The first seeded user drops out of the list while the 35-year-old stays.
        TestBackend.idleUntil(() -> !HomeJobTest.texts(HomeJobTest.layout(list(home))).contains("小美"));
        assertTrue(HomeJobTest.texts(list(home)).contains("小丽"));

        // 没有人符合：列表头显示无结果的提示，下面是推荐的用户
        filterByAge(main, home, "50岁", "55岁");
        // With nobody in 50-55, the list header gains tv_contact_now, and both seeded users show
        // up below it as recommendations.
        TestBackend.idleUntil(() -> HomeJobTest.layout(list(home)).findViewById(R.id.tv_contact_now) != null);
        assertTrue(HomeJobTest.texts(HomeJobTest.layout(list(home))).containsAll(java.util.Arrays.asList("小美", "小丽")));
    }

    /** 在首页打开筛选，选年龄范围，点确定 */
    private static FiltrateActivity filterByAge(MainActivity main, HomeFragment home, String from, String to) {
        home.getView().findViewById(R.id.v_bg_screen).performClick();
        // FiltrateActivity is built from the Intent the home screen started, so any extras it
        // passes come along.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FiltrateActivity.class.getName(), intent.getComponent().getClassName());
        FiltrateActivity filter = Robolectric.buildActivity(FiltrateActivity.class, intent).setup().get();
        filter.findViewById(R.id.fl_age).performClick();
        // Runs the click's posted work so the picker dialog exists before getLatestDialog is read.
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Column 0 takes the lower bound and column 1 the upper bound, counted in the depth-first
        // order that wheels returns.
        choose(picker, 0, from);
        choose(picker, 1, to);
        // The picker's "确定" puts the range on the filter screen, and btn_sure then sends it back
        // to the home list.
        textView(picker.getWindow().getDecorView(), "确定").performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        return filter;
    }

    @Test
    public void vipFiltersNeedVipAndUidSearchOpensTheUser() throws Exception {
        FiltrateActivity filter = Robolectric.buildActivity(FiltrateActivity.class).setup().get();
        // Although the account is marked isEnterUser, the member-only filter row still sends it to
        // BuyVipActivity.
        filter.findViewById(R.id.sll_no_vip).performClick();
        idle();
        assertEquals(BuyVipActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());

        filter.findViewById(R.id.ll_search_id).performClick();
        Intent intent = shadowOf(filter).getNextStartedActivity();
        assertEquals(SearchUidActivity.class.getName(), intent.getComponent().getClassName());
        SearchUidActivity search = Robolectric.buildActivity(SearchUidActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.pet_search)).setText(String.valueOf(older.user.get("uid")));
        // The search box holds the uid from the backend record, yet the profile below opens with
        // the account id, so the search maps one to the other.
        search.findViewById(R.id.tv_search).performClick();
        TextView name = (TextView) search.findViewById(R.id.tv_name);
        TestBackend.idleUntil(() -> "小丽".equals(name.getText().toString()));
        search.findViewById(R.id.cl_item_home_four).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(older.id, profile.getIntExtra("touserId", 0));
    }

    /** ButterKnife 的点击在主线程空闲后才放行下一次 */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(HomeFragment home) {
        return ((yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview) home.getView().findViewById(R.id.rv_datas)).getRecyclerView();
    }

    /** 把第 column 列滚轮转到 value */
    private static void choose(Dialog picker, int column, String value) {
        // column indexes the wheels in depth-first order; an index past their count throws
        // IndexOutOfBoundsException.
        WheelView wheel = wheels(picker.getWindow().getDecorView()).get(column);
        for (int i = 0; i < wheel.getViewAdapter().getItemsCount(); i++) {
            // Selects the first item whose text matches exactly; if none matches, an
            // AssertionError carrying the missing value fails the test.
            if (value.contentEquals(wheel.getViewAdapter().getItemText(i))) {
                wheel.setCurrentItem(i);
                return;
            }
        }
        throw new AssertionError(value);
    }

    private static List<WheelView> wheels(View view) {
        // Recursion stops at a WheelView, so any wheel nested inside another wheel would not be
        // collected.
        List<WheelView> found = new java.util.ArrayList<>();
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static View textView(View view, String text) {
        // Preorder depth-first search that returns the first TextView, Buttons included, whose
        // text matches exactly; returns null when there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
