package com.belnenix.yiban.modules.mood.view;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 话题列表
 */
public interface MoodStateView extends ListMvpView {
}
