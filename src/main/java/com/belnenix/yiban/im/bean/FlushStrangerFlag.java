/*
 * Event object that tells listeners to refresh the conversation list. The flag says whether the
 * greeting entry should be refreshed too.
 */
package com.belnenix.yiban.im.bean;

/**
 * 招呼名单有变：刷新会话列表，isFlushStanger 时连同打招呼入口
 */
public class FlushStrangerFlag {
    private boolean flushStanger;

    /**
     * With the no-argument constructor, flushStanger stays false, so only the list is refreshed.
     */
    public FlushStrangerFlag() {
    }

    public FlushStrangerFlag(boolean flushStanger) {
        this.flushStanger = flushStanger;
    }

    public boolean isFlushStanger() {
        return flushStanger;
    }
}
