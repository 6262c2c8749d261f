/*
 * MVP view contract whose showTitle takes an int resource id and a String typeResId.
 */
package com.belnenix.yiban.modules.me.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface TitleView extends MvpView {
    void showTitle(int resId, String typeResId);
}
