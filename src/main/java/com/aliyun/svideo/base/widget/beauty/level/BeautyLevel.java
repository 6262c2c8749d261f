/*
 * Six fixed beauty strengths, each holding a percentage from 0 to 100 in steps of 20.
 */
package com.aliyun.svideo.base.widget.beauty.level;

public enum BeautyLevel {
    /**
     * 美颜
     */
    BEAUTY_LEVEL_ZERO(0),
    BEAUTY_LEVEL_ONE(20),
    BEAUTY_LEVEL_TWO(40),
    BEAUTY_LEVEL_THREE(60),
    BEAUTY_LEVEL_FOUR(80),
    BEAUTY_LEVEL_FIVE(100);

    private int value;

    BeautyLevel(int value) {
        this.value = value;
    }
}
