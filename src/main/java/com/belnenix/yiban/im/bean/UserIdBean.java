/*
 * Request body with the numeric id of the user currently being chatted with.
 */
package com.belnenix.yiban.im.bean;

/**
 * 正在聊天的用户
 */
public class UserIdBean {
    private int userId;

    public UserIdBean(int userId) {
        this.userId = userId;
    }
}
