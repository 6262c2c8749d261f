/*
 * Walks the multi-step profile registration and the base-info edit screen, then checks what the
 * backend account stored. Each step is tapped through the Screens helpers, and the next screen is
 * built from the Intent the previous one started, so the step order follows the app's own
 * navigation. setUp signs in and lets the splash screen load the review switch, and both tests run
 * only once it reads as off. Values chosen on screen are compared with the resume map in the
 * backend store, which the base-info test also fills in beforehand and reads back.
 */
package com.belnenix.yiban.modules.loginregist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.RegBaseInfoActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegCityActivity;
import com.belnenix.yiban.modules.loginregist.activity.RegTwoActivity;
import com.belnenix.yiban.modules.loginregist.activity.SexActivity;
import com.belnenix.yiban.SplashActivity;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.UserPrefs;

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
import yiban.yiban1314.com.lib.widge.wheelcity.WheelView;

import static com.belnenix.yiban.modules.loginregist.Screens.next;
import static com.belnenix.yiban.modules.loginregist.Screens.pickPhoto;
import static com.belnenix.yiban.modules.loginregist.Screens.put;
import static com.belnenix.yiban.modules.loginregist.Screens.started;
import static com.belnenix.yiban.modules.loginregist.Screens.tap;
import static com.belnenix.yiban.modules.loginregist.Screens.textOf;
import static com.belnenix.yiban.modules.loginregist.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 完善注册资料（分步）：性别 → 学历 → 生日 → 身高 → 月收入 → 城市 → 头像和称呼，提交后资料存进账号，进入身份认证
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    private TestBackend backend;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        me = backend.signIn("13900000001");
        // 启动页取审核开关（TimeChecker：后端不在审核中）：注册走身份认证而不是邀请码页
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.idleUntil(() -> !AppConfig.isCheckSaveOff());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void stepByStepProfileIsSavedThenIdentityAuth() throws Exception {
        Activity step = Robolectric.buildActivity(SexActivity.class, new Intent().putExtra("reg_type", true)).setup().get();
        tap(step.findViewById(R.id.tv_man));
        // next returns the activity the current one started; choices on the list steps are made by
        // tapping views found by their visible text.
        step = next(step);
        tap(text(step, "本科"));
        step = next(step);
        tap(text(step, "1990"));
        tap(text(step, "05"));
        tap(text(step, "15"));
        step = next(step);
        tap(text(step, "172"));
        step = next(step);
        tap(text(step, "8-10k"));

        RegCityActivity city = (RegCityActivity) next(step);
        // The city page first shows a toast and leaves tv_city at "未选择城市" until a city is picked
        // in the wheel dialog.
        TestBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未选择城市", textOf(city, R.id.tv_city));
        tap(city.findViewById(R.id.tv_modify));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv1) != null);
        Dialog cities = ShadowDialog.getLatestDialog();
        ((WheelView) cities.findViewById(R.id.wheel_view_wv1)).setCurrentItem(11);
        tap(cities.findViewById(R.id.btn_ok));
        assertEquals("浙江省，杭州市", textOf(city, R.id.tv_city));
        tap(city.findViewById(R.id.tv_next));

        step = next(city);
        tap(step.findViewById(R.id.tv_submit_info));
        // Submitting before a head photo is uploaded only shows the please_upload_head toast.
        assertEquals(step.getString(R.string.please_upload_head), ShadowToast.getTextOfLatestToast());
        tap(step.findViewById(R.id.iv_add_head));
        pickPhoto(step);
        // The photo upload reaches the account on its own, before the name is entered and the form
        // is submitted.
        TestBackend.idleUntil(() -> me.user.get("headImg") != null);
        ((EditText) step.findViewById(R.id.et_name)).setText("王");
        tap(step.findViewById(R.id.tv_submit_info));
        // A successful submit moves the account to step 3, the step the admission tests start
        // from.
        TestBackend.idleUntil(() -> me.step == 3);

        Map<?, ?> resume = (Map<?, ?>) me.user.get("resume");
        // The surname "王" with male sex becomes the nickname "王先生"; "本科" is stored as education 5,
        // "8-10k" as salary 8 and 10, and the three date taps as 1990-05-15.
        assertEquals("王先生", resume.get("nickName"));
        assertEquals(1, resume.get("sex"));
        assertEquals("1990-05-15", resume.get("birthday"));
        assertEquals(172, resume.get("height"));
        assertEquals(5, resume.get("education"));
        assertEquals(8, resume.get("salaryMin"));
        assertEquals(10, resume.get("salaryMax"));
        assertEquals("杭州市", resume.get("city"));
        // The locally stored resume must carry the same age as the backend's resume.
        assertEquals(resume.get("age"), UserPrefs.getResume().getAge());
        assertEquals(RegTwoActivity.class.getName(), started(step));
    }

    @Test
    public void baseInfoScreenShowsSavedProfileAndSavesChanges() throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> saved = (Map<String, Object>) me.user.get("resume");
        // put takes alternating keys and values after the map and writes them into the stored
        // resume.
        put(saved, "sex", 2, "chenghu", "李", "nickName", "李女士", "birthday", "1992-03-08", "height", 165,
                "salaryMin", 6, "salaryMax", 8, "province", "浙江省", "city", "杭州市");
        Activity info = Robolectric.buildActivity(RegBaseInfoActivity.class).setup().get();
        // Waiting for the pre-filled surname shows the form has loaded the saved profile.
        TestBackend.idleUntil(() -> "李".equals(textOf(info, R.id.et_regist_nickname)));
        assertEquals("1992-03-08", textOf(info, R.id.tv_regist_birthday));
        assertEquals("杭州市", textOf(info, R.id.tv_regist_city));
        assertEquals(info.getString(R.string.lady), textOf(info, R.id.tv_sex_name));

        tap(info.findViewById(R.id.ll_regist_base_info_marriage_time));
        // The marriage-time dialog is confirmed without moving it, and that default is stored as
        // marryTime 1 below.
        tap(text(ShadowDialog.getLatestDialog(), "确定"));
        tap(info.findViewById(R.id.btn_regist_next));
        // With no marriage state chosen, next only shows the please_select_marry1 toast.
        assertEquals(info.getString(R.string.please_select_marry1), ShadowToast.getTextOfLatestToast());
        tap(info.findViewById(R.id.rb_divorce));
        tap(info.findViewById(R.id.btn_regist_next));
        TestBackend.idleUntil(() -> saved.get("marryState") != null);
        // rb_divorce is stored as marryState 2, while the pre-filled sex 2 stays unchanged.
        assertEquals(2, saved.get("marryState"));
        assertEquals(1, saved.get("marryTime"));
        assertEquals(2, saved.get("sex"));
        assertEquals(RegTwoActivity.class.getName(), started(info));
    }
}
