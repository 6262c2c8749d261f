// Stand-in for Aliyun VOD upload SDK StringUtils (Aliyun's repository only).
package com.alibaba.sdk.android.vod.upload.common.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
