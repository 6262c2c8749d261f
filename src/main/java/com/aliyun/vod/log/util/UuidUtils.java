/*
 * Returns a fresh random version-4 UUID as a hyphenated upper-case string.
 */
package com.aliyun.vod.log.util;

import java.util.UUID;

public class UuidUtils {
    /**
     * 随机生成UUID
     */
    public static final String randomUuid() {
        return UUID.randomUUID().toString().toUpperCase();
    }
}
