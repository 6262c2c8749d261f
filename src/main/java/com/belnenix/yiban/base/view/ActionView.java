package com.belnenix.yiban.base.view;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 可以用 ActionPresenter 的页面
 */
public interface ActionView extends MvpView {
}
