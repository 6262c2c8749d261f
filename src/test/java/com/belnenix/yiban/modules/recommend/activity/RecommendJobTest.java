/*
 * Runs the new-user recommendation flows against a backend seeded with two female accounts and an
 * admitted male "me". Each test signs in on its own. The first test checks that batch greeting
 * without words leads to CommunicateWordsActivity. It then unticks 小红 and batch-loves, so only 小美
 * lands in the list read by LoveJobTest.loveList(0). The second test prepares state through direct
 * requests as her and then as me. It then expects the main page's batch-greet popup to succeed and
 * add her to that same list.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.modules.main.fragment.HomeJobTest;
import com.belnenix.yiban.modules.message.activity.LoveJobTest;
import com.belnenix.yiban.modules.recommend.model.IdMessageBody;
import com.belnenix.yiban.net.request.user.FeedDeleteRequest;
import com.belnenix.yiban.request.misc.CommunicateWordsRequest;

import backend.Screens;
import backend.Store;
import backend.TestBackend;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 新人推荐与批量问候：没有打招呼语时批量打招呼引导去设置；取消勾选一人后批量心动，勾着的人在“我心动的”里；
 * 有人心动了我，首页弹出批量问候，问候后 TA 也在我的“我心动的”里
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobTest {

    private TestBackend backend;
    private Store.Account me;
    private Store.Account her;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        her = HomeJobTest.user(backend, "13900000001", "小美", 2);
        HomeJobTest.user(backend, "13900000002", "小红", 2);
        me = HomeJobTest.user(backend, "13800000000", "阿明", 1);
        me.user.put("isEnterUser", true);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void batchLoveNewUsersAndGreetNeedsWords() throws Exception {
        HomeJobTest.signIn(backend, me.phone);
        NewUserRecommendActivity recommend = Robolectric.buildActivity(NewUserRecommendActivity.class).setup().get();
        RecyclerView users = (RecyclerView) recommend.findViewById(R.id.gv_recommend_users);
        // Exactly two recommendations are expected, the two seeded women.
        TestBackend.idleUntil(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 2);

        recommend.findViewById(R.id.dctv_batch_communicate).performClick();
        TestBackend.idleUntil(() -> GreetJobTest.shown(R.id.btn_to_sure) != null);
        GreetJobTest.shown(R.id.btn_to_sure).performClick();
        // Without saved words, confirming the guide dialog opens the words screen instead of
        // greeting.
        assertEquals(CommunicateWordsActivity.class.getName(), shadowOf(recommend).getNextStartedActivity().getComponent().getClassName());

        // 取消勾选小红，批量心动的只有小美
        for (int i = 0; i < users.getChildCount(); i++) {
            if ("小红".equals(((TextView) users.getChildAt(i).findViewById(R.id.tv_recommend_user_name)).getText().toString())) {
                // Clicking the checkbox of a ticked row unticks it, leaving 小美 as the only ticked
                // row.
                Screens.click(users.getChildAt(i).findViewById(R.id.iv_cb_recommend));
            }
        }
        Screens.click(recommend.findViewById(R.id.dctv_batch_love));
        // Runs the batch-love callbacks before the love list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> loved = HomeJobTest.texts(LoveJobTest.loveList(0));
        // Passing the list as the message shows its contents when the check fails.
        assertTrue(loved.toString(), loved.contains("小美") && !loved.contains("小红"));
    }

    @Test
    public void homePopupGreetsWhoLovesMe() throws Exception {
        HomeJobTest.signIn(backend, her.phone);
        // Signed in as her, this request carrying my id sets up the state that the home popup
        // later reports.
        TestBackend.call(new FeedDeleteRequest(me.id));
        HomeJobTest.signIn(backend, me.phone);
        // Saves greeting words for me directly through the request: "你好" and two empty slots, so
        // the popup's greeting has words to send.
        TestBackend.call(new CommunicateWordsRequest("CommunicateWordsSubmit", new IdMessageBody(me.id, Arrays.asList("你好", "", ""))));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The batch-greet popup comes from the main page's backend loading, so the test polls for
        // its button.
        TestBackend.idleUntil(() -> GreetJobTest.shown(R.id.btn_batch_greet) != null);
        GreetJobTest.shown(R.id.btn_batch_greet).performClick();
        TestBackend.idleUntil(() -> "问候成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the greeting succeeds, 小美 must appear in my list as well.
        assertTrue(HomeJobTest.texts(LoveJobTest.loveList(0)).contains("小美"));
    }
}
