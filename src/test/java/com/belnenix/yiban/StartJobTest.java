/*
 * Drives the app's entry screens under Robolectric, with a fresh TestBackend started for each test
 * and stopped after it. Each test builds real activities, clicks views and drains the main looper.
 * It then reads the next started Intent from the activity's shadow to see where the app went.
 * launch builds the splash screen and returns its target, assertTabs and shown walk the main
 * screen's tabs and find the one visible fragment, and click spaces out taps on the guide screen.
 * Sign-in state is set through the backend or UserPrefs2 before the activity under test is built.
 */
package com.belnenix.yiban;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.modules.formal.fragment.FormalFourMeFragment;
import com.belnenix.yiban.modules.loginregist.activity.GuideActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegOneNewActivity;
import com.belnenix.yiban.modules.loginregist.activity.SexActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.main.fragment.DiscoveryFragment;
import com.belnenix.yiban.modules.main.fragment.HomeFragment;
import com.belnenix.yiban.modules.main.fragment.MoodNewFragment;
import com.belnenix.yiban.modules.main.fragment.MsgFragment;
import com.belnenix.yiban.modules.main.fragment.TouristLoginFragment;
import com.belnenix.yiban.modules.other.activity.WebActivity;
import com.belnenix.yiban.util.UserPrefs2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动：启动页把新用户带到引导页、已登录的带到主页；主页五个标签各显示自己的页面（游客的消息与我的是注册登录提示）；
 * 引导页的协议从后端取地址；要先同意协议才能选“先随便看看”或“注册/登录”，同意后上报一次设备
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Runs main-thread work still queued by the test before the backend is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void launcherLeadsNewUserToGuideAndLoggedInUserToMain() {
        // Each launch builds a new splash screen, so the two checks differ only in whether the
        // backend has a signed-in account: none leads to the guide, one leads to the main screen.
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
        backend.signIn("13800000001");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        backend.signIn("13800000002");
        assertTabs(HomeFragment.class, MoodNewFragment.class, DiscoveryFragment.class, MsgFragment.class, FormalFourMeFragment.class);
        // Only the stored flag changes here; the second assertTabs builds a new MainActivity, and
        // it shows the sign-in prompt fragment on both the message and the me tabs.
        UserPrefs2.setLoggedIn(false);
        MainActivity tourist = assertTabs(HomeFragment.class, MoodNewFragment.class, DiscoveryFragment.class, TouristLoginFragment.class, TouristLoginFragment.class);
        // assertTabs ends with the home tab selected, so this click switches back to the me tab,
        // and its prompt is then looked up through shown.
        tourist.findViewById(R.id.rb_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View prompt = shown(tourist).getView();
        TestBackend.idleUntil(() -> tourist.getString(R.string.new_login_tip).equals(((TextView) prompt.findViewById(R.id.tv_success_count)).getText().toString()));
        prompt.findViewById(R.id.btn_register_login).performClick();
        assertEquals(RegOneNewActivity.class.getName(), shadowOf(tourist).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideChoosesAPathOnlyOnceTheAgreementIsAccepted() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        click(guide, R.id.tv_agreement);
        // The agreement link opens WebActivity only after a short wait, so the test waits for a
        // queued start; the url extra must begin with the test server's url, which shows the
        // address came from the backend.
        TestBackend.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent agreement = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").startsWith(backend.server.url()));

        // With the checkbox not ticked, the tourist button only shows the agreement_error toast,
        // and assertNull confirms that no activity was queued.
        click(guide, R.id.btn_tourist);
        assertEquals(guide.getString(R.string.agreement_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guide).getNextStartedActivity());

        guide.findViewById(R.id.cb_agree).performClick();
        click(guide, R.id.btn_tourist);
        assertEquals(SexActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Ticking the agreement leads to a stored device id, and the register button is tapped
        // only after UserPrefs2 reports one.
        TestBackend.idleUntil(UserPrefs2::hasUserIdfa);
        click(guide, R.id.btn_regist);
        assertEquals(RegOneNewActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** 启动页（清单里的 LAUNCHER）接下来打开的页面 */
    private static Intent launch() {
        // The splash screen must finish itself; getNextStartedActivity takes its queued Intent and
        // removes it from the shadow.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * expected[i] pairs with tabs[i] in the order home, mood, discovery, message, me, and every
     * tab needs an entry or the array index fails.
     */
    private static MainActivity assertTabs(Class<?>... expected) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.rb_home, R.id.rb_mood, R.id.rb_discovery, R.id.rb_message, R.id.rb_me};
        // The loop clicks from rb_me down to rb_home, so the returned activity has home selected;
        // idling after each click lets the fragment switch finish before shown reads the
        // fragments.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[i], shown(main).getClass());
        }
        return main;
    }

    /** 主页当前显示的那个标签页（只能有一个） */
    private static Fragment shown(MainActivity main) {
        // Returns null when every fragment is hidden.
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // A second visible fragment fails the test with "two tabs shown".
                assertNull("two tabs shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    /** 点一下（两次点击之间隔过防重复点击的时间） */
    private static void click(Activity activity, int id) {
        // The idle after the tap runs the click's posted work, so the caller can read a toast or a
        // started activity right away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
