/*
 * Request body pairing an id with a type, both fixed at construction and never read here.
 */
package com.belnenix.yiban.modules.message.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class IdTypeReqBody extends BaseReqBody {

    private int id;
    private int type;

    public IdTypeReqBody(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
