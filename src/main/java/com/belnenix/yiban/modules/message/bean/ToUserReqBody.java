/*
 * Request body carrying only the target user id, fixed at construction.
 */
package com.belnenix.yiban.modules.message.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class ToUserReqBody extends BaseReqBody {

    private int toUserId;

    public ToUserReqBody(int toUserId) {
        this.toUserId = toUserId;
    }
}
