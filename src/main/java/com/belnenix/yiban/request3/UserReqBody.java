/*
 * Request body carrying only a user id, fixed at construction with no setter or getter.
 */
package com.belnenix.yiban.request3;

/**
 * 需要userId的请求体
 */

public class UserReqBody {
    private int userId;

    public UserReqBody(int userId) {
        this.userId = userId;
    }
}
