/*
 * Test helpers that build accounts with a filled-in profile, sign them in the way the app's login
 * would, and click views past the app's double-click guard. person and admitted change the
 * account's user map in place, so every helper sees the same object. Call admitted before signIn,
 * since signIn copies isEnterUser into UserPrefs at that moment.
 */
package backend;

import android.os.Looper;
import android.view.View;

import com.belnenix.yiban.util.UserPrefs;

import java.time.Duration;
import java.util.Map;

import static backend.BackendServer.map;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试用：填了资料的用户（像注册完成后那样），和像用户那样的点击
 */
public final class Screens {

    private Screens() {
    }

    /** 有昵称、头像、年龄、身高、城市、学历的用户 */
    @SuppressWarnings("unchecked")
    public static Store.Account person(TestBackend backend, String phone, String nickName) {
        Store.Account a = backend.account(phone);
        ((Map<String, Object>) a.user.get("resume")).putAll(map("nickName", nickName, "sex", 1, "age", 28, "height", 165, "city", "长沙", "education", 3));
        // The head image URL points at a JPEG stored on the backend, named after the account id.
        a.user.put("headImg", map("url", image(backend, a.id + ".jpg")));
        return a;
    }

    /** 存在后端替身里的一张图片（4x4 的 JPEG），回它的地址 */
    public static String image(TestBackend backend, String name) {
        try {
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            // A blank 4x4 RGB image is encoded to JPEG bytes in memory; an IOException becomes an
            // AssertionError so the test fails.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            return backend.server.file(name, jpeg.toByteArray());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** 以这个账号登录 App，像登录时那样记下 TA 是否已入驻 */
    public static Store.Account signIn(TestBackend backend, Store.Account a) {
        backend.signIn(a.phone);
        // Boolean.TRUE.equals treats a missing or null flag as not admitted.
        UserPrefs.setEnterUser(Boolean.TRUE.equals(a.user.get("isEnterUser")));
        return a;
    }

    /** 已入驻（入驻只能付费，测试直接记上） */
    public static Store.Account admitted(Store.Account a) {
        a.user.put("isEnterUser", true);
        return a;
    }

    /** 点击：App 的 ClickUtils 忽略 500ms 内的再次点击，先让时钟走过去 */
    public static void click(View view) {
        // Advancing the main looper clock by one second clears the 500 ms window left by a
        // previous click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }
}
