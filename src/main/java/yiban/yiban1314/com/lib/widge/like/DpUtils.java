/*
 * Converts a dp length to pixels by scaling it with the screen density and rounding.
 */
package yiban.yiban1314.com.lib.widge.like;

import android.content.Context;

/**
 * dp与px转换
 */
public class DpUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 1.5 dp
        // at density 1.5 gives 2.25 + 0.5, which truncates to 2.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
