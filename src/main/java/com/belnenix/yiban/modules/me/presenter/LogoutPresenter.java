package com.belnenix.yiban.modules.me.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResult;
import com.belnenix.yiban.request.misc.UserNameRequest;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.modules.me.view.EmptyView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.LogUtils;

public class LogoutPresenter extends BaseModel<EmptyView> {
    public void logout(String user_name) {
        ApiClient.request(getView(), new UserNameRequest(user_name), new HttpCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                //  清除登录和用户信息
                UserPrefs2.clearLoginInfo();
                LogUtils.log("是否已登录", "" + UserPrefs2.isLoggedIn());
                ChatManager.logoutRongIM();
                //  关闭所有Activity
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFail(BaseResult baseResult) {
                super.onFail(baseResult);
                getView().showToast(baseResult.getMsg());
            }
        });
    }
}
