/*
 * Raw MvpView with no type argument and no added methods.
 */
package com.belnenix.yiban.modules.home.list;

import yiban.yiban1314.com.lib.base.MvpView;

public interface HomeListBaseView extends MvpView {
}
