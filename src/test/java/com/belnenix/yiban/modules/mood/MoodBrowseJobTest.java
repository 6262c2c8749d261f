package com.belnenix.yiban.modules.mood;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.RegTwoActivity;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.mood.activity.MoodDetailActivity;
import com.belnenix.yiban.modules.mood.activity.MoodFiltrateActivity;
import com.belnenix.yiban.modules.mood.activity.MoodUserNewActivity;
import com.belnenix.yiban.modules.mood.activity.NoticeActivity;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.TestBackend;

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
 * 看动态：在“动态”页看到别人的动态，进详情点赞、评论；动态主人在互动通知里看到，再删掉它（之后详情显示已删除）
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
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        TextView mood = main.findViewById(R.id.tv_mood_desc1);
        assertEquals("今天天气好", mood.getText().toString());
        ((View) mood.getParent()).performClick();
        MoodDetailActivity detail = (MoodDetailActivity) next(main);

        tap(detail.findViewById(R.id.lb_zan));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_zan)).getText().toString());
        detail.findViewById(R.id.ll_bottom_comment_praise).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText("好看");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("好看", detail.getAdapter().getData().get(0).getMsgX());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment)).getText().toString());

        login(backend, "13900000002", "小红", 2, true);
        NoticeActivity notices = start(NoticeActivity.class, new Intent());
        assertTrue(texts(notices.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("好看", notices.getString(R.string.notice_praise))));

        MoodDetailActivity mine = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        mine.findViewById(R.id.iv_more).performClick();
        idle();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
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
        MoodDetailActivity mine = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        mine.findViewById(R.id.iv_more).performClick();
        idle();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        actions.getListView().performItemClick(actions.getListView().getChildAt(0), 0, 0);
        idle();
        assertEquals("已设为私密", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(start(MoodUserNewActivity.class, new Intent()).getWindow().getDecorView()).contains("今天天气好"));

        login(backend, "13900000001", "小明", 1, false);
        MainActivity main = start(MainActivity.class, new Intent().putExtra("select_type", 1));
        assertFalse(texts(main.getWindow().getDecorView()).contains("今天天气好"));
        start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 1));
        assertEquals("该动态已设为私密", ShadowToast.getTextOfLatestToast());

        login(backend, "13900000002", "小红", 2, true);
        MoodTests.publish("公开的一条");
        login(backend, "13900000001", "小明", 1, false);
        MoodDetailActivity open = start(MoodDetailActivity.class, new Intent().putExtra("zone_id", 2));
        tap(open.findViewById(R.id.lb_zan));
        assertEquals(RegTwoActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
        assertEquals(open.getString(R.string.thumbs_up), ((TextView) open.findViewById(R.id.tv_zan)).getText().toString());

        MoodFiltrateActivity filter = start(MoodFiltrateActivity.class, new Intent().putExtra("label", 2));
        filter.findViewById(R.id.fl_city).performClick();
        assertEquals(BuyVipActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
    }

    private static void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }
}
