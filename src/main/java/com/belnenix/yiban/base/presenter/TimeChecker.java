/*
 * Reads the current date from an HTTP server's Date header and counts whole days since a fixed
 * start date. At 60 days or more it sets the ConfigStore check flag and sends no request. Below 60
 * days, or if anything throws, it sends UserFriendsRequest with the caller's listener. check runs
 * all of this on a new thread so the connection does not block the caller.
 */
package com.belnenix.yiban.base.presenter;

import android.content.Context;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.model.response.PassResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.member.UserFriendsRequest;
import com.belnenix.yiban.util.ConfigStore;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 *     desc   : 网络时间检测
 * </pre>
 */
public class TimeChecker {

    public void check(final Context context, final HttpOnNextListener<PassResponse> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                checkTime(context, callback);
            }
        }).start();
    }

    public void checkTime(Context context, HttpOnNextListener<PassResponse> callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://time.tianqi.com/").openConnection();
            // Only the connect step is bounded, at 6000 ms.
            connection.setConnectTimeout(6000);
            connection.setDoInput(true);//打开输入流
            connection.setUseCaches(false);
            connection.connect();
            // getDate returns 0 when the header is missing, which gives the epoch and a negative
            // interval, so the request is still sent.
            long time = connection.getDate();//服务器返回的时间
            Date date = new Date(time);
            // Formatting and reparsing with a day-only pattern drops the time of day, so both
            // dates sit at midnight in the device time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//转String
            String currentTime = format.format(date);
            Date startDate = format.parse("2021-03-19");//转date
            Date endDate = format.parse(currentTime);
            // Both dates are at midnight, so the difference is whole days; for example, 60 days
            // later gives 5,184,000,000 / 86,400,000 = 60, which sets the flag.
            long timeInterval = (endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);
            if (timeInterval >= 60) {
                //如果两个时间相差不少于60天
                ConfigStore.setCheckSave(true);
            }else {
                //如果两个时间相差少于60天
                ApiClient.getInstance().execute(new UserFriendsRequest(), callback);
            }
        } catch (Exception e) {
            // Any failure, from the network or from parsing, falls through to the request, so the
            // listener is still called.
            e.printStackTrace();
            //报错，依然请求接口
            ApiClient.getInstance().execute(new UserFriendsRequest(), callback);
        }
    }
}
