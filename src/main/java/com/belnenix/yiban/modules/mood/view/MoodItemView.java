package com.belnenix.yiban.modules.mood.view;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 最新动态
 */
public interface MoodItemView extends ListMvpView {
}
