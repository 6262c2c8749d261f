/*
 * List view contract that also shows banner tips and reports which list type it displays.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.BannerListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MessageDataCallback extends ListMvpView {

    void showTips(BannerListResponse listResponse);

    int getListType();
}
