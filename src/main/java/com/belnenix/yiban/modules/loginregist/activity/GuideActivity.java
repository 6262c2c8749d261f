/*
 * Shows an entry screen with four ways in: btnTourist, btnRegist, btnOnekeyLogin and the HMS
 * account view. Each works only while the agreement checkbox is ticked. Every allowed path first
 * calls LoginPresenter.initAppConfig and then continues. The tourist, register and one-tap buttons
 * navigate straight away. The HMS path launches the account sign-in intent and finishes in
 * onActivityResult, which passes the returned openId to loadUserInfo. initRealView styles the
 * background and, for app type 4, two buttons. It also asks the presenter to load agreements 0 and
 * 2, the same values the two links later open.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.presenter.LoginPresenter;
import com.belnenix.yiban.modules.loginregist.view.CodeView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import io.reactivex.functions.Consumer;

import pl.droidsonroids.gif.GifTextView;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.LogUtils;

public class GuideActivity extends BaseActivity implements CodeView {

    @BindView(R.id.v_bg_color)
    View vBgColor;
    @BindView(R.id.btn_onekey_login)
    Button btnOnekeyLogin;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.btn_tourist)
    GifTextView btnTourist;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.dctv_hw_account)
    DrawableCenterTextView dctvHwAccount;

    @Override
    public MvpView provideView() {
        return asView();
    }

    @Override
    public BaseModel providePresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentLayout(R.layout.activity_guide, false);
        setupView();
    }

    @Override
    protected void initRealView(View v) {
        btnTourist.setText(R.string.guide_tourist);
        // Two-colour gradient from transparent to c_00_tp50 laid over vBgColor, applied for every
        // app type.
        ShapeBackgrounds.setGradientBackground(vBgColor,
                new int[]{context.getResources().getColor(R.color.transparent), context.getResources().getColor(R.color.c_00_tp50)});
        // Only type 4 restyles these two buttons: btnOnekeyLogin gets a gradient and btnTourist a
        // solid c_4D000000 fill, each passed 20 dp converted to pixels. Other types keep the
        // layout's styling.
        if (AppConfig.isAppType4()) {
            ShapeBackgrounds.setHorizontalGradient(btnOnekeyLogin,
                    new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719_20)},
                    ViewUtils.dpToPx(context, 20.0F));
            ShapeBackgrounds.setSolidBackground(btnTourist, context.getResources().getColor(R.color.c_4D000000),
                    ViewUtils.dpToPx(context, 20.0F));
        }
        ((LoginPresenter) getPresenter()).loadAgreement(0);
        ((LoginPresenter) getPresenter()).loadAgreement(2);
    }

    /**
     * Returns a new LoginPresenter on each call. providePresenter passes it to the base class, and
     * the handlers cast getPresenter() back to this type.
     */
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The values 0 and 2 match those passed to loadAgreement in initRealView.
        ViewUtils2.setOnClick(tvAgreement, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((LoginPresenter) getPresenter()).openAgreementPage(context, 0);
            }
        });
        ViewUtils2.setOnClick(tvYinsi, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((LoginPresenter) getPresenter()).openAgreementPage(context, 2);
            }
        });
        // 快速建立
        ClickUtils.setClickCallback(btnTourist, new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View v) {
                // All four entry buttons share this gate. Unchecked, they show agreement_error and
                // do nothing else. Checked, they call initAppConfig before navigating or signing
                // in, so that setup never runs without the box ticked.
                if (cbAgree.isChecked()) {
                    ((LoginPresenter) getPresenter()).initAppConfig(GuideActivity.this);
                    ActivityNavigator.openSex(context);
                } else {
                    showToastRes(R.string.agreement_error);
                }
            }
        });
        // 注册
        ClickUtils.setClickCallback(btnRegist, new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View v) {
                if (cbAgree.isChecked()) {
                    ((LoginPresenter) getPresenter()).initAppConfig(GuideActivity.this);
                    ActivityNavigator.openRegOne(context);
                } else {
                    showToastRes(R.string.agreement_error);
                }
            }
        });
        // 一键登录
        ClickUtils.setClickCallback(btnOnekeyLogin, new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View v) {
                if (cbAgree.isChecked()) {
                    ((LoginPresenter) getPresenter()).initAppConfig(GuideActivity.this);
                    ViewUtils.startOneKeyLogin(context);
                } else {
                    showToastRes(R.string.agreement_error);
                }
            }
        });
        // 华为登录
        ClickUtils.setClickCallback(dctvHwAccount, new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View v) {
                if (cbAgree.isChecked()) {
                    ((LoginPresenter) getPresenter()).initAppConfig(GuideActivity.this);
                    // Builds an HMS sign-in intent from the default auth params, with an
                    // authorization code requested. The request code 8888 is what onActivityResult
                    // matches, so the two values must stay equal.
                    Intent intent = AccountAuthManager.getService(GuideActivity.this,
                            new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                                    .setAuthorizationCode().createParams()).getSignInIntent();
                    startActivityForResult(intent, 8888);
                } else {
                    showToastRes(R.string.agreement_error);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code pass through super only.
        if (requestCode == 8888) {//华为登录回调
            // parseAuthResultFromIntent turns the returned intent into a Task. Only a successful
            // task yields the AuthAccount whose openId is sent to loadUserInfo.
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data);
            if (authAccountTask.isSuccessful()) {//登陆成功
                AuthAccount authAccount = authAccountTask.getResult();
                LogUtils.print("huawei登录---成功新： ", authAccount.getOpenId());
                ((LoginPresenter) getPresenter()).loadUserInfo(authAccount.getOpenId());
            } else {
                // On failure this method only logs the status code. It shows the user no message
                // and leaves them on this screen.
                LogUtils.print("huawei登录---失败: ", ((ApiException) authAccountTask.getException()).getStatusCode() + "/");
            }
        }
    }

    /**
     * Returns this activity as the CodeView that provideView hands to the base class.
     */
    public CodeView asView() {
        return this;
    }

    /**
     * Required by CodeView. This screen requests no code, so the callback has nothing to do.
     */
    @Override
    public void showCodeSent() {

    }
}
