/*
 * Request body adding one int id, set via setId, to BaseReqBody.
 */
package com.belnenix.yiban.modules.me.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class IdRequest extends BaseReqBody {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
