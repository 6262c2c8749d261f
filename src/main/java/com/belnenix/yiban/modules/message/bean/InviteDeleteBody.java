package com.belnenix.yiban.modules.message.bean;

import com.belnenix.yiban.net.BaseReqBody;

/**
 * 删除记录（DELETE wechat/del、auth/invite/del）
 */
public class InviteDeleteBody extends BaseReqBody {
    private int id;

    public InviteDeleteBody(int id) {
        this.id = id;
    }
}
