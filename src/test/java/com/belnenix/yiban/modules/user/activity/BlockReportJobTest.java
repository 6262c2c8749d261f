/*
 * Tests reporting, blocking and hiding against her account, signed in as an admitted me both on
 * the backend and in local prefs. openProfile builds her InfoActivity and opens the "more" dialog
 * from the info fragment's settings icon. openProfileAgain repeats that on an existing screen and
 * waits for a new dialog. Item 0 of the dialog is report and item 1 is block. Blacklist and
 * hide-list screens are polled through getDataSize while their backend data loads.
 */
package com.belnenix.yiban.modules.user.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.PickPhoto;
import com.belnenix.yiban.modules.me.activity.UserHideListActivity;
import com.belnenix.yiban.net.request.user.FeedNotifyRequest;
import com.belnenix.yiban.util.UserPrefs;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static backend.TestBackend.call;
import static backend.Screens.click;
import static backend.Screens.person;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 举报、拉黑、隐身：在TA的资料页点“更多”举报或拉黑TA，黑名单里把TA移出；隐身名单里取消隐身
 */
@RunWith(RobolectricTestRunner.class)
public class BlockReportJobTest {

    private TestBackend backend;
    private Store.Account me;
    private Store.Account her;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        me = person(backend, "13900000021", "阿明");
        her = person(backend, "13900000022", "小芳");
        me.user.put("isEnterUser", true);
        backend.signIn(me.phone);
        // Sets the local admitted flag too, alongside the backend account.
        UserPrefs.setEnterUser(true);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void blockFromProfileThenUnblock() throws Exception {
        InfoActivity profile = openProfile();
        AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("举报", more.getListView().getAdapter().getItem(0));
        shadowOf(more).clickOnItem(1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // String.valueOf turns the toast text, which may be null or a non-String CharSequence,
        // into a String before comparing.
        TestBackend.idleUntil(() -> "拉黑成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        BlackListActivity blacks = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        // The blacklist loads asynchronously; exactly one entry, her, is expected.
        TestBackend.idleUntil(() -> blacks.getDataSize() == 1);
        assertEquals("小芳", ((TextView) blacks.findViewById(R.id.tv_name)).getText().toString());
        // With one row, findViewById lands on her row's remove button.
        click(blacks.findViewById(R.id.ll_relieve));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(() -> blacks.getDataSize() == 0);
        assertEquals("已移出黑名单", ShadowToast.getTextOfLatestToast());

        // 再拉黑一次，又出现在黑名单里；重复拉黑只提示
        shadowOf(openProfileAgain(profile)).clickOnItem(1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(() -> "拉黑成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        shadowOf(openProfileAgain(profile)).clickOnItem(1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // Blocking someone already blocked gives a different toast instead of "拉黑成功".
        TestBackend.idleUntil(() -> "已将TA拉黑".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void reportFromProfile() throws Exception {
        InfoActivity profile = openProfile();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(her.id, intent.getIntExtra("rel_user_id", 0));

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        click(report.findViewById(R.id.tv_ok_base));
        // Submitting without a report type is refused with please_report_type.
        assertEquals(report.getString(R.string.please_report_type), ShadowToast.getTextOfLatestToast());
        click(report.findViewById(R.id.ll_report_type));
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView typeList = types.getContentView().findViewById(R.id.listview);
        // Picks position 1 (id 1) in the popup list; the chosen type text must be copied into
        // tv_report_type.
        typeList.performItemClick(null, 1, 1);
        assertEquals(typeList.getAdapter().getItem(1), ((TextView) report.findViewById(R.id.tv_report_type)).getText().toString());
        ((EditText) report.findViewById(R.id.et_desc)).setText("发广告");
        click(report.findViewById(R.id.tv_ok_base));
        // With a type and description but no screenshot, submit is still refused with
        // screenshot_explain.
        assertEquals(report.getString(R.string.screenshot_explain), ShadowToast.getTextOfLatestToast());

        GridView photos = report.findViewById(R.id.nsgv_photos);
        // getView builds a fresh cell for position 0 rather than using the on-screen one; clicking
        // its image starts the photo pick that PickPhoto.from then completes.
        click(photos.getAdapter().getView(0, null, photos).findViewById(R.id.piv_img));
        PickPhoto.from(report);
        // After the pick the grid must hold 2 cells.
        assertEquals(2, photos.getAdapter().getCount());
        click(report.findViewById(R.id.tv_ok_base));
        TestBackend.idleUntil(report::isFinishing);
        assertEquals("举报成功，我们会尽快核实处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hiddenUserUnhiddenFromList() throws Exception {
        // Hides me from her directly through FeedNotifyRequest with false, so the list has
        // something to show.
        BaseResponse hidden = call(new FeedNotifyRequest(her.id, false));
        assertEquals("已对TA隐身", hidden.getMsg());

        UserHideListActivity list = Robolectric.buildActivity(UserHideListActivity.class).setup().get();
        TestBackend.idleUntil(() -> list.getDataSize() == 1);
        assertEquals("小芳", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        click(list.findViewById(R.id.ll_relieve));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(() -> list.getDataSize() == 0);
        assertEquals("已取消对TA隐身", ShadowToast.getTextOfLatestToast());
        // Once the list has removed her, the backend answers FeedNotifyRequest(her.id, true) with
        // code 400.
        assertEquals(400, call(new FeedNotifyRequest(her.id, true)).getCode());
    }

    /** 打开TA的资料页，点右上角的“更多” */
    private InfoActivity openProfile() throws Exception {
        // "touserId" selects whose profile the screen loads.
        InfoActivity profile = Robolectric.buildActivity(InfoActivity.class, new Intent().putExtra("touserId", her.id)).setup().get();
        openProfileAgain(profile);
        return profile;
    }

    private static AlertDialog openProfileAgain(InfoActivity profile) throws Exception {
        // The fragment and its view appear only after the profile loads, so the settings icon
        // cannot be clicked earlier.
        TestBackend.idleUntil(() -> profile.getSupportFragmentManager().findFragmentById(R.id.fl_main_info) != null
                && profile.getSupportFragmentManager().findFragmentById(R.id.fl_main_info).getView() != null);
        // Remembers the current latest dialog so the wait below only passes when a new one
        // appears.
        Dialog before = ShadowDialog.getLatestDialog();
        click(profile.getSupportFragmentManager().findFragmentById(R.id.fl_main_info).getView().findViewById(R.id.iv_me_info_setting));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
