// Stand-in for RongCloud IMKit 2.x IHistoryDataResultCallback (not served by any registry).
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
