/*
 * View contract with a single callback invoked to retry an action.
 */
package com.belnenix.yiban.contract;

import yiban.yiban1314.com.lib.base.MvpView;

public interface RetryView extends MvpView {

    void onRetry();

}
