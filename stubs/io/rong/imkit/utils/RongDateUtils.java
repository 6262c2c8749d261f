// Stand-in for RongCloud IMKit 2.x RongDateUtils (not served by any registry): the conversation list's time: HH:mm today, else the date.
package io.rong.imkit.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RongDateUtils {
    public static String getConversationFormatDate(long time, Context context) {
        return new SimpleDateFormat(DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
