/*
 * Collects a phone number, a verification code and a new password, and hands them to a
 * RegisterPresenter. An int intent extra can retitle the screen and, for the set-password title,
 * reveal a link to the update-password screen. onCreate picks one of two layouts by
 * AppConfig.isAppType4(). initRealView then sets the title and, for type 4, restyles the views and
 * hides the agreement row. Clicks are handled in onViewClicked. showSuccess starts a 60-second
 * countdown on the get-code button, and the counting flag it sets blocks further code requests
 * until the countdown ends or fails. onDestroy disposes that countdown.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.request.TypedRequest;
import com.belnenix.yiban.modules.loginregist.presenter.RegisterPresenter;
import com.belnenix.yiban.modules.loginregist.view.PhoneLoginView;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.TimeUtil;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.PowerfulEditText;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class ForgetPasswdNewActivity extends BaseActivity implements PhoneLoginView {

    /**
     * Intent extra key. Its int value is used directly as a string resource id for the title, and
     * 0, the default when the extra is absent, selects the standard forget_pass1 title.
     */
    public static String tipTypeExtra = "tipType";
    /**
     * Copy of the extra read in initRealView. The value R.string.set_pass also reveals tv_ok.
     */
    private int tipType;

    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.cl_title_head)
    ConstraintLayout clTitleHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.v_line_1)
    View vLine1;

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.v_line_2)
    View vLine2;

    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.et_pass)
    PowerfulEditText etPass;
    @BindView(R.id.v_line_3)
    View vLine3;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_yiji)
    TextView tvYiji;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    @BindView(R.id.tv_code_error_msg)
    TextView tvCodeErrorMsg;

    @BindView(R.id.tv_chang_phone)
    TextView tvChangPhone;

    /**
     * Handle of the running countdown, kept so onDestroy can stop it.
     */
    private Disposable countdownSubscription;
    /**
     * True from showSuccess until the countdown's error or completion handler runs. While it is
     * true, taps on tvGetCode send no new request.
     */
    private boolean counting;

    /**
     * provideView and providePresenter hand the base class this activity as the view and a new
     * RegisterPresenter. The casts to RegisterPresenter in the click handlers expect that
     * presenter type.
     */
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
        // Type 4 keeps the default status bar and uses its own layout. Every other type gets a
        // transparent status bar and the standard layout.
        if (!AppConfig.isAppType4()) {
            StatusBarUtil.setTransparentStatusBar(this);
        }
        if (AppConfig.isAppType4()) {
            setContentLayout(R.layout.activity_forget_passwd_new_four, false);
        } else {
            setContentLayout(R.layout.activity_forget_passwd_new, false);
        }
        setupView();
    }

    @Override
    protected void initRealView(View v) {
        super.initRealView(v);
        // Example: with no extra, tipType is 0 and the title is forget_pass1. With
        // R.string.set_pass, that string becomes the title and tv_ok is shown. Any other nonzero
        // id becomes the title and leaves tv_ok as the layout defines it.
        tipType = getIntent().getIntExtra(tipTypeExtra, 0);
        if (tipType != 0) {
            tvTitle.setText(getIntent().getIntExtra(tipTypeExtra, 0));
            if (tipType == R.string.set_pass) {
                tv_ok.setVisibility(View.VISIBLE);
            }
        } else {
            tvTitle.setText(R.string.forget_pass1);
        }
        // Type 4 restyles the shared views: white backgrounds, c_22 text, c_ed dividers and type-4
        // icons. tvGetCode and btnNext get a horizontal gradient, passed 12 dp and 20 dp converted
        // to pixels. The agreement checkbox and its links are hidden.
        if (AppConfig.isAppType4()) {
            clMain.setBackgroundColor(context.getResources().getColor(R.color.white));
            clTitleHead.setBackgroundColor(context.getResources().getColor(R.color.white));
            ivBack.setImageResource(R.mipmap.ic_four_back);
            tvTitle.setTextColor(context.getResources().getColor(R.color.c_22));
            ivPhoto.setImageResource(R.mipmap.ic_four_phone);
            etPhone.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine1.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            ShapeBackgrounds.setHorizontalGradient(tvGetCode, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dpToPx(context, 12.0F));
            ivCode.setImageResource(R.mipmap.ic_four_code);
            etCode.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine2.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            ivLock.setImageResource(R.mipmap.ic_four_lock);
            etPass.setTextColor(context.getResources().getColor(R.color.c_22));
            vLine3.setBackgroundColor(context.getResources().getColor(R.color.c_ed));
            ShapeBackgrounds.setHorizontalGradient(btnNext, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dpToPx(context, 20.0F));
            // Hiding cbAgree does not change its checked state, and btn_next still passes that
            // state to register.
            cbAgree.setVisibility(View.GONE);
            tvAgreement.setVisibility(View.GONE);
            tvYiji.setVisibility(View.GONE);
            tvYinsi.setVisibility(View.GONE);
        }
        // Applied for every app type, after the type-4 block.
        ViewUtils.applyTextStyle(context, tvCodeErrorMsg);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The two links open agreement pages 0 and 2 through the presenter. GuideActivity passes
        // the same two values to loadAgreement.
        ViewUtils2.setOnClick(tvAgreement, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((RegisterPresenter) getPresenter()).openAgreementPage(context, 0);
            }
        });
        ViewUtils2.setOnClick(tvYinsi, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((RegisterPresenter) getPresenter()).openAgreementPage(context, 2);
            }
        });
    }

    /**
     * Single handler for the five clickable views, which the binding class wires to it. Every text
     * input is trimmed before it reaches the presenter.
     */
    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.tv_get_code, R.id.btn_next, R.id.tv_chang_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Skipped while counting, so at most one countdown runs at a time. The presenter
                // also receives tvGetCode itself.
                if (!counting) {
                    ((RegisterPresenter) getPresenter()).sendCode(etPhone.getText().toString().trim(), tvGetCode);
                }
                break;
            // Passes TypedRequest.TYPE_FIRST with the trimmed fields and the checkbox state. This
            // method does no validation of its own, so empty strings reach the presenter as they
            // are.
            case R.id.btn_next:
                ((RegisterPresenter) getPresenter()).register(TypedRequest.TYPE_FIRST, etPhone.getText().toString().trim(), etPass.getText().toString().trim(), etCode.getText().toString().trim(), cbAgree.isChecked(), view);
                break;
            case R.id.tv_ok:
                // tv_ok is made visible by initRealView only when the title extra is
                // R.string.set_pass.
                ActivityNavigator.openUpdatePassword(context);
                break;
            case R.id.tv_chang_phone:
                ActivityNavigator.openOldPhoneState(context);
                break;
        }
    }

    /**
     * Locks the button at once: it shows 60s and switches to the waiting background before the
     * first tick arrives. For type 4 that background is a flat c_f6 fill with c_55 text.
     */
    @Override
    public void showSuccess() {
        counting = true;
        tvGetCode.setText("60s");
        if (AppConfig.isAppType4()) {
            ShapeBackgrounds.setSolidBackground(tvGetCode, context.getResources().getColor(R.color.c_f6), ViewUtils.dpToPx(context, 12.0F));
            tvGetCode.setTextColor(context.getResources().getColor(R.color.c_55));
        } else {
            tvGetCode.setBackgroundResource(R.drawable.c_ff_e6_btn_bg);
        }
        // Each tick relabels the button with the absolute value of the tick minus 60. A tick of 5
        // shows 55s, and a tick of 60 shows 0s. The error and completion handlers both restore the
        // gradient or drawable and the get_code text, and both clear counting, so the button works
        // again however the stream ends.
        countdownSubscription = TimeUtil.countdown(60L, new Consumer<Long>() {
            @Override
            public void accept(Long animatedFraction) throws Exception {
                // The binding's unbind sets tvGetCode to null, so every handler checks it before
                // touching the view.
                if (tvGetCode != null) {
                    // remaining seconds
                    tvGetCode.setText(TextUtils.concat(String.valueOf(Math.abs(animatedFraction - 60L)), "s").toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (tvGetCode != null) {
                    if (AppConfig.isAppType4()) {
                        ShapeBackgrounds.setHorizontalGradient(tvGetCode, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dpToPx(context, 12.0F));
                        tvGetCode.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        tvGetCode.setBackgroundResource(R.drawable.c_d99d0d_btn_bg);
                    }
                    tvGetCode.setText(context.getString(R.string.get_code));
                }
                counting = false;
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (tvGetCode != null) {
                    if (AppConfig.isAppType4()) {
                        ShapeBackgrounds.setHorizontalGradient(tvGetCode, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dpToPx(context, 12.0F));
                        tvGetCode.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        tvGetCode.setBackgroundResource(R.drawable.c_d99d0d_btn_bg);
                    }
                    tvGetCode.setText(R.string.get_code);
                }
                counting = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops ticks and both end handlers from running after the activity is
        // destroyed.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    /**
     * Returns a new instance on each call.
     */
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    public PhoneLoginView asView() {
        return this;
    }
}
