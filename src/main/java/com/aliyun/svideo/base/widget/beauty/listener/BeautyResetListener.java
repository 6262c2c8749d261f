/*
 * Single no-argument callback signalling a reset, with no data passed along.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

public interface BeautyResetListener {
    void onReset();
}
