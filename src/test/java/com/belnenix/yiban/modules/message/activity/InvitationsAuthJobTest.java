/*
 * Drives the job-verification invitation flow between two accounts. One account invites the other
 * from the profile page, and a second tap is refused as a duplicate. Each account then sees the
 * invitation from its own side in InvitationsAuthActivity, and the signed-in account is switched
 * midway so that screens built after the switch belong to the invitee. The invitee opens the
 * invitation, which starts JobAuthActivity, and then deletes it through a confirmation dialog.
 * Each test gets a fresh TestBackend, and tearDown drains the main looper before stopping it.
 */
package com.belnenix.yiban.modules.message.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.fragment.HomeJobTest;
import com.belnenix.yiban.modules.me.activity.JobAuthActivity;
import com.belnenix.yiban.modules.user.activity.InfoJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Store;
import backend.TestBackend;

import static com.belnenix.yiban.modules.loginregist.Screens.containing;
import static com.belnenix.yiban.modules.loginregist.Screens.started;
import static com.belnenix.yiban.modules.loginregist.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 认证邀请：在 TA 的资料页邀请 TA 做职业认证，双方的"认证邀请"里各自看到；TA 点邀请去认证，也可删掉这条邀请
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationsAuthJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Drains queued main-thread work first, so no pending callbacks are left to run after the
        // backend is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void inviteFromProfileShowsOnBothSides() throws Exception {
        Store.Account her = HomeJobTest.user(backend, "13900000021", "小美", 2);
        // Only the inviter gets the isEnterUser flag; the invitee is left without it.
        HomeJobTest.user(backend, "13900000022", "阿明", 1).user.put("isEnterUser", true);
        HomeJobTest.signIn(backend, "13900000022");

        View profile = InfoJobTest.open(her);
        tap(profile.findViewById(R.id.ll_formal_profession_auth));
        TestBackend.idleUntil(() -> "邀请成功，等待TA认证".equals(ShadowToast.getTextOfLatestToast()));
        tap(profile.findViewById(R.id.ll_formal_profession_auth));
        // A second tap on the same entry must give the already-invited toast, so a duplicate
        // invitation is rejected.
        TestBackend.idleUntil(() -> "您已邀请过TA职业认证".equals(ShadowToast.getTextOfLatestToast()));
        Activity mine = Robolectric.buildActivity(InvitationsAuthActivity.class).setup().get();
        tap(mine.findViewById(R.id.rb_send));
        containing(mine, "你邀请TA去职业认证");

        HomeJobTest.signIn(backend, her.phone);
        Activity hers = Robolectric.buildActivity(InvitationsAuthActivity.class).setup().get();
        View invite = containing(hers, "TA邀请你去职业认证");
        // The clickable row is not the matched text view itself, so the lookup climbs to its
        // parent before finding cl_item_main.
        tap(((View) invite.getParent()).findViewById(R.id.cl_item_main));
        assertEquals(JobAuthActivity.class.getName(), started(hers));
        tap(hers.findViewById(R.id.iv_love_or_del));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        TestBackend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper one more second after the toast, so the list refresh has
        // removed the row before the delete button is checked to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(hers.findViewById(R.id.iv_love_or_del));
    }
}
