/*
 * Fades a header's background and title colour in as a scroll view moves, and formats prices. The
 * fade maps the scroll offset onto an alpha value and builds colour strings from it. Product type
 * 4 uses a white background with black text; other types use black with white text.
 */
package com.belnenix.yiban.util;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.widget.ObservableScrollView;

public class ScrollFadeHelper{

    public static void bindScrollFade(ObservableScrollView scrollView, final View target, final TextView text) {
        scrollView.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                // The branch is chosen by the previous offset oldt, but alpha comes from the new
                // offset t. For example, t = 150 gives 150 / 300 = 0.5, and 0.5 times 250 is alpha
                // 125. Because the factor is 250, alpha only reaches 255 once t is 306 or more,
                // and the clamps hold negative offsets at 0.
                if (AppConfig.isAppType4()) {
                    if (oldt < 300) {
                        double valueAddSpeed = (double) t / 300;
                        int alpha = Math.max(0, Math.min(255, (int) (valueAddSpeed * 250)));
                        target.setBackgroundColor(Color.parseColor("#" + ViewUtils.toHex(alpha) + "ffffff"));
                        // At full alpha the text switches to a plain colour string; otherwise the
                        // text uses the same alpha as the background.
                        if (ViewUtils.toHex(alpha).equals("ff")) {
                            text.setTextColor(Color.parseColor("#000000"));
                        } else {
                            text.setTextColor(Color.parseColor("#" + ViewUtils.toHex(alpha) + "000000"));
                        }

                    } else {
                        target.setBackgroundColor(Color.parseColor("#ffffff"));
                        text.setTextColor(Color.parseColor("#000000"));
                    }
                } else {
                    if (oldt < 300) {
                        double valueAddSpeed = (double) t / 300;
                        int alpha = Math.max(0, Math.min(255, (int) (valueAddSpeed * 250)));
                        target.setBackgroundColor(Color.parseColor("#" + ViewUtils.toHex(alpha) + "000000"));
                        // Here the check is for zero alpha, where the text is plain white.
                        if (ViewUtils.toHex(alpha).equals("00")) {
                            text.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            text.setTextColor(Color.parseColor("#" + ViewUtils.toHex(alpha) + "ffffff"));
                        }

                    } else {
                        target.setBackgroundColor(Color.parseColor("#000000"));
                        text.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }
        });
    }

    /**
     * Java appends the double as it is: 12.5 gives "￥12.5" and 12 gives "￥12.0".
     */
    public static String formatPrice(double price){
        return "￥"+price;
    }
}
