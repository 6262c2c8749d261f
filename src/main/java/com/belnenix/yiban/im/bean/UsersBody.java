/*
 * Request body that sends a list of ImBaseInfo entries as users.
 */
package com.belnenix.yiban.im.bean;

import java.util.List;

public class UsersBody {
    private List<ImBaseInfo> users;

    public UsersBody(List<ImBaseInfo> users) {
        this.users = users;
    }
}
