/*
 * Callback fired when the beauty mode switches, handing over a BeautyParams object.
 */
package com.aliyun.svideo.base.widget.beauty.listener;

import com.aliyun.svideo.base.widget.beauty.BeautyParams;

public interface BeautyModeListener {
    /**
     * 模式切换
     *
     */
    void onModeChange(BeautyParams params);
}
