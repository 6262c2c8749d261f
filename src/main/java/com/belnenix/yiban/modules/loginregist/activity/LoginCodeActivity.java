/*
 * Drives the SMS-code login screen. It binds the phone and code inputs, fills in the phone from
 * UserPrefs2, restyles views when AppConfig.isAppType4() is true, and passes send-code and login
 * taps to a LoginPresenter. The presenter calls back showCodeSent() through the CodeView
 * interface, which starts a 60-step countdown on the get-code label. The isCodeSending flag set
 * there blocks further send requests until the countdown errors or completes. Other taps open
 * password login, registration or the phone-change screen, or close the screen, and onDestroy
 * disposes any running countdown before detaching the view.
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
import com.belnenix.yiban.modules.loginregist.presenter.LoginPresenter;
import com.belnenix.yiban.modules.loginregist.view.CodeView;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.TimeUtil;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class LoginCodeActivity extends BaseActivity implements CodeView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.tv_reg_tip)
    TextView tvRegTip;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.v_line_2)
    View vLine2;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.tv_code_error_msg)
    TextView tvCodeErrorMsg;
    @BindView(R.id.tv_to_register)
    TextView tvToRegister;
    @BindView(R.id.v_yiban_top)
    View vYibanTop;
    @BindView(R.id.tv_chang_phone)
    TextView tvChangPhone;

    /**
     * Subscription of the running countdown, kept so onDestroy can stop ticks from reaching the
     * views once the screen is gone; it is replaced on each showCodeSent() call.
     */
    private Disposable countdownDisposable;
    /**
     * True from showCodeSent() until the countdown's error or completion handler runs, and while
     * true a tap on tvGetCode sends nothing. It stays false between the tap and the presenter's
     * callback.
     */
    private boolean isCodeSending;

    @Override
    public MvpView getBaseView() {
        return getLoginView();
    }

    @Override
    public BaseModel getBasePresenter() {
        // Builds a new LoginPresenter on every call. The click handlers cast getPresenter() to
        // LoginPresenter, so this must keep returning that type.
        return createPresenter();
    }

    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    public CodeView getLoginView() {
        // The activity itself implements CodeView, so presenter callbacks such as showCodeSent()
        // run on this instance.
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent status bar is applied only when AppConfig.isAppType4() is false.
        if (!AppConfig.isAppType4()) StatusBarUtil.setTransparentStatusBar(this);
        setContentLayout(R.layout.activity_login_code, false);
        initView();
    }

    @Override
    protected void initRealView(View v) {
        super.initRealView(v);
        // Fills in the last stored phone and puts the cursor after its last character, so typing
        // appends rather than inserting at the start.
        etPhone.setText(UserPrefs2.getPhone());
        etPhone.setSelection(etPhone.getText().length());
        // Swaps in the alternate colours, icons and gradient buttons. Corner radii are given in dp
        // and converted with dp2px: 12f for the code label, 20f for the login button and 14f for
        // the register link.
        if (AppConfig.isAppType4()){
            clMain.setBackgroundColor(context.getResources().getColor(R.color.white));
            ivBack.setImageResource(R.mipmap.ic_four_back);
            tvReg.setTextColor(context.getResources().getColor(R.color.c_22));
            tvRegTip.setTextColor(context.getResources().getColor(R.color.c_55));
            ivPhoto.setImageResource(R.mipmap.ic_four_phone);
            etPhone.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine1.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            ShapeBackgrounds.setHorizontalGradient(tvGetCode, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)},
                    ViewUtils.dp2px(context, 12f));
            ivCode.setImageResource(R.mipmap.ic_four_code);
            etCode.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine2.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            tvPassLogin.setTextColor(context.getResources().getColor(R.color.c_ffb400));
            ShapeBackgrounds.setHorizontalGradient(btnLogin, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)},
                    ViewUtils.dp2px(context, 20f));
            vYibanTop.setVisibility(View.GONE);
            ShapeBackgrounds.setStrokedBackground(tvToRegister, context.getResources().getColor(R.color.c_00f6f6f6), ViewUtils.dp2px(context, 14f),
                    context.getResources().getColor(R.color.c_00222222), 1);
        }
        else {
            // Otherwise only the register link is restyled, with a white background and 5dp
            // corners; everything else keeps the layout's styling.
            ShapeBackgrounds.setSolidBackground(tvToRegister, context.getResources().getColor(R.color.white), ViewUtils.dp2px(context, 5f));
        }
        ViewUtils.initTipView(context, tvCodeErrorMsg);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The get-code label is wired here rather than in onViewClicked, so its taps go through
        // ViewUtils2.setOnClick and the isCodeSending check.
        ViewUtils2.setOnClick(tvGetCode, new ClickCallback() {
            @Override
            public void onClicked(Object p) {
                // Ignored while a countdown runs. The phone is trimmed before sending, and the
                // label itself is handed to the presenter too.
                if (!isCodeSending){
                    ((LoginPresenter) getPresenter()).sendCode(etPhone.getText().toString().trim(),tvGetCode);
                }
            }
        });
    }

    @OnClick({R.id.btn_login, R.id.iv_back, R.id.tv_chang_phone,  R.id.tv_pass_login, R.id.tv_to_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Hides the keyboard before the login request. The untouched input texts and the
                // button go to login2.
                ViewUtils.hideKeyboard(this);
                ((LoginPresenter) getPresenter()).login2(etPhone.getText().toString(), etCode.getText().toString(),btnLogin);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chang_phone:
                ActivityNavigator.openOldPhoneState(context);
                break;
            case R.id.tv_pass_login:
                ActivityNavigator.openLogin(context);
                break;
            case R.id.tv_to_register:
                ActivityNavigator.openRegOne(context);
                break;
        }
    }

    @Override
    public void showCodeSent() {
        // Set before the countdown starts, so a tap arriving during setup is already blocked.
        isCodeSending = true;
        // Shown at once so the label reads 60s before the first tick arrives.
        tvGetCode.setText("60s");
        if (AppConfig.isAppType4()){
            ShapeBackgrounds.setSolidBackground(tvGetCode, context.getResources().getColor(R.color.c_f6),
                    ViewUtils.dp2px(context, 12f));
            tvGetCode.setTextColor(context.getResources().getColor(R.color.c_55));
        }
        else {
            tvGetCode.setBackgroundResource(R.drawable.c_ff_e6_btn_bg);
        }
        // 60 second countdown; the button is restored on error or completion
        countdownDisposable = TimeUtil.countdown(60,
                new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (tvGetCode != null) {
                            // Shows the remaining seconds as the absolute distance from 60: a tick
                            // of 1 gives 59s and a tick of 60 gives 0s. tvGetCode is null-checked
                            // because unbind() in the binding class clears that field.
                            tvGetCode.setText(TextUtils.concat(String.valueOf(Math.abs(aLong - 60)), "s").toString());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Restores the label's idle look and text. The completion handler below
                        // does the same, so both ways out of the countdown re-enable sending.
                        if (tvGetCode != null){
                            if (AppConfig.isAppType4()){
                                ShapeBackgrounds.setHorizontalGradient(tvGetCode, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)},
                                        ViewUtils.dp2px(context, 12f));
                                tvGetCode.setTextColor(context.getResources().getColor(R.color.white));
                            }
                            else {
                                tvGetCode.setBackgroundResource(R.drawable.c_d99d0d_btn_bg);
                            }
                            tvGetCode.setText(context.getString(R.string.get_code));
                        }
                        // Reset even when the view is gone, so the flag cannot stay true after a
                        // failed countdown.
                        isCodeSending = false;
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {
                        // Mirrors the error handler. setText with a resource id shows the same
                        // text as context.getString above.
                        if (tvGetCode != null){
                            if (AppConfig.isAppType4()){
                                ShapeBackgrounds.setHorizontalGradient(tvGetCode, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)},
                                        ViewUtils.dp2px(context, 12f));
                                tvGetCode.setTextColor(context.getResources().getColor(R.color.white));
                            }
                            else {
                                tvGetCode.setBackgroundResource(R.drawable.c_d99d0d_btn_bg);
                            }
                            tvGetCode.setText(R.string.get_code);
                        }
                        isCodeSending = false;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only a live countdown, and does nothing if no code was ever sent and the field
        // is still null. This stops tick, error and completion callbacks after destruction.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        detachView();
    }
}
