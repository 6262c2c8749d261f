/*
 * Placeholder-based view contract that adds one no-argument showCodeSent callback.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.contract.PlaceholderView;

public interface CodeView extends PlaceholderView {
    void showCodeSent();

}
