package com.belnenix.yiban.modules.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.SealNotificationReceiver;
import com.belnenix.yiban.im.activity.GreetsNoVipChatListActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.message.activity.NotesActivity;
import com.belnenix.yiban.modules.message.activity.WarmTipListActivity;
import com.belnenix.yiban.modules.message.activity.WxDownloadActivity;
import com.belnenix.yiban.modules.other.activity.WebActivity;

import backend.Store;
import backend.TestBackend;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static backend.Screens.admitted;
import static backend.Screens.click;
import static backend.Screens.person;
import static backend.Screens.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 消息页：登录后首页连上融云，显示未读数，列出 TA 发来的会话和小纸条、打招呼入口，点会话进和 TA（以 TA 的名字）的聊天，
 * 点小纸条、打招呼进各自的页面；温馨提示列出后台发布的提示，点开网页；
 * 推送通知点开后按 appNode 打开小纸条、微信下载记录
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, and tearDown stops it.
        backend = TestBackend.start();
        // 登录前已在引导页同意隐私政策，App 随之初始化了融云（会话列表的点击、用户信息）
        MyApplication.getInstance().initAppComponents();
    }

    @After
    public void tearDown() {
        // Log out of RongIM first, then drain the main looper while the backend is still up, so
        // queued callbacks don't run against a stopped server.
        ChatManager.logoutRongIM();
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void messageTabListsConversationsAndWarmTips() throws Exception {
        Store.Account me = signIn(backend, admitted(person(backend, "13900000051", "阿明")));
        Store.Account her = person(backend, "13900000052", "小芳");
        // Her RongIM target id. It is the targetId of her conversation in my list and of the chat
        // URI.
        String herTarget = ChatManager.getCachedString(her.id);
        // TA 在自己的手机上给我发了一条消息
        RongIMClient.connect(herTarget, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        RongIMClient.getInstance().sendMessage(Message.obtain(ChatManager.getCachedString(me.id), Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("在吗")), null, null, null);
        // Drop her session so that MainActivity can connect as me.
        ChatManager.logoutRongIM();
        Map<String, Object> tip = new LinkedHashMap<>();
        tip.put("title", "谨防网络诈骗");
        tip.put("url", "http://h5.example/tips/1");
        tip.put("urlType", 1);
        // Title and url are read back from the tip list and from the WebActivity extra.
        backend.server.store.warmTips.add(tip);

        // 登录后进入首页：连上融云，“消息”上显示未读数
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView unread = main.findViewById(R.id.tv_msg_unread_count);
        // The single message she sent makes the badge show "1".
        TestBackend.idleUntil(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("1", unread.getText().toString());
        click(main.findViewById(R.id.rb_message));
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last MsgFragment found, or null if none is attached.
        MsgFragment messages = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            messages = f instanceof MsgFragment ? (MsgFragment) f : messages;
        }
        // Effectively final copy so the lambda below can use it.
        MsgFragment tab = messages;
        // The conversation fragment and its rows arrive asynchronously, so poll until her
        // conversation is listed.
        TestBackend.idleUntil(() -> tab.conversationFragment != null && tab.conversationFragment.getView() != null
                && targets(tab.conversationFragment.getView().findViewById(R.id.rc_list)).contains(herTarget));
        ListView list = messages.conversationFragment.getView().findViewById(R.id.rc_list);
        // The slip and greet entries show up as conversations with these fixed targetIds. The list
        // is printed if the check fails.
        assertTrue(targets(list).toString(), targets(list).contains("myCus.slip") && targets(list).contains("myCus.greet"));
        // Her chat opens by Uri, with her name passed as the title query parameter.
        Uri chat = tap(list, herTarget).getData();
        assertEquals(herTarget, chat.getQueryParameter("targetId"));
        assertEquals("小芳", chat.getQueryParameter("title"));
        assertEquals(NotesActivity.class.getName(), tap(list, "myCus.slip").getComponent().getClassName());
        Intent greets = tap(list, "myCus.greet");
        assertEquals(GreetsNoVipChatListActivity.class.getName(), greets.getComponent().getClassName());
        // Starting the greet list must not crash. The page contents are not checked.
        Robolectric.buildActivity(GreetsNoVipChatListActivity.class, greets).setup();
        shadowOf(Looper.getMainLooper()).idle();

        click(messages.getView().findViewById(R.id.tv_message_ok));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WarmTipListActivity.class.getName(), next.getComponent().getClassName());
        WarmTipListActivity tips = Robolectric.buildActivity(WarmTipListActivity.class, next).setup().get();
        TestBackend.idleUntil(() -> tips.findViewById(R.id.tv_warm_name) != null);
        assertEquals("谨防网络诈骗", ((TextView) tips.findViewById(R.id.tv_warm_name)).getText().toString());
        tips.findViewById(R.id.cl_item).performClick();
        Intent web = shadowOf(tips).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.example/tips/1", web.getStringExtra("url"));
    }

    @Test
    public void pushClickOpensItsPage() {
        assertEquals(NotesActivity.class.getName(), clickPush("{\"appNode\":\"SLIP_RECEIVE\"}"));
        assertEquals(WxDownloadActivity.class.getName(), clickPush("{\"appNode\":\"WECHAT_DOWNLOAD\"}"));
    }

    /** 点一条系统业务推送通知，返回打开的页面 */
    private static String clickPush(String pushData) {
        new SealNotificationReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), PushType.RONG,
                new PushNotificationMessage("sys.business", pushData, null, "1"));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** 点会话列表里的这个会话，返回打开的页面 */
    private static Intent tap(ListView list, String target) {
        // Precondition: the target is in the list. Otherwise indexOf gives -1 and a header or
        // wrong row is clicked.
        int position = list.getHeaderViewsCount() + targets(list).indexOf(target);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** 会话列表里各会话的 targetId */
    private static List<String> targets(ListView list) {
        List<String> targets = new ArrayList<>();
        // Skips header rows and assumes every other row is a UIConversation.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            targets.add(((UIConversation) list.getAdapter().getItem(i)).getConversationTargetId());
        }
        return targets;
    }
}
