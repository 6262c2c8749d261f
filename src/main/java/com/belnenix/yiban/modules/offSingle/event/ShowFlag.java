/*
 * Immutable event value carrying one boolean, set at construction and read through isShow().
 */
package com.belnenix.yiban.modules.offSingle.event;

/**
 * 脱单圈是否有新消息（EventBus粘性事件）
 */
public class ShowFlag {
    private boolean show;

    public ShowFlag(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
