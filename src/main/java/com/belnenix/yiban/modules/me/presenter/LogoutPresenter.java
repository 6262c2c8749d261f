/*
 * Logs the user out by sending the user name to the server, and clears local state only when the
 * server accepts.
 */
package com.belnenix.yiban.modules.me.presenter;

import yiban.yiban1314.com.lib.util.ActivityStack;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.misc.UserNameRequest;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.modules.me.view.EmptyView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.LogUtils;

public class LogoutPresenter extends BaseModel<EmptyView> {
    public void logout(String user_name) {
        ApiClient.request(getView(), new UserNameRequest(user_name), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResult) {
                //  清除登录和用户信息
                UserPrefs2.clearLoginInfo();
                // The steps run in this order: stored login data is cleared, the login state is
                // logged as a check, the chat session is closed through ChatManager, and then all
                // activities are finished. A failure leaves everything in place and only toasts
                // the server message.
                LogUtils.log("是否已登录", "" + UserPrefs2.isLoggedIn());
                ChatManager.logoutRongIM();
                //  关闭所有Activity
                ActivityStack.finishAllActivities();
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showToast(baseResult.getMsg());
            }
        });
    }
}
