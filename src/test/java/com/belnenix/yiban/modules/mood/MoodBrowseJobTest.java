/*
 * Exercises browsing of and interaction with moods between two accounts that share one backend.
 * setUp signs in one account and publishes one mood, which the tests later open as zone_id 1. Each
 * test switches accounts with login, and screens are started through MoodTests helpers and closed
 * by MoodTests.closeAll. The first test likes, comments, deletes and re-posts a comment, checks
 * the owner's notices, has the owner reply several times and manage replies in the reply detail,
 * and then deletes the mood. The second test covers private moods and the admission and VIP gates,
 * and the third covers the newest tab and the own mood list.
 */
package com.belnenix.yiban.modules.mood;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.RegTwoActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.mood.activity.MoodDetailActivity;
import com.belnenix.yiban.modules.mood.activity.MoodFiltrateActivity;
import com.belnenix.yiban.modules.mood.activity.MoodReplyDetailActivity;
import com.belnenix.yiban.modules.mood.activity.MoodUserActivity;
import com.belnenix.yiban.modules.mood.activity.MoodUserNewActivity;
import com.belnenix.yiban.modules.mood.activity.NoticeActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.util.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Screens;
import backend.TestBackend;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

import static com.belnenix.yiban.modules.mood.MoodTests.idle;
import static com.belnenix.yiban.modules.mood.MoodTests.login;
import static com.belnenix.yiban.modules.mood.MoodTests.next;
import static com.belnenix.yiban.modules.mood.MoodTests.start;
import static com.belnenix.yiban.modules.mood.MoodTests.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 看动态：在“动态”页看到别人的动态，进详情点赞、评论，长按删掉自己的评论；动态主人在互动通知里看到，单击评论回复 TA，
 * 进回复详情，再删掉动态（之后详情显示已删除）
 */
@RunWith(RobolectricTestRunner.class)
public class MoodBrowseJobTest {

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        login(backend, "13900000002", "小红", 2, true);
        MoodTests.publish("今天天气好");
    }

    @After
    public void tearDown() {
        MoodTests.closeAll();
        backend.stop();
    }

    @Test
    public void likeAndCommentThenOwnerSeesNoticesAndDeletes() throws Exception {
        login(backend, "13900000001", "小明", 1, true);
        // A select_type of 1 makes MainActivity show the page whose tv_mood_desc1 holds the
        // published mood.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        TextView mood = main.findViewById(R.id.tv_mood_desc1);
        assertEquals("今天天气好", mood.getText().toString());
        ((View) mood.getParent()).performClick();
        MoodDetailActivity detail = (MoodDetailActivity) next(main);

        // The like view is driven through tap, the raw ACTION_UP helper below, rather than
        // performClick.
        tap(detail.findViewById(R.id.lb_zan));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_zan)).getText().toString());
        detail.findViewById(R.id.ll_bottom_comment_praise).performClick();
        say("好看");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("好看", detail.getAdapter().getData().get(0).getMsgX());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString());
        // Long-pressing the first comment opens a confirm dialog; ok deletes it, and the count
        // drops to 0.
        firstComment(detail).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(detail.getAdapter().getData().isEmpty());
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString());
        Screens.click(detail.findViewById(R.id.ll_bottom_comment_praise));
        // After the deletion, the input dialog must open empty rather than holding the earlier
        // text.
        assertEquals("", ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getText().toString());
        say("好看");

        login(backend, "13900000002", "小红", 2, true);
        NoticeActivity notices = start(NoticeActivity.class, new Intent());
        // The owner's notices must contain both the comment text and the praise label.
        assertTrue(texts(notices.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("好看", notices.getString(R.string.notice_praise))));

        MoodDetailActivity mine = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        // Each reply is made by clicking the first comment again; three replies give the comment
        // the tv_look_likes link used below.
        for (String reply : new String[]{"谢谢", "你也好看", "常来"}) {
            Screens.click(firstComment(mine));
            say(reply);
        }
        // Replies are listed newest first, so after the three replies index 2 holds the first one
        // sent.
        assertEquals("谢谢", mine.getAdapter().getData().get(0).getZoneDynamicReplyVOS().get(2).getMsgX());
        // 回复多了，评论下有“查看更多”：进回复详情，下拉刷新，长按删掉自己的一条回复
        mine = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        Screens.click(firstComment(mine).findViewById(R.id.tv_look_likes));
        MoodReplyDetailActivity replies = (MoodReplyDetailActivity) next(mine);
        SwipeRecyclerview replyList = replies.findViewById(R.id.mood_reply_detail_srrv_datas);
        // Calls onRefresh directly in place of a pull-down gesture.
        replyList.onRefresh();
        idle();
        assertTrue(texts(replies.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("好看", "常来", "你也好看")));
        // Long-presses the row at adapter position 1; the assertions below show this removes that
        // reply from this screen and from the earlier detail screen's data.
        replyList.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse(texts(replies.getWindow().getDecorView()).contains("常来"));
        // The still-open detail screen loses the reply without being restarted.
        assertFalse(mine.getAdapter().getData().get(0).getZoneDynamicReplyVOS().stream().anyMatch(reply -> "常来".equals(reply.getMsgX())));
        // 在回复详情里回复，动态详情里的评论下随之出现这条回复
        Screens.click(replies.findViewById(R.id.ll_bottom_comment_praise));
        say("收到");
        // A reply sent from the reply detail lands at index 0 of the comment's replies on the
        // detail screen.
        assertEquals("收到", mine.getAdapter().getData().get(0).getZoneDynamicReplyVOS().get(0).getMsgX());
        // 评论者在详情里回复主人的回复，回复随之出现
        login(backend, "13900000001", "小明", 1, true);
        MoodDetailActivity his = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        // Clicking the nickname in the first reply row makes the new text a reply to that reply.
        Screens.click(((ViewGroup) firstComment(his).findViewById(R.id.replyList)).getChildAt(0).findViewById(R.id.tv_replyNickname));
        say("嗯");
        assertEquals("嗯", his.getAdapter().getData().get(0).getZoneDynamicReplyVOS().get(0).getMsgX());
        // Switches back to the owner before using mine, the owner's detail screen that is still
        // open.
        login(backend, "13900000002", "小红", 2, true);

        mine.findViewById(R.id.iv_more).performClick();
        idle();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the more menu deletes the mood, while item 0, used in the second test, makes
        // it private.
        actions.getListView().performItemClick(actions.getListView().getChildAt(1), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(mine.isFinishing());
        MoodDetailActivity gone = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        assertTrue(texts(gone.getWindow().getDecorView()).contains(gone.getString(R.string.mood_del_tip)));
    }

    /** 私密的动态别人看不到（列表为空）；未入驻的人点赞被送去认证；非会员用高级筛选被送去开通会员 */
    @Test
    public void privateMoodHiddenAndGates() throws Exception {
        // Runs as the owner, who was signed in by setUp.
        MoodDetailActivity mine = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        mine.findViewById(R.id.iv_more).performClick();
        idle();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        actions.getListView().performItemClick(actions.getListView().getChildAt(0), 0, 0);
        idle();
        assertEquals("已设为私密", ShadowToast.getTextOfLatestToast());
        // The owner still sees the private mood in her own list.
        assertTrue(texts(start(MoodUserNewActivity.class, new Intent()).getWindow().getDecorView()).contains("今天天气好"));

        // Logged in with false as the last argument; this is the unadmitted case that the like
        // gate below relies on.
        login(backend, "13900000001", "小明", 1, false);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        assertFalse(texts(main.getWindow().getDecorView()).contains("今天天气好"));
        start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        assertEquals("该动态已设为私密", ShadowToast.getTextOfLatestToast());

        login(backend, "13900000002", "小红", 2, true);
        // A second, public mood is published so the gate checks can open it, as zone_id 2.
        MoodTests.publish("公开的一条");
        login(backend, "13900000001", "小明", 1, false);
        MoodDetailActivity open = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 2));
        tap(open.findViewById(R.id.lb_zan));
        assertEquals(RegTwoActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        // The like text stays at the thumbs_up label, so no like was recorded.
        assertEquals(open.getString(R.string.thumbs_up), ((TextView) open.findViewById(R.id.tv_zan)).getText().toString());

        // Tapping the city filter with label 2 starts BuyVipActivity for this account.
        MoodFiltrateActivity filter = start(MoodFiltrateActivity.class, new Intent().putExtra("label", 2));
        filter.findViewById(R.id.fl_city).performClick();
        assertEquals(BuyVipActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
    }

    /** 动态页：点“最新”看到异性的新动态，左右滑过三个标签页再回来；“我的动态”打开后下拉刷新 */
    @Test
    public void newestTabsAndMyMoods() throws Exception {
        MoodTests.publish("第二条");
        // toUserId is the current user's id from UserPrefs, so this opens the own mood list.
        MoodUserActivity myMoods = start(MoodUserActivity.class, new Intent().putExtra("toUserId", UserPrefs.getUserId()));
        ((SwipeRecyclerview) myMoods.findViewById(R.id.srrv_datas)).onRefresh();
        idle();
        assertTrue(texts(myMoods.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("第二条", "今天天气好")));

        login(backend, "13900000001", "小明", 1, true);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        Screens.click(main.findViewById(R.id.tv_newest));
        idle();
        assertTrue(texts(main.getWindow().getDecorView()).contains("第二条"));
        ViewPager tabs = main.findViewById(R.id.vp_pager);
        // Pages 1, 2, 1, 0 visit all three tabs and return to the first without animation, idling
        // after each move.
        for (int page : new int[]{1, 2, 1, 0}) {
            tabs.setCurrentItem(page, false);
            idle();
        }
        assertTrue(texts(main.getWindow().getDecorView()).contains("第二条"));
    }

    /** 输入框里写下 text 发出去 */
    private static void say(String text) throws InterruptedException {
        // Expects the latest dialog to be the input AlertDialog whose content view is an EditText.
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** 详情页的第一条评论（先把列表滚到那里） */
    private static View firstComment(MoodDetailActivity detail) throws InterruptedException {
        RecyclerView list = detail.getAdapter().getRecyclerView();
        // The header count is the adapter position of the first comment, because header rows come
        // first.
        int position = detail.getAdapter().getHeaderLayoutCount();
        // Scrolls first so the row is bound; findViewHolderForAdapterPosition returns null for
        // rows that are not laid out.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        // Sends a lone ACTION_UP at 0,0 with the same down and event time, then idles so the
        // result is processed.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
