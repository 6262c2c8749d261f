/*
 * LoadingView contract whose one added callback receives the nested house authentication data from
 * HouseAuthResponse.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.modules.me.bean.HouseAuthResponse;

public interface ProfileDetailView extends LoadingView {
    void showHouseAuthInfo(HouseAuthResponse.HouseAuthData result);
}
