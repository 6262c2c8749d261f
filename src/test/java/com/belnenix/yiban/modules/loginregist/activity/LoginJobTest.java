/*
 * Tests the login and registration screens end to end against the test backend: one-key login,
 * login with a code, registration, password login, Huawei sign-in with binding, forgot password
 * and change password. Each test builds real activities and fills in fields by setting text. Taps
 * go through click, which spaces them past the repeat-click guard. A test then waits on a toast,
 * on a started intent, or on backend state such as the stored codes and account passwords. A new
 * backend is started for every test and stopped afterwards.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.presenter.LoginPresenter;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.me.activity.UpdatePasswordActivity;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.huawei.hms.activity.BridgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.Store;
import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 登录与注册：一键登录（没有运营商 → 手机号登录）、验证码登录、验证码注册、密码登录、华为帐号登录（没有帐号 → 留在引导页；
 * 未绑定 → 注册页绑定后再登录）、忘记密码与修改密码，都经界面上的按钮到后端替身
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * The one phone number every test here registers, logs in with, and receives codes for.
     */
    private static final String PHONE = "13800000010";
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Drains queued main-thread work while the backend is still running, and only then stops
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void oneKeyLoginFallsBackToPhoneLogin() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The agreement checkbox is ticked before any login button is tapped.
        guide.findViewById(R.id.cb_agree).performClick();
        click(guide, R.id.btn_onekey_login);
        // Without READ_PHONE_STATE, one-key login first shows a dialog explaining device info.
        // Cancelling that dialog goes to code login.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals(guide.getString(R.string.device_info_explain), ((TextView) explain.findViewById(R.id.tv_message)).getText().toString());
        explain.findViewById(R.id.btn_cancel).performClick();
        assertStarted(guide, LoginCodeActivity.class);

        // Once the permission is granted no dialog appears, but one-key login still ends on code
        // login. assertStarted already consumed the first intent, so this wait needs a newly
        // started one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(guide, R.id.btn_onekey_login);
        TestBackend.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        assertStarted(guide, LoginCodeActivity.class);
    }

    @Test
    public void codeLoginRefusesAWrongCodeThenLogsIn() throws Exception {
        Store.Account account = backend.account(PHONE);
        LoginCodeActivity login = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        String code = sendCode(login, R.id.tv_get_code);
        // Picks a code that is surely different from the real one: "222222" if the backend sent
        // "111111", otherwise "111111".
        type(login, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        click(login, R.id.btn_login);
        TestBackend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertStarted(login, SexActivity.class);
        // A correct code leads to SexActivity and stores the backend account's id as the signed-in
        // user.
        assertEquals(account.id, UserPrefs.getUserId());
    }

    @Test
    public void registerWithCodeKeepsTheNewAccount() throws Exception {
        RegOneNewActivity reg = Robolectric.buildActivity(RegOneNewActivity.class).setup().get();
        type(reg, R.id.et_code, sendCode(reg, R.id.tv_get_code));
        click(reg, R.id.btn_next);
        // Registration closes the screen, opens SexActivity, and saves the id of the account the
        // backend created for PHONE.
        TestBackend.idleUntil(reg::isFinishing);
        assertStarted(reg, SexActivity.class);
        assertEquals(backend.server.store.accounts.get(PHONE).id, UserPrefs.getUserId());

        // 已注册的手机号再用注册页：后端拒绝，让 TA 去登录
        RegOneNewActivity again = Robolectric.buildActivity(RegOneNewActivity.class).setup().get();
        type(again, R.id.et_code, sendCode(again, R.id.tv_get_code));
        click(again, R.id.btn_next);
        TestBackend.idleUntil(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the rejection the registration screen stays open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        Store.Account account = backend.account(PHONE);
        account.psw = "secret1";
        // The account is given step 1 and a resume with sex and age before login, and with these
        // the password login goes to MainActivity.
        account.step = 1;
        @SuppressWarnings("unchecked")
        Map<String, Object> resume = (Map<String, Object>) account.user.get("resume");
        resume.put("sex", 1);
        resume.put("age", 30);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pass, "wrong1");
        click(login, R.id.btn_login);
        TestBackend.idleUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password shows the error toast and leaves the user logged out.
        assertFalse(UserPrefs2.isLoggedIn());

        type(login, R.id.et_pass, "secret1");
        click(login, R.id.btn_login);
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertStarted(login, MainActivity.class);
        assertTrue(UserPrefs2.isLoggedIn());
        // 首页第一次自动按 TA 的年龄和性别筛选：男士 30 岁看 20-31 岁的女士
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(20, UserPrefs2.getHomeFiltrate().get("ageMin"));
        assertEquals(31, UserPrefs2.getHomeFiltrate().get("ageMax"));
    }

    @Test
    public void huaweiLoginWithoutAccountStaysOnGuideAndAnUnboundOneRegistersFirst() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.cb_agree).performClick();
        click(guide, R.id.dctv_hw_account);
        Intent signIn = shadowOf(guide).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), signIn.getComponent().getClassName());
        // A cancelled HMS sign-in with no data starts nothing, so the user stays on the guide
        // screen.
        shadowOf(guide).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(guide).getNextStartedActivity());

        // HMS 给出 openId 之后的路：未绑定（489）→ 注册页带上 openId → 绑定 → 再登录
        ((LoginPresenter) guide.getPresenter()).loadUserInfo("hw-open-1");
        TestBackend.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent toReg = shadowOf(guide).getNextStartedActivity();
        assertEquals("hw-open-1", toReg.getStringExtra("hw_open_id"));
        RegOneNewActivity reg = Robolectric.buildActivity(RegOneNewActivity.class, toReg).setup().get();
        type(reg, R.id.et_code, sendCode(reg, R.id.tv_get_code));
        click(reg, R.id.btn_next);
        TestBackend.idleUntil(reg::isFinishing);
        assertStarted(reg, SexActivity.class);

        ((LoginPresenter) guide.getPresenter()).loadUserInfo("hw-open-1");
        TestBackend.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        assertStarted(guide, RegBaseInfoActivity.class);
        assertEquals(backend.server.store.accounts.get(PHONE).id, UserPrefs.getUserId());
    }

    @Test
    public void forgotPasswordResetsItAndSetPasswordLeadsToChangingIt() throws Exception {
        Store.Account account = backend.account(PHONE);
        Intent forget = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswdNewActivity.class)
                .putExtra(ForgetPasswdNewActivity.tipTypeExtra, R.string.forget_pass1);
        ForgetPasswdNewActivity reset = Robolectric.buildActivity(ForgetPasswdNewActivity.class, forget).setup().get();
        // In forgot-password mode (forget_pass1) the tv_ok link is hidden.
        assertEquals(View.GONE, reset.findViewById(R.id.tv_ok).getVisibility());
        type(reset, R.id.et_code, sendCode(reset, R.id.tv_get_code));
        type(reset, R.id.et_pass, "newpass1");
        click(reset, R.id.btn_next);
        TestBackend.idleUntil(reset::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        // The reset is checked both by the toast and by the password stored in the backend
        // account.
        assertEquals("newpass1", account.psw);

        backend.signIn(PHONE);
        ForgetPasswdNewActivity set = Robolectric.buildActivity(ForgetPasswdNewActivity.class,
                forget.putExtra(ForgetPasswdNewActivity.tipTypeExtra, R.string.set_pass)).setup().get();
        click(set, R.id.tv_ok);
        assertStarted(set, UpdatePasswordActivity.class);
        UpdatePasswordActivity update = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        // "oldpass1" was never this account's password, so the first attempt is refused. The
        // second attempt uses "newpass1" from the reset above.
        type(update, R.id.et_old, "oldpass1");
        type(update, R.id.et_pass, "newpass2");
        type(update, R.id.et_pass1, "newpass2");
        click(update, R.id.btn_next);
        TestBackend.idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(update, R.id.et_old, "newpass1");
        click(update, R.id.btn_next);
        TestBackend.idleUntil(update::isFinishing);
        assertEquals("newpass2", account.psw);
    }

    /** 填手机号、点“获取验证码”，返回后端发给这个手机号的验证码 */
    private String sendCode(Activity screen, int button) throws InterruptedException {
        // The old code is removed first, so the wait passes only when a new code is sent;
        // otherwise a code left by an earlier sendCode in the same test would satisfy it at once.
        backend.server.store.codes.remove(PHONE);
        type(screen, R.id.et_phone, PHONE);
        click(screen, button);
        TestBackend.idleUntil(() -> backend.server.store.codes.containsKey(PHONE));
        return backend.server.store.codes.get(PHONE);
    }

    /**
     * Sets the text directly without key events, so only listeners that react to text changes see
     * it.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** 点一下（两次点击之间隔过防重复点击的时间） */
    private static void click(Activity screen, int id) {
        // The one-second advance keeps consecutive clicks in one test from being treated as
        // repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertStarted(Activity from, Class<? extends Activity> expected) {
        // Consumes the next started intent and compares its class name. If nothing was started the
        // test fails on the null intent.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
