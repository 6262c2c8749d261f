// Stand-in for Shanyan one-key login SDK StringUtils (vendor AAR only).
package com.chuanglan.shanyan_sdk.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
