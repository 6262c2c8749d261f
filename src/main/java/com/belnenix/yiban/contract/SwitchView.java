/*
 * Callbacks to toggle a loading state, plus a failure hook that does nothing by default.
 */
package com.belnenix.yiban.contract;

import yiban.yiban1314.com.lib.base.MvpView;

public interface SwitchView extends MvpView {

    void setLoadingState(boolean shouldShow);

    default void onFailed() {
    }

}
