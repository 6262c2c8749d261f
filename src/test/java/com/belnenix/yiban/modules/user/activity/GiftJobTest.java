/*
 * Checks gift sending between two accounts on one test backend, switching the signed-in user with
 * signIn between screens. The sender first has no gold set and is sent to the coin-shortage
 * screen. With 100 gold the sender sends the second gift, and then the receiver's received-gifts
 * list, and the receiver's profile as seen by the sender, both show it. openGifts holds the shared
 * wait until the gift grid shows its three tiles.
 */
package com.belnenix.yiban.modules.user.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.activity.MyGiftActivity;
import com.belnenix.yiban.modules.me.fragment.GiftFragment;
import com.belnenix.yiban.widget.dailog.GoldCoinShorDialogActivity;

import backend.Store;
import backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static backend.Screens.click;
import static backend.Screens.person;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 礼物：送礼物花金币（不够去充值），送出后 TA 在“我的礼物”里看到谁送了什么，别人打开 TA 的资料也看到这件礼物
 */
@RunWith(RobolectricTestRunner.class)
public class GiftJobTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so each test starts from an empty store.
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        // Drains pending main-thread tasks while the backend is still running, before it is
        // stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void giftSentWithGoldShowsInHerGifts() throws Exception {
        Store.Account me = person(backend, "13900000021", "阿明");
        Store.Account her = person(backend, "13900000022", "小芳");
        backend.signIn(me.phone);

        GiftSendActivity send = openGifts(her);
        // Before any gold is set, sending opens the coin-shortage screen instead of charging the
        // account.
        click(send.findViewById(R.id.tv_gift_send));
        TestBackend.idleUntil(() -> shadowOf(send).peekNextStartedActivity() != null);
        assertEquals(GoldCoinShorDialogActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        // Gold is set on the backend's account record, so the next send is accepted.
        me.gold = 100;
        GiftSendActivity again = openGifts(her);
        GridView grid = again.findViewById(R.id.gv_gift);
        // Tile 1 is the gift later listed as chocolate; it costs 30, which is why 100 − 30 = 70 is
        // asserted below.
        click(grid.getChildAt(1));
        click(again.findViewById(R.id.tv_gift_send));
        TestBackend.idleUntil(again::isFinishing);
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(70, me.gold);

        backend.signIn(her.phone);
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // Idling lets the fragments attach before the loop searches the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        GiftFragment received = null;
        for (Fragment f : gifts.getSupportFragmentManager().getFragments()) {
            // Only the GiftFragment with list type 0 is kept as the received list; if several
            // matched, the last would win.
            if (f instanceof GiftFragment && ((GiftFragment) f).getListType() == 0) {
                received = (GiftFragment) f;
            }
        }
        // Copied into an effectively final local so the lambda below can capture it.
        GiftFragment list = received;
        TestBackend.idleUntil(() -> list.getDataSize() == 1);
        assertEquals("阿明", ((TextView) list.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("送给你一个巧克力", ((TextView) list.getView().findViewById(R.id.tv_gift_content)).getText().toString());

        backend.signIn(me.phone);
        // Back as the sender, InfoJobTest.open loads the receiver's profile and waits until the
        // name is bound, then the gift row list is read from that page.
        RecyclerView shown = InfoJobTest.open(her).findViewById(R.id.rv_formal_gift_datas);
        TestBackend.idleUntil(() -> shown.getChildCount() == 1);
        assertEquals("巧克力", ((TextView) shown.getChildAt(0).findViewById(R.id.tv_gift_name)).getText().toString());
        // One chocolate was sent, so the count reads x1.
        assertEquals("x1", ((TextView) shown.getChildAt(0).findViewById(R.id.tv_gift_count)).getText().toString());
    }

    /** 打开给 TA 送礼物的页面，等礼物列出来 */
    private static GiftSendActivity openGifts(Store.Account her) throws Exception {
        // The receiver is passed through the "to_user_id" extra.
        GiftSendActivity activity = Robolectric.buildActivity(GiftSendActivity.class, new Intent().putExtra("to_user_id", her.id)).setup().get();
        // The grid may only appear after the first response, so it is looked up again on each poll
        // before its children are waited on.
        TestBackend.idleUntil(() -> activity.findViewById(R.id.gv_gift) != null);
        GridView grid = activity.findViewById(R.id.gv_gift);
        // Waits for exactly three tiles, which is what lets index 1 pick a fixed gift.
        TestBackend.idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        return activity;
    }
}
