/*
 * Request body adding an int dayDown, set via setDayDown, to BaseReqBody.
 */
package com.belnenix.yiban.modules.me.bean;

import com.belnenix.yiban.net.BaseReqBody;

public class SignInRequest extends BaseReqBody {

    private int dayDown;

    public void setDayDown(int dayDown) {
        this.dayDown = dayDown;
    }
}
