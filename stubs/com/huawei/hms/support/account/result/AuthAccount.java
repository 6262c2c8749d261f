// Stand-in for Huawei HMS Account Kit AuthAccount (Huawei's repository only): a signed-in Huawei ID.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private String openId;

    public String getOpenId() {
        return openId;
    }
}
