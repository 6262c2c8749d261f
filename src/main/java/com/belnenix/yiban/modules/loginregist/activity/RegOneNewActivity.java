/*
 * Runs the phone-number registration screen: it prefills the last saved phone, restyles itself
 * when AppConfig.isAppType4() holds, and forwards code requests and the next-step press to a
 * LoginPresenter2. The presenter calls back into this activity as its LoginView. showError starts
 * a 60-second countdown on the get-code label, and showLoginResult stores the returned user, token
 * and id, opens the next page and finishes. The codeSending flag is set when the countdown starts
 * and cleared when it ends or fails, so repeated taps cannot request another code meanwhile. A
 * non-empty openId taken from the intent switches the next step from login to register.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.request.TypedRequest;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.TimeUtil;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.modules.loginregist.bean.TokenUserResponse;
import com.belnenix.yiban.modules.loginregist.presenter.LoginPresenter2;
import com.belnenix.yiban.modules.loginregist.view.LoginView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;

/**
 * 注册页面
 */
public class RegOneNewActivity  extends BaseActivity implements LoginView {

    /**
     * These fields are filled by RegOneNewActivity_ViewBinding and set back to null on unbind,
     * which is why the countdown callbacks check tvGetCode for null before using it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.tv_reg_tip)
    TextView tvRegTip;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_yiji)
    TextView tvYiji;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.tv_code_error_msg)
    TextView tvCodeErrorMsg;
    @BindView(R.id.tv_has_account_to_login)
    TextView tvHasAccountToLogin;
    @BindView(R.id.v_yiban_top)
    View vYibanTop;
    @BindView(R.id.v_top)
    View vTop;

    //倒计时
    private Disposable countDownDisposable;
    //验证码倒计时中，不重复发送
    private boolean codeSending;

    //华为传递过来的openId，若存在，则说明注册由华为引发
    private String openId;

    /**
     * Gives the base class this activity as its view, since getView simply returns this.
     */
    @Override
    public MvpView getProxyView() {
        return getView();
    }

    /**
     * Every call builds a fresh LoginPresenter2 through createPresenter; the casts of
     * getPresenterImpl() in this class require that presenter to be a LoginPresenter2.
     */
    @Override
    public BaseModel getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent status bar is applied only outside the type-4 layout, and before the
        // content layout is set.
        if (!AppConfig.isAppType4()) {
            StatusBarUtil.setTransparentStatusBar(this);
        }
        // The presenter loads its configuration once per creation, after the content layout is in
        // place and before initViews runs.
        setupContentLayout(R.layout.activity_regist_one_new,false);
        ((LoginPresenter2)getPresenterImpl()).loadConfig();
        initViews();

    }

    /**登录或注册接口返回的结果*/
    @Override
    public void showLoginResult(TokenUserResponse response) {
        // User, token and id are saved before any navigation; a null getData() would throw here
        // and skip the navigation and finish below.
        UserPrefs.saveUser(response.getData().getUser());
        UserPrefs.setToken(response.getData().getToken());
        UserPrefs.setUserId(response.getData().getUserId());
        UserPrefs2.setOffsingleNew2(true);

        //是否使用第四版渠道
        if (AppConfig.isAppType4()){
            // The type-4 layout continues to the sex page with the registration flag true; every
            // other layout goes to the base-info page.
            ActivityNavigator.openSexWithRegType(context,true);

        }else {

            ActivityNavigator.openRegBaseInfo(context);
        }

        // Finishing removes this screen, so going back from the next page does not return to
        // registration.
        finish();
    }

    @Override
    protected void initRealView(View rootView) {

        //如果是华为传递过来的
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hw_msg"))){

            // The hw_open_id extra is read only when hw_msg is non-empty; without a message openId
            // stays null and btn_next takes the plain login path.
            DialogUtils2.showMessage(context,getIntent().getStringExtra("hw_msg"));
            openId = getIntent().getStringExtra("hw_open_id");
        }


        //获取上次本地保存的手机号
        if (!TextUtils.isEmpty(UserPrefs2.getPhone())){

            etPhone.setText(UserPrefs2.getPhone());
            // Moving the cursor to the end lets the user append to or delete from the prefilled
            // number directly.
            etPhone.setSelection(etPhone.getText().length());
        }

        //是否使用第四版渠道
        if (AppConfig.isAppType4()){

            // Type-4 restyle: white background, darker text, gradient get-code and next buttons
            // with 12 dp and 20 dp corners, vYibanTop hidden, and a 14 dp outlined has-account
            // label with a stroke width of 1.
            clMain.setBackgroundColor(context.getResources().getColor(R.color.white));

            ivBack.setImageResource(R.mipmap.ic_four_back);

            tvReg.setTextColor(context.getResources().getColor(R.color.c_22));
            tvRegTip.setTextColor(context.getResources().getColor(R.color.c_55));

            ivPhoto.setImageResource(R.mipmap.ic_four_phone);
            etPhone.setTextColor(context.getResources().getColor(R.color.c_22));

            vLine1.setBackgroundColor(context.getResources().getColor(R.color.c_ed));

            ShapeBackgrounds.setHorizontalGradient(tvGetCode,
                    new int[]{context.getResources().getColor(R.color.c_fdd619),
                            context.getResources().getColor(R.color.c_fdb719)},
                    ViewUtils.dpToPx(context,12));

            ivCode.setImageResource(R.mipmap.ic_four_code);
            etCode.setTextColor(context.getResources().getColor(R.color.c_22));

            vLine2.setBackgroundColor(context.getResources().getColor(R.color.c_ed));

            ShapeBackgrounds.setHorizontalGradient(btnNext,
                    new int[]{context.getResources().getColor(R.color.c_fdd619),
                            context.getResources().getColor(R.color.c_fdb719)},
                    ViewUtils.dpToPx(context,20));

            tvAgreement.setTextColor(context.getResources().getColor(R.color.c_ffb400));
            tvYiji.setTextColor(context.getResources().getColor(R.color.c_22));

            vYibanTop.setVisibility(View.GONE);

            ShapeBackgrounds.setStrokedBackground(tvHasAccountToLogin,
                    context.getResources().getColor(R.color.c_00f6f6f6),
                    ViewUtils.dpToPx(context,14),
                    context.getResources().getColor(R.color.c_00222222),
                    1);

        }else {

            // Outside type-4 the has-account label only gets a white solid background with 5 dp
            // corners.
            ShapeBackgrounds.setSolidBackground(tvHasAccountToLogin,
                    context.getResources().getColor(R.color.white),
                    ViewUtils.dpToPx(context,5));


        }

        // The error-message style is applied in both layouts.
        ViewUtils.applyErrorStyle(context,tvCodeErrorMsg);


    }

    @Override
    protected void initListeners() {
        // Calling super first keeps any listeners the base class installs.
        super.initListeners();

        // The agreement link opens page index 0; the tvYinsi link below opens index 2 through the
        // same presenter method.
        ViewUtils2.setOnClick(tvAgreement, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                ((LoginPresenter2)getPresenterImpl()).openAgreementPage(context,0);

            }
        });

        ViewUtils2.setOnClick(tvYinsi, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((LoginPresenter2)getPresenterImpl()).openAgreementPage(context,2);
            }
        });

        ViewUtils2.setOnClick(tvGetCode, new ClickCallback() {
            @Override
            public void onClicked(Object o) {

                // Taps are ignored while codeSending is true. The flag is set only in showError,
                // so if sending fails before showError runs, the user can tap again. The phone is
                // trimmed here before being sent.
                if (!codeSending){

                    //根据手机号发送验证码
                    ((LoginPresenter2)getPresenterImpl()).sendCode(TypedRequest.TYPE_NONE,etPhone.getText().toString().trim(),tvGetCode);

                }

            }
        });

        ViewUtils2.setOnClick(tvHasAccountToLogin, new ClickCallback() {
            @Override
            public void onClicked(Object o) {
                // Opens code login without finishing this activity.
                ActivityNavigator.openLoginCode(context);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        // Only the back icon and next button reach this method, because only they get click
        // listeners from the view binding.
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon goes through the overridden onBackPressed, so it shows the same
                // confirm dialog as the system back key.
                onBackPressed();
                break;
            // With a non-empty openId the presenter's register call receives it; otherwise login
            // runs with the same phone and code text. Both calls pass true and btnNext.
            case R.id.btn_next:

                //若openId不为空，则说明注册由华为引发，走相应的注册通道
                if (!TextUtils.isEmpty(openId)){

                    ((LoginPresenter2)getPresenterImpl()).register(etPhone.getText().toString(),etCode.getText().toString(),true,openId,btnNext);
                }else {

                    //普通注册
                    ((LoginPresenter2)getPresenterImpl()).login(etPhone.getText().toString(),etCode.getText().toString(),true,btnNext);
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so back never closes the screen directly. The first
        // listener passed is null, and the second one opens the guide page through
        // openGuideAfterLogout.
        DialogUtils2.showConfirmDialog(context, R.string.alert, R.string.regist_one_alert, R.string.regist_one_dialog_cancel,
                R.string.regist_one_dialog_ok, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ActivityNavigator.openGuideAfterLogout(context);
                    }
                });

    }

    /**
     * Starts the resend countdown. It marks codeSending, shows "60s" and switches the label to its
     * waiting look until the timer completes or errors.
     */
    @Override
    public void showError() {
        //验证码已发送，开始倒计时
        //倒计时期间不重复发送
        codeSending=true;
        tvGetCode.setText("60s");

        //是否使用第四版渠道
        if (AppConfig.isAppType4()){

            // In type-4 the waiting look is a c_f6 solid background with 12 dp corners and c_55
            // text; other layouts swap in a drawable.
            ShapeBackgrounds.setSolidBackground(tvGetCode,context.getResources().getColor(R.color.c_f6),ViewUtils.dpToPx(context,12));
            tvGetCode.setTextColor(context.getResources().getColor(R.color.c_55));

        }else {
            tvGetCode.setBackgroundResource(R.drawable.c_ff_e6_btn_bg);
        }

        //60s倒计时
        countDownDisposable=TimeUtil.countdown(60, new Consumer<Long>() {
            // Each tick shows |aLong - 60| followed by "s": an emitted 1 shows "59s" and 60 shows
            // "0s". The returned Disposable is kept so onDestroy can stop the timer.
            @Override
            public void accept(Long aLong) throws Exception {
                if (tvGetCode!=null)
                    tvGetCode.setText(TextUtils.concat(String.valueOf(Math.abs(aLong - 60)), "s").toString());
            }
        }, new Consumer<Throwable>() {
            // The error path restores the idle look and text exactly like completion, so a failed
            // timer still re-enables sending.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (tvGetCode!=null){

                    //是否使用第四版渠道
                    if (AppConfig.isAppType4()){

                        ShapeBackgrounds.setHorizontalGradient(tvGetCode,
                                new int[]{context.getResources().getColor(R.color.c_fdd619),
                                        context.getResources().getColor(R.color.c_fdb719)},
                                ViewUtils.dpToPx(context,12));
                        tvGetCode.setTextColor(context.getResources().getColor(R.color.white));

                    }else {

                        tvGetCode.setBackgroundResource(R.drawable.c_d99d0d_btn_bg);
                    }

                    tvGetCode.setText(context.getString(R.string.get_code));
                }

                // codeSending is cleared outside the null check, so sending is re-enabled even if
                // the views are already unbound.
                codeSending=false;
            }
        }, new Action() {
            // On normal completion the label gets the same idle restore as the error handler.
            @Override
            public void run() throws Exception {

                if (tvGetCode!=null){

                    if (AppConfig.isAppType4()){

                        ShapeBackgrounds.setHorizontalGradient(tvGetCode,
                                new int[]{context.getResources().getColor(R.color.c_fdd619),
                                        context.getResources().getColor(R.color.c_fdb719)},
                                ViewUtils.dpToPx(context,12));
                        tvGetCode.setTextColor(context.getResources().getColor(R.color.white));

                    }else {

                        tvGetCode.setBackgroundResource(R.drawable.c_d99d0d_btn_bg);
                    }

                    tvGetCode.setText(R.string.get_code);
                }

                codeSending=false;
            }
        });


    }

    /**
     * Returns a new instance on each call rather than caching one.
     */
    public LoginPresenter2 createPresenter(){

        return new LoginPresenter2();
    }

    public LoginView getView(){

        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Disposing a countdown that is still running stops further tick, error or completion
        // callbacks after the activity is destroyed.
        if (countDownDisposable!=null&&!countDownDisposable.isDisposed()){

            countDownDisposable.dispose();

        }

    }
}
