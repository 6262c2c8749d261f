/*
 * Shared helpers for the Robolectric job tests. `login` fills in a backend account's profile and
 * stores it in UserPrefs, the same way a successful login would. `publish` sends a post through
 * the app's real ApiClient and blocks until the reply arrives. `start` builds and sets up an
 * activity, records its controller in a static list and idles the main looper, and `next` follows
 * the last intent an activity started. Because the list is static, every test that uses `start`
 * must call `closeAll` afterwards to destroy those activities and drop sticky events.
 */
package com.belnenix.yiban.modules.mood;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request2.MoodPublishCall;
import com.belnenix.yiban.util.UserPrefs;
import com.google.gson.Gson;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Store;
import backend.TestBackend;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 动态、情书、脱单圈、视频的测试共用：以填好资料的账号登录（像登录成功那样存下资料）、经 App 的请求类发动态、打开页面、跟着跳转
 */
public final class MoodTests {

    private MoodTests() {
    }

    /** 填好昵称、性别、年龄、头像的账号登录；admitted 为 true 时该账号已入驻（测试自己的设定） */
    @SuppressWarnings("unchecked")
    public static Store.Account login(TestBackend backend, String phone, String nick, int sex, boolean admitted) {
        Store.Account a = backend.account(phone);
        ((Map<String, Object>) a.user.get("resume")).putAll(map("nickName", nick, "sex", sex, "age", 28));
        // The big and small avatar share one file name built from the account id, e.g. id 5 gives
        // "h5.jpg" for both.
        a.user.put("headImg", map("headImg", "h" + a.id + ".jpg", "smallHeadImg", "h" + a.id + ".jpg"));
        a.user.put("isEnterUser", admitted);
        backend.signIn(phone);
        // The raw map is round-tripped through Gson JSON to build a UserProfile, so its keys must
        // match UserProfile's field names for the values to survive.
        UserPrefs.saveUser(new Gson().fromJson(new Gson().toJson(a.user), UserProfile.class));
        return a;
    }

    /** 经 App 的 MoodPublishCall 发一条文字动态 */
    public static void publish(String text) throws InterruptedException {
        // A one-element array lets the anonymous callback hand back the reply, since captured
        // locals must be effectively final.
        final BaseResponse[] reply = {null};
        // Only onSuccess is overridden, so a failed request never fills reply[0].
        ApiClient.getInstance().request(new MoodPublishCall(text, 0, 0, 1, 0, 0, new ArrayList<>()), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                reply[0] = response;
            }
        });
        TestBackend.idleUntil(() -> reply[0] != null);
    }

    /**
     * Controllers opened by start, in opening order; the list outlives a single test until
     * closeAll clears it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** 网络回调到主线程后再跑一阵主线程（时钟随之走，防连点的间隔也就过去了） */
    public static void idle() throws InterruptedException {
        // 30 rounds of 50 ms move the main-looper clock 1500 ms in total. The 10 ms real sleep in
        // each round gives network threads time to post their callbacks before the next round runs
        // them.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
        // setClass replaces any component already in the intent, so the activity built is always
        // `screen`.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        // Registered before setup, so closeAll still destroys it if setup throws.
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** 测试结束：关掉打开过的页面（App 的页面栈随之清空），丢掉页面间传数据的粘性事件，跑完主线程上剩下的 */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Walks the lifecycle down in order: pause, then stop, then destroy.
            controller.pause().stop().destroy();
        }
        opened.clear();
        // The default EventBus is process-wide, so sticky events left by one test would otherwise
        // reach the next.
        EventBus.getDefault().removeAllStickyEvents();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 打开 from 刚启动的页面 */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so a second next for the same launch fails
        // the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The class is loaded by the component's name and built through start, so it is also
        // registered for closeAll.
        return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** root 下显示着的文字 */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree; the visibility of views above root
        // is not checked.
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView) {
                out.add(((TextView) root).getText().toString());
            }
            // The instanceof test sits in the loop condition, so non-group views simply run zero
            // iterations.
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key, value. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key, and a non-String key throws ClassCastException. A repeated key keeps its
        // last value, e.g. map("a",1,"a",2) gives {a=2}.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
