/*
 * Looks up users by keyword and hands the returned data straight to a HomeDataView. Only success
 * is handled here, so failures get whatever HttpCallback does by default.
 */
package com.belnenix.yiban.modules.home.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.home.bean.UserInfoResult;
import com.belnenix.yiban.modules.home.list.HomeDataView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.feed.NameRequest;

/**
 * 搜索关键字的业务
 */
public class KeywordPresenter extends ActionPresenter<HomeDataView> {


    /**
     * 作用:加载用户的提示信息
     * @param keyword 字符
     */
    public void loadSuggestions(String keyword) {
        // Each call builds a new NameRequest from the keyword exactly as given, so an empty
        // keyword is sent too.
        NameRequest request = new NameRequest(keyword);
        ApiClient.getInstance().request(request, new HttpCallback<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult result) {
                getView().showUserInfo(result.getData());
            }
        });
    }

}
