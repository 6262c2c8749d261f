/*
 * Generic view contract that adds a callback for showing an empty state.
 */
package com.belnenix.yiban.contract;

import yiban.yiban1314.com.lib.base.MvpView;

public interface EmptyView<T> extends MvpView<T> {
    void showEmpty();
}
