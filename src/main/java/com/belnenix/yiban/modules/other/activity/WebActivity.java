/*
 * Shows a web page in a `WebView` with a title bar, a progress bar, a loading GIF, a network-error
 * text and an optional share/invite popup. The url and title come from intent extras or from a
 * sticky `TextAction` event, and `onContentViewCreated` sets up the view and loads the page. The
 * `WebViewClient` is chosen by url prefix: one gateway prefix gets an SSL-aware client, and every
 * other url gets a client that hands payment-app links to the system and sends `Referer` headers
 * to one payment host. Both the hardware back key and the title back button go through `onClick`.
 * That handler steps back through web history first, then asks the page's `isChangeValue()` script
 * whether to confirm before finishing.
 */
package com.belnenix.yiban.modules.other.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.action.TextAction;
import com.belnenix.yiban.web.SslWebViewClient;
import com.belnenix.yiban.modules.me.bean.ArticleModels;
import com.belnenix.yiban.modules.me.bean.WebJsBridge;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.NumberProgressBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifTextView;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;


public class WebActivity extends BaseActivity2 implements View.OnClickListener {

    @BindView(R.id.tv_title_base) TextView tvTitleBase;
    @BindView(R.id.iv_back_base) ImageView ivBackBase;
    @BindView(R.id.iv_setting_base) ImageView iv_setting_base;
    @BindView(R.id.wv_main) WebView wvMain;
    @BindView(R.id.npb_bar) NumberProgressBar npbBar;
    @BindView(R.id.tv_net_error_base) TextView tvNetErrorBase;
    @BindView(R.id.gtv_loading)
    GifTextView gtvLoading;
    /**
     * Created anew each time `showSharePopup` runs; the `tv_share` and `tv_invite` clicks that
     * dismiss it come only from this popup.
     */
    private PopupWindow sharePopup;

    private String url;
    private String title;
    /**
     * `onRestart` reloads the page when the intent carries 1 under this key.
     */
    public static String refreshExtraKey = "is_refresh";
    private String inviteShareUrl;
    /**
     * Set only from the sticky `TextAction`; it controls the settings icon and the share entry.
     */
    private ArticleModels.ArticleSection.SectionItem shareInfo;

    private boolean fromStartAd;
    private boolean showSetting;
    private boolean isInvite;
    /**
     * Sent as `Referer` when a tenpay url is intercepted; each other navigation on the plain
     * client resets it according to the host of the new url.
     */
    private String refererUrl = "http://weixing.h5.app.example/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering before the extras are read means a sticky `TextAction` delivered here sets
        // `url` and `title` first; non-empty extras then replace them, and empty extras leave the
        // event's values in place.
        BaseUtils.registerEvents((Object) this);

        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
                url = getIntent().getStringExtra("url");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                title = getIntent().getStringExtra("title");
            }
            fromStartAd = getIntent().getBooleanExtra("from_start_ad", false);
            showSetting = getIntent().getBooleanExtra("show_setting", false);
            inviteShareUrl = getIntent().getStringExtra("invite_share_web_url");
            isInvite = getIntent().getBooleanExtra("isinvite", false);
        }

        // `new boolean[0]` passes no optional flags to the title-layout setup.
        setContentWithTitle(R.layout.activity_web, context.getString(R.string.app_name), new boolean[0]);
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onWebDatas(TextAction textAction) {
        // A null event is ignored, so earlier values stay.
        if(ViewUtils.isNotNull(textAction)){
            url = textAction.getSubtitle();
            title = textAction.getTitle();
            shareInfo = textAction.getItem();
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // The "more" icon appears when the "show_setting" extra is set, or when share info exists
        // and sharing is enabled in `AppConfig`.
        if (showSetting || (ViewUtils.isNotNull(shareInfo) && AppConfig.isShareEnabled())) {
            iv_setting_base.setImageResource(R.mipmap.ic_more_love_letter);
            iv_setting_base.setVisibility(View.VISIBLE);
        }
        configWebSettings();
        // Registered before any `loadUrl` below, so the first page already sees the bridge as
        // `AndroidWebView`.
        wvMain.addJavascriptInterface(new WebJsBridge(this), "AndroidWebView");

        // Offline, only a page whose title equals the `yinsi_title` string is loaded; anything
        // else shows the error view.
        if (ViewUtils.isNetworkConnected(context)) {
            if (!TextUtils.isEmpty(url)) {

                if(url.startsWith("https://gw.only.app.example/app-api")){
                    try {
                        wvMain.setWebViewClient(new SslWebViewClient() {

                            @Override
                            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                super.onReceivedError(view, request, error);
                                LogUtils.log("onReceivedError1", "" + error);
                                // Only a main-frame failure replaces the page; failing images or
                                // scripts inside a page leave it shown.
                                if (request.isForMainFrame()) {
                                    showNetErrorPage();
                                }
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else{
                    wvMain.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Payment-app scheme links go to the system via `ACTION_VIEW`.
                            // Returning true keeps the `WebView` from trying them itself, and
                            // without a matching app the exception is only logged.
                            if (url.startsWith("weixin://wap/pay?")||url.startsWith("alipays://platformapi/startApp?")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                                return  true;
                            }else if(url.startsWith("https://wx.tenpay.com")){
                                // The `WebView` loads the tenpay url itself with the current
                                // `refererUrl` as `Referer`; returning true prevents a second,
                                // header-less load.
                                Map<String, String> extraHeaders = new HashMap<String, String>();
                                extraHeaders.put("Referer", refererUrl);
                                view.loadUrl(url, extraHeaders);
                                return true;
                            }else if(url.startsWith("https://weixing.h5.app.example")||
                                    url.startsWith("https://test.html.app.example")){
                                // Trace: after a navigation to a page on the h5 host, `refererUrl`
                                // holds the first value, and a later jump to wx.tenpay.com sends
                                // that value.
                                refererUrl = "http://weixing.h5.app.example/";
                            }else{
                                refererUrl = "http://tq.partner.example/";
                            }
                            // The default returns false, so the `WebView` loads any url not
                            // intercepted above.
                            return super.shouldOverrideUrlLoading(view, url);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            LogUtils.log("onReceivedError", (Object) ("" + error));
                            if (request.isForMainFrame()) {
                                showNetErrorPage();
                            }
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);

                        }
                    });
                }

                wvMain.loadUrl(url);
                ViewUtils.setText(title, tvTitleBase);
            } else {
                ToastUtils.show(getString(R.string.web_url_empty_tip));
                finish();
            }
        } else {
            if (!TextUtils.isEmpty(title) && title.equals(context.getString(R.string.yinsi_title))) {
                wvMain.loadUrl(url);
                ViewUtils.setText(title, tvTitleBase);
            } else {
                showNetErrorPage();
            }
        }

        // At 100% the bar and GIF are hidden and the `WebView` is shown; the null check covers
        // callbacks arriving after unbind.
        wvMain.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (npbBar != null) {
                    npbBar.setProgress(newProgress);

                    if (newProgress == 100) {
                        npbBar.setVisibility(View.GONE);
                        wvMain.setVisibility(View.VISIBLE);
                        gtvLoading.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    @OnClick({R.id.iv_back_base, R.id.iv_setting_base})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_base:
                // Web history is used first; the screen is left only when there is no page to go
                // back to.
                if (wvMain.canGoBack()) wvMain.goBack();
                else {
                    // For a start-ad launch, the guide or the main screen opens depending on the
                    // tourist-login check, and the script check below still runs.
                    if (fromStartAd) {
                        if (AuthGuard.checkTouristLogin(context, false)) {
                            ActivityNavigator.openGuideAfterLogout(context);
                        } else {
                            ActivityNavigator.openMainClearingStack(context);
                        }
                    }
                    // The script result arrives asynchronously as a string. Only "true" shows the
                    // confirmation tip, whose button finishes; any other result, including one
                    // from a page without the function, finishes at once.
                    wvMain.evaluateJavascript("isChangeValue()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            handleResult(s);
                        }

                        public void handleResult(String s) {
                            if(!TextUtils.isEmpty(s) && s.equals("true")){
                                DialogUtils2.showTipDialog(context, R.string.tip, R.string.letter_upload_back_tip, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                });
                            } else{
                                finish();
                            }
                        }
                    });
                }
                break;
            case R.id.iv_setting_base:
                showSharePopup();
                break;
            case R.id.tv_share:
                // With an invite share url the invite course page opens; either way the popup
                // closes.
                if (!TextUtils.isEmpty(inviteShareUrl)) {
                    ActivityNavigator.openWebUrl(context, inviteShareUrl, getString(R.string.invite_course_title));
                } else {
                    ViewUtils.isNotNull(shareInfo);
                }
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
            case R.id.tv_invite:
                ActivityNavigator.openInviteRecordList(context);
                if (sharePopup.isShowing()) {
                    sharePopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routing the key through the title back button makes both follow the same history and
        // script checks.
        ivBackBase.performClick();
    }

    /**
     * Hides the page, the progress bar and the GIF, and shows the shared network-error text.
     */
    private void showNetErrorPage() {
        npbBar.setVisibility(View.GONE);
        wvMain.setVisibility(View.GONE);
        tvNetErrorBase.setText(MessageUtils.getNetErrorText());
        tvNetErrorBase.setVisibility(View.VISIBLE);
        gtvLoading.setVisibility(View.GONE);
    }

    /** 配置WebView属性 */
    private void configWebSettings() {
        WebSettings webSettings = wvMain.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be on for the `AndroidWebView` bridge and for the `isChangeValue()` call
        // on back.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvMain != null) {
            // Releases the `WebView` when the activity is destroyed; the null check covers a
            // binding already cleared.
            wvMain.destroy();
        }
    }

    private void showSharePopup() {
        // Inflated with no parent; the -2 sizes passed below are `WRAP_CONTENT`.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_web_share, null);
        // 创建PopupWindow对象
        sharePopup = new PopupWindow(contentView, -2, -2, true);
        sharePopup.setContentView(contentView);
        //设置宽度
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置高度
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获取焦点
        sharePopup.setFocusable(true);

        TextView tvShare = (TextView) contentView.findViewById(R.id.tv_share);
        // The share entry is hidden when there is neither an invite url nor share info.
        if (TextUtils.isEmpty(inviteShareUrl) && !ViewUtils.isNotNull(shareInfo)) {
            tvShare.setVisibility(View.GONE);
        }
        TextView tvInvite = (TextView) contentView.findViewById(R.id.tv_invite);
        View view = contentView.findViewById(R.id.v_view);
        // The invite entry and its divider appear only when the "isinvite" extra is true, and only
        // then does it get a click listener.
        if (isInvite) {
            tvInvite.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            tvInvite.setOnClickListener(this);
        } else {
            tvInvite.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        tvShare.setOnClickListener(this);

        //点击外部popueWindow消失
        sharePopup.setOutsideTouchable(true);
        // Giving the popup a background is what lets touches outside it dismiss it on older
        // platform versions.
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.showAsDropDown(iv_setting_base, 0, 0);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (wvMain != null && !TextUtils.isEmpty(url)) {
            // On return, the page reloads when the refresh extra equals 1 (it defaults to 2) or
            // when the title equals that fixed literal.
            if (getIntent().getIntExtra(refreshExtraKey, 2) == 1 || "案例详情".equals(title)) {
                wvMain.loadUrl(url);
            }
        }
    }

}
