package com.belnenix.yiban.modules.mood.view;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 动态筛选
 */
public interface BaseMoodView extends MvpView {
}
