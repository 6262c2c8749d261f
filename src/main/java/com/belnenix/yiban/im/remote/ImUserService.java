/*
 * Talks to the server for IM identity data. fetchImToken asks for a token, forced or not, saves a
 * non-empty one in UserPrefs2, then passes it to the optional callback. ChatManager uses the
 * non-forced form to connect and the forced form after the SDK rejects a token. updateUserInfo
 * looks up a target's name and portrait and puts them into the SDK's user info cache.
 */
package com.belnenix.yiban.im.remote;

import android.net.Uri;
import android.text.TextUtils;

import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.bean.TokenResponse;
import com.belnenix.yiban.im.bean.ImUserInfoResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.FlagRequest;
import com.belnenix.yiban.request.chat.KeywordRequest;
import com.belnenix.yiban.util.UserPrefs2;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class ImUserService {

    public void fetchImToken(boolean force, final ChatManager.UserIdCallback callback) {
        ApiClient.getInstance().send(new FlagRequest(force), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse tokenResponse) {
                // An empty token stops here: nothing is saved and the callback is not called.
                if (TextUtils.isEmpty(tokenResponse.getData().getToken())) {
                    return;
                }
                String newToken = tokenResponse.getData().getToken();
                UserPrefs2.setToken(newToken);
                if (callback != null) {
                    callback.onTokenReceived(newToken);
                }
            }
        });
    }

    public void updateUserInfo(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        // An empty targetId sends no request, and each request gets its own callback holding its
        // targetId.
        ApiClient.getInstance().send(new KeywordRequest(targetId), new UserInfoCallback(targetId));
    }

    /**
     * Keeps the requested id so the cache entry is keyed by the id that was asked for.
     */
    private class UserInfoCallback extends com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<ImUserInfoResponse> {
        private String userId;

        public UserInfoCallback(String uid) {
            this.userId = uid;
        }

        @Override
        public void onSuccess(ImUserInfoResponse response) {
            // The portrait string is parsed into a Uri and stored with the name under the
            // requested id.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, response.getData().getName(), Uri.parse(response.getData().getPortrait())));
        }
    }
}
