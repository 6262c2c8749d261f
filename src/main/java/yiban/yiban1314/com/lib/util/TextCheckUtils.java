/*
 * A TextView counts as empty when it is null or when its text is blank after trim, for example "
 * ".
 */
package yiban.yiban1314.com.lib.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 输入检查
 */
public class TextCheckUtils {

    public static boolean isEmpty(TextView textView) {
        return textView == null || TextUtils.isEmpty(textView.getText().toString().trim());
    }
}
