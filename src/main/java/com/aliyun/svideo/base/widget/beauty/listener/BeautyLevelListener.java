/*
 * Callback for a beauty strength change or reset, passing the raw progress together with the
 * matching BeautyLevel.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

import com.aliyun.svideo.base.widget.beauty.level.BeautyLevel;

public interface BeautyLevelListener {
    void onLevelChange(int progress, BeautyLevel level);

    void onLevelReset(int progress, BeautyLevel level);
}
