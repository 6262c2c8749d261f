package com.belnenix.yiban;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.wxapi.WxPayConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.util.List;

import io.rong.imkit.RongIM;

public class MyApplication extends Application {

    private static MyApplication instance;

    private IWXAPI wxApi;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpManager.setBaseUrl(System.getProperty("yiban.api.url", getString(R.string.api_base_url)));
        //同意隐私政策之后才初始化第三方组件
        if (ConfigStore.isAgreedYsAndXy()) {
            initAppComponents();
        }
    }

    /**
     * 初始化聊天和微信
     */
    public void initAppComponents() {
        RongIM.init(this);
        wxApi = WXAPIFactory.createWXAPI(this, WxPayConfig.getAppId(), true);
        wxApi.registerApp(WxPayConfig.getAppId());
    }

    public boolean isWxInstalled() {
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    public void sendWxReq(BaseReq req) {
        if (wxApi != null) {
            wxApi.sendReq(req);
        }
    }

    /**
     * 当前进程名，只在主进程里初始化第三方组件
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
