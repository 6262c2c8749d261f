/*
 * View contract for the alert setting screen, which receives the alert state through showAlert.
 */
package com.belnenix.yiban.modules.marriage.contract;

import com.belnenix.yiban.modules.marriage.model.StatusResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface UserAlertView extends MvpView<StatusResponse> {

    void showAlert(StatusResponse response);
}
