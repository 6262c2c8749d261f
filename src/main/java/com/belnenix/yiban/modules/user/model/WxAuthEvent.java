/*
 * Event object whose getters derive int and boolean views of its type and passed values.
 */
package com.belnenix.yiban.modules.user.model;

/**
 * 微信二维码状态变化（EventBus）：1 上传审核结果 2 绑定
 */
public class WxAuthEvent {
    private int type;
    private boolean passed;

    public WxAuthEvent(int type) {
        this.type = type;
    }

    public WxAuthEvent(int type, boolean passed) {
        this.type = type;
        this.passed = passed;
    }

    public int getType() {
        return type;
    }

    //审核状态：1 通过
    public int getState() {
        // Maps passed to 1 or 0; an event built with the one-argument constructor keeps passed
        // false and so reports 0.
        return passed ? 1 : 0;
    }

    public int getStatus() {
        return getState();
    }

    //绑定状态：1 已绑定
    public int getBindStatus() {
        // Depends only on type, not on passed: type 2 gives 1, and any other type gives 0.
        return type == 2 ? 1 : 0;
    }

    public boolean isAuthed() {
        return passed;
    }

    public boolean isThroughCodeState() {
        return passed;
    }
}
