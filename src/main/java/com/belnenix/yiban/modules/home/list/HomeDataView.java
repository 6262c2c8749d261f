/*
 * View contract for home data: the base MvpView is typed with HomeListResult.DataBean, and this
 * interface adds showing one user's profile and setting a has-more flag.
 */
package com.belnenix.yiban.modules.home.list;

import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.modules.home.bean.UserInfoResult;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 首页数据view
 */

public interface HomeDataView extends MvpView<HomeListResult.DataBean> {
    void showUserInfo(UserInfoResult.UserData data);

    void setHasMore(boolean hasMore);
}
