/*
 * A Robolectric test that signs in a phone's account on a local test backend. It fetches the
 * global user state through the app's FeedClearRequest and checks the new-account flags, then
 * shows that an unknown token gets a 401. Each test gets a fresh backend from startServer, and
 * stopServer shuts it down.
 */
package backend;

import android.os.Looper;

import com.belnenix.yiban.model.response.UserStateResponse;
import com.belnenix.yiban.net.request.user.FeedClearRequest;
import com.belnenix.yiban.util.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static backend.TestBackend.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账号的全局状态：登录的会话经 App 自己的请求类读到新账号的状态（非 VIP、未交保证金、无红娘服务）；会话对不上回 401
 * （验证码、密码的登录注册经界面的测试在 LoginJobTest）
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    private TestBackend backend;

    @Before
    public void startServer() throws Exception {
        backend = TestBackend.start();
    }

    @After
    public void stopServer() {
        // Runs tasks still posted to the main looper before the backend stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void globalStateNeedsALiveSession() throws Exception {
        backend.signIn("13800138000");
        UserStateResponse state = (UserStateResponse) call(new FeedClearRequest());
        assertEquals(200, state.getCode());
        // The state is saved through UserPrefs, so the asserts read it back the way the app does.
        UserPrefs.saveUserStatus(state.getData());
        assertEquals(0, UserPrefs.getVipState());
        assertFalse(UserPrefs.isBaoUser());
        assertFalse(UserPrefs.isMarriageIsOpen());

        // Replacing the token means the next request carries a session the backend never issued.
        UserPrefs.setToken("not-a-session");
        assertEquals(401, call(new FeedClearRequest()).getCode());
    }
}
