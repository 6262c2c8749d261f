/*
 * Single callback that delivers an integer progress value to its registrant.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

public interface ProgressListener {

    void onProgress(int progress);
}
