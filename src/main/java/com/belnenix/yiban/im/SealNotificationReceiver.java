/*
 * Leaves the display of arriving push notifications to the SDK and handles clicks itself. A click
 * is handled only when the target id contains "sys.business". The code then looks for an "appNode"
 * key in the push data JSON, falls back to the extra JSON, and opens the activity mapped to that
 * node. A click it does not handle returns false.
 */
package com.belnenix.yiban.im;

import android.content.Context;
import android.text.TextUtils;

import com.belnenix.yiban.modules.message.activity.InvitationsAuthActivity;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.message.activity.NotesActivity;
import com.belnenix.yiban.modules.message.activity.WxDownloadActivity;
import com.belnenix.yiban.util.ActivityNavigator;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONException;
import org.json.JSONObject;

import yiban.yiban1314.com.lib.util.LogUtils;

public class SealNotificationReceiver extends PushMessageReceiver{
    /**
     * @param pushType 推送TOKEN提供通道名称
     * @param message 推送通知消息内容
     * @return true 表示应用代码自行处理，false 表示sdk 默认处理
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        // Returning false lets the SDK show the notification in its default way.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        // A null message returns false, which leaves the click to the SDK.
        if (message == null) {
            return false;
        }
        LogUtils.printObject(message);
        LogUtils.printObject(message.getPushData());
        LogUtils.printObject(message.getExtra());
        // Targets without "sys.business" return false untouched, which leaves them to the SDK
        // default handling.
        if (message.getTargetId().contains("sys.business")) {
            LogUtils.printWithTag("onNotificationPush", message.getPushFlag() + "click");
            // The extra JSON is parsed only when the push data has no appNode, because || stops at
            // the first true.
            return dealAppNode(context, message.getPushData(), true) || dealAppNode(context, message.getExtra(), true);
        }
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String targetId, long resultCode) {
        super.onThirdPartyPushState(pushType, targetId, resultCode);
    }

    /**
     * Returns true whenever the JSON has an appNode key, even for values that skipIntent ignores,
     * so such a click counts as handled without opening anything. Empty or malformed JSON returns
     * false.
     */
    private boolean dealAppNode(Context context, String pushData, boolean isFirst) {
        if (!TextUtils.isEmpty(pushData)) {
            try {
                JSONObject object = new JSONObject(pushData);
                if (object.has("appNode")) {
                    skipIntent(context, object.getString("appNode"), isFirst);
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Love and slip nodes open their list screens, and the WeChat download and auth invite nodes
     * open their own pages. RECENT_VISIT, the MATCH_SERVICE_* nodes and unknown values do nothing.
     */
    private void skipIntent(Context context, String appNode, boolean isFirst) {
        switch (appNode) {
            case "LOVE_RECEIVE":
            case "LOVE_SEND":
                //跳转到收到的爱心、发出爱心
                ActivityNavigator.openClassFromPush(context, isFirst, LoveActivity.class);
                break;
            case "SLIP_RECEIVE":
            case "SLIP_SEND":
                //跳转到获取纸条、发出纸条
                ActivityNavigator.openClassFromPush(context, isFirst, NotesActivity.class);
                break;
            case "RECENT_VISIT":
                break;
            case "MATCH_SERVICE_FLLOW_UP":
            case "MATCH_SERVICE_COMPLETE":
            case "MATCH_SERVICE_TERMINAL":
                break;
            case "WECHAT_DOWNLOAD":
                //点击弹出官方微信下载页
                ActivityNavigator.openClassFromPush(context, isFirst, WxDownloadActivity.class);
                break;
            case "AUTH_INVITE_RECEIVE":
                //点击跳转到我的邀请列表
                ActivityNavigator.openClassFromPush(context, isFirst, InvitationsAuthActivity.class);
                break;
        }
    }
}
