/*
 * Opens a user's profile screen against the test backend and checks that resume fields edited
 * directly in the backend's store appear on screen, and that a visit is recorded. Besides its own
 * test, it offers open and text to other tests, such as the gift test, that need a loaded profile.
 */
package com.belnenix.yiban.modules.user.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.fragment.HomeJobTest;

import backend.Store;
import backend.TestBackend;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 资料页：打开一位用户的资料，显示后端存的 TA 的资料，并记下一次来访
 */
@RunWith(RobolectricTestRunner.class)
public class InfoJobTest {

    private TestBackend backend;
    private Store.Account her;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        her = HomeJobTest.user(backend, "13900000001", "小美", 2);
        me = HomeJobTest.user(backend, "13800000000", "阿明", 1);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void profileShowsTheUsersResume() throws Exception {
        ((Map<String, Object>) her.user.get("resume")).put("pdesc", "喜欢爬山");
        ((Map<String, Object>) her.user.get("resume")).put("salaryMin", 8);
        ((Map<String, Object>) her.user.get("resume")).put("salaryMax", 10);
        // The resume map was changed in place before sign-in and before the page opens, so the
        // profile response carries these values.
        HomeJobTest.signIn(backend, "13800000000");

        View profile = open(her);
        assertEquals("小美", text(profile, R.id.tv_formal_name));
        assertEquals("喜欢爬山", text(profile, R.id.expandable_text));
        ViewGroup details = profile.findViewById(R.id.ll_info_detail);
        // The income row is the last child of the detail list; salaryMin 8 and salaryMax 10 render
        // as "8k-10k".
        assertEquals("收入:  8k-10k", ((TextView) details.getChildAt(details.getChildCount() - 1)).getText().toString());
        // Visits are stored under the profile owner's id, and the first entry's toUserId holds the
        // viewer's id.
        assertEquals(me.id, backend.server.store.visits.get(her.id).get(0).get("toUserId"));
    }

    /** 打开 TA 的资料页，等资料显示出来，返回资料页的内容（FormalFourInfoFragment） */
    public static View open(Store.Account user) throws InterruptedException {
        // The profile owner is passed through the "touserId" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("touserId", user.id);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        // Fragment 0 is read again on each poll because it can be added after setup; the wait ends
        // once its view exists and the name field is non-empty, meaning the profile response has
        // been bound.
        TestBackend.idleUntil(() -> info.getSupportFragmentManager().getFragments().get(0).getView() != null
                && text(info.getSupportFragmentManager().getFragments().get(0).getView(), R.id.tv_formal_name).length() > 0);
        return info.getSupportFragmentManager().getFragments().get(0).getView();
    }

    public static String text(View root, int id) {
        // Assumes the id names a TextView in root; another view type throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
