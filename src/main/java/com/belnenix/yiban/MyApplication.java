/*
 * Holds the process-wide application instance, sets the HTTP base URL on start, and initialises
 * RongIM chat and the WeChat API only once the user has agreed to the privacy terms.
 * initAppComponents wires RongIM's user-info lookup, conversation-click routing and chat input
 * plugins, then creates wxApi. Until it runs, isWxInstalled returns false and sendWxReq does
 * nothing. getCurrentProcessName is a static helper for telling the app's processes apart.
 */
package com.belnenix.yiban;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.belnenix.yiban.im.cus_bean.GiftGreetPlugin;
import com.belnenix.yiban.im.remote.ImUserService;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.wxapi.WxPayConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiban.rxretrofitlibrary.retrofit_rx.http.HttpManager;

import java.util.Arrays;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance and getContext are only usable after the application has
     * been created.
     */
    private static MyApplication instance;

    /**
     * Stays null until initAppComponents runs, and the two WeChat helpers below check for that.
     */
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
        // A JVM system property named yiban.api.url, when set, overrides the base URL taken from
        // resources.
        HttpManager.setBaseUrl(System.getProperty("yiban.api.url", getString(R.string.api_base_url)));
        //同意隐私政策之后才初始化第三方组件
        if (ConfigStore.isAgreedYsAndXy()) {
            // Without consent, chat and WeChat stay uninitialised until something else calls
            // initAppComponents.
            initAppComponents();
        }
    }

    /**
     * 初始化聊天和微信
     */
    public void initAppComponents() {
        // RongIM must be initialised before the provider, listener and extension registrations
        // that follow.
        RongIM.init(this);
        // 融云要显示的用户名、头像：向服务器取，取到后刷新融云的缓存
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // The lookup only starts a request and returns null, so RongIM has no name or
                // avatar for this user at this moment. The true flag passed below lets RongIM
                // cache what is supplied later.
                new ImUserService().updateUserInfo(userId);
                return null;
            }
        }, true);
        // 消息页的系统会话打开各自的页面，其余照常进聊天
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationClick(Context context, View view, UIConversation conversation) {
                // Target ids with the myCus. prefix are app-defined system conversations.
                // Returning true tells RongIM the click is handled, and returning false leaves the
                // opening to RongIM.
                switch (conversation.getConversationTargetId()) {
                    case "myCus.slip":
                        ActivityNavigator.openNotes(context);
                        return true;
                    case "myCus.recent_visit":
                        ActivityNavigator.openRecentVisit(context);
                        return true;
                    case "myCus.match_service":
                        ActivityNavigator.openMatcherList(context);
                        return true;
                    case "myCus.greet":
                        // Members get the full greet conversation list. Others get the
                        // server-built list whose rows lead to buying VIP.
                        if (DialogUtils2.checkVipMessageAccess(context, false)) {
                            ActivityNavigator.openSubGreetsConversationList(context);
                        } else {
                            ActivityNavigator.openGreetsNoVipChatList(context);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        // 聊天输入栏的插件：礼物、沟通用语
        RongExtensionManager.getInstance().registerExtensionModule(new IExtensionModule() {
            @Override
            public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
                // The same two plugins are returned for every conversation type; only their label
                // strings differ.
                return Arrays.<IPluginModule>asList(new GiftGreetPlugin("礼物"), new GiftGreetPlugin("沟通用语"));
            }
        });
        // The same app id is used both to create the API object and to register it.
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
        // Matches this process's pid against the running processes. If the manager or the list is
        // unavailable, or no entry matches, the package name is returned instead.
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
