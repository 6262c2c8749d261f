/*
 * Runs as a single JUnit method under Robolectric, with the backend started and torn down in
 * try/finally. An optional login goes through the same call helper the tests use. Then the
 * launcher activity is built from the package's launch intent, and the activity it started, if
 * any, is built too. After letting the main looper run, it prints the class names, the fragments
 * with their hidden state and every visible non-empty TextView.
 */
package com.belnenix.yiban;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;
import com.belnenix.yiban.request.PostRequest;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static backend.TestBackend.call;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host: starts the backend stand-in in this process, points the app at it, boots the manifest's
 * Application and launcher Activity under Robolectric and prints the screen it leads to (GuideActivity for a new user).
 * With -Dyiban.phone=<phone> that phone is first logged in through the backend as a code login does (SMS code, then
 * user/login), so the launcher leads to MainActivity. Run it with the README's start command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started directly rather than through TestBackend, so RxJava's io scheduler is left
        // unchanged and requests run on their own threads. call's idleUntil still waits for their
        // callbacks.
        BackendServer backend = BackendServer.start(0);
        try {
            HttpManager.setBaseUrl(backend.url());
            System.out.println("Backend stand-in: " + backend.url());
            // With the empty default, a missing property skips the login block.
            String phone = System.getProperty("yiban.phone", "");
            if (!phone.isEmpty()) {
                // The first request makes the backend issue a code for the phone; the second logs
                // in with it.
                call(new PostRequest(2, phone, "", ""));
                // The code is read straight from the backend store's codes map, so no SMS is
                // involved. The userId and token from the response are then saved as after a code
                // login.
                LoginResponse login = (LoginResponse) call(new PostRequest(1, phone, backend.store.codes.get(phone), ""));
                UserPrefs.setUserId(login.getData().getUserId());
                UserPrefs.setToken(login.getData().getToken());
                UserPrefs2.setPhone(phone);
                UserPrefs2.setLoggedIn(true);
                // 登录前在引导页同意了隐私政策，App 随之初始化融云、微信
                ConfigStore.setAgreedYsAndXy();
                MyApplication.getInstance().initAppComponents();
                System.out.println("Logged in: " + phone + " (userId " + login.getData().getUserId() + ")");
            }
            // The launch intent names this package's launcher activity from the manifest.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            Activity screen = launcher;
            // Only the first activity the launcher started is followed; any activity started after
            // that one is not.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            // Fifty idle rounds with 10 ms sleeps, about half a second, give network callbacks
            // time to arrive and update the screen.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            System.out.println("Launcher: " + launcher.getClass().getName());
            System.out.println("Screen: " + screen.getClass().getName());
            // Only FragmentActivity screens have a support fragment manager to list.
            if (screen instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                    System.out.println("  Fragment: " + f.getClass().getSimpleName() + (f.isHidden() ? " (hidden)" : " (shown)"));
                }
            }
            // Walking starts at the decor view, so the whole window is covered.
            print(screen.getWindow().getDecorView(), "  ");
        } finally {
            backend.stop();
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with text print, and a checked CompoundButton gets a [checked] mark.
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText()
                    + (view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " [checked]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list in tree order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
