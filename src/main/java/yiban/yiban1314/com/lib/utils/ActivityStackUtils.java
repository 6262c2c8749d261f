/*
 * Adds a differently named query on top of ActivityStack: isActivityExist returns the inherited
 * contains(cls).
 */
package yiban.yiban1314.com.lib.utils;

import yiban.yiban1314.com.lib.util.ActivityStack;

/**
 * 同ActivityStack
 */
public class ActivityStackUtils extends ActivityStack {

    public static boolean isActivityExist(Class<?> cls) {
        return contains(cls);
    }
}
