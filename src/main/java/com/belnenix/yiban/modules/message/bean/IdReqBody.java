/*
 * Request body carrying one id, fixed at construction, with no getter.
 */
package com.belnenix.yiban.modules.message.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class IdReqBody extends BaseReqBody {
    private int id;

    public IdReqBody(int id) {
        this.id = id;
    }
}
