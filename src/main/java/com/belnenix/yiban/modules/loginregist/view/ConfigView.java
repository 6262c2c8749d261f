/*
 * MVP view contract with one callback that receives a CodeResponse to show.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.modules.loginregist.bean.CodeResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ConfigView extends MvpView {
    void showConfig(CodeResponse response);
}
