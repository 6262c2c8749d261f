/*
 * MVP view contract with two callbacks that each take an integer count, one to show it and one to
 * update it.
 */
package com.belnenix.yiban.modules.me.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface CountView extends MvpView{
    void showCount(int count);
    void updateCount(int count);
}
