/*
 * Checks device model strings against a fixed blacklist that is filled once when the class loads;
 * matching is exact and case-sensitive.
 */
package com.aliyun.svideo.sdk.internal.common.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Device model blacklist management
 */
public class DeviceFilter {

    private static final List<String> blacklist = new ArrayList<>();

    static {
        blacklist.add("HUAWEI P6-U06");
    }
    public static final boolean isBlacklisted(String model) {
        return blacklist.contains(model);
    }
}
