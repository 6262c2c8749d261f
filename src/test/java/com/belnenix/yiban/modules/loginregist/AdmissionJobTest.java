/*
 * Follows the admission step that comes after registration: identity photos followed by the
 * approval fee, a deposit, or an invitation code. Each test starts from an account signed in
 * through the backend with its step set to 3. It builds RegTwoActivity and moves between screens
 * with Screens.next. Results are read from toasts, from the backend's account record and from its
 * order store. pay handles the shared payment dialog by opening it, picking a channel and
 * confirming.
 */
package com.belnenix.yiban.modules.loginregist;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.InvitationActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegBailActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegThreeActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegTwoActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.util.AuthGuard;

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

import static com.belnenix.yiban.modules.loginregist.Screens.next;
import static com.belnenix.yiban.modules.loginregist.Screens.pickPhoto;
import static com.belnenix.yiban.modules.loginregist.Screens.started;
import static com.belnenix.yiban.modules.loginregist.Screens.tap;
import static com.belnenix.yiban.modules.loginregist.Screens.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 入驻：上传身份证照片后去付认证费，或付保证金，或填会员的邀请码；经替身的付费都不成功，入驻仍关着，只有有效的邀请码能入驻
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionJobTest {

    private TestBackend backend;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        me = backend.signIn("13900000002");
        // The tests read this back: it must still be 3 after the failed fee payment and must be 1
        // after a valid invitation code.
        me.step = 3;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void identityPhotosThenApprovalFeeIsNeverPaid() throws Exception {
        RegTwoActivity two = Robolectric.buildActivity(RegTwoActivity.class).setup().get();
        // Waiting for the help text makes sure the page has loaded before the first tap.
        TestBackend.idleUntil(() -> "什么是身份认证？".equals(textOf(two, R.id.tv_what_identity_auth)));
        tap(two.findViewById(R.id.btn_next));
        // With no photos picked, next only shows the card_error toast.
        assertEquals(two.getString(R.string.card_error), ShadowToast.getTextOfLatestToast());
        tap(two.findViewById(R.id.piv_card1));
        pickPhoto(two);
        tap(two.findViewById(R.id.piv_card2));
        pickPhoto(two);
        tap(two.findViewById(R.id.btn_next));
        TestBackend.idleUntil(() -> shadowOf(two).peekNextStartedActivity() != null);
        // After both photos are uploaded, the identity record has state 1 and a .jpg path for the
        // front image.
        Map<?, ?> identity = (Map<?, ?>) me.user.get("identityAuth");
        assertEquals(1, identity.get("identityState"));
        assertTrue(identity.get("imgF").toString().contains(".jpg"));

        RegThreeActivity three = (RegThreeActivity) next(two);
        TestBackend.idleUntil(() -> String.valueOf(textOf(three, R.id.tv_price1)).contains("199"));
        pay(three, R.id.btn_next, R.id.rl_alipay_type);
        TestBackend.idleUntil(() -> three.getString(R.string.pay_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The fee payment creates exactly one order, which ends with status 2 alongside the
        // pay_fail toast.
        TestBackend.idleUntil(() -> backend.server.store.orders.values().stream().anyMatch(o -> o.get("status").equals(2)));
        assertEquals(1, backend.server.store.orders.size());
        // After the failed payment no screen is started, the account is still not admitted, and
        // its step stays at 3.
        assertNull(shadowOf(three).getNextStartedActivity());
        assertFalse((Boolean) me.user.get("isEnterUser"));
        assertEquals(3, me.step);
    }

    @Test
    public void depositNeedsWechatAndOnlyAMembersInviteCodeAdmits() throws Exception {
        // This account becomes a member through isEnterUser, and its id later works as the valid
        // invitation code.
        Store.Account member = backend.account("13900000003");
        member.user.put("isEnterUser", true);
        RegTwoActivity two = Robolectric.buildActivity(RegTwoActivity.class).setup().get();
        TestBackend.idleUntil(() -> two.findViewById(R.id.btn_bail) != null);
        tap(two.findViewById(R.id.btn_bail));
        RegBailActivity bail = (RegBailActivity) next(two);
        TestBackend.idleUntil(() -> String.valueOf(textOf(bail, R.id.tv_bail_price)).contains("500"));
        pay(bail, R.id.btn_pay, R.id.rl_wxpay_type);
        TestBackend.idleUntil(() -> bail.getString(R.string.wx_unInstalled).equals(ShadowToast.getTextOfLatestToast()));
        // The deposit order records 微信 as its channel even though the app reports WeChat as not
        // installed.
        assertEquals("微信", backend.server.store.orders.values().iterator().next().get("channel"));
        assertFalse((Boolean) me.user.get("isEnterUser"));

        tap(bail.findViewById(R.id.tv_invitation_link));
        InvitationActivity invitation = (InvitationActivity) next(bail);
        EditText code = invitation.findViewById(R.id.et_code);
        // My own id plus 1000 is expected to be rejected with the "邀请码无效" toast.
        code.setText(String.valueOf(me.id + 1000));
        tap(invitation.findViewById(R.id.btn_submit));
        TestBackend.idleUntil(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(String.valueOf(member.id));
        tap(invitation.findViewById(R.id.btn_submit));
        // The member's id starts MainActivity, AuthGuard's check passes, and the account is
        // admitted with step reset to 1.
        assertEquals(MainActivity.class.getName(), started(invitation));
        assertTrue(AuthGuard.checkEnterStatus(invitation));
        assertTrue((Boolean) me.user.get("isEnterUser"));
        assertEquals(1, me.step);
    }

    /** 点支付按钮，在付费弹窗里选支付方式后确认 */
    private static void pay(Activity page, int payButton, int payType) {
        // The dialog is found with getLatestDialog, so the payment dialog must be the newest one
        // shown; payType is the id of a channel row inside it.
        tap(page.findViewById(payButton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(payType));
        tap(dialog.findViewById(R.id.btn_pay_ok));
    }
}
