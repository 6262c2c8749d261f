/*
 * Request body that sends a list of peer account strings as toAccounts.
 */
package com.belnenix.yiban.im.bean;

import java.util.List;

public class ToAccountsBody {
    private List<String> toAccounts;

    public ToAccountsBody(List<String> toAccounts) {
        this.toAccounts = toAccounts;
    }
}
