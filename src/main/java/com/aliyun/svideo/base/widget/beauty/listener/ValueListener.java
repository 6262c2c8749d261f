/*
 * Single callback that reports a changed integer value to its registrant.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

public interface ValueListener {

    void onValueChange(int value);
}
