/*
 * Thin static wrappers over the default EventBus and the inherited register method. postEvent,
 * postDetail, saveSelectedTopic and setMessageItem all post sticky events, while postComment posts
 * a plain event. A sticky event stays stored after posting, so subscribers that register later
 * still receive it until it is removed.
 */
package com.belnenix.yiban.util;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.util.EventBusUtils;

public class BaseUtils extends EventBusUtils {

    public static void registerEventBus(Object subscriber) {
        register(subscriber);
    }

    public static void registerEvents(Object subscriber) {
        register(subscriber);
    }

    /**
     * 粘性发送：当前和随后打开的页面都能收到
     */
    public static void postEvent(Object event) {
        postSticky(event);
    }

    /**
     * A plain post reaches only subscribers registered at this moment, unlike the sticky variants.
     */
    public static void postComment(Object event) {
        post(event);
    }

    /**
     * 粘性事件：给随后打开的页面传数据
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void postDetail(Object event) {
        postSticky(event);
    }

    public static void saveSelectedTopic(Object event) {
        postSticky(event);
    }

    public static void setMessageItem(Object event) {
        postSticky(event);
    }

    /**
     * Delegates to EventBus removeStickyEvent, so later subscribers no longer receive this event.
     */
    public static void removeSticky(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    public static void removeStickyEvent(Object event) {
        removeSticky(event);
    }

    /**
     * The context is not used. Every stored sticky event of every type is dropped, which affects
     * every page that would read one later.
     */
    public static void clearStickyEvents(Context context) {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
