// Stand-in for RongCloud IMKit 2.x AndroidEmoji (not served by any registry): emoji are left to the system font, so text passes through.
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {
    public static CharSequence ensure(String input) {
        return input;
    }

    public static Spannable ensure(Spannable spannable) {
        return spannable;
    }
}
