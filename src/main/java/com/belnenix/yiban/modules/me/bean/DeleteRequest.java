/*
 * Request body adding an int isDel, set via setIsDel, to BaseReqBody.
 */
package com.belnenix.yiban.modules.me.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class DeleteRequest extends BaseReqBody {

    private int isDel;

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }
}
