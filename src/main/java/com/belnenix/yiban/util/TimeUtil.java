/*
 * Time helpers: formats milliseconds as zero-padded hh:mm:ss, runs a one-per-second countdown on
 * the Android main thread through RxJava, and parses date strings with a caller-given pattern,
 * returning 0 on any failure.
 */
package com.belnenix.yiban.util;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtil {


    /**
     * 转换输入的毫秒值为 时分秒 格式: hh:mm:ss
     */
    public static String formatDuration(int ms) {
        String duration = "";
        // Integer division drops sub-second remainders. For example, 3725000 ms is 3725 s, so s=5,
        // minute=62, m=2 and h=1, giving "01:02:05". Hours are not capped at 24, and hours from 10
        // up are printed in full.
        int second = ms / 1000;
        int s = second % 60;
        int minute = second / 60;
        int m = minute % 60;
        int h = minute / 60;
        if (h > 9) {
            duration += h + ":";
        } else if (h > 0) {
            duration += "0" + h + ":";
        } else {
            duration += "" + "00:";
        }
        if (m > 9) {
            duration += m + ":";
        } else if (m > 0) {
            duration += "0" + m + ":";
        } else {
            duration += "00:";
        }
        if (s > 9) {
            duration += s;
        } else if (s > 0) {
            duration += "0" + s;
        } else {
            duration += "00";
        }
        return duration;
    }

    public static Disposable countdown(long time,
                                                Consumer<Long> onNext,
                                                Consumer<Throwable> onError,
                                                Action onComplete) {

        // Emits 0, 1, … time-1, one per second on the main thread, then calls onComplete. Dispose
        // the returned Disposable to stop early.
        return Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(time)
                .subscribe(onNext, onError, onComplete);
    }


    /**
     * Returns epoch milliseconds, or 0 when either argument is empty or the pattern or string
     * fails to parse, so 0 cannot be told apart from a real epoch time.
     */
    public static long parseTime(String type, String sTime) {
        long time = 0;
        if (TextUtils.isEmpty(type)) return time;
        if (TextUtils.isEmpty(sTime)) return time;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(type);
            Date date = sdf.parse(sTime);
            time = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Same as parseTime.
     */
    public static long parse(String type, String sTime) {
        return parseTime(type, sTime);
    }

}
