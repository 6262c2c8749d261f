/*
 * Two beauty modes, each tagged with an integer code: 0 for Normal and 1 for Advanced.
 */
package com.aliyun.svideo.base.widget.beauty.level;

public enum BeautyMode {
    /**
     * 美颜模式
     */
    Normal(0),
    Advanced(1);

    private int value;

    BeautyMode(int value) {
        this.value = value;
    }
}
