/*
 * Implementers receive gold info through showBanners and invite URLs through showNotices.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.user.model.GoldResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 我的账户
 */
public interface AccountPageView extends MvpView {

    void showBanners(GoldResponse.GoldInfo goldInfo);

    void showNotices(InviteResult.InviteUrls urls);
}
