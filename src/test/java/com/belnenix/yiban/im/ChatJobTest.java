/*
 * Robolectric tests for one-to-one chat against a TestBackend. They cover starting a chat from a
 * profile, sending a message, reading it on the other account with a read receipt, reconnecting to
 * IM, and the daily new-chat limit for non-VIP users. Each test signs in, opens the profile
 * activity, taps chat and takes the conversation intent the profile starts; open then builds
 * ChattingActivity from that intent and waits for the input bar. Switching accounts within a test
 * needs logoutRongIM before the next signIn, the same call tearDown makes before stopping the
 * backend.
 */
package com.belnenix.yiban.im;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.im.activity.ChattingActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.user.activity.GiftSendActivity;
import com.belnenix.yiban.modules.user.activity.InfoActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;

import backend.Store;
import backend.TestBackend;

import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static backend.Screens.admitted;
import static backend.Screens.click;
import static backend.Screens.person;
import static backend.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 聊天：登录后在 TA 的资料页点“聊天”，检查通过后打开和 TA 的会话，发一条消息（两人的蜜度加一），输入栏上可去送礼物；
 * TA 登录后在和我的会话里收到它。非 VIP 每天只能和 3 位新朋友开聊，再多就提示去开 VIP
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // The backend is started before and stopped after each test, so accounts made in one test
        // are not reused by the next.
        backend = TestBackend.start();
        // 登录前已在引导页同意隐私政策，App 随之初始化了融云（输入栏插件等）
        MyApplication.getInstance().initAppComponents();
    }

    @After
    public void tearDown() {
        // Logging out first and then idling the main looper lets queued IM work finish while the
        // backend is still running; stopping the backend comes last.
        ChatManager.logoutRongIM();
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void chatStartedFromProfileRightAfterLoginReachesHer() throws Exception {
        Store.Account me = admitted(person(backend, "13900000031", "阿明"));
        Store.Account her = admitted(person(backend, "13900000032", "小芳"));
        // 登录后进入首页，马上去 TA 的资料页聊天
        signIn(backend, me);
        Robolectric.buildActivity(MainActivity.class).setup();

        Intent conversation = chatFromProfile(her);
        // The conversation is addressed by ChatManager's cached string for her id, not by the
        // numeric id itself.
        assertEquals(ChatManager.getCachedString(her.id), conversation.getData().getQueryParameter("targetId"));
        ChattingActivity chat = open(conversation);
        LinearLayout input = chat.findViewById(R.id.rc_extension);
        ((EditText) input.getChildAt(0)).setText("你好，很高兴认识你");
        // Child 0 of the extension bar is the text box and child 1 is the send control; the gift
        // loop below relies on the same layout.
        input.getChildAt(1).performClick();
        TextView intimacy = chat.findViewById(R.id.tv_midu);
        // The intimacy label reaching 1 shows the send went through, so the test waits on it
        // before reading the message list.
        TestBackend.idleUntil(() -> "蜜度 1".equals(intimacy.getText().toString()));
        assertEquals("你好，很高兴认识你", lastText(chat));

        // 输入栏上的“礼物”打开给 TA 送礼物的页面
        for (int i = 2; i < input.getChildCount(); i++) {
            if ("礼物".equals(((TextView) input.getChildAt(i)).getText().toString())) {
                input.getChildAt(i).performClick();
            }
        }
        Intent gift = shadowOf(chat).getNextStartedActivity();
        assertEquals(GiftSendActivity.class.getName(), gift.getComponent().getClassName());
        // The gift page must be addressed to her numeric id under the to_user_id extra.
        assertEquals(her.id, gift.getIntExtra("to_user_id", 0));

        ChatManager.logoutRongIM();
        signIn(backend, her);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Her side reuses my conversation URI with its query cleared and targetId replaced by my
        // cached id.
        ChattingActivity hers = open(new Intent(Intent.ACTION_VIEW, conversation.getData().buildUpon().clearQuery()
                .appendQueryParameter("targetId", ChatManager.getCachedString(me.id)).build()));
        assertEquals("你好，很高兴认识你", lastText(hers));

        // TA 打开会话时回执已读：我这边那条消息显示已读
        ChatManager.logoutRongIM();
        signIn(backend, me);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Reopened as me, the newest message should be READ because she opened the conversation in
        // between.
        MessageListAdapter mine = (MessageListAdapter) ((ListView) open(conversation).findViewById(R.id.rc_list)).getAdapter();
        assertEquals(Message.SentStatus.READ, mine.getItem(mine.getCount() - 1).getMessage().getSentStatus());
    }

    @Test
    public void chatOpenedWhileImIsDisconnectedConnectsAndSends() throws Exception {
        Store.Account me = admitted(person(backend, "13900000033", "阿明"));
        signIn(backend, me);
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent conversation = chatFromProfile(admitted(person(backend, "13900000034", "小芳")));
        // Logging out after the intent is taken makes open start from a disconnected IM, so the
        // next assertion checks that the chat page reconnects on its own.
        ChatManager.logoutRongIM();
        ChattingActivity chat = open(conversation);
        assertTrue(ChatManager.isConnected());
        LinearLayout input = chat.findViewById(R.id.rc_extension);
        ((EditText) input.getChildAt(0)).setText("在吗");
        input.getChildAt(1).performClick();
        MessageListAdapter mine = (MessageListAdapter) ((ListView) chat.findViewById(R.id.rc_list)).getAdapter();
        TestBackend.idleUntil(() -> "在吗".equals(lastText(chat)));
        // The status is SENT rather than READ because nobody has opened this conversation on the
        // other side.
        assertEquals(Message.SentStatus.SENT, mine.getItem(mine.getCount() - 1).getMessage().getSentStatus());
    }

    @Test
    public void newChatsPerDayLimitedForNonVip() throws Exception {
        signIn(backend, admitted(person(backend, "13900000040", "阿明")));
        // These three chats use up the day's allowance, so the fourth profile is the first one
        // over it.
        for (int i = 1; i <= 3; i++) {
            chatFromProfile(admitted(person(backend, "1390000004" + i, "小芳")));
        }
        // Recorded so the wait below can tell a newly shown dialog apart from any older one.
        Dialog before = ShadowDialog.getLatestDialog();
        InfoActivity fourth = tapChat(admitted(person(backend, "13900000049", "小芳")));
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        // No conversation may start for the fourth profile; instead, btn_ok on the limit dialog
        // leads to the VIP purchase page.
        assertNull(shadowOf(fourth).getNextStartedActivity());
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.btn_ok).performClick();
        assertEquals(BuyVipActivity.class.getName(), shadowOf(fourth).getNextStartedActivity().getComponent().getClassName());
    }

    /** 打开 TA 的资料页点“聊天”，返回 App 要打开的会话 */
    private static Intent chatFromProfile(Store.Account her) throws Exception {
        InfoActivity info = tapChat(her);
        // peek waits without consuming the started intent, so getNextStartedActivity can still
        // return it.
        TestBackend.idleUntil(() -> shadowOf(info).peekNextStartedActivity() != null);
        return shadowOf(info).getNextStartedActivity();
    }

    /** 打开 TA 的资料页，等资料显示出来后点“聊天” */
    private static InfoActivity tapChat(Store.Account her) throws Exception {
        InfoActivity info = profile(her);
        // The profile content lives in the activity's first fragment, which is where the chat
        // button is looked up.
        click(info.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_chat));
        return info;
    }

    /** 打开 TA（小芳）的资料页，等资料显示出来 */
    public static InfoActivity profile(Store.Account her) throws Exception {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("touserId", her.id)).setup().get();
        View profile = info.getSupportFragmentManager().getFragments().get(0).getView();
        TestBackend.idleUntil(() -> profile.findViewById(R.id.tv_formal_name) != null
                && "小芳".equals(((TextView) profile.findViewById(R.id.tv_formal_name)).getText().toString()));
        return info;
    }

    /** 打开会话页（没连上融云时它稍后才连上、装上会话） */
    private static ChattingActivity open(Intent conversation) throws Exception {
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, conversation).setup().get();
        // Advancing the main looper by one second gives delayed connect work a chance to run
        // before the wait for the input bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.idleUntil(() -> chat.findViewById(R.id.rc_extension) != null);
        return chat;
    }

    /** 会话页里最后一条文字消息 */
    private static String lastText(ChattingActivity chat) {
        MessageListAdapter messages = (MessageListAdapter) ((ListView) chat.findViewById(R.id.rc_list)).getAdapter();
        // Scans from the newest item backwards and returns the first text message it finds,
        // skipping other content types; returns null if there is none.
        for (int i = messages.getCount() - 1; i >= 0; i--) {
            if (messages.getItem(i).getContent() instanceof TextMessage) {
                return ((TextMessage) messages.getItem(i).getContent()).getContent();
            }
        }
        return null;
    }
}
