// Stand-in for Huawei HMS Account Kit AccountAuthParamsHelper (Huawei's repository only): builds AccountAuthParams (nothing to ask for without HMS Core).
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
    public AccountAuthParamsHelper(AccountAuthParams params) {
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams();
    }
}
