/*
 * MVP view contract that receives a greeting setting together with a flag saying whether it
 * changed.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.GreetingResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ApplyView extends MvpView {
    void showApply(GreetingResult.GreetingSetting setting,boolean changed);
}
