/*
 * View contract that adds a callback for hiding a loading indicator.
 */
package com.belnenix.yiban.contract;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LoadingView extends MvpView {
    void hideLoading();
}
