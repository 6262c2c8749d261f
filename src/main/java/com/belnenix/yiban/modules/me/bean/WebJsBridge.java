/*
 * Lets JavaScript in a WebView call into the app. Each annotated method turns a call from the page
 * into a native action on the Context given at construction: showing an info dialog, building
 * request parameters, opening web pages or the system browser, saving an image once storage
 * permission is handled, finishing the hosting screen, or opening an app screen chosen by a
 * numeric task code. The Context is the only state, and every action goes through it, so the page
 * can only use the bridge while that host is alive.
 */
package com.belnenix.yiban.modules.me.bean;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.belnenix.yiban.R;
import com.belnenix.yiban.request.member.UserAvatarRequest;
import com.belnenix.yiban.model.params.ActionWrapper;
import com.belnenix.yiban.model.params.DetailWrapper;
import com.belnenix.yiban.modules.other.activity.WebActivity;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import java.util.HashMap;

import yiban.yiban1314.com.lib.utils.FileUtils;
import yiban.yiban1314.com.lib.util.LogUtils;

public class WebJsBridge {
    /**
     * Host the bridge acts on. Navigation helpers receive it, and goBack finishes it only when it
     * is a WebActivity.
     */
    private Context mContext;
    public WebJsBridge(Context context) {
        this.mContext=context;
    }

    /**
     * Only methods marked with this annotation are visible to page scripts, and WebView calls them
     * on its own bridge thread rather than the main thread.
     */
    @JavascriptInterface
    public void showInfoFromJs(String title, String content) {
        ViewUtils.showInfo(mContext, title,content);
    }

    /**
     * 获取通用的参数
     */
    @JavascriptInterface
    public String getParam(String params) {
        // The raw HashMap type lets Gson fill the map from any JSON object string. For example,
        // '{"page":"1"}' becomes a one-entry map, and buildParams' result is serialized back to
        // JSON for the page.
        HashMap<String, String> map = new com.google.gson.Gson().fromJson(params, HashMap.class);
        return  new com.google.gson.Gson().toJson(ViewUtils.buildParams(map));
    }

    @JavascriptInterface
    public void goNext(String url, String title) {
        ActivityNavigator.openWebUrl(mContext, url, title);
    }

    @JavascriptInterface
    public void goSysWeb(String url) {
        // Hands the URL to the system browser, unlike goNext and goLocationWeb, which stay inside
        // the app's own web screens.
        ActivityNavigator.openUrlInBrowser(mContext,url);
    }

    @JavascriptInterface
    public void goLocationWeb(String url, String title) {
        ActivityNavigator.openWebLocation(mContext, url, title);
    }

    @JavascriptInterface
    public void shareWebUrl(String appId, String path, String imgUrl, String title) {
    }

    @JavascriptInterface
    public void shareWebUrlTo(String proPath, String shopId, String appId, String title, int shareto) {
    }

    @JavascriptInterface
    public boolean getShowShare() {
        // Reads the same flag as isCanShare, so pages get the same answer under either method
        // name.
        return  AppConfig.isShareEnabled();
    }

    @JavascriptInterface
    public void saveAsLocalImage(final String imageUrl) {
        // The save work is passed as a listener together with the STORAGE group, so it runs from
        // the permission helper's callback rather than directly in this call.
        PermissionUtils.requestPermissionsSimple(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/lumen/invite_img";
                    FileUtils.saveImage(mContext, imageUrl, path, "inviteImg.jpg", null);
                    ApiClient.getInstance().request(new UserAvatarRequest(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, PermissionUtils.PermissionGroup.STORAGE);
    }

    @JavascriptInterface
    public void shareImg(String imageUrl) {
        // The logged value has a slash appended after the URL.
        LogUtils.log("shareImg", imageUrl+"/" );
        PermissionUtils.requestPermissionsSimple(mContext, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/lumen/invite_img";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }, PermissionUtils.PermissionGroup.STORAGE);
}

    @JavascriptInterface
    public void goBack() {
        // Finishes the host only when it is a WebActivity. Any other Context makes this a no-op.
        if(mContext instanceof WebActivity) {
            ((WebActivity)mContext).finish();
        }
    }

    @JavascriptInterface
    public void doTasks(int type) {
        LogUtils.log("doTasks", ""+type);
        // Codes 0 to 4 share one branch that passes the code through as the selected type, so
        // doTasks(3) opens the main screen with type 3. Codes 5 to 23 each open one screen, and
        // any other value is only logged.
        switch (type){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ActivityNavigator.openMainSelectingType(mContext,type);
                break;
            case 5:
                ActivityNavigator.openMoodPublish(mContext, 1);

                break;
            case 6:
                ActivityNavigator.openSelectIdAuth(mContext);
                break;
            case 7:
                ActivityNavigator.openVideoAuth(mContext);
                break;
            case 8:
                ActivityNavigator.openWxMyCode(mContext);
                break;
            case 9:
                ActivityNavigator.openHouseAuthSubmit(mContext);
                break;
            case 10:
                ActivityNavigator.openCarAuthSubmit(mContext);
                break;
            case 11:
                ActivityNavigator.openEduAuth(mContext);
                break;
            case 12:
                ActivityNavigator.openJobAuth(mContext);
                break;
            case 13:
                ActivityNavigator.openBaseInfoEdit(mContext);
                break;
            case 14:
                // The event carrying the resume, or null when no user is stored, is posted before
                // the screen opens. The uid passed to the screen is null in that case too.
                if(UserPrefs.getUser()==null){
                    BaseUtils.postEvent(new DetailWrapper(null));
                }else{
                    BaseUtils.postEvent(new DetailWrapper(UserPrefs.getUser().getResume()));
                }
                ActivityNavigator.openDetailedInfo(mContext,UserPrefs.getUser()==null?null:UserPrefs.getUser().getUid());
                break;
            case 15:
                // Spouse data is read only when a user is stored. Otherwise a wrapper holding null
                // is posted before the standard screen opens.
                if(UserPrefs.getUser()==null){
                    BaseUtils.postEvent(new ActionWrapper(null));
                }else{
                    BaseUtils.postEvent(new ActionWrapper(UserPrefs.getSpouse()));
                }
                ActivityNavigator.openSpouseStandard(mContext,0);
                break;
            case 16:
                ActivityNavigator.openInfoTop(mContext);
                break;
            case 17:
                ActivityNavigator.openCommunicateWords(mContext);
                break;
            case 18:
                ActivityNavigator.openFeedback(mContext);
                break;
            case 19:
                ActivityNavigator.openForgetPasswd(mContext, R.string.set_pass);
                break;
            case 20:
                ActivityNavigator. openBuyVip(mContext,false);
                break;
            case 21:
                ActivityNavigator.openMarriagePrices(mContext);
                break;

            case 22:
                ActivityNavigator.openBuyGold(mContext);
                break;
            case 23:
                ActivityNavigator.openLoveLetterDetailRequest(true, mContext);
                break;
        }
    }

    @JavascriptInterface
    public void inviteFriend(String url, String title) {
        ActivityNavigator.openRecommendWeb(mContext,url,title);
    }

    @JavascriptInterface
    public void toEditBaseInfo() {
        // Opens the same screen as task code 13 in doTasks.
        ActivityNavigator.openBaseInfoEdit(mContext);
    }

    @JavascriptInterface
    public void toUserInfo(int userId){
        // The page supplies the numeric id of the user whose profile screen is opened.
        ActivityNavigator.openUserInfo(mContext, userId);
    }

    @JavascriptInterface
    public boolean isCanShare() {
        return AppConfig.isShareEnabled();
    }

}
