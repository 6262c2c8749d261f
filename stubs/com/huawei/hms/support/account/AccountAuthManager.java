// Stand-in for Huawei HMS Account Kit AccountAuthManager (Huawei's repository only): no HMS Core here, so sign-in opens BridgeActivity, which returns at once, and every result is "no Huawei account" (status 1, SERVICE_MISSING).
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.activity.BridgeActivity;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    public static final int SERVICE_MISSING = 1;

    public static AccountAuthService getService(final Activity activity, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Intent getSignInIntent() {
                return new Intent(activity, BridgeActivity.class);
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return new Task<>(null, new ApiException(SERVICE_MISSING, "HMS Core is not available: no Huawei account"));
    }
}
