/*
 * Request body base that copies the current user id from UserPrefs when constructed.
 */
package com.belnenix.yiban.net;

import com.belnenix.yiban.util.UserPrefs;

public class BaseReqBody {
    public int userId;

    public BaseReqBody() {
        userId = UserPrefs.getUserId();
    }
}
