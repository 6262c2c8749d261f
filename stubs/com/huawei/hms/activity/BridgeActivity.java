// Stand-in for Huawei HMS BridgeActivity (Huawei's repository only): the sign-in screen; with no HMS Core it returns RESULT_CANCELED at once.
package com.huawei.hms.activity;

import android.app.Activity;
import android.os.Bundle;

public class BridgeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
