/*
 * Wraps the default EventBus instance so that registering or unregistering twice does nothing
 * instead of failing, and post hands an event to whatever is registered there.
 */
package yiban.yiban1314.com.lib.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus注册、注销与发送
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers a second time, so the check comes
        // first.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
