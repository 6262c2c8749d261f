/*
 * Tests the home tab against the test backend: which users are listed, the invite icon for
 * non-entered users, opening a profile, the top entries, the banner, the same-city card, and what
 * a tourist sees. The static helpers are shared with other tests. user fills a backend resume, and
 * signIn logs in while copying the entered flag into UserPrefs. layout forces a fixed-size measure
 * and layout so RecyclerView children exist without a window. texts and itemWithText then search
 * those children for visible text.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.SplashActivity;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.loginregist.activity.InvitationActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.activity.InfoJobTest;
import com.belnenix.yiban.util.UserPrefs;

import backend.Screens;
import backend.Store;
import backend.TestBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页：列出后端存着的异性用户（不含自己和同性），点一位打开 TA 的资料页
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void homeListsOppositeSexUsersAndOpensAProfile() throws Exception {
        Store.Account her = user(backend, "13900000001", "小美", 2);
        user(backend, "13900000002", "小红", 2);
        user(backend, "13900000003", "小刚", 1);
        user(backend, "13800000000", "我", 1);
        // Only the signed-in male user is logged in. The list must then show the two women and
        // leave out the other man and the user himself.
        signIn(backend, "13800000000");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Waits for more than two items, which is enough for both women to be bound.
        TestBackend.idleUntil(() -> home.rvDatas != null && home.rvDatas.getRecyclerView().getAdapter().getItemCount() > 2);
        RecyclerView list = home.rvDatas.getRecyclerView();
        List<String> shown = texts(layout(list));
        assertTrue(shown.toString(), shown.contains("小美") && shown.contains("小红"));
        assertFalse(shown.contains("小刚") || shown.contains("我"));

        // 还没入驻：右下角浮着邀请头像，点开邀请页
        assertEquals(View.VISIBLE, home.ivHeadCasualUser.getVisibility());
        home.ivHeadCasualUser.performClick();
        assertEquals(InvitationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        itemWithText(list, "小美").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        // The profile screen is opened with the chosen user's backend id as the touserId extra.
        assertEquals(her.id, next.getIntExtra("touserId", 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void memberSeesUserCardsOnAPhoneAndLikesOne() throws Exception {
        Store.Account her = user(backend, "13900000001", "小美", 2);
        Store.Account me = user(backend, "13800000000", "阿明", 1);
        me.user.put("isEnterUser", true);
        signIn(backend, me.phone);

        // 从启动页进主页；列表按窗口排版（不另行 layout），TA 的卡片在屏幕上
        Intent start = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        TestBackend.idleUntil(() -> home.rvDatas != null && home.rvDatas.getRecyclerView().getAdapter().getItemCount() > 1);
        View card = home.rvDatas.getRecyclerView().getLayoutManager().findViewByPosition(0);
        // Position 0 must be a real card that is visible within the window.
        assertTrue("no card laid out", card != null && card.getGlobalVisibleRect(new Rect()));
        assertEquals("小美", ((TextView) card.findViewById(R.id.tv_nickname)).getText().toString());

        // 点卡片进 TA 的资料页，点心动
        Screens.click(card);
        TestBackend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(InfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        InfoJobTest.open(her).findViewById(R.id.iv_love_status).performClick();
        // The like is checked in the backend's love map, keyed by the liker's id and then the
        // liked user's id.
        TestBackend.idleUntil(() -> backend.server.store.loves.containsKey(me.id) && backend.server.store.loves.get(me.id).containsKey(her.id));
    }

    @Test
    public void topEntryAndLocalUsersCardLeadOn() throws Exception {
        for (String[] u : new String[][]{{"13900000001", "小美"}, {"13900000002", "小红"}, {"13900000003", "小丽"}}) {
            user(backend, u[0], u[1], 2);
        }
        Map<String, Object> entry = new java.util.LinkedHashMap<>();
        entry.put("id", 1);
        entry.put("name", "心动");
        entry.put("urlType", 3);
        // These values are passed to the backend as they are; the test only checks that clicking
        // this entry opens LoveActivity.
        entry.put("jumpUrl", "9");
        backend.server.store.homeEntries.add(entry);
        Map<String, Object> banner = new java.util.LinkedHashMap<>();
        banner.put("id", 1);
        banner.put("name", "七夕活动");
        banner.put("picture", Screens.image(backend, "qixi.jpg"));
        backend.server.store.homeBanners.add(banner);
        user(backend, "13800000000", "阿明", 1).user.put("isEnterUser", true);
        signIn(backend, "13800000000");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        TestBackend.idleUntil(() -> home.rvDatas != null && texts(layout(home.rvDatas.getRecyclerView())).contains("小丽"));
        // Child 0 of the list is the header holding the entries, banner and same-city card.
        View header = home.rvDatas.getRecyclerView().getChildAt(0);
        RecyclerView entries = (RecyclerView) header.findViewById(R.id.rv_top_entry);
        // The entries list sits inside the header and is not laid out by it, so it is laid out
        // here before searching.
        itemWithText((RecyclerView) layout(entries), "心动").findViewById(R.id.cl_item_top_entry).performClick();
        assertEquals(LoveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 横幅：图片从后端取来显示
        ViewGroup pages = (ViewGroup) ((ViewGroup) header.findViewById(R.id.mb_banner)).getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.mb_banner).getVisibility());
        TestBackend.idleUntil(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable);

        // 同城推荐卡片：点开是同城用户的列表
        assertEquals("杭州市", ((TextView) header.findViewById(R.id.tv_title)).getText().toString());
        header.findViewById(R.id.il_recommend).performClick();
        TestBackend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent local = shadowOf(main).getNextStartedActivity();
        assertEquals(AreaActivity.class.getName(), local.getComponent().getClassName());
        AreaActivity area = Robolectric.buildActivity(AreaActivity.class, local).setup().get();
        TestBackend.idleUntil(() -> area.findViewById(R.id.rvp_pager) != null);
        RecyclerView pager = (RecyclerView) area.findViewById(R.id.rvp_pager);
        // All three women share that city, so the same-city list holds exactly 3 users.
        TestBackend.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
    }

    @Test
    public void touristSeesUsersAroundAndASignUpPrompt() throws Exception {
        user(backend, "13900000001", "小美", 2);
        // No signIn here, so the home screen loads as a tourist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        TestBackend.idleUntil(() -> home.rvDatas != null && texts(layout(home.rvDatas.getRecyclerView())).contains("小美"));
        // Tourists get a sign-up button in the list, yet tapping a user still opens the profile.
        assertEquals(View.VISIBLE, home.rvDatas.getRecyclerView().findViewById(R.id.btn_to_register).getVisibility());
        itemWithText(home.rvDatas.getRecyclerView(), "小美").performClick();
        assertEquals(InfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 后端的一个账号，资料里填上昵称、性别和列表要显示的几项 */
    @SuppressWarnings("unchecked")
    public static Store.Account user(TestBackend backend, String phone, String nick, int sex) {
        // Every user gets the same age, height, province and city, so sex is the only value that
        // differs between test users.
        Store.Account a = backend.account(phone);
        Map<String, Object> resume = (Map<String, Object>) a.user.get("resume");
        resume.put("nickName", nick);
        resume.put("sex", sex);
        resume.put("age", 26);
        resume.put("height", 165);
        resume.put("province", "浙江省");
        resume.put("city", "杭州市");
        return a;
    }

    /** 以这个账号登录 App，并像登录时那样记下它是否已入驻 */
    public static Store.Account signIn(TestBackend backend, String phone) {
        Store.Account a = backend.signIn(phone);
        // Only a stored Boolean.TRUE counts as entered; a missing flag stores false.
        UserPrefs.setEnterUser(Boolean.TRUE.equals(a.user.get("isEnterUser")));
        return a;
    }

    public static View layout(View view) {
        // Exact measure specs of 1080 by 6000 px make the view bind and place children with no
        // window. The tall height lets many list rows exist at once. The same view is returned so
        // calls can be chained.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects visible TextView texts in depth-first order. Only each view's own visibility is
        // checked, not that of its ancestors, and empty texts are included.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** 列表里显示着 text 的那一项 */
    public static View itemWithText(RecyclerView list, String text) {
        // Only children currently attached to the list are searched, so the list has to be laid
        // out first. The first child whose texts contain the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // On failure the error lists every text found in the list, to show what was there instead.
        throw new AssertionError("no item " + text + " in " + texts(list));
    }
}
