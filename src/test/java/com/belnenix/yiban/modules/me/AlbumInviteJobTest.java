/*
 * Plays the photo-invite flow between two admitted accounts on one TestBackend, switching the
 * signed-in phone between them. Signed in as 小芳, the test opens 阿明's profile and taps the first
 * photo cell twice, expecting a success toast and then a duplicate refusal. Signed in as 阿明,
 * SplashActivity first loads the global system parameters, and the Me page then shows one invite.
 * Tapping the invite count leads to BuyVipActivity until VIP state is set on both the account and
 * UserPrefs; after that it opens the invite list, where the single entry is deleted and
 * photoInviteListCount drops to 0.
 */
package com.belnenix.yiban.modules.me;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.SplashActivity;
import com.belnenix.yiban.modules.formal.fragment.FormalFourMeFragment;
import com.belnenix.yiban.modules.me.activity.InviteUploadPhotoActivity;
import com.belnenix.yiban.modules.me.activity.MeActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * 相册邀请：在没有照片的TA的资料页邀请TA上传照片；TA在“我的”页看到邀请，看邀请列表要会员（运营开了限制时），删掉一条邀请
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumInviteJobTest {

    /**
     * The backend is started fresh in setUp and stopped in tearDown, so each test gets its own.
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Pending main-looper tasks run before the backend stops, so queued callbacks still find
        // it up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void invitedToUploadThenListBehindVip() throws Exception {
        Store.Account me = admitted(person(backend, "13900000041", "阿明"));
        Store.Account her = admitted(person(backend, "13900000042", "小芳"));

        // 小芳 acts first: she is signed in and opens 阿明's profile, passing his id as touserId.
        backend.signIn(her.phone);
        // The app side is marked as admitted too, matching what admitted() set on the backend
        // account.
        UserPrefs.setEnterUser(true);
        InfoActivity profile = Robolectric.buildActivity(InfoActivity.class, new Intent().putExtra("touserId", me.id)).setup().get();
        // The grid sits inside a fragment that attaches later, so photos returns null until the
        // fragment, its view and the adapter all exist.
        TestBackend.idleUntil(() -> photos(profile) != null && photos(profile).getAdapter() != null);
        // A fresh cell is built from the adapter instead of reading an on-screen child, because
        // the grid is never laid out here; its child with id 0 is the control that is tapped.
        click(photos(profile).getAdapter().getView(0, null, photos(profile)).findViewById(0));
        // String.valueOf turns a missing toast into the text "null", so the comparison never
        // throws before a toast appears.
        TestBackend.idleUntil(() -> "邀请成功，TA上传照片后会通知您".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(photos(profile).getAdapter().getView(0, null, photos(profile)).findViewById(0));
        TestBackend.idleUntil(() -> "您已邀请过TA上传照片".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        backend.signIn(me.phone);
        UserPrefs.setEnterUser(true);
        // Splash loads the global system parameters that the Me page reads, and the wait below
        // blocks until sysParam_global is stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.idleUntil(() -> ConfigStore.getSerializable("sysParam_global") != null);
        MeActivity page = Robolectric.buildActivity(MeActivity.class).setup().get();
        FormalFourMeFragment fragment = (FormalFourMeFragment) page.getSupportFragmentManager().findFragmentById(R.id.activity_me);
        TestBackend.idleUntil(() -> fragment.getView() != null && fragment.getView().findViewById(R.id.tv_invite_photo).isShown());
        TextView invites = fragment.getView().findViewById(R.id.tv_invite_photo);
        // The expected label is formatted from the same string resource with "1", which is the
        // single invite from 小芳.
        assertEquals(page.getString(R.string.intive_upload_photo_num, "1"), invites.getText().toString());

        click(invites);
        // Because 阿明 is not yet a VIP, tapping the count goes to the VIP purchase page.
        assertEquals(BuyVipActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // 会员（测试自己设的，付费经替身不会成功）才能看邀请列表
        me.state.put("vipState", 1);
        UserPrefs.setVipState(1);
        click(invites);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InviteUploadPhotoActivity.class.getName(), next.getComponent().getClassName());
        InviteUploadPhotoActivity list = Robolectric.buildActivity(InviteUploadPhotoActivity.class, next).setup().get();
        // The test waits for the list to load its one entry before checking the name shown.
        TestBackend.idleUntil(() -> list.getDataSize() == 1);
        assertEquals("小芳", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        click(list.findViewById(R.id.iv_love_or_del));
        // Confirming the delete dialog empties the list, and the backend count on 阿明's user map is
        // expected to follow.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(() -> list.getDataSize() == 0);
        assertEquals(0, me.user.get("photoInviteListCount"));
    }

    /**
     * Marks an account as admitted on the backend side and returns it, so it can wrap person(...)
     * inline.
     */
    private static Store.Account admitted(Store.Account a) {
        a.user.put("isEnterUser", true);
        return a;
    }

    /**
     * Returns null while the main-info fragment or its view is missing, so idleUntil can poll it
     * without a NullPointerException.
     */
    private static GridView photos(InfoActivity profile) {
        return profile.getSupportFragmentManager().findFragmentById(R.id.fl_main_info) == null
                || profile.getSupportFragmentManager().findFragmentById(R.id.fl_main_info).getView() == null ? null
                : (GridView) profile.getSupportFragmentManager().findFragmentById(R.id.fl_main_info).getView().findViewById(R.id.nsgv_formal_photos);
    }
}
