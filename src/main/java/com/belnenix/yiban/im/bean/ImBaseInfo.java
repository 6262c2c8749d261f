/*
 * Request item pairing a peer account with its local unread count; it is sent in a list inside
 * UsersBody.
 */
package com.belnenix.yiban.im.bean;

/**
 * 本地一个招呼会话：对方融云账号与未读数
 */
public class ImBaseInfo {
    private String toAccount;
    private int unreadNum;

    public ImBaseInfo(String toAccount, int unreadNum) {
        this.toAccount = toAccount;
        this.unreadNum = unreadNum;
    }
}
