/*
 * Exercises the QR-code exchange screens with the test backend. uploadWechat builds the my-code
 * screen, picks a photo through PickPhoto, confirms, and returns the last component intent
 * started, which the bind test follows to the pass screen. The download test checks that viewing
 * her code raises a dialog until the viewer has uploaded his own. It then checks that a short gold
 * balance starts the top-up screen, and that 100 gold drops to 70 when one file whose bytes match
 * a stored backend file lands in DCIM/wx. The download-record tabs then show each side the other's
 * nickname.
 */
package com.belnenix.yiban.modules.me.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.PickPhoto;
import com.belnenix.yiban.modules.message.activity.WxDownloadActivity;
import com.belnenix.yiban.modules.message.fragment.WxDownListFragment;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.activity.WxDownLoadInfoActivity;
import com.belnenix.yiban.widget.dailog.GoldCoinShorDialogActivity;

import backend.Store;
import backend.TestBackend;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static backend.Screens.admitted;
import static backend.Screens.click;
import static backend.Screens.person;
import static backend.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 交换微信：上传自己的微信二维码，用红娘给的验证码绑定；看 TA 的微信要先上传自己的，金币不够去充值，花金币下载后双方的下载记录里都有
 */
@RunWith(RobolectricTestRunner.class)
public class WechatJobTest {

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
    public void myWechatUploadedAndBoundWithMatchmakersCode() throws Exception {
        Store.Account me = signIn(backend, person(backend, "13900000061", "阿明"));
        Intent next = uploadWechat();
        assertEquals(WxPassActivity.class.getName(), next.getComponent().getClassName());

        WxPassActivity pass = Robolectric.buildActivity(WxPassActivity.class, next).setup().get();
        TextView matchmaker = pass.findViewById(R.id.tv_wechat);
        // Tapping the matchmaker text makes the backend send a code to this account's phone, and
        // the test waits until the store holds it.
        TestBackend.idleUntil(() -> matchmaker.getText().toString().contains("yiban_hongniang"));
        matchmaker.performClick();
        // A code that always differs from the sent one (111111 if it is 000000, else 000000) is
        // tried first and must be rejected before the real code is entered.
        TestBackend.idleUntil(() -> backend.server.store.codes.containsKey(me.phone));
        ((EditText) pass.findViewById(R.id.et_code)).setText("000000".equals(backend.server.store.codes.get(me.phone)) ? "111111" : "000000");
        pass.findViewById(R.id.btn_submit).performClick();
        TestBackend.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pass.findViewById(R.id.et_code)).setText(backend.server.store.codes.get(me.phone));
        pass.findViewById(R.id.btn_submit).performClick();
        TestBackend.idleUntil(pass::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void herWechatDownloadedWithGold() throws Exception {
        Store.Account her = signIn(backend, person(backend, "13900000062", "小芳"));
        // Her upload runs while she is signed in; the next signIn switches the session to the
        // viewer.
        uploadWechat();
        Store.Account me = signIn(backend, admitted(person(backend, "13900000063", "阿明")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("touserId", her.id)).setup().get();
        // The profile view is the root view of InfoActivity's first fragment.
        View profile = info.getSupportFragmentManager().getFragments().get(0).getView();
        TestBackend.idleUntil(() -> profile.findViewById(R.id.tv_formal_name) != null
                && "小芳".equals(((TextView) profile.findViewById(R.id.tv_formal_name)).getText().toString()));
        // The current latest dialog is recorded so the wait below detects a new dialog rather than
        // one shown earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        click(profile.findViewById(R.id.tv_formal_wechat_add));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable() || ShadowDialog.getLatestDialog().isShowing());

        // Once the viewer has uploaded his own code, the same tap starts the download screen
        // instead.
        uploadWechat();
        click(profile.findViewById(R.id.tv_formal_wechat_add));
        TestBackend.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        WxDownLoadInfoActivity download = Robolectric.buildActivity(WxDownLoadInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        tapDownloadAndConfirm(download);
        // With the viewer's starting balance, confirming the download starts the gold-short
        // screen.
        assertEquals(GoldCoinShorDialogActivity.class.getName(), shadowOf(download).getNextStartedActivity().getComponent().getClassName());

        me.gold = 100;
        tapDownloadAndConfirm(download);
        // Starting from 100, the balance must reach 70, so this download costs 30 gold.
        TestBackend.idleUntil(() -> me.gold == 70);
        // TA 的二维码图片从后端下载到相册目录
        File album = new File(Environment.getExternalStorageDirectory(), "DCIM/wx");
        // Passes only when the album holds exactly one file and its bytes equal some file the
        // backend stores.
        TestBackend.idleUntil(() -> album.listFiles() != null && album.listFiles().length == 1
                && backend.server.store.files.values().stream().anyMatch(qr -> Arrays.equals(qr, read(album.listFiles()[0]))));

        assertEquals("小芳", downloadRecord(1));
        // Signing her back in lets the second tab be read from her side.
        signIn(backend, her);
        assertEquals("阿明", downloadRecord(2));
    }

    /** 在“我的微信”页选一张二维码图片上传，确认修改；返回接着打开的页面（略过选图时打开的系统图库） */
    private static Intent uploadWechat() throws Exception {
        WxMyCodeActivity activity = Robolectric.buildActivity(WxMyCodeActivity.class).setup().get();
        TestBackend.idleUntil(() -> activity.findViewById(R.id.iv_wx_code) != null);
        activity.findViewById(R.id.iv_wx_code).performClick();
        PickPhoto.from(activity);
        confirm(activity.findViewById(R.id.btn_submit));
        TestBackend.idleUntil(activity::isFinishing);
        Intent next = null;
        // Drains every recorded started intent so none leak into a later call; the last one that
        // names a component wins, and null is returned if none did.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            next = started.getComponent() != null ? started : next;
        }
        return next;
    }

    /**
     * Wraps IOException in AssertionError so the read can be used inside the idleUntil lambda,
     * which cannot throw checked exceptions.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** 点“下载”，在弹出的对话框里点确定 */
    private static void tapDownloadAndConfirm(WxDownLoadInfoActivity download) throws Exception {
        confirm(download.findViewById(R.id.btn_down));
    }

    private static void confirm(View button) throws Exception {
        // The dialog shown before the click is recorded so the wait only passes on a newly shown
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(button);
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // OK is looked up through the dialog's window, and the looper is drained so the OK
        // handler's work has run before returning.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 微信下载记录第 type 页签（1 我下载的，2 谁下载了我的）里第一条的昵称 */
    private static String downloadRecord(int type) throws Exception {
        WxDownloadActivity records = Robolectric.buildActivity(WxDownloadActivity.class).setup().get();
        // Type 1 taps rb_receive and any other type taps rb_send, but the fragment must report
        // exactly the requested list type, otherwise the loop ends in AssertionError.
        click(records.findViewById(type == 1 ? R.id.rb_receive : R.id.rb_send));
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof WxDownListFragment && ((WxDownListFragment) f).getListType() == type) {
                WxDownListFragment list = (WxDownListFragment) f;
                // Waits until the chosen list has loaded exactly one record before reading its
                // name.
                TestBackend.idleUntil(() -> list.getDataSize() == 1);
                return ((TextView) list.getView().findViewById(R.id.tv_name)).getText().toString();
            }
        }
        throw new AssertionError("no tab " + type);
    }
}
