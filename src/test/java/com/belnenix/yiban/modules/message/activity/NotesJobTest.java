/*
 * Walks the note flow across two accounts. The admitted sender opens the other profile and
 * dismisses a tip dialog to reach SendNotesActivity. There the SMS checkbox will not stay checked
 * and a dialog appears instead, and the sender then sends a note. The recipient signs in, finds
 * the note in tab 0 of NotesActivity, opens NotesInfoActivity from it and replies. The sender
 * finally sees that reply under the note in tab 1. Each follow-on activity is built from the
 * Intent the previous screen recorded, and notesTab picks list fragments by list type.
 */
package com.belnenix.yiban.modules.message.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.ChatJobTest;
import com.belnenix.yiban.modules.message.fragment.MessagePagerFragment;
import com.belnenix.yiban.modules.message.fragment.NotesListFragment;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.user.activity.InfoActivity;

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

import static backend.Screens.admitted;
import static backend.Screens.click;
import static backend.Screens.person;
import static backend.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 小纸条：在 TA 的资料页点“发纸条”给 TA 写纸条（非 VIP 不能同时发短信），TA 在“我收到的”里看到并回复，我在“TA收到的”里看到回复
 */
@RunWith(RobolectricTestRunner.class)
public class NotesJobTest {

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
    public void noteSentReadAndAnswered() throws Exception {
        Store.Account me = admitted(person(backend, "13900000011", "阿明"));
        Store.Account her = person(backend, "13900000012", "小芳");
        signIn(backend, me);

        // TA 资料页上的“发纸条”先提示（还没发出什么），知道了再打开写纸条页
        InfoActivity profile = ChatJobTest.profile(her);
        click(profile.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.cl_send_note));
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip text must not report success, since nothing has been sent at this point.
        assertFalse(((TextView) tip.findViewById(R.id.tv_message)).getText().toString().contains("成功"));
        // Cancel on the tip is what moves on to the note editor, so the test then waits for the
        // profile to record a started activity.
        tip.findViewById(R.id.btn_cancel).performClick();
        TestBackend.idleUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);
        // Robolectric only records startActivity, so the editor is built from the recorded Intent
        // to keep its extras.
        SendNotesActivity send = Robolectric.buildActivity(SendNotesActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // Waiting for the minimum-length hint shows the editor has loaded before it is used.
        TestBackend.idleUntil(() -> ((TextView) send.findViewById(R.id.tv_desc)).getText().toString().contains("不少于5个字"));
        // The current latest dialog is kept so that a newly shown dialog can be told apart from an
        // older one.
        Dialog before = ShadowDialog.getLatestDialog();
        CheckBox sms = send.findViewById(R.id.cb_send_sms);
        sms.performClick();
        // For this account the click leaves the box unchecked and shows a fresh dialog instead.
        assertFalse(sms.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        ((EditText) send.findViewById(R.id.et_chat)).setText("你好，想认识你");
        click(send.findViewById(R.id.tv_ok_base));
        TestBackend.idleUntil(send::isFinishing);
        assertEquals("纸条已送出", ShadowToast.getTextOfLatestToast());

        // Switches the session directly on the backend rather than through the signIn helper used
        // for the sender.
        backend.signIn(her.phone);
        NotesListFragment received = notesTab(0);
        TestBackend.idleUntil(() -> received.getDataSize() == 1);
        // Takes the first cl_item_main in the list, which is enough because exactly one note is
        // expected.
        View item = received.getView().findViewById(R.id.cl_item_main);
        assertEquals("你好，想认识你", ((TextView) received.getView().findViewById(R.id.tv_content)).getText().toString());
        click(item);
        TestBackend.idleUntil(() -> shadowOf(received.getActivity()).peekNextStartedActivity() != null);
        NotesInfoActivity thread = Robolectric.buildActivity(NotesInfoActivity.class,
                shadowOf(received.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("你好，想认识你", ((TextView) thread.findViewById(R.id.tv_msg)).getText().toString());
        ((EditText) thread.findViewById(R.id.et_msg)).setText("你好呀");
        click(thread.findViewById(R.id.iv_msg_send));
        // A data size of 1 on the thread screen means the reply has been added.
        TestBackend.idleUntil(() -> thread.getDataSize() == 1);

        backend.signIn(me.phone);
        NotesListFragment sent = notesTab(1);
        TestBackend.idleUntil(() -> sent.getDataSize() == 1);
        ListView replies = sent.getView().findViewById(R.id.lv_notes_reply);
        // The reply sits in a ListView nested inside the sent-note row, and that adapter's items
        // are MessageDetail objects.
        assertEquals(1, replies.getAdapter().getCount());
        assertEquals("你好呀", ((MessageListResponse.MessagePage.MessageItem.MessageDetail) replies.getAdapter().getItem(0)).getMsg());
    }

    /** 打开小纸条，切到第 tab 个页签（0 我收到的，1 TA收到的即我发出的） */
    private static NotesListFragment notesTab(int tab) {
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class).setup().get();
        // Idles so the pager fragment added during setup is attached before findFragmentById looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        MessagePagerFragment pager = (MessagePagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.cl_notes);
        pager.selectTab(tab);
        shadowOf(Looper.getMainLooper()).idle();
        RadioButton label = pager.getView().findViewById(tab == 0 ? R.id.rb_receive : R.id.rb_send);
        assertEquals(tab == 0 ? "我收到的" : "TA收到的", label.getText().toString());
        // Matches child fragments on getListType rather than position, so the order of fragments
        // does not matter; a missing tab ends in an AssertionError.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof NotesListFragment && ((NotesListFragment) f).getListType() == tab) {
                return (NotesListFragment) f;
            }
        }
        throw new AssertionError("no tab " + tab);
    }
}
