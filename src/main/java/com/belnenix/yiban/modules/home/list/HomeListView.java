/*
 * View contract for the home list screen: callers push banners, menus, home data, list rows and
 * newest moods through the show methods, toggle refreshing, query isLoading and update one row's
 * like state. Its ListMvpView type argument is DiscoverResponse.DiscoverData rather than a home
 * bean.
 */
package com.belnenix.yiban.modules.home.list;

import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;
import com.belnenix.yiban.modules.home.bean.BannerListResult;
import com.belnenix.yiban.modules.home.bean.BaseListBean;
import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.modules.home.bean.MenuListResult;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;

import java.util.List;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 首页基础界面
 */

public interface HomeListView extends ListMvpView<DiscoverResponse.DiscoverData> {
    void updateItemLike(int position, boolean isLoved);

    void showHomeData(HomeListResult.DataBean data);

    void showBanners(BannerListResult result);

    void showMenus(MenuListResult result);

    void showList(List<BaseListBean> lists);

    void showMoodNewest(List<MoodHeaderResult.HeaderInfo.RecommendUser> userList);

    void setRefreshing(boolean refresh);

    boolean isLoading();

    void hideLoading();
}
