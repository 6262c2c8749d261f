/*
 * Collects a reason for cancelling the account and submits it through LogoutPresenter. A
 * LogoutInfo posted as a sticky EventBus event lands in tipsBean. That object decides both the
 * tips text at the top and whether a confirmation dialog comes before the request. The label of
 * the checked radio button becomes selectedReason, and the submit button refuses to proceed
 * without it.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.LogoutInfoResult;
import com.belnenix.yiban.modules.me.presenter.LogoutPresenter;
import com.belnenix.yiban.modules.me.view.EmptyView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class LogoutActivity extends BaseActivity implements EmptyView {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.btn_logout_accounts)
    Button btnLogoutAccounts;

    /**
     * Holds the text of the checked radio button. It stays null until the user picks one, and
     * while it is null, submission only shows a toast.
     */
    private String selectedReason;

    /**
     * 需要展示的注销账号提示文字
     */
    private LogoutInfoResult.LogoutInfo tipsBean;

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter();
    }

    @Override
    public EmptyView getView() {
        return this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering before the layout is set lets EventBus deliver a pending sticky LogoutInfo
        // right away on this main thread, so tipsBean can be filled before initRealView reads it.
        BaseUtils.register(this);

        setLayoutWithTitle(R.layout.activity_logout, R.string.logout_reason);
        showRealView();

    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);

        // Empty text means there is no LogoutInfo or its reason list is empty. In that case the
        // tips view is hidden instead of showing only the heading.
        if (!TextUtils.isEmpty(buildTipsText())) {
            ShapeBackgrounds.setSolidBackground(tvTips, mContext.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(mContext, 8));
            SpanUtils.builder()
                    .appendStyled(getString(R.string.warm_hint_1), ViewUtils.sp2px(mContext, 12), mContext.getResources().getColor(R.color.c_2fb9c3))
                    .append(buildTipsText()).into(tvTips);
        } else {
            tvTips.setVisibility(View.GONE);
        }


        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is resolved in the whole activity, and the button's visible label
                // is what gets sent as the reason.
                RadioButton btn = findViewById(checkedId);
                selectedReason = btn.getText().toString();
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();
        ClickUtils.setOnClick(btnLogoutAccounts, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Checks run in a fixed order: a reason is required first, and only then does a
                // non-empty logout-page explanation add a confirmation step.
                if (TextUtils.isEmpty(selectedReason)) {
                    showToast(R.string.select_logout_reason);
                } else if (tipsBean != null && !TextUtils.isEmpty(tipsBean.getLogoutPageExplain())) {
                    // Confirming the dialog makes the same logout call as the plain branch below,
                    // so the only difference between the branches is the extra prompt.
                    DialogUtils.showConfirmDialogTitleRes(mContext, R.string.tip, getString(R.string.tip) + "：" + tipsBean.getLogoutPageExplain(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((LogoutPresenter) getPresenter()).logout(selectedReason);
                        }
                    });
                } else {
                    ((LogoutPresenter) getPresenter()).logout(selectedReason);
                }
            }
        });
    }

    /**
     * Joins the reason-page lines, putting a newline before each one. For example, ["A","B"]
     * becomes "\nA\nB", so the text starts on the line after the heading. When tipsBean is null or
     * the list is empty, the result is "".
     */
    private String buildTipsText() {
        StringBuilder tips = new StringBuilder();
        if (tipsBean != null && tipsBean.getReasonPageExplain().size() > 0) {
            for (int i = 0; i < tipsBean.getReasonPageExplain().size(); i++) {
                tips.append("\n").append(tipsBean.getReasonPageExplain().get(i));
            }
        }
        return tips.toString();

    }

    /**
     * Because the subscription is sticky, a LogoutInfo posted before this activity registered is
     * still delivered. MAIN keeps the field write on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveData(LogoutInfoResult.LogoutInfo tipsBean) {
        this.tipsBean = tipsBean;

    }

}
