package com.belnenix.yiban.modules.message.bean;

import com.belnenix.yiban.net.BaseReqBody;

/**
 * 取消隐身（DELETE userHiding）
 */
public class UserHidingBody extends BaseReqBody {
    private int toUserId;

    public UserHidingBody(int toUserId) {
        this.toUserId = toUserId;
    }
}
