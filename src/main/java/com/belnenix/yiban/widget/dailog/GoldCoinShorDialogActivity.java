/*
 * Runs a dialog-styled activity for buying gold coins: it loads the balance and price list, and
 * picking a price asks the presenter for vouchers, whose reply opens a payment-details dialog.
 * Confirming there routes by pay type to one of several order calls, and the replies in
 * showPayInfo and showPayOrder hand the order to the Alipay, WeChat or UnionPay SDK. The chosen
 * item, price, voucher and order numbers live in fields that earlier steps set and later steps
 * read, so a price must be picked before paying. Results come back through EventBus events, the
 * Alipay callback, onActivityResult and a pending-order query on resume.
 */
package com.belnenix.yiban.widget.dailog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.unionpay.UPPayAssistEx;
import com.belnenix.yiban.R;
import com.belnenix.yiban.event.UserWrapper;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.data.pay.PayResult;
import com.belnenix.yiban.modules.user.adapter.GoldCoinShorDialogAdapter;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.presenter.WrapperPresenter;
import com.belnenix.yiban.modules.user.view.BuyGoldView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.RoundAngleConstraintLayout;
import com.belnenix.yiban.wxapi.WxPayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class GoldCoinShorDialogActivity extends BaseActivity implements BuyGoldView {

    @BindView(R.id.tv_free_get_gold)
    TextView tvFreeGetGold;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.rcl_dialog_main)
    RoundAngleConstraintLayout rclDialogMain;

    @BindView(R.id.rv_price)
    RecyclerView rvPrice;

    /**
     * 标签
     */
    private String tag;
    /**
     * Passed to PayDetailsDialog together with tag, and to startSEPay.
     */
    private String extra;

    /**
     * 挂单订单
     */
    private String pendingOrderNo;

    /**
     * 支付类型
     */
    private int payType;
    /**
     * Order id and number of the latest UnionPay order, saved in showPayOrder and used in
     * onActivityResult to verify or cancel it.
     */
    private String payOrderId;
    private String payOrderNo;

    /**
     * Values of the last tapped price item; showPayDetails and the order calls read them, so
     * onItemSelected must set them first.
     */
    private int selectedId;
    private String selectedProductId;
    private float selectedPrice;
    /**
     * Voucher to apply: set from the voucher reply, 0 when it has no voucher, and replaced when a
     * UserWrapper event arrives.
     */
    private int voucherId;

    private PayDetailsDialog payDetailsDialog;

    /**
     * Callback the price adapter uses to report a tapped price item.
     */
    public interface GoldCoinShorDialogListener {
        void onItemSelected(VipInfoResponse.VipInfo.VipPriceItem item);
    }

    private GoldCoinShorDialogAdapter adapter;

    @Override
    public MvpView createView() {
        return buyGoldView();
    }

    @Override
    public BaseModel createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register((Object) this);
        titleBar.setVisibility(View.GONE);
        setContentLayout(R.layout.activity_gold_coin_shor_dialog, false);
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voucherInfo(UserWrapper userWrapper) {
        // Ignored unless a payment dialog is open; the event's user id becomes the voucher id and
        // the user is passed to the dialog.
        if (userWrapper != null && payDetailsDialog != null && userWrapper.getUser() != null) {
            voucherId = userWrapper.getUser().getId();
            payDetailsDialog.applyDeduction(userWrapper.getUser());
        }
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent event) {
        // On failure the pending WeChat order is cancelled if there is one; in both cases the
        // payment dialog is closed, and success also finishes the activity.
        if (event.isSuccess()) {
            showToastRes(R.string.pay_success);
            finish();
        } else {
            showToastRes(R.string.pay_fail);
            if (!TextUtils.isEmpty(pendingOrderNo)) {
                ((WrapperPresenter) getPresenter()).cancelOrder(new OrderCancelParam(pendingOrderNo));
            }
        }
        if (payDetailsDialog != null) {
            payDetailsDialog.close();
        }
    }

    @Override
    protected void initRealView(View realView) {
        super.initRealView(realView);
        rootLayout.setBackground(null);
        ShapeBackgrounds.setSolidBackground(rclDialogMain, activity.getResources().getColor(R.color.white), ViewUtils.dipToPx(activity, 8f));
        rvPrice.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new GoldCoinShorDialogAdapter(new GoldCoinShorDialogListener() {

            @Override
            public void onItemSelected(VipInfoResponse.VipInfo.VipPriceItem item) {
                // With no network nothing is stored and a toast is shown; otherwise the item's id,
                // price and product id are saved before the voucher request, whose reply reaches
                // showVoucherInfo.
                if (ViewUtils.isNetworkAvailable(activity)) {
                    if (item != null) {
                        selectedId = item.getId();
                        selectedPrice = item.getPrice();
                        selectedProductId = item.getProductId();
                        ((WrapperPresenter) getPresenter()).loadVouchers(1, selectedId, selectedPrice);
                    }
                } else {
                    showToastRes(R.string.on_net_error);
                }
            }
        });
        rvPrice.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewUtils2.setOnClick(ivDelete, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                finish();
            }
        });

        ViewUtils2.setOnClick(tvFreeGetGold, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                ((WrapperPresenter) getPresenter()).getFreeGold();
            }
        });

    }

    public WrapperPresenter newPresenter() {
        return new WrapperPresenter();
    }

    @Override
    protected void reload() {
        super.reload();
        loadData();
    }

    @Override
    public void showGoldInfo(VipInfoResponse.VipInfo vipInfo) {
        tvBalance.setText("剩余金币" + vipInfo.getGoldBalance() + "个");
        // An empty price list leaves the adapter's current items in place.
        if (ViewUtils.isNotEmpty(vipInfo.getPriceList())) {
            adapter.setNewData(vipInfo.getPriceList());
        }
    }

    @Override
    public void loadData() {
        ((WrapperPresenter) getPresenter()).loadGoldInfo(1, 2);
    }

    @Override
    public void showVoucherInfo(VoucherResponse.VoucherInfo voucherInfo) {
        // Any open payment dialog is closed before a new one is built, so payDetailsDialog tracks
        // only one.
        if (payDetailsDialog != null) {
            payDetailsDialog.close();
        }
        showPayDetails(voucherInfo);
        // voucherId is set after the dialog is built, and to 0 when the reply carries no voucher.
        if (voucherInfo != null && voucherInfo.getVoucher() != null) {
            voucherId = voucherInfo.getVoucher().getId();
        } else {
            voucherId = 0;
        }
    }

    public void showPayDetails(VoucherResponse.VoucherInfo voucherInfo) {
        // The dialog gets the id and price saved in onItemSelected.
        payDetailsDialog = new PayDetailsDialog(activity, 1, selectedId, selectedPrice, voucherInfo, tag, extra);
        payDetailsDialog.setOnPayTypeListener(new PayDetailsDialog.OnPayTypeListener() {
            @Override
            public void onPayConfirmed(int payType, View btn, boolean isStandardCharge) {
                // A standard charge asks for confirmation first, and cancelling re-enables the
                // button passed in. Otherwise pay type 2, pay types 3 and 4, and every other type
                // each take a different order call; example: payType 4 goes to
                // createUnionPayOrder, and showPayOrder later starts startSEPay for it.
                if (isStandardCharge) {
                    DialogUtils.showConfirmDialogBothListeners(activity, R.string.tip, R.string.confirm_buy, R.string.ok, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((WrapperPresenter) getPresenter()).createOrder(selectedId, 1, voucherId, 1, btn);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (btn != null) {
                                btn.setEnabled(true);
                            }
                        }
                    });
                } else if (payType == 2) {
                    ((WrapperPresenter) getPresenter()).createPayOrder(voucherId, selectedId, 1, btn);
                } else if (payType == 3 || payType == 4) {
                    ((WrapperPresenter) getPresenter()).createUnionPayOrder(voucherId, selectedId, btn, 1);
                } else {
                    ((WrapperPresenter) getPresenter()).createOrder(selectedId, 1, voucherId, 1, btn);
                }
            }

            @Override
            public void onPayTypeSelected(int payType) {
                payDetailsDialog.selectPayType(payType);
                // Stored so that showPayOrder can choose between the two UnionPay entry points.
                GoldCoinShorDialogActivity.this.payType = payType;
            }
        });
        payDetailsDialog.showDialog();
    }

    @Override
    public void showPayInfo(PayContract payResult) {
        // Empty WeChat data leads to the Alipay and already-paid checks; WeChat is launched only
        // when both its data and its extra are present.
        if (TextUtils.isEmpty(payResult.getWechatPayData())) {
            if (payResult.isAlipay()) {
                PayHelper.payWithOrderString(this, payResult.getAlipayOrderString(), new PayHelper.PayCallback() {
                    @Override
                    public void onPayResult(String result) {
                        PayResult payResultMsg = new PayResult(result);
                        String resultStatus = payResultMsg.getResultStatus();
                        String resultMemo = payResultMsg.getMemo();
                        // Example: status 9000 shows success, verifies the order and finishes;
                        // 8000 and 6004 show failure but still verify; any other status cancels
                        // the order.
                        switch (resultStatus) {
                            case "9000"://支付成功
                                showToastRes(R.string.pay_success);
                                ((WrapperPresenter) getPresenter()).verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultMemo, payResult.getOrderNo()));
                                finish();
                                break;
                            case "8000":
                            case "6004":
                                showToastRes(R.string.pay_fail);
                                ((WrapperPresenter) getPresenter()).verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultMemo, payResult.getOrderNo()));
                                break;
                            default:
                                showToastRes(R.string.pay_fail);
                                ((WrapperPresenter) getPresenter()).cancelOrder(new OrderCancelParam(payResult.getOrderNo()));
                        }
                        if (payDetailsDialog != null) {
                            payDetailsDialog.close();
                        }
                    }
                });
            }
            // An order already marked paid needs no SDK step and finishes the activity at once.
            if (payResult.isPaid()) {
                showToastRes(R.string.pay_success);
                if (payDetailsDialog != null) {
                    payDetailsDialog.close();
                }
                finish();
            }
        } else if (!TextUtils.isEmpty(payResult.getWechatPayExtra())) {
            PayHelper.payWithWechat(activity, payResult.getWechatPayData(), payResult.getWechatPayExtra());
            // Remembered so that onResume, the WeChat event and onPayStatus can query, cancel or
            // clear this order.
            pendingOrderNo = payResult.getWechatOrderNo();
        }
    }

    @Override
    public void onComplete() {

    }

    public BuyGoldView buyGoldView() {
        return this;
    }

    @Override
    public void finishPay() {
        if (payDetailsDialog != null) {
            payDetailsDialog.close();
        }
        finish();
    }

    @Override
    public void showPayOrder(PayOrderContract.PayOrder payOrder) {
        if (payOrder != null) {
            // Status 0 means already paid; otherwise the UnionPay SDK is started with the trade
            // number and the ids are kept for onActivityResult.
            if (payOrder.getStatus() == 0) {//支付成功
                showToastRes(R.string.pay_success);
                finishPay();
            } else {
                if (payType == 4) {
                    UPPayAssistEx.startSEPay(activity, null, null, payOrder.getTradeNo(), "00", extra);
                } else {
                    UPPayAssistEx.startPay(activity, null, null, payOrder.getTradeNo(), "00");
                }
                payOrderId = payOrder.getOrderId();
                payOrderNo = payOrder.getOrderNo();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Bypasses the superclass for every key press and reports it as unhandled.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(pendingOrderNo)) {//查询是否挂单订单已支付
            // While an order is pending, it is queried one second after each resume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((WrapperPresenter) getPresenter()).queryOrder(pendingOrderNo);
                }
            }, 1 * 1000);
        }
    }

    @Override
    public void onPayStatus(int payStatus) {
        if (payDetailsDialog != null) {
            payDetailsDialog.close();
        }
        // Status 3 is success; -1 shows a generic error, any other value a failure toast, and both
        // cancel the pending order. The pending number is cleared after any status, so the next
        // resume does not query it again.
        if (payStatus == 3) {//支付成功
            showToastRes(R.string.pay_success);
            finish();
        } else {
            if (payStatus == -1) {//错误
                showToastRes(R.string.error);
            } else {//失败
                showToastRes(R.string.pay_fail);
            }
            if (!TextUtils.isEmpty(pendingOrderNo)) {
                ((WrapperPresenter) getPresenter()).cancelOrder(new OrderCancelParam(pendingOrderNo));
            }
        }
        if (!TextUtils.isEmpty(pendingOrderNo)) {
            pendingOrderNo = "";
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only results that carry data are handled; pay_result picks verify on success and cancel
        // on fail or cancel, using the ids saved in showPayOrder.
        if (data == null) {
            return;
        }
        String result = data.getExtras().getString("pay_result");
        if (result.equalsIgnoreCase("success")) {
            LogUtils.log("onActivityResultBuy", payOrderId + "\t" + payOrderNo);
            ((WrapperPresenter) getPresenter()).verifyUnionPay(payOrderId, payOrderNo, 1);
            if (payDetailsDialog != null) {
                payDetailsDialog.close();
            }
        } else if (result.equalsIgnoreCase("fail")) {
            ((WrapperPresenter) getPresenter()).cancelPayOrder(payOrderId);
            showToastRes(R.string.pay_fail);
        } else if (result.equalsIgnoreCase("cancel")) {
            ((WrapperPresenter) getPresenter()).cancelPayOrder(payOrderId);
            showToastText(getString(R.string.pay_cancel));
        }
    }
}
