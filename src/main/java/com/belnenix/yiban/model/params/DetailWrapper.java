/*
 * Wraps one UserInfo2 object, set at construction and returned unchanged by getDetail.
 */
package com.belnenix.yiban.model.params;

import com.belnenix.yiban.data.bean.UserInfo2;

public class DetailWrapper {
    private UserInfo2 detail;

    public UserInfo2 getDetail() {
        return detail;
    }

    public DetailWrapper(UserInfo2 detail) {
        this.detail  = detail;
    }
}
