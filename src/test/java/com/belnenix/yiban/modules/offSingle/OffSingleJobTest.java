/*
 * Runs one end-to-end love-circle flow against a fresh TestBackend for each test. It signs in an
 * admitted user and goes from splash to the main page, into the circle, then onto the share
 * screen. It pays the 188 donation by Alipay, which fails and leaves the order at status 2. It
 * then checks that the post still appears in the circle and in the mood list without the donation
 * text. Finally it checks that blessing sends a non-member to BuyVipActivity and that deleting the
 * post removes it.
 */
package com.belnenix.yiban.modules.offSingle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.SplashActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.mood.MoodTests;
import com.belnenix.yiban.modules.mood.activity.MoodUserNewActivity;
import com.belnenix.yiban.modules.offSingle.activity.LoveRecordActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.util.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.TestBackend;

import static com.belnenix.yiban.modules.mood.MoodTests.idle;
import static com.belnenix.yiban.modules.mood.MoodTests.login;
import static com.belnenix.yiban.modules.mood.MoodTests.next;
import static com.belnenix.yiban.modules.mood.MoodTests.start;
import static com.belnenix.yiban.modules.mood.MoodTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 脱单圈：去分享 → 写下脱单故事 → 打赏 188 元走支付宝（付不成，订单被取消）→ 照样发出，出现在脱单圈和动态里；
 * 非会员送祝福被送去开通会员；自己的分享可以删
 */
@RunWith(RobolectricTestRunner.class)
public class OffSingleJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Activities opened through MoodTests.start are destroyed, and sticky events dropped,
        // before the backend stops.
        MoodTests.closeAll();
        backend.stop();
    }

    @Test
    public void shareWithUnpaidDonationBlessAndDelete() throws Exception {
        login(backend, "13900000001", "小明", 1, true);
        // 从启动页（取系统参数）到动态页，点顶部的脱单圈入口图
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen loads system parameters; the main page needs them cached under
        // "sysParam_global" before it opens.
        TestBackend.idleUntil(() -> ConfigStore.getSerializable("sysParam_global") != null);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        View entry = main.findViewById(R.id.iv_love);
        // Waits until the entry has been laid out before clicking it.
        TestBackend.idleUntil(() -> entry.getHeight() > 0);
        entry.performClick();
        LoveRecordActivity circle = (LoveRecordActivity) next(main);
        // The circle's tv_ok_base button starts the share screen, which next then builds.
        circle.findViewById(R.id.tv_ok_base).performClick();
        Activity share = next(circle);
        ((TextView) share.findViewById(R.id.et_entry)).setText("我们在一起了");
        share.findViewById(R.id.tv_ok_base).performClick();
        idle();
        // The latest dialog after submitting is the payment choice; tv_payment confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_payment).performClick();
        // The share screen finishes even though the payment does not go through.
        TestBackend.idleUntil(share::isFinishing);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Takes the first order in the store and relies on it being the only one;
        // iterator().next() throws if none was created.
        Map<String, Object> order = backend.server.store.orders.values().iterator().next();
        // The money is stored as a Float; assertEquals(Object, Object) would fail against an
        // Integer 188.
        assertEquals(188f, order.get("money"));
        // Status 2 is what this flow expects for the cancelled, unpaid order.
        assertEquals(2, order.get("status"));

        LoveRecordActivity shown = start(LoveRecordActivity.class, new Intent());
        assertTrue(texts(shown.getWindow().getDecorView()).contains("我们在一起了"));
        // The unpaid donation must not appear as a "捐赠 ¥ 188" label.
        assertFalse(texts(shown.getWindow().getDecorView()).contains("捐赠 ¥ 188"));
        assertTrue(texts(start(MoodUserNewActivity.class, new Intent()).getWindow().getDecorView()).contains("我们在一起了"));

        shown.findViewById(R.id.tv_blessing).performClick();
        // Blessing from a non-member starts BuyVipActivity instead of sending anything.
        assertEquals(BuyVipActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
        shown.findViewById(R.id.iv_delete).performClick();
        idle();
        // Confirms the delete in the dialog that iv_delete opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        // A fresh LoveRecordActivity reloads from the backend, proving the post is gone there and
        // not only from the old screen.
        assertFalse(texts(start(LoveRecordActivity.class, new Intent()).getWindow().getDecorView()).contains("我们在一起了"));
    }
}
