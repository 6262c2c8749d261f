/*
 * MVP view contract with two display callbacks, one for the nested WechatResponse data and one for
 * a whole ConfigListResponse.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.ConfigListResponse;
import com.belnenix.yiban.modules.me.bean.WechatResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ItemView extends MvpView {
    void showWxInfo(WechatResponse.WechatData list);
    void showWxConfig(ConfigListResponse detail);
}
