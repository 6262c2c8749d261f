/*
 * Single no-argument callback fired when some action is triggered.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

public interface TriggerListener {

    void onTriggered();
}
