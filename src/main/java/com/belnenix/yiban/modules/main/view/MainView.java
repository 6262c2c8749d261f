/*
 * Callbacks through which the main screen is handed the current user's notification settings and
 * the home guide data.
 */
package com.belnenix.yiban.modules.main.view;

import com.belnenix.yiban.modules.home.bean.GuideResult;
import com.belnenix.yiban.modules.user.model.CurrentUserResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface MainView extends MvpView {
    void showSettings(CurrentUserResponse.NotifySet settings);

    void showHomeData(GuideResult.GuideBean guide);
}
