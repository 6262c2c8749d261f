// Stand-in for Huawei HMS Account Kit AccountAuthService (Huawei's repository only): gives the sign-in Intent.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public interface AccountAuthService {
    Intent getSignInIntent();
}
