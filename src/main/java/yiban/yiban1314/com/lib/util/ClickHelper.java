/*
 * Sets a click listener that drops clicks arriving within 500 ms of the last accepted one.
 */
package yiban.yiban1314.com.lib.util;

import android.view.View;

/**
 * 防止快速重复点击
 */
public class ClickHelper {

    private static final long INTERVAL = 500;

    public interface Callback {
        void onClick(View view);
    }

    public static void bind(View view, final Callback callback) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener, so each bound view is throttled on its own, and starting at 0
            // lets the first click through. Clicks at 0, 300 and 600 ms run the first and the
            // third.
            private long lastTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastTime >= INTERVAL) {
                    lastTime = now;
                    callback.onClick(v);
                }
            }
        });
    }
}
