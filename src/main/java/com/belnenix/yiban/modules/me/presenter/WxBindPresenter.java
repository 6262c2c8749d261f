/*
 * Handles binding a Wx pass code for an ItemView screen. loadWxInfo fetches the info and calls
 * loadWxConfig from onComplete rather than onSuccess, and only the config success reveals the real
 * view. checkWxBinding sends a user id and copies the code to the clipboard once the server
 * accepts it. bindWxCode submits a code, broadcasts WxAuthEvent type 2, and closes both the code
 * screen and the current one.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.profile.FetchFriends;
import com.belnenix.yiban.request.profile.FetchGroups;
import com.belnenix.yiban.request.profile.FetchUserById;
import com.belnenix.yiban.request.profile.FetchUserByName;
import com.belnenix.yiban.modules.me.activity.WxMyCodeActivity;
import com.belnenix.yiban.modules.me.bean.ConfigListResponse;
import com.belnenix.yiban.modules.me.bean.WechatResponse;
import com.belnenix.yiban.modules.me.view.ItemView;
import com.belnenix.yiban.modules.user.model.WxAuthEvent;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.ActivityStack;

public class WxBindPresenter extends BaseModel<ItemView> {

    public void loadWxInfo() {
        ApiClient.request(getView(), new FetchFriends(), new ApiCallback<WechatResponse>() {
            @Override
            public void onSuccess(WechatResponse result) {
                getView().showWxInfo(result.getData());
            }

            @Override
            public void onComplete() {
                super.onComplete();

                loadWxConfig();
            }
        });
    }

    public void loadWxConfig() {
        ApiClient.request(getView(), new FetchGroups(), new ApiCallback<ConfigListResponse>() {
            @Override
            public void onSuccess(ConfigListResponse result) {
                // Only a successful config load takes the screen out of its loading state;
                // loadWxInfo never calls showRealView itself.
                getView().showRealView();
                getView().showWxConfig(result);
            }
        });
    }

    public void checkWxBinding(int userId, final String wxCode) {
        // An empty code returns silently, unlike bindWxCode, which shows a prompt.
        if (TextUtils.isEmpty(wxCode)) return;

        ApiClient.request(getView(), new FetchUserById(userId), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse result) {
                // The code is copied only after the call for userId succeeds; the response body is
                // not read.
                ViewUtils.copyToClipboard(getView().getContext(), wxCode, null);
            }
        });
    }

    public void bindWxCode(String wxCode) {
        if (TextUtils.isEmpty(wxCode)) {
            getView().showToastRes(R.string.please_enter_wx_pass_code);
            return;
        }

        ApiClient.request(getView(), new FetchUserByName(wxCode), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().showToastText(result.getMsg());
                // Subscribers receive type 2 with no passed flag, unlike the type 1 event sent
                // after an image upload.
                EventBus.getDefault().post(new WxAuthEvent(2));

                // finish the WxMyCodeActivity
                if (ActivityStack.contains(WxMyCodeActivity.class)) {
                    ActivityStack.finishActivity(WxMyCodeActivity.class);
                }
                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void onFail(BaseResponse result) {
                super.onFail(result);
                getView().showToastText(result.getMsg());
            }
        });
    }
}
