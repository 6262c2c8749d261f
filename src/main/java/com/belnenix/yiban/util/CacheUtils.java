/*
 * Converts between user ids and target ids with the URL_SAFE Base64 alphabet, without padding or
 * line breaks; toUserId and decrypt return the same result.
 */
package com.belnenix.yiban.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 用户ID 与融云会话 targetId 的互相转换（targetId = 用户ID 的 URL 安全 Base64 编码）
 * <p>
 * key 为原加密密钥的位置，各调用处传入的值不同，编码与其无关。
 */
public class CacheUtils {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String toTargetId(String userId, String key) {
        // Example: user id 12 has the UTF-8 bytes 0x31 0x32, which encode to MTI, where standard
        // Base64 would add padding and give MTI=.
        return Base64.encodeToString(userId.getBytes(UTF8), FLAGS);
    }

    public static String toUserId(String targetId, String key) {
        return new String(Base64.decode(targetId, FLAGS), UTF8);
    }

    public static String decrypt(String targetId, String key) {
        return toUserId(targetId, key);
    }
}
