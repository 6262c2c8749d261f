/*
 * Checks that a recorded visitor shows on RecentVisitActivity and must be unlocked with gold
 * before the profile can be opened. The visit is written straight into the backend store. A first
 * unlock attempt with no gold starts GoldCoinShorDialogActivity and leaves the visit's goldUntie
 * at 0. A second attempt with 30 gold sets goldUntie to 1 and leaves 10. A freshly opened page
 * then opens InfoActivity for the visitor on click. open waits for the visitor row, and
 * confirmUnlock handles the cost dialog.
 */
package com.belnenix.yiban.modules.message.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.widget.dailog.GoldCoinShorDialogActivity;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static backend.Screens.click;
import static backend.Screens.person;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 最近来访：看过我资料的人显示在来访页，未解锁时点它要花金币解锁（金币不够去充值），解锁后点它打开其资料
 */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitJobTest {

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
    public void visitorUnlockedWithGold() throws Exception {
        Store.Account me = backend.signIn("13900000001");
        Store.Account visitor = person(backend, "13900000002", "小芳");
        backend.server.store.visit(visitor, me);

        RecentVisitActivity activity = open();
        // The visitor row is reached as the parent of the name view.
        View header = (View) activity.findViewById(R.id.tv_name).getParent();
        confirmUnlock(header);
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(GoldCoinShorDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The unlock flag is read from the first stored visit for this account, and 0 means still
        // locked.
        assertEquals(0, backend.server.store.visits.get(me.id).get(0).get("goldUntie"));

        // Gold is set directly on the account; afterwards 30 - 20 leaves the asserted 10, so this
        // unlock costs 20.
        me.gold = 30;
        confirmUnlock(header);
        TestBackend.idleUntil(() -> backend.server.store.visits.get(me.id).get(0).get("goldUntie").equals(1));
        assertEquals(10, me.gold);

        // A new page is opened so the row reflects the unlocked state held by the backend.
        RecentVisitActivity again = open();
        click((View) again.findViewById(R.id.tv_name).getParent());
        Intent profile = shadowOf(again).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), profile.getComponent().getClassName());
        // The visitor's id travels in the touserId extra; the default of 0 would only come back if
        // the extra were absent.
        assertEquals(visitor.id, profile.getIntExtra("touserId", 0));
    }

    /** 打开来访页，等来访者（排在最前的）显示出来 */
    private static RecentVisitActivity open() throws Exception {
        RecentVisitActivity activity = Robolectric.buildActivity(RecentVisitActivity.class).setup().get();
        // The name check makes the wait end only once loaded data is shown, not merely once the
        // view exists.
        TestBackend.idleUntil(() -> activity.findViewById(R.id.tv_name) != null
                && "小芳".equals(((TextView) activity.findViewById(R.id.tv_name)).getText().toString()));
        return activity;
    }

    /** 点来访者，在“花费金币”对话框里点确定 */
    private static void confirmUnlock(View header) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        click(header);
        // Compares against the dialog saved before the click, so a dialog left from an earlier
        // attempt is not taken for the new one.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The ok button is looked up through the dialog's window.
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
    }
}
