/*
 * Runs a verification-code check on the phone number stored in UserPrefs2, in one of two modes
 * chosen by the EXTRA_IS_LOGOUT intent flag: account cancellation, or the mode titled wx_modify.
 * AccountCancelPresenter makes the requests and reports back through PageActionView.
 * showLogoutInfo fills the tips, refresh starts a 60-second lockout on the get-code button, and
 * loadMore moves on once verification passes. isCodeSending and countdownDisposable are shared
 * between the click handlers, the countdown callbacks and onDestroy.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.EditPermission;
import com.belnenix.yiban.modules.me.bean.LogoutInfoResult;
import com.belnenix.yiban.modules.me.presenter.AccountCancelPresenter;
import com.belnenix.yiban.modules.me.view.PageActionView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.TimeUtil;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class LogoutVerifyActivity extends BaseActivity implements PageActionView {

    /**
     * This is the key for the intent boolean. When the extra is absent it reads as false, which
     * selects the non-cancellation mode.
     */
    public static String EXTRA_IS_LOGOUT = "is_logout";
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_error_msg)
    TextView tvCodeErrorMsg;
    @BindView(R.id.btn_next)
    Button btnNext;


    private boolean isLogout;

    /**
     * True from refresh until the countdown completes or errors. While it is set, taps on the
     * get-code button send nothing.
     */
    private boolean isCodeSending;

    private Disposable countdownDisposable;

    /**
     * Holds the last LogoutInfo passed to showLogoutInfo. loadMore forwards it as a sticky event
     * in cancellation mode.
     */
    private LogoutInfoResult.LogoutInfo accountInfo;

    @Override
    public AccountCancelPresenter createPresenter() {
        return new AccountCancelPresenter();
    }

    @Override
    public PageActionView getView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLogout = getIntent().getBooleanExtra(EXTRA_IS_LOGOUT, false);
        setLayoutWithTitle(R.layout.activity_logout_verify, isLogout? R.string.logout_verify: R.string.wx_modify);

        // Cancellation mode fetches the cancellation state before anything else instead of showing
        // the page immediately. The other mode has nothing to fetch, so it shows its views at
        // once.
        if (isLogout) {
            ((AccountCancelPresenter) getPresenter()).loadCancelState();
        } else {
            showRealView();
        }

    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);

        ShapeBackgrounds.setSolidBackground(tvTips, mContext.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(mContext, 8));

        // Only the non-cancellation mode replaces the tips and button text here. In cancellation
        // mode the tips come later from showLogoutInfo.
        if (!isLogout) {
            tvTips.setText(R.string.prove_is_myself);
            btnNext.setText(R.string.ok_submit);
        }


        tvPhone.setText(UserPrefs2.getPhone());

        ViewUtils.initErrorText(mContext, tvCodeErrorMsg);


    }

    @Override
    protected void onReload() {
        super.onReload();

        //请求最新的注销说明
        ((AccountCancelPresenter) getPresenter()).loadCancelState();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ShapeBackgrounds.setSolidBackground(tvGetCode, mContext.getResources().getColor(R.color.c_d99d0d), ViewUtils.sp2px(mContext, 12));
        ClickUtils.setOnClick(tvGetCode, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // A send needs both a cleared lockout flag and a non-empty phone, so a new code
                // cannot be requested while the countdown runs.
                if (!isCodeSending && !TextUtils.isEmpty(tvPhone.getText().toString())) {
                    ((AccountCancelPresenter) getPresenter()).sendCancelCode(tvPhone.getText().toString(), isLogout);
                }

            }
        });

        ClickUtils.setOnClick(btnNext, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // The screen only checks here that phone and code are non-empty. The mode flag
                // goes to the presenter with them, so the same button serves both modes.
                if (!TextUtils.isEmpty(tvPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())) {
                    ((AccountCancelPresenter) getPresenter()).cancelAccount(tvPhone.getText().toString(), etCode.getText().toString(), isLogout);
                } else {
                    showToast(R.string.code_error);
                }

            }
        });
    }

    @Override
    public void showLogoutInfo(LogoutInfoResult.LogoutInfo info) {
        this.accountInfo = info;
        // Builds the tips as a styled warm_hint_1 heading followed by the explanation. The same
        // explanation is kept in accountInfo for loadMore.
        SpanUtils.builder()
                .appendStyled(getString(R.string.warm_hint_1), ViewUtils.sp2px(mContext, 12), mContext.getResources().getColor(R.color.c_2fb9c3))
                .append(info.getLogoutPageExplain()).into(tvTips);
    }

    @Override
    public void refresh() {
        // The flag is set before the timer starts, so taps during the first second are already
        // ignored.
        isCodeSending = true;

        tvGetCode.setText("60s");
        ShapeBackgrounds.setSolidBackground(tvGetCode, mContext.getResources().getColor(R.color.c_aa), ViewUtils.sp2px(mContext, 12));

        // Each emitted value is subtracted from 60 and its sign dropped, so a value of 15 shows
        // "45s" and a value of 60 shows "0s".
        countdownDisposable = TimeUtil.countdown(60, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The view may already have been nulled by unbind if a tick arrives after the page
                // was torn down.
                if (tvGetCode != null) {
                    tvGetCode.setText(TextUtils.concat(String.valueOf(Math.abs(aLong - 60)), "s").toString());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error path restores the same enabled look as completion and clears the flag,
                // so a failed timer does not leave the button locked.
                if (tvGetCode != null) {
                    ShapeBackgrounds.setSolidBackground(tvGetCode, mContext.getResources().getColor(R.color.c_d99d0d), ViewUtils.sp2px(mContext, 12));
                    tvGetCode.setText(mContext.getString(R.string.get_code));
                }

                isCodeSending = false;
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (tvGetCode != null) {
                    ShapeBackgrounds.setSolidBackground(tvGetCode, mContext.getResources().getColor(R.color.c_d99d0d), ViewUtils.sp2px(mContext, 12));
                    tvGetCode.setText(R.string.get_code);
                }
                isCodeSending = false;
            }
        });

    }

    @Override
    public void loadMore() {
        //如果是确认注销账号，需要跳转到注销原因展示界面
        if (isLogout) {
            // A sticky post keeps accountInfo available to a subscriber that registers after this
            // call, such as LogoutActivity.receiveData, which subscribes sticky to LogoutInfo.
            BaseUtils.postSticky(accountInfo);

            ActivityNavigator.openLogout(mContext);
        } else {
            //修改微信验证结束
            BaseUtils.post(new EditPermission(true));
            // Posting EditPermission(true) before finishing hands the successful verification to
            // any listener, and then this screen closes.
            finish();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a running countdown so its callbacks no longer fire for a destroyed
        // activity.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }
}
