/*
 * MVP view contract whose showWxCode callback receives the nested AuthImageResponse data for
 * display.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.AuthImageResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface DetailView extends MvpView {
    void showWxCode(AuthImageResponse.AuthImageData detail);
}
