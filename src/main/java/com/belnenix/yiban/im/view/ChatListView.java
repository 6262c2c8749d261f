/*
 * Marker view interface for the chat list page; it adds nothing to MvpView.
 */
package com.belnenix.yiban.im.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ChatListView extends MvpView {
}
