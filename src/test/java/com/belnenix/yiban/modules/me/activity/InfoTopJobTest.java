/*
 * Checks profile pin-to-top against the test backend in one sequence. Without the matchmaking
 * service, the button's dialog leads to the price screen. Once marriageIsOpen is set on the
 * account's state, the request succeeds and records topTime. A second attempt from a new screen
 * then gets an already-pinned dialog.
 */
package com.belnenix.yiban.modules.me.activity;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.marriage.activity.MarriagePricesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Store;
import backend.TestBackend;

import static com.belnenix.yiban.modules.loginregist.Screens.dialogText;
import static com.belnenix.yiban.modules.loginregist.Screens.started;
import static com.belnenix.yiban.modules.loginregist.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 资料置顶：红娘服务会员的权益；没开通时引去开通，开通后置顶成功，已置顶的再申请被拒
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTopJobTest {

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
    @SuppressWarnings("unchecked")
    public void pinToTopNeedsTheMarriageService() throws Exception {
        // The resume entry of the user map is cast without a check, hence the warning suppression
        // on the method.
        Store.Account me = backend.signIn("13900000031");
        ((Map<String, Object>) me.user.get("resume")).put("nickName", "王先生");

        InfoTopActivity top = Robolectric.buildActivity(InfoTopActivity.class).setup().get();
        tap(top.findViewById(R.id.btn_go_info_top));
        tap(dialogText(top.getString(R.string.open_vip_detail)));
        // Choosing the open-service text in the dialog must start MarriagePricesActivity and leave
        // the account unchanged.
        assertEquals(MarriagePricesActivity.class.getName(), started(top));

        // 红娘服务经付费开通（替身里付费不会成功，这里直接设在账号上）
        me.state.put("marriageIsOpen", true);
        // The same screen is reused, so the outcome depends on the account state when the button
        // is tapped, not when the screen was built.
        tap(top.findViewById(R.id.btn_go_info_top));
        TestBackend.idleUntil(top::isFinishing);
        assertEquals("资料置顶成功", ShadowToast.getTextOfLatestToast());
        // A successful pin stores topTime on the user map and finishes the screen with a success
        // toast.
        assertNotNull(me.user.get("topTime"));

        InfoTopActivity again = Robolectric.buildActivity(InfoTopActivity.class).setup().get();
        tap(again.findViewById(R.id.btn_go_info_top));
        dialogText("您的资料已在置顶中");
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip dialog's cancel button carries the ok_me label.
        assertEquals(again.getString(R.string.ok_me), ((TextView) tip.findViewById(R.id.btn_cancel)).getText().toString());
    }
}
