/*
 * Shows a web page from the "url" extra inside a WebView that can use device location, but only
 * once fine location permission is held. onCreate checks the extras and picks a layout with or
 * without a titled header. It then either calls initViews directly or goes through a consent
 * dialog and a runtime permission request that calls initViews when permission is granted.
 * initViews attaches the map SDK's location client to the WebView and loads the page. It also
 * installs clients that hand payment links to outside apps, grant the page's geolocation requests,
 * and switch between the progress bar, the page and the error text. onDestroy releases the
 * location client and the WebView.
 */
package com.belnenix.yiban.modules.other.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.WebJsBridge;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.PermissionUtils;
import com.belnenix.yiban.widget.NumberProgressBar;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.List;

import pl.droidsonroids.gif.GifTextView;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.MessageUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class WebLocationActivity extends BaseActivity2 {

    /**
     * The page to load, read from the "url" extra; a missing or empty value makes onCreate show a
     * toast and close the activity.
     */
    private String url;

    /**
     * Optional header text from the "title" extra; when it is empty, the layout is set up through
     * setupContentLayout without it.
     */
    private String title;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.npb_bar)
    NumberProgressBar npbBar;

    @BindView(R.id.gtv_loading)
    GifTextView gtvLoading;

    @BindView(R.id.tv_net_error_base)
    TextView tvNetErrorBase;

    @BindView(R.id.iv_back_base)
    ImageView ivBackBase;

    /**
     * Stays null until initViews runs, which needs location permission, so onDestroy checks it
     * before releasing it.
     */
    private AMapLocationClient locationClient = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            ToastUtils.showToast("链接异常");
            finish();
        } else {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }

        if (!TextUtils.isEmpty(title)) {
            setupHeaderTitle(R.layout.activity_assistant_location, title);
        } else {
            setupContentLayout(R.layout.activity_assistant_location, false);
        }

        // If permission is already held, the page loads at once; otherwise the stored flag decides
        // between a plain toast and the explanation dialog.
        if (PermissionCheckUtil.checkPermissions(context, PermissionUtils.PermissionGroup.FINE_LOCATION)) {
            initViews();
        } else {
            // The flag is written on denial from PermissionUtils.isAlwaysDenied, so after a
            // permanent denial no further request is made and only a toast appears.
            if (ConfigStore.isGeographicalPosition()) {
                ToastUtils.showToast("位置权限已永久禁止");
            } else {
                // 提示申请权限
                DialogUtils2.showConfirmDialog(context, R.string.position_tip, R.string.position_explain, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndPermission.with(context)
                                .permission(PermissionUtils.PermissionGroup.FINE_LOCATION)
                                .onGranted(new Action() {
                                    @TargetApi(23)
                                    @Override
                                    public void onAction(List<String> permissions) {
                                        LogUtils.log("定位权限", "同意");
                                        initViews();
                                    }
                                })
                                .onDenied(new Action() {
                                    @Override
                                    public void onAction(@NonNull List<String> permissions) {
                                        // Records whether this denial is permanent, so the next
                                        // launch skips the dialog, then closes the activity.
                                        ConfigStore.setGeographicalPosition(PermissionUtils.isAlwaysDenied(context, PermissionUtils.PermissionGroup.FINE_LOCATION));
                                        finish();
                                    }
                                })
                                .start();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * The back icon steps back through the WebView history one page at a time and closes the
     * activity only when no earlier page remains.
     */
    @OnClick({R.id.iv_back_base, R.id.iv_setting_base})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_base:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same click handler, so it also walks the page
        // history before finishing.
        ivBackBase.performClick();
    }

    private void initViews() {
        //初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        // Created with the application context and bound to this WebView before loadUrl, so it is
        // already attached when the page starts loading.
        locationClient.startAssistantLocation(webView);

        webView.loadUrl(url);

        final WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and geolocation are all needed for the page's scripts to call
        // the browser location API; WebJsBridge is exposed to scripts as the global AndroidWebView
        // object.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 打开新窗口的时候默认打开新窗口
        webView.addJavascriptInterface(new WebJsBridge(this), "AndroidWebView");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // The two payment URL schemes are opened in a matching app through ACTION_VIEW. It
            // returns true so the WebView never tries to load them itself. If no app handles the
            // scheme, the exception is only logged and the link is still consumed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 支付链接交给外部应用打开
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.log("支付", e.toString());
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            // Same handling for the request-based overload that newer WebView versions call; both
            // overloads must match so every API level behaves alike.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("weixin://wap/pay?") || request.getUrl().toString().startsWith("alipays://platformapi/startApp?")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.log("支付", e.toString());
                    }
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            // Only a failure of the main page switches to the error view; failed images, scripts
            // or subframes leave the page showing.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showNetError();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every origin that asks is granted without showing a prompt, and the grant is not
                // retained (third argument false), so later requests go through this callback
                // again.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The binding's unbind sets npbBar to null, so this check skips view updates that
                // arrive after unbinding.
                if (npbBar != null) {
                    npbBar.setProgress(newProgress);
                    // Values below 100 only move the bar, e.g. 40 sets it to 40; at 100 the bar
                    // and loading animation are hidden and the WebView is shown.
                    if (newProgress == 100) {
                        npbBar.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        gtvLoading.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }


    /**
     * Hides the page, progress bar and loading animation and shows the shared network error text;
     * it is reached only from main-frame errors.
     */
    private void showNetError() {
        npbBar.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        tvNetErrorBase.setText(MessageUtils.getNetErrorText());
        tvNetErrorBase.setVisibility(View.VISIBLE);
        gtvLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initViews never ran, e.g. after a denied permission; assistant location is
        // stopped before the client itself is destroyed.
        if (locationClient != null) {
            locationClient.stopAssistantLocation();
            locationClient.onDestroy();
        }
        // The WebView is destroyed after the location client has been detached from it.
        if (webView != null) {
            webView.destroy();
        }
    }
}
