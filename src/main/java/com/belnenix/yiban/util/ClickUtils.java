/*
 * Binds click handlers to views. Every setOnClick, bind* and setClick* overload ends in
 * setOnClick(View, OnClickCallback), which wraps the callback in a listener with its own 500 ms
 * debounce. The Consumer and OnViewClickListener variants first adapt into an OnClickCallback.
 * bindTagClick stands apart: it has no debounce and stores a user id in the view tag, then opens
 * either the user-info page or the VIP purchase page.
 */
package com.belnenix.yiban.util;

import android.os.SystemClock;
import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * 点击工具：防止快速重复点击（两次点击间隔不足 500ms 时忽略后一次）
 */
public class ClickUtils {

    /**
     * Minimum gap in milliseconds between two accepted clicks on the same view.
     */
    private static final long CLICK_INTERVAL = 500;

    /**
     * The tag holds the user id that the click reads back. When id1 equals id2 the user-info page
     * opens directly. Otherwise a VIP state of 0 sends the user to the purchase page first.
     */
    public static void bindTagClick(View view, int tag, int id1, int id2) {
        if (view != null) {
            view.setTag(tag);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (id1 == id2) {
                        // The tag is read at click time, so a later setTag on this view changes
                        // which id is opened.
                        ActivityNavigator.openUserInfo(v.getContext(), (int) v.getTag());
                    } else {
                        if (UserPrefs.getVipState() == 0) {//不是VIP
                            ActivityNavigator.openBuyVip(v.getContext(), true);
                        } else {
                            ActivityNavigator.openUserInfo(v.getContext(), (int) v.getTag());

                        }

                    }

                }
            });
        }
    }

    public static void setOnClick(View view, final OnClickCallback callback) {
        if (view == null) return;
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener instance keeps its own timestamp, so the debounce is per view, not
            // global. Starting at -500 lets the first click through even when elapsedRealtime is
            // small: at now = 100, 100 - (-500) = 600, which is at least 500.
            private long lastClickTime = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot block or unblock
                // clicks.
                long now = SystemClock.elapsedRealtime();
                // A dropped click does not update lastClickTime. With clicks at 1000 and 1300, the
                // second is dropped because 300 < 500, and a click at 1600 passes because it is
                // measured from 1000.
                if (now - lastClickTime < CLICK_INTERVAL) return;
                lastClickTime = now;
                callback.onClick(v);
            }
        });
    }

    /**
     * 点击后把被点击的 View 交给 consumer（如 ClickCallback）
     */
    public static void setOnClick(View view, final Consumer<Object> consumer) {
        // Consumer.accept may throw a checked exception. It is caught and printed so the click
        // handler never crashes.
        setOnClick(view, new OnClickCallback() {
            @Override
            public void onClick(View v) {
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void setOnClick(View view, final OnViewClickListener listener) {
        setOnClick(view, new OnClickCallback() {
            @Override
            public void onClick(View v) {
                listener.onViewClick(v);
            }
        });
    }

    /**
     * One callback instance is shared by all the views, but each view gets its own debounce state.
     * The two-argument method skips null entries.
     */
    public static void setOnClick(OnClickCallback callback, View... views) {
        for (View view : views) {
            setOnClick(view, callback);
        }
    }

    public static void setOnClickViews(OnClickCallback callback, View... views) {
        setOnClick(callback, views);
    }

    public static void bindClicks(OnClickCallback callback, View... views) {
        setOnClick(callback, views);
    }

    public static void bindChildClick(OnClickCallback callback, View view) {
        setOnClick(view, callback);
    }

    public static void bindChildClick(View view, OnClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void bindClick(View view, Consumer<Object> consumer) {
        setOnClick(view, consumer);
    }

    public static void bindClick(View view, OnClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void bindViewClick(View view, OnClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClickCallback(View view, Consumer<Object> consumer) {
        setOnClick(view, consumer);
    }

    public static void setClickCallback(View view, OnClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClickListener(View view, Consumer<Object> consumer) {
        setOnClick(view, consumer);
    }

    public static void setClickListener(View view, OnClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void setOnClickCallback(View view, Consumer<Object> consumer) {
        setOnClick(view, consumer);
    }

    public static void setOnClickCallback(View view, OnClickCallback callback) {
        setOnClick(view, callback);
    }

    public static void a(View view, Consumer<Object> consumer) {
        setOnClick(view, consumer);
    }

    /**
     * 点击回调，实现其中任一方法即可
     */
    public interface OnClickCallback extends View.OnClickListener {
        /**
         * The default methods form a chain: onClick → onClickView → onClick2 → onViewClick →
         * onSingleClick → onChildClick → onHeaderClick. An implementer overrides any one of them
         * and the chain reaches it. Overriding an earlier link stops later ones from being called,
         * and overriding none does nothing.
         */
        @Override
        default void onClick(View v) {
            onClickView(v);
        }

        default void onClickView(View v) {
            onClick2(v);
        }

        default void onClick2(View v) {
            onViewClick(v);
        }

        default void onViewClick(View v) {
            onSingleClick(v);
        }

        default void onSingleClick(View v) {
            onChildClick(v);
        }

        default void onChildClick(View v) {
            onHeaderClick(v);
        }

        /**
         * End of the chain, which does nothing by default.
         */
        default void onHeaderClick(View v) {
        }
    }

    /**
     * Single-method listener that the overload at setOnClick(View, OnViewClickListener) adapts
     * into the debounced chain.
     */
    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
