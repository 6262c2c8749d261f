package com.belnenix.yiban.im;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.im.fragment.KefuConversationFragment;
import com.belnenix.yiban.im.view.UnreadView;
import com.belnenix.yiban.util.CacheUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 聊天：以 token 连上融云，群发给一个用户，会话页显示这条已发送的消息；对方连上后在会话页收到它，未读随之清零
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @Test
    public void sentMessageShowsInBothConversations() {
        MyApplication.getInstance().initAppComponents();
        String me = CacheUtils.toTargetId("1001", "");
        String her = CacheUtils.toTargetId("2002", "");

        connectAs(me);
        assertTrue(ChatManager.isConnected());
        assertEquals(me, UserPrefs.getTargetId());

        MessageListAdapter myScreen = openConversation(her);
        AlertDialog dialog = new AlertDialog.Builder(Robolectric.setupActivity(FragmentActivity.class)).create();
        dialog.show();
        final List<Integer> sentTo = new ArrayList<>();
        ChatManager.sendMessagesBatch(new ArrayList<>(Arrays.asList(2002)), "你好", dialog, new UnreadView() {
            @Override
            public void onCountChanged(int count) {
                sentTo.add(count);
            }
        });
        idle();
        assertEquals(Arrays.asList(2002), sentTo);
        assertFalse(dialog.isShowing());
        assertEquals(1, myScreen.getCount());
        View item = myScreen.getView(0, null, new ListView(RuntimeEnvironment.getApplication()));
        MessageListAdapter.ViewHolder holder = (MessageListAdapter.ViewHolder) item.getTag();
        assertEquals("你好", ((TextView) holder.contentView).getText().toString());
        assertEquals(View.VISIBLE, holder.readReceipt.getVisibility());

        ChatManager.logoutRongIM();
        connectAs(her);
        assertEquals(her, UserPrefs.getTargetId());
        assertEquals(1, unreadFrom(me));
        MessageListAdapter herScreen = openConversation(me);
        idle();
        assertEquals(1, herScreen.getCount());
        assertEquals(me, herScreen.getItem(0).getMessage().getSenderUserId());
        assertEquals(0, unreadFrom(me));
    }

    private static void connectAs(String targetId) {
        UserPrefs2.setToken(targetId);
        ChatManager.connectRongIM();
        idle();
    }

    private static MessageListAdapter openConversation(String targetId) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        KefuConversationFragment fragment = KefuConversationFragment.newInstance(false);
        fragment.setUri(Uri.parse("rong://com.dongfanghn.com/conversation/private?targetId=" + targetId));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return (MessageListAdapter) ((ListView) fragment.getView().findViewById(io.rong.imkit.R.id.rc_list)).getAdapter();
    }

    private static int unreadFrom(String targetId) {
        final int[] count = {-1};
        RongIM.getInstance().getUnreadCount(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, targetId,
                new io.rong.imlib.RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer unread) {
                        count[0] = unread;
                    }

                    @Override
                    public void onError(io.rong.imlib.RongIMClient.ErrorCode errorCode) {
                    }
                });
        idle();
        return count[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
