/*
 * Runs the settings screen end to end against an in-process test backend, with one fixed phone
 * signed in before each test. Each test taps a settings item, builds the screen it started with
 * that intent, and then waits on backend store state, toasts or dialogs. The account-deletion and
 * phone-change tests walk multi-screen SMS flows and read the sent codes straight from the store's
 * codes map, keyed by phone. open and next share the settings field and depend on Robolectric
 * recording every started intent.
 */
package com.belnenix.yiban.modules.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.activity.AboutUsActivity;
import com.belnenix.yiban.modules.me.activity.LogoutActivity;
import com.belnenix.yiban.modules.me.activity.LogoutVerifyActivity;
import com.belnenix.yiban.modules.me.activity.OldPhoneAuthActivity;
import com.belnenix.yiban.modules.me.activity.OldPhoneStateActivity;
import com.belnenix.yiban.modules.me.activity.SettingActivity;
import com.belnenix.yiban.modules.user.activity.FeedbackActivity;
import com.belnenix.yiban.modules.user.activity.NewMsgNoticeActivity;
import com.belnenix.yiban.util.UserPrefs2;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static backend.Screens.click;
import static backend.Screens.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置：注销账号、换手机号、新消息通知、关于我们、意见反馈、检查更新
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Used both as the signed-in account and as the key for SMS codes in the backend store.
     */
    private static final String PHONE = "13900000051";
    private TestBackend backend;
    private Store.Account me;
    private SettingActivity settings;

    /**
     * The account is created and signed in, and the phone saved in prefs, before SettingActivity
     * is built, so every screen opened from it starts with a logged-in user.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        me = person(backend, PHONE, "阿明");
        backend.signIn(PHONE);
        UserPrefs2.setPhone(PHONE);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Pending main-thread tasks are drained first so queued callbacks do not run after the backend
     * has stopped.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void accountDeletedAfterSmsCheck() throws Exception {
        LogoutVerifyActivity verify = (LogoutVerifyActivity) open(R.id.scl_logout_accounts);
        // Waits for the page to finish loading its tips before the displayed phone is checked.
        TestBackend.idleUntil(() -> ((TextView) verify.findViewById(R.id.tv_tips)).getText().toString().contains("注销后账号的资料"));
        assertEquals(PHONE, ((TextView) verify.findViewById(R.id.tv_phone)).getText().toString());
        click(verify.findViewById(R.id.tv_get_code));
        TestBackend.idleUntil(() -> backend.server.store.codes.containsKey(PHONE));
        // The next line enters a code that always differs from the real one (111111 if the sent
        // code is 000000, otherwise 000000), so the first Next must raise the code-error toast.
        String code = backend.server.store.codes.get(PHONE);
        ((EditText) verify.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(verify.findViewById(R.id.btn_next));
        TestBackend.idleUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) verify.findViewById(R.id.et_code)).setText(code);
        click(verify.findViewById(R.id.btn_next));
        // The next screen is started only once the correct code is accepted.
        TestBackend.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);

        LogoutActivity logout = (LogoutActivity) next(verify);
        RadioGroup reasons = logout.findViewById(R.id.rg_reason);
        // The second radio child (index 1) is chosen as the reason; the account is removed only
        // after the confirm dialog's OK is tapped.
        click(reasons.getChildAt(1));
        click(logout.findViewById(R.id.btn_logout_accounts));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Success is checked on both sides: the store drops the account and local prefs report
        // logged out.
        TestBackend.idleUntil(() -> !backend.server.store.accounts.containsKey(PHONE));
        TestBackend.idleUntil(() -> !UserPrefs2.isLoggedIn());
    }

    @Test
    public void phoneChangedAfterOldAndNewPhoneChecked() throws Exception {
        OldPhoneStateActivity state = (OldPhoneStateActivity) open(R.id.scl_change_phone);
        ((EditText) state.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) state.findViewById(R.id.et_identity_code)).setText("430102199203040011");
        click(state.findViewById(R.id.btn_submit));
        // Submitting phone and ID number raises a dialog, which is dismissed so the same screen
        // can be used again.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        click(state.findViewById(R.id.tv_old_phone_usable));
        OldPhoneAuthActivity old = (OldPhoneAuthActivity) next(state);
        String code = sendCode(old, PHONE);
        ((EditText) old.findViewById(R.id.et_code)).setText(code);
        click(old.findViewById(R.id.btn_next));
        TestBackend.idleUntil(() -> shadowOf(old).peekNextStartedActivity() != null);

        // The screen after the old-phone check is the same class, now used for the new number.
        OldPhoneAuthActivity fresh = (OldPhoneAuthActivity) next(old);
        String newPhone = "13900000059";
        ((EditText) fresh.findViewById(R.id.et_code)).setText(sendCode(fresh, newPhone));
        click(fresh.findViewById(R.id.btn_next));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // The same Account object must now sit under the new phone and the old key must be gone,
        // so the account was moved rather than recreated.
        TestBackend.idleUntil(() -> backend.server.store.accounts.get(newPhone) == me);
        assertNull(backend.server.store.accounts.get(PHONE));
    }

    @Test
    public void noticeSwitchesAboutFeedbackAndUpdate() throws Exception {
        NewMsgNoticeActivity notice = (NewMsgNoticeActivity) open(R.id.scl_new_msg_notice);
        TestBackend.idleUntil(() -> notice.findViewById(R.id.sbv_night) != null);
        click(notice.findViewById(R.id.sbv_night));
        TestBackend.idleUntil(() -> notice.getString(R.string.opened).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A freshly built notice screen must show the night switch selected, proving the change
        // was persisted and not only held in the first screen's view.
        NewMsgNoticeActivity again = Robolectric.buildActivity(NewMsgNoticeActivity.class).setup().get();
        TestBackend.idleUntil(() -> again.findViewById(R.id.sbv_night) != null);
        TestBackend.idleUntil(() -> ((com.belnenix.yiban.widget.SwitchButtonView) again.findViewById(R.id.sbv_night)).getSelectState());

        AboutUsActivity about = (AboutUsActivity) open(R.id.scl_about_us);
        TestBackend.idleUntil(() -> about.findViewById(R.id.tv_wechat) != null
                && ((TextView) about.findViewById(R.id.tv_wechat)).getText().toString().contains("yiban_kefu"));

        FeedbackActivity feedback = (FeedbackActivity) open(R.id.scl_opinion);
        click(feedback.findViewById(R.id.tv_ok_base));
        // Checked without waiting, so the empty-feedback toast is raised synchronously by the tap.
        assertEquals(feedback.getString(R.string.please_input_feedback), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望能多一些同城活动");
        click(feedback.findViewById(R.id.tv_ok_base));
        TestBackend.idleUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈，我们会认真处理", ShadowToast.getTextOfLatestToast());

        // With the backend's default latest-app record, an update check reports the current
        // version as latest.
        click(settings.findViewById(R.id.scl_check_update));
        TestBackend.idleUntil(() -> "当前已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // 后台发布了比 App（versionId 113）新的安装包：弹出更新对话框
        backend.server.store.latestApp.put("versionId", 114);
        backend.server.store.latestApp.put("type", 1);
        backend.server.store.latestApp.put("msg", "新版本：优化了聊天体验");
        backend.server.store.latestApp.put("url", backend.server.file("yiban-114.apk", new byte[64]));
        // Waiting for a dialog that holds tv_message separates the update dialog from any dialog
        // shown earlier.
        click(settings.findViewById(R.id.scl_check_update));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        assertEquals("新版本：优化了聊天体验", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    /** 在验证页填手机号、点获取验证码，返回后端发出的验证码 */
    private String sendCode(Activity page, String phone) throws Exception {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        // Any earlier code for this phone is cleared so the wait below passes only on a freshly
        // sent code, which matters when the same phone was sent a code in an earlier step.
        backend.server.store.codes.remove(phone);
        click(page.findViewById(R.id.tv_get_code));
        TestBackend.idleUntil(() -> backend.server.store.codes.containsKey(phone));
        // Also waits until the page has disabled its get-code button, so it has handled the send
        // before the caller types the code.
        TestBackend.idleUntil(() -> !page.findViewById(R.id.tv_get_code).isEnabled());
        return backend.server.store.codes.get(phone);
    }

    /** 在设置页点一项，打开它的页面 */
    private Activity open(int item) throws Exception {
        // Tapping the item records a started intent on settings, which next turns into a live
        // screen.
        click(settings.findViewById(item));
        return next(settings);
    }

    /**
     * Pops the next started intent recorded on the activity, fails with "no next screen" if there
     * is none, loads the class named by its component and builds and sets up that activity with
     * the same intent so its extras arrive.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no next screen", intent != null);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
