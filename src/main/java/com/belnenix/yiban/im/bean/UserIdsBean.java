/*
 * Wraps one comma-separated string of user ids, for example "12,34", and is kept as a string
 * rather than a list.
 */
package com.belnenix.yiban.im.bean;

/**
 * 有未读消息的私聊用户 ID，逗号分隔
 */
public class UserIdsBean {
    private String userIds;

    public UserIdsBean(String userIds) {
        this.userIds = userIds;
    }

    public String getUserIds() {
        return userIds;
    }
}
