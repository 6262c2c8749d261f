/*
 * Single callback for passing a changed unread count to whoever shows it.
 */
package com.belnenix.yiban.im.view;

public interface UnreadView {
    void onCountChanged(int count);
}
