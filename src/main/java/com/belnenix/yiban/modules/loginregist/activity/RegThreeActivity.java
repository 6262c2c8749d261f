/*
 * Runs the paid certification fee step of registration. onCreate picks a layout by app type and
 * asks the presenter for base info. showUserInfo stores the payment config and the free-trial
 * flag, then calls showRealView; initRealView reads that stored config to fill the member count,
 * original price and discount price. The next button opens a pay dialog with the stored price;
 * showStatus then starts an order or WeChat payment and keeps the WeChat order number in orderNo.
 * onWxPayStatusEvent, onResume and showName all read orderNo to finish, re-query or cancel that
 * order, and showName clears it afterwards.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.presenter.RegThreePresenter;
import com.belnenix.yiban.modules.loginregist.view.BirthdayView;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.StatusBarUtil;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.TipDialog;
import com.belnenix.yiban.widget.dailog.PayRegistDialog;
import com.belnenix.yiban.wxapi.WxPayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;

/**
 * description：认证费用
 */
public class RegThreeActivity extends BaseActivity implements BirthdayView {

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_register_three_text)
    ImageView ivRegisterThreeText;
    @BindView(R.id.btn_look_over)
    Button btnLookOver;

    /**
     * Discount price taken from the config in initRealView and passed to the pay dialog; it stays
     * 0.0 until a config with data has been shown.
     */
    private double price;
    /**
     * Copied from the config in showUserInfo and passed to the pay dialog; it stays false when the
     * config or its data is null.
     */
    private boolean hasFreeTrial;

    /**
     * Null until showUserInfo runs; initRealView reads it to fill the price texts.
     */
    private PaymentConfigResponse registerInfo;
    /**
     * Set only on the WeChat path of showStatus. A non-empty value marks an order still pending:
     * onResume re-queries it, failures cancel it, and showName resets it to "".
     */
    private String orderNo;
    String pageTag = "";

    @Override
    public MvpView getViewPresenter() {
        // Returns this activity as the view, through getView.
        return getView();
    }

    @Override
    public BaseModel getViewModel() {
        // Each call builds a new RegThreePresenter through createPresenter.
        return createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App type 4 uses its own layout and skips the transparent status bar; every other type
        // sets the transparent bar before inflating its layout.
        if (AppConfig.isAppType4()) {
            setContentLayout(R.layout.activity_four_regist_three_new, false);
        } else {
            StatusBarUtil.setTransparentStatusBar(this);
            setContentLayout(R.layout.activity_regist_three_new, false);
        }
        pageTag = "rzfy_rzfy_9.6";
        BaseUtils.register(this);
        ((RegThreePresenter) getPresenter()).loadBaseInfo();

    }

    /**
     * If a config is present but its data is null, the early return also skips the type 4 styling
     * at the end. With no config at all, the texts are left as they are, but the styling still
     * runs.
     */
    @Override
    protected void initRealView(View mRoot) {
        super.initRealView(mRoot);
        if (registerInfo != null) {
            if (registerInfo.getData() == null) {
                return;
            }
            // 文案
            SpanUtils.builder()
                    .appendColor(registerInfo.getData().getPaidUserCount() + "", AppConfig.isAppType4() ? context.getResources().getColor(R.color.c_ffb400) : context.getResources().getColor(R.color.c_main))
                    .append("位优质单身用户已付费认证")
                    .into(tvDesc);
            SpanUtils.builder()
                    .appendMuted("永久认证只需要：￥" + registerInfo.getData().getOriginalPrice(), context.getResources().getColor(R.color.text_aaa))
                    .into(tvPrice);
            price = registerInfo.getData().getDiscountPrice();
            SpanUtils.builder()
                    .append("限时优惠价：")
                    .appendHighlight("￥" + price, AppConfig.isAppType4() ? context.getResources().getColor(R.color.c_ff6363) : context.getResources().getColor(R.color.c_ffb400))
                    .into(tvPrice1);
            // Only statuses 0 and 1 are handled. Any other value leaves the invitation entry with
            // its layout visibility.
            switch (registerInfo.getData().getInvitationStatus()) {
                case 0:
                    tvInvitation.setVisibility(View.GONE);
                    break;
                case 1:
                    tvInvitation.setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (AppConfig.isAppType4()) {
            ImageLoaderHelper.displayWithPlaceholder(ivRegisterThreeText, "", ViewUtils.dp2px(context, 8.0F), new int[]{R.mipmap.bg_four_register_three_new});
            ShapeBackgrounds.setSolidBackground(btnLookOver, context.getResources().getColor(R.color.c_ffb400), ViewUtils.dp2px(context, 3.0F));
            ShapeBackgrounds.setHorizontalGradient(btnNext, new int[]{context.getResources().getColor(R.color.c_fdd619), context.getResources().getColor(R.color.c_fdb719)}, ViewUtils.dp2px(context, 23.0F));
        }
    }

    @Override
    protected void bindListeners() {
        // Each click builds a new dialog from the price and free-trial flag as they are at that
        // moment. Choosing Alipay asks the presenter for a payment of type 1; any other choice
        // calls checkRegisterStatus on the button instead.
        ClickUtils.setOnClick(btnNext, new ClickCallback() {
            @Override
            public void onClicked(Object o) {
                PayRegistDialog payDialog = new PayRegistDialog(context);
                payDialog.showPayDialog(btnNext, price, true, hasFreeTrial, new PayRegistDialog.OnPayConfirmListener() {
                    @Override
                    public void onAlipaySelected(boolean isAlipay) {
                        if (isAlipay) {
                            ((RegThreePresenter) getPresenter()).loadByType(1);
                        }else {
                            ((RegThreePresenter) getPresenter()).checkRegisterStatus(btnNext, false);
                        }
                    }
                });
            }
        });
    }

    public RegThreePresenter createPresenter() {
        return new RegThreePresenter();
    }

    /**
     * Clicks come through the debounced listeners set up by the view binding. The look-over button
     * only shows an explanation dialog.
     */
    @OnClick({R.id.btn_look_over,R.id.iv_back, R.id.tv_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_invitation:
                ActivityNavigator.openInvitation(context);
                break;
            case R.id.btn_look_over:
                TipDialog tipDialog = new TipDialog(this, R.layout.dialog_look_renzheng_reason);
                tipDialog.show();
                break;
        }
    }

    /**
     * Runs on the main thread and ignores the event unless this activity is on top of the stack,
     * so another page's payment does not trigger it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent event) {
        if (!ActivityStack.isTopActivity(RegThreeActivity.class)) {
            return;
        }

        if (event.isSuccess()) {
            showToast(R.string.pay_success);
            ActivityNavigator.openMainClearingStack(context);
        } else {
            showToast(R.string.pay_fail);
            if (!TextUtils.isEmpty(orderNo)) {
                ((RegThreePresenter) getPresenter()).cancelOrder(new OrderCancelParam(orderNo));
            }
        }
    }

    /**
     * An empty payInfo sends the whole response to the order payment helper. A payInfo with a
     * non-empty paySign starts WeChat pay and records the order number. A payInfo with an empty
     * paySign does nothing.
     */
    @Override
    public void showStatus(PayResponse payResponse) {
        if (payResponse == null || payResponse.getData() == null) {
            return;
        }

        if (TextUtils.isEmpty(payResponse.getData().getPayInfo())) {
            PayHelper.payWithOrder(this, payResponse, (ActionPresenter) getPresenter());
        } else if (!TextUtils.isEmpty(payResponse.getData().getPaySign())){
            PayHelper.payWithWechat(context,payResponse.getData().getPayInfo(),payResponse.getData().getPaySign());
            orderNo = payResponse.getData().getOrderNo();
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        ((RegThreePresenter) getPresenter()).loadBaseInfo();
    }

    @Override
    public void showUserInfo(PaymentConfigResponse result) {
        // Stored even when null; initRealView then skips the config texts.
        this.registerInfo = result;
        if (result != null && result.getData() != null){
            hasFreeTrial = result.getData().hasFreeTrial();
        }
        showRealView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning to the foreground with a pending order, the page waits 1000 ms, then
        // asks the presenter for that order's detail. The runnable reads orderNo when it runs, not
        // when it is posted.
        if (!TextUtils.isEmpty(orderNo)) {
            // query the pending order again once the page is back in front
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((RegThreePresenter) getPresenter()).loadUserDetail(orderNo);
                }
            }, 1000);
        }
    }

    /**
     * Type 3 counts as paid and opens the main page while clearing the stack. Type -1 shows an
     * error toast, and any other type shows a pay-failed toast. Both non-success paths cancel the
     * pending order.
     */
    @Override
    public void showName(int type) {
        if (type == 3) {
            showToast(R.string.pay_success);
            ActivityNavigator.openMainClearingStack(context);

        } else {
            if (type == -1) {
                showToast(R.string.error);
            } else {
                showToast(R.string.pay_fail);
            }
            if (!TextUtils.isEmpty(orderNo)) {
                ((RegThreePresenter) getPresenter()).cancelOrder(new OrderCancelParam(orderNo));
            }
        }
        // Cleared after either branch, so later onResume calls stop re-querying this order.
        if (!TextUtils.isEmpty(orderNo)) {
            orderNo = "";
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes here directly. It only shows the leave alert.
        DialogUtils2.showBackAlert(context, R.string.regist_three_alert);
    }

    /**
     * Left empty, and it does not call super, so results sent to this activity are dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public BirthdayView getView() {
        return this;
    }
}
