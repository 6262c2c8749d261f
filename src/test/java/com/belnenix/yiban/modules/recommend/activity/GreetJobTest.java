/*
 * Tests greeting between a signed-in admitted male and one female account, both set up through
 * HomeJobTest helpers. In the first test a greeting without saved words shows a dialog whose
 * confirm opens CommunicateWordsActivity. The words are then written in EditWordsActivity and
 * submitted, after which a second greeting shows the success toast. The second test flips the
 * auto-greet switch and opens a fresh screen to prove the backend kept it. `shown` finds a button
 * in whichever dialog is currently showing, and RecommendJobTest reuses it.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.fragment.HomeJobTest;
import com.belnenix.yiban.modules.me.activity.SettingAutoGreetActivity;
import com.belnenix.yiban.widget.SwitchButtonView;
import com.belnenix.yiban.modules.user.activity.InfoJobTest;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 打招呼：没有打招呼语时资料页的“打招呼”引导去设置；设置并提交打招呼语后，再打招呼就成功了；自动打招呼开关由后端保存
 */
@RunWith(RobolectricTestRunner.class)
public class GreetJobTest {

    private TestBackend backend;
    private Store.Account her;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        her = HomeJobTest.user(backend, "13900000001", "小美", 2);
        Store.Account me = HomeJobTest.user(backend, "13800000000", "阿明", 1);
        // The backend account is marked admitted before signing in, so the sign-in picks up that
        // flag.
        me.user.put("isEnterUser", true);
        HomeJobTest.signIn(backend, me.phone);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void greetingNeedsWordsThenSucceeds() throws Exception {
        View profile = InfoJobTest.open(her);
        profile.findViewById(R.id.tv_greet).performClick();
        // The guide dialog appears only after the backend replies, so the test polls for its
        // button.
        TestBackend.idleUntil(() -> shown(R.id.btn_to_sure) != null);
        shown(R.id.btn_to_sure).performClick();
        // The words screen is started from the application context, so the intent is read from the
        // application shadow.
        Intent words = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommunicateWordsActivity.class.getName(), words.getComponent().getClassName());

        CommunicateWordsActivity screen = Robolectric.buildActivity(CommunicateWordsActivity.class, words).setup().get();
        // The first word slot exists only once the screen has loaded its data.
        TestBackend.idleUntil(() -> screen.findViewById(R.id.fl_first_word) != null);
        screen.findViewById(R.id.fl_first_word).performClick();
        EditWordsActivity edit = Robolectric.buildActivity(EditWordsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_words)).setText("你好，很高兴认识你");
        edit.findViewById(R.id.tv_ok_base).performClick();
        screen.findViewById(R.id.btn_words_submit).performClick();
        // Submitting asks for confirmation first; the screen finishes once the backend accepts.
        shown(R.id.btn_ok).performClick();
        TestBackend.idleUntil(screen::isFinishing);

        // Clears earlier toasts so the wait below cannot match an old "打招呼成功".
        ShadowToast.reset();
        // Moves the looper clock 1 s before clicking the same greet view again, letting the
        // repeated-click interval pass as MoodTests.idle notes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        profile.findViewById(R.id.tv_greet).performClick();
        TestBackend.idleUntil(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void autoGreetingSwitchIsKept() throws Exception {
        SwitchButtonView toggle = autoGreetSwitch();
        // The switch starts off for a fresh account.
        assertFalse(toggle.getSelectState());
        toggle.performClick();
        // The switch flips only after the backend answers the toggle.
        TestBackend.idleUntil(toggle::getSelectState);
        // A newly built screen reads the state from the backend, so this proves it was stored
        // rather than only drawn.
        assertTrue(autoGreetSwitch().getSelectState());
    }

    /** 打开自动打招呼设置，等开关显示出后端存的状态 */
    private static SwitchButtonView autoGreetSwitch() throws InterruptedException {
        // Each call builds a new, never-destroyed settings screen.
        SettingAutoGreetActivity screen = Robolectric.buildActivity(SettingAutoGreetActivity.class).setup().get();
        TestBackend.idleUntil(() -> screen.findViewById(R.id.sb_auto_greet) != null);
        // The extra second lets the state loaded from the backend reach the switch after the view
        // first appears.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return (SwitchButtonView) screen.findViewById(R.id.sb_auto_greet);
    }

    /** 正显示着的对话框里的 id 这个按钮 */
    static View shown(int id) {
        // getShownDialogs can still list dialogs that were since dismissed, so isShowing filters
        // them out. The first showing match wins, and null means no showing dialog has the id.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }
}
