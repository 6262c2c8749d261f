package backend;

import android.os.Looper;

import com.belnenix.yiban.api.profile.ProfileSettingSaveRequest;
import com.belnenix.yiban.model.response.UserStateResponse;
import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;
import com.belnenix.yiban.modules.me.password.PasswordForm;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.net.request.user.FeedClearRequest;
import com.belnenix.yiban.request.PostRequest;
import com.belnenix.yiban.request.ProfileRequest;
import com.belnenix.yiban.request.UserDetailRequest;
import com.belnenix.yiban.util.UserPrefs;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账号：经 App 自己的请求类和 ApiClient，对后端替身取验证码、登录（错码被拒）、读全局状态；设了密码后用密码登录、改密码
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    private static final String PHONE = "13800138000";
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        HttpManager.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void codeLoginThenGlobalState() throws Exception {
        BaseResponse sent = call(new PostRequest(2, PHONE, "", ""));
        assertEquals(200, sent.getCode());
        String code = server.store.codes.get(PHONE);
        assertEquals(6, code.length());

        LoginResponse refused = (LoginResponse) call(new PostRequest(1, PHONE, code.equals("123456") ? "654321" : "123456", ""));
        assertEquals(400, refused.getCode());
        assertEquals("验证码错误", refused.getMsg());

        LoginResponse.LoginData data = ((LoginResponse) call(new PostRequest(1, PHONE, code, ""))).getData();
        assertEquals(2, data.getStep());
        assertEquals(data.getUserId(), data.getUser().getUserId());
        assertNotNull(data.getUser().getImInfo().getAccount());
        assertFalse(data.getUser().isEnterUser());
        assertEquals(0, data.getUser().getVipInfo().getVipStatus());
        UserPrefs.setUserId(data.getUserId());
        UserPrefs.setToken(data.getToken());

        UserStateResponse state = (UserStateResponse) call(new FeedClearRequest());
        assertEquals(200, state.getCode());
        UserPrefs.saveUserStatus(state.getData());
        assertEquals(0, UserPrefs.getVipState());
        assertFalse(UserPrefs.isBaoUser());
        assertFalse(UserPrefs.isMarriageIsOpen());

        UserPrefs.setToken("not-a-session");
        assertEquals(401, call(new FeedClearRequest()).getCode());
    }

    @Test
    public void passwordLoginOnceSetThenChanged() throws Exception {
        call(new PostRequest(2, PHONE, "", ""));
        int userId = ((LoginResponse) call(new PostRequest(1, PHONE, server.store.codes.get(PHONE), ""))).getData().getUserId();
        assertEquals(400, call(new PostRequest(0, PHONE, "", "")).getCode());

        call(new UserDetailRequest(PHONE));
        assertEquals(200, call(new ProfileRequest(ProfileRequest.TYPE_ONE, PHONE, "secret1", server.store.codes.get(PHONE))).getCode());
        assertEquals(400, call(new PostRequest(0, PHONE, "", "secret2")).getCode());
        LoginResponse.LoginData data = ((LoginResponse) call(new PostRequest(0, PHONE, "", "secret1"))).getData();
        assertEquals(userId, data.getUserId());

        UserPrefs.setUserId(data.getUserId());
        UserPrefs.setToken(data.getToken());
        assertEquals(200, call(new ProfileSettingSaveRequest(new PasswordForm(userId, "secret1", "secret2", "secret2"))).getCode());
        assertEquals(400, call(new PostRequest(0, PHONE, "", "secret1")).getCode());
        assertEquals(200, call(new PostRequest(0, PHONE, "", "secret2")).getCode());
    }

    /** 经 ApiClient 发出，等主线程收到成功或失败的回调 */
    private static BaseResponse call(BaseApi api) throws InterruptedException {
        final Object[] result = new Object[1];
        ApiClient.getInstance().request(api, new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                result[0] = response;
            }

            @Override
            public void onFail(BaseResponse response) {
                result[0] = response;
            }

            @Override
            public void onError(ApiException e) {
                result[0] = e;
            }
        });
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no response: " + result[0], result[0] instanceof BaseResponse);
        return (BaseResponse) result[0];
    }
}
