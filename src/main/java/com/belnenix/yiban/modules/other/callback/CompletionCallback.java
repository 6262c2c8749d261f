/*
 * Adds a single no-argument onComplete notification to MvpView.
 */
package com.belnenix.yiban.modules.other.callback;

import yiban.yiban1314.com.lib.base.MvpView;

public interface CompletionCallback extends MvpView {

    void onComplete();
}
