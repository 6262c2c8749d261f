// Stand-in for Shanyan one-key login SDK OneKeyLoginManager (vendor AAR only): no carrier gateway here, so openLoginAuth answers code 1023 (not 1000: the auth page did not open, no carrier network) and the app takes its phone login; no auth page is ever open.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class OneKeyLoginManager {
    public static final int CODE_NO_CARRIER = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** 授权页的样式；授权页不会打开，不用 */
    public void setAuthThemeConfig(com.chuanglan.shanyan_sdk.f.b_2 config) {
    }

    public void setActionListener(final com.chuanglan.shanyan_sdk.e.a_2 listener) {
        SdkCallbacks.actionListener = new SdkCallbacks.ActionListener() {
            @Override
            public void onAction(int type, int code, String message) {
                listener.a(type, code, message);
            }
        };
    }

    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_NO_CARRIER, "{\"innerDesc\":\"没有可用的运营商网络，无法一键登录\"}");
            }
        });
    }

    /** 授权页从未打开，无页可关 */
    public void finishAuthActivity() {
    }
}
