// Stand-in for Shanyan one-key login SDK DisplayUtils (vendor AAR only).
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
