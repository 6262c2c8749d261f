/*
 * Callback that shows the paired-user message; the text may be null.
 */
package com.belnenix.yiban.modules.main.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface TouristLoginView extends MvpView {
    void showSuccessCount(String successCount);
}
