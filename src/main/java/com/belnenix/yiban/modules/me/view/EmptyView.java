/*
 * View contract that extends MvpView without declaring any methods.
 */
package com.belnenix.yiban.modules.me.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface EmptyView extends MvpView {
}
