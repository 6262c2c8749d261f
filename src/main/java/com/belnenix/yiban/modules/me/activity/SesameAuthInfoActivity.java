/*
 * Form screen that starts an external authorization. It loads institution info for the page,
 * submits the entered name and code, and receives a reply holding a bizNo and a URL. The reply's
 * data is posted as a sticky EventBus event for SesameAuthBackActivity. The URL is opened in an
 * app registered for the alipays scheme, or a download prompt is shown when no app handles it.
 * Once bizNo is set, the next onStart, such as on returning from that app, opens the result screen
 * and finishes this one.
 */
package com.belnenix.yiban.modules.me.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.BizUrlResponse;
import com.belnenix.yiban.modules.me.bean.InstitutionResponse;
import com.belnenix.yiban.modules.me.presenter.SesameAuthPresenter;
import com.belnenix.yiban.modules.me.view.JobView;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class SesameAuthInfoActivity extends BaseActivity implements JobView {
    @BindView(R.id.iv_sesame_log)
    ImageView ivSesameLog;
    @BindView(R.id.iv_sesame_desc)
    ImageView ivSesameDesc;
    @BindView(R.id.et_auth_name)
    EditText etAuthName;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_sesame_flag)
    TextView tvSesameFlag;

    /**
     * Null until showTag runs; once set, onStart sends the user to the result screen.
     */
    private String bizNo;

    @Override
    public MvpView initMvpView() {
        return getMvpView();
    }

    @Override
    public BaseModel initPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitleRes(R.layout.activity_sesame_auth_info, R.string.sesame_auth_title);
        ((SesameAuthPresenter) getPresenter()).loadSesameInfo();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        ((SesameAuthPresenter) getPresenter()).loadSesameInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtils.bindClick(btnNext, new ClickCallback() {
            @Override
            public void onClick(Object t) {
                //提交
                ((SesameAuthPresenter) getPresenter()).submitSesameAuth(etAuthName.getText().toString(), etAuthCode.getText().toString());
            }
        });
    }

    /**
     * On the first start bizNo is still empty, so nothing happens. After showTag has set it,
     * coming back to this screen forwards to the result screen instead of showing the form again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(bizNo)) {
            ActivityNavigator.openSesameAuthBack(context);
            finish();
        }
    }

    public SesameAuthPresenter createPresenter() {
        return new SesameAuthPresenter();
    }

    public JobView getMvpView() {
        return this;
    }

    @Override
    public void showJobInfo(final InstitutionResponse.InstitutionData institutionData) {
        // The footer line gets a red asterisk prefix, and the view is left untouched when the
        // message is empty.
        if (!TextUtils.isEmpty(institutionData.getFootMsg())) {
            SpanUtils.builder()
                    .appendColored("* ", context.getResources().getColor(R.color.red))
                    .append(institutionData.getFootMsg())
                    .into(tvSesameFlag);
        }

        // Images are loaded only for the new channel, and each one only when its URL is non-empty.
        if (institutionData.isNewChannel()) {
            if (!TextUtils.isEmpty(institutionData.getLogo()))
                ImageLoaderHelper.displayImage2(ivSesameLog, institutionData.getLogo());
            if (!TextUtils.isEmpty(institutionData.getInstitution()))
                ImageLoaderHelper.displayImage2(ivSesameDesc, institutionData.getInstitution());
        }
    }

    @Override
    public void showTag(BizUrlResponse result) {
        // bizNo is stored before the sticky post, and the posted data lets SesameAuthBackActivity
        // read the same bizNo when it registers later.
        this.bizNo = result.getData().getBizNo();

        //发送bizNo
        EventBus.getDefault().postSticky(result.getData());

        // With an empty URL no app is opened.
        if (!TextUtils.isEmpty(result.getData().getUrl()))
            openAlipay(result.getData().getUrl());
    }

    /**
     * The URL is percent-encoded and appended as the url parameter of an alipays: scheme link.
     * URLEncoder.encode(String) uses the platform default charset.
     */
    private void openAlipay(String url) {
        if (isAlipayInstalled()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url="
                    + URLEncoder.encode(url)));
            startActivity(intent);
        } else {
            // No app can handle the scheme, so the user is asked whether to open a download page
            // in the browser; cancelling only closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse("https://m.alipay.com"));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("算了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Asks PackageManager which activities resolve a bare alipays: VIEW intent; one or more
     * matches count as installed.
     */
    private boolean isAlipayInstalled() {
        PackageManager pm = getPackageManager();
        Intent alipay = new Intent(Intent.ACTION_VIEW);
        alipay.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = pm.queryIntentActivities(alipay, PackageManager.GET_RESOLVED_FILTER);
        return (list != null && list.size() > 0);
    }
}
