// Stand-in for Shanyan one-key login SDK ShanYanCustomInterface (obfuscated e.i; vendor AAR only): click on a custom view of the auth page.
package com.chuanglan.shanyan_sdk.e;

import android.content.Context;
import android.view.View;

public interface i {
    /** onClick */
    void a(Context context, View view);
}
