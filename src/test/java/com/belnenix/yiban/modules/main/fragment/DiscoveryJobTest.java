/*
 * Tests the discovery tab and special-region screens against the test backend. setUp creates three
 * women, one of them in 上海市 while the others keep 杭州市, and one man, all in region 7, and signs in
 * as a male member. The first test opens the discovery tab, checks the banner image and letter
 * preview, and opens region 7. There only the women are listed, and the city filter sends a
 * non-VIP user to BuyVipActivity. The second test makes the user VIP, picks a city in the filter
 * screen, and expects only the 上海市 member to remain.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.api.post.PostContentRequest;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.discovery.activity.AreaFilterActivity;
import com.belnenix.yiban.modules.love_letter.activity.LoveLetterDetailActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.widget.MyBanner;

import backend.Screens;
import backend.Store;
import backend.TestBackend;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发现：专区列表，点进专区看到专区里的异性用户；按地区筛选是会员专享，会员选了城市后只列出该城市的用户
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobTest {

    private TestBackend backend;
    /**
     * The signed-in member; the VIP test changes its server state.
     */
    private Store.Account me;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = TestBackend.start();
        Store.Account a = HomeJobTest.user(backend, "13900000001", "小美", 2);
        Store.Account b = HomeJobTest.user(backend, "13900000002", "小红", 2);
        Store.Account c = HomeJobTest.user(backend, "13900000003", "小丽", 2);
        ((Map<String, Object>) c.user.get("resume")).put("city", "上海市");
        Store.Account d = HomeJobTest.user(backend, "13900000004", "小刚", 1);
        Map<String, Object> region = new java.util.LinkedHashMap<>();
        region.put("id", 7);
        region.put("name", "高学历专区");
        // The man is put in the region too, so the test can check that same-sex members are left
        // out of the list.
        region.put("userIds", Arrays.asList(a.id, b.id, c.id, d.id));
        backend.server.store.specialRegions.add(region);
        me = HomeJobTest.user(backend, "13800000000", "阿明", 1);
        // Marked as entered before signIn, so UserPrefs records this user as an entered user.
        me.user.put("isEnterUser", true);
        HomeJobTest.signIn(backend, me.phone);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void specialRegionShowsItsMembersAndTheFilterNeedsVip() throws Exception {
        Map<String, Object> banner = new java.util.LinkedHashMap<>();
        banner.put("type", 1);
        banner.put("title", "七夕活动");
        banner.put("img", Screens.image(backend, "qixi.jpg"));
        backend.server.store.discoveryBanners.add(banner);
        // Posts a letter through the real request class; it then appears on the discovery page.
        assertEquals(200, TestBackend.call(new PostContentRequest("见字如面，展信舒颜", null)).getCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_discovery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fragment index 1 is taken as the discovery tab once rb_discovery has been clicked and
        // the looper drained.
        Fragment discovery = main.getSupportFragmentManager().getFragments().get(1);
        // The fragment's view and list come in later, so this waits for both and for the region
        // name in the laid-out list.
        TestBackend.idleUntil(() -> discovery.getView() != null && discovery.getView().findViewById(yiban.yiban1314.com.lib.R.id.srrv_datas) != null
                && HomeJobTest.texts(HomeJobTest.layout(list(discovery))).contains("高学历专区"));
        // 横幅（图片从后端取来）、情书展示（点开是情书页）
        TestBackend.idleUntil(() -> HomeJobTest.texts(HomeJobTest.layout(list(discovery))).contains("见字如面，展信舒颜"));
        ViewGroup pages = bannerPages(list(discovery));
        // The banner counts as loaded only when it has exactly one page whose ImageView holds a
        // BitmapDrawable, meaning the image bytes arrived from the backend.
        TestBackend.idleUntil(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        Screens.click(list(discovery).findViewById(R.id.rfl_left));
        assertEquals(LoveLetterDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // 专区一项里的 cl_main（预览的成员各有自己的 cl_main）
        android.view.ViewGroup region = (android.view.ViewGroup) HomeJobTest.itemWithText(list(discovery), "高学历专区");
        // Only direct children of the region item are checked. Member previews nested deeper have
        // their own cl_main, and clicking them would open something else.
        for (int i = 0; i < region.getChildCount(); i++) {
            if (region.getChildAt(i).getId() == R.id.cl_main) {
                region.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AreaActivity.class.getName(), intent.getComponent().getClassName());
        // The region id 7 from setUp travels to AreaActivity as the "id" extra.
        assertEquals(7, intent.getIntExtra("id", 0));

        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, intent).setup().get();
        List<String> members = members(area);
        assertTrue(members.toString(), members.containsAll(Arrays.asList("小美", "小红", "小丽")));
        assertFalse(members.contains("小刚"));

        area.findViewById(R.id.tv_filtrate_city).performClick();
        assertEquals(BuyVipActivity.class.getName(), shadowOf(area).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipFiltersTheRegionByCity() throws Exception {
        // VIP is set on the server state and in local prefs, so both the backend and the app treat
        // the user as VIP.
        me.state.put("vipState", 1);
        UserPrefs.setVipState(1);
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, new Intent().putExtra("id", 7).putExtra("title", "高学历专区")).setup().get();
        // The member list is allowed to load before the filter is opened, so names later reflects
        // the filtered reload.
        members(area);
        area.findViewById(R.id.tv_filtrate_city).performClick();
        Intent intent = shadowOf(area).getNextStartedActivity();
        assertEquals(AreaFilterActivity.class.getName(), intent.getComponent().getClassName());
        AreaFilterActivity filter = Robolectric.buildActivity(AreaFilterActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> filter.findViewById(R.id.gv_area) != null);
        android.widget.GridView hot = (android.widget.GridView) filter.findViewById(R.id.gv_area);
        // Waits for the grid to hold exactly two cities, then clicks the second one's view
        // directly from the adapter, since the grid is not laid out.
        TestBackend.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 2);
        hot.getAdapter().getView(1, null, hot).performClick();
        // Polls until the member names are exactly the 上海市 user, which shows the list was reloaded
        // for the chosen city.
        TestBackend.idleUntil(() -> names(area).equals(Arrays.asList("小丽")));
    }

    /** view 之下的横幅（MyBanner）里的轮播页 */
    private static ViewGroup bannerPages(View view) {
        // Searches depth first for the first MyBanner and returns its first child, which holds the
        // pages. Returns null if there is none.
        if (view instanceof MyBanner) {
            return (ViewGroup) ((MyBanner) view).getChildAt(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup pages = bannerPages(((ViewGroup) view).getChildAt(i));
            if (pages != null) {
                return pages;
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment) {
        // The fragment list is a SwipeRecyclerview wrapper, so the inner RecyclerView is
        // unwrapped.
        return ((yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview) fragment.getView().findViewById(yiban.yiban1314.com.lib.R.id.srrv_datas)).getRecyclerView();
    }

    /** 专区页当前列出的用户昵称 */
    private static List<String> members(AreaActivity area) throws InterruptedException {
        // Waits for the pager and for at least one loaded item before reading names, so an empty
        // first read does not pass.
        TestBackend.idleUntil(() -> area.findViewById(R.id.rvp_pager) != null);
        RecyclerView pager = (RecyclerView) area.findViewById(R.id.rvp_pager);
        TestBackend.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 0);
        return names(area);
    }

    private static List<String> names(AreaActivity area) {
        RecyclerView pager = (RecyclerView) area.findViewById(R.id.rvp_pager);
        List<String> names = new java.util.ArrayList<>();
        // Names come from the adapter data rather than from views, so members are listed even when
        // no rows are laid out.
        for (Object user : ((com.belnenix.yiban.modules.discovery.adapter.AreaAdapter) pager.getAdapter()).getData()) {
            names.add(((com.belnenix.yiban.modules.discovery.model.DiscoverResponse.DiscoverData.RecommendUser) user).getResume().getNickName());
        }
        return names;
    }
}
