/*
 * View contract for the notification switches: showSettings fills them from the user's notify
 * settings, and resetSwitch and updateSwitch each act on one SwitchButtonView after a save.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.CurrentUserResponse;
import com.belnenix.yiban.widget.SwitchButtonView;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 新消息通知开关
 */
public interface SettingsView extends MvpView {

    void showSettings(CurrentUserResponse.NotifySet settings);

    /**
     * 保存失败，开关复原
     */
    void resetSwitch(SwitchButtonView view);

    void updateSwitch(SwitchButtonView view, String text);
}
