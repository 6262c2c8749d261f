/*
 * Loads one page of users filtered by the area saved in UserPrefs2 and delivers it to the view
 * through a PagedListSubscriber. The third request argument gets the city and the fourth gets the
 * province. A saved province wins over the city. A city of "全国" (nationwide), or no saved area,
 * sends both values empty.
 */
package com.belnenix.yiban.modules.discovery.presenter;

import android.text.TextUtils;

import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.discovery.view.DiscoveryRefreshView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.user.ProfileUpdateRequest;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * Discovery Area ViewPresenter
 */
public class DiscoveryUserPresenter extends ActionPresenter<DiscoveryRefreshView> {
    public void loadUsers(int page, int size) {
        String city = UserPrefs2.getAreaFilterCity();
        String province = UserPrefs2.getAreaFilterProvince();
        // E.g. saved province P and city C sends ("", P), and the city is ignored.
        if (!TextUtils.isEmpty(province)) {
            // The cast assumes the DiscoveryRefreshView also implements ListMvpView. A new
            // subscriber is made for every page.
            ApiClient.request(getView(), new ProfileUpdateRequest(page, size, "", province), new PagedListSubscriber((ListMvpView) getView()));
        } else if (!TextUtils.isEmpty(city)) {
            if (city.equals("全国")) {
                ApiClient.request(getView(), new ProfileUpdateRequest(page, size, "", ""), new PagedListSubscriber((ListMvpView) getView()));
            } else {
                ApiClient.request(getView(), new ProfileUpdateRequest(page, size, city, ""), new PagedListSubscriber((ListMvpView) getView()));
            }
        } else {
            ApiClient.request(getView(), new ProfileUpdateRequest(page, size, "", ""), new PagedListSubscriber((ListMvpView) getView()));
        }
    }
}
