/*
 * Static registry of activities in the order add was called, with the last entry as the top. An
 * entry stays until remove is called for it; finish() alone does not drop it. Many of the query
 * methods are aliases of contains or isTop.
 */
package yiban.yiban1314.com.lib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的Activity栈，栈顶为最后打开的
 */
public class ActivityStack {

    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity, Class<?> cls) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static boolean contains(Class<?> cls) {
        for (Activity activity : activities) {
            // Needs an exact class match, so subclasses do not count, and activities that are
            // finishing are skipped.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityInStack(Class<?> cls) {
        return contains(cls);
    }

    public static boolean hasActivity(Class<?> cls) {
        return contains(cls);
    }

    public static boolean isInStack(Class<?> cls) {
        return contains(cls);
    }

    public static boolean isActivityAlive(Class<?> cls) {
        return contains(cls);
    }

    public static boolean isTop(Class<?> cls) {
        // Only the last entry is checked, and its finishing state is not.
        return !activities.isEmpty() && activities.get(activities.size() - 1).getClass() == cls;
    }

    public static boolean isActivityTop(Class<?> cls) {
        return isTop(cls);
    }

    public static boolean isTopActivity(Class<?> cls) {
        return isTop(cls);
    }

    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy so a remove made during finishing cannot break the loop; every
        // instance of cls is finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
