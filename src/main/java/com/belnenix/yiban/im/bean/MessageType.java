/*
 * Holds one int result code of the profile-view check on the chat page; the value is fixed at
 * construction.
 */
package com.belnenix.yiban.im.bean;

/**
 * 聊天页查看资料的校验结果
 */
public class MessageType {
    private int type;

    public MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
