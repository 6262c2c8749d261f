/*
 * Robolectric test that runs the invite web page flow against a local test backend. A signed-in
 * account opens the settings screen and taps the invite entry, and the captured intent is used to
 * build WebActivity. The test then takes the bridge object registered under the name
 * AndroidWebView and calls its methods directly, as page script would. It checks each started
 * activity, the intent extras, a flag saved on the server and that going back finishes the page.
 * Each test gets a fresh backend from setUp.
 */
package com.belnenix.yiban.modules.other.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.activity.BaseInfoEditActivity;
import com.belnenix.yiban.modules.me.activity.DetailedInfoActivity;
import com.belnenix.yiban.modules.me.activity.SettingActivity;
import com.belnenix.yiban.modules.me.bean.WebJsBridge;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.modules.user.activity.FeedbackActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static backend.Screens.click;
import static backend.Screens.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 网页与 H5 任务：设置里的“邀请好友”打开网页；网页经 JS 桥（AndroidWebView）打开 App 的页面、下一个网页，做分享任务，返回
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {

    /**
     * Per-test backend; its server URL is the base for every page and file address checked below.
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Runs pending main-thread work before stopping the backend, so queued callbacks do not
        // run after the server is gone.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void invitePageDrivesAppThroughBridge() throws Exception {
        // Two accounts are needed: me is signed in and owns the invite link, while her is only the
        // target of toUserInfo.
        Store.Account me = person(backend, "13900000061", "阿明");
        Store.Account her = person(backend, "13900000062", "小芳");
        backend.signIn(me.phone);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits until the invite row is shown, so the click below lands on a visible view.
        TestBackend.idleUntil(() -> settings.findViewById(R.id.scl_invite_friend).isShown());
        click(settings.findViewById(R.id.scl_invite_friend));
        // Robolectric records started activities instead of launching them, so the intent is read
        // from the shadow and WebActivity is built from it by hand.
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.wv_main);
        // The loaded address carries the signed-in account's id; for example, id 7 gives a URL
        // ending in h5/invite?userId=7.
        assertEquals(backend.server.url() + "h5/invite?userId=" + me.id, shadowOf(view).getLastLoadedUrl());
        assertEquals(web.getString(R.string.recommend), ((TextView) web.findViewById(R.id.tv_title_base)).getText().toString());
        WebJsBridge bridge = (WebJsBridge) shadowOf(view).getJavascriptInterface("AndroidWebView");

        // Each bridge call is followed by reading the next started intent, which removes it from
        // the queue, so the calls and checks must stay paired in this order.
        bridge.doTasks(13);
        assertEquals(BaseInfoEditActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.doTasks(14);
        assertEquals(DetailedInfoActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.doTasks(18);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.doTasks(20);
        assertEquals(BuyVipActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        bridge.toUserInfo(her.id);
        Intent profile = shadowOf(web).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(her.id, profile.getIntExtra("touserId", 0));
        bridge.goNext(backend.server.url() + "h5/inviteCourse", "邀请教程");
        Intent nextPage = shadowOf(web).getNextStartedActivity();
        // Only the url extra is checked; the title passed to goNext is not.
        assertEquals(backend.server.url() + "h5/inviteCourse", nextPage.getStringExtra("url"));

        // 保存邀请图片即完成今天的分享任务
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage permissions are granted just before this call. The result is checked on the
        // backend, by polling until the account record gains a todayShare key.
        bridge.saveAsLocalImage(backend.server.url() + "files/invite.jpg");
        TestBackend.idleUntil(() -> me.user.containsKey("todayShare"));

        bridge.goBack();
        // goBack is expected to close the page itself rather than start another activity, so the
        // check is that the activity is finishing.
        assertTrue(web.isFinishing());
    }
}
