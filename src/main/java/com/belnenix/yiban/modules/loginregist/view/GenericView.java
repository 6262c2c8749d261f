/*
 * Adds nothing to MvpView. It only carries MvpView's type parameter T under this name.
 */
package com.belnenix.yiban.modules.loginregist.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface GenericView<T> extends MvpView<T> {

}
