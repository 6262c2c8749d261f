// Stand-in for RongCloud IMKit 2.x IUnReadMessageObserver (not served by any registry): told the unread total of the conversation types it watches.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
