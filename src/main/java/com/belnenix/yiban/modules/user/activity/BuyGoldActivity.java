/*
 * Lets the user buy gold coins. loadData asks the presenter for the balance and price list, which
 * come back through showGoldInfo and fill the list and the gift row. Picking a price item stores
 * the selection and requests vouchers, and showVoucherInfo then opens a PayDetailsDialog whose
 * confirm callback creates an order through a presenter call chosen by the balance flag and
 * payType. Results come back through showPayInfo, showPayOrder, onPayStatus, onActivityResult and
 * a subscribed WxPayEvent, and each path closes the dialog and then either reloads data or cancels
 * the order. pendingOrderId, payOrderId and paySerial carry an order's identity from the start of
 * a payment to its later result.
 */
package com.belnenix.yiban.modules.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.unionpay.UPPayAssistEx;
import com.belnenix.yiban.R;
import com.belnenix.yiban.event.CountHolder;
import com.belnenix.yiban.event.UserWrapper;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.data.pay.PayResult;
import com.belnenix.yiban.modules.user.adapter.BuyGoldAdapter;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.presenter.WrapperPresenter;
import com.belnenix.yiban.modules.user.view.BuyGoldView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.dailog.PayDetailsDialog;
import com.belnenix.yiban.wxapi.WxPayEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class BuyGoldActivity extends BaseActivity implements BuyGoldView {
    @BindView(R.id.srrv_datas)
    SwipeRecyclerview srrvDatas;
    @BindView(R.id.v_gift_gold)
    View v_gift_gold;
    @BindView(R.id.ll_gift_gold)
    LinearLayout ll_gift_gold;
    @BindView(R.id.tv_gift_name)
    TextView tv_gift_name;
    @BindView(R.id.tv_gift_gold)
    TextView tv_gift_gold;
    @BindView(R.id.tv_wallet)
    TextView tv_wallet;
    private PayDetailsDialog payDialog;
    /**
     * goldCount holds the selected price item's id, not a coin amount, and that id is sent to
     * loadVouchers and to every order call; voucherId is 0 when no voucher applies.
     */
    private int goldCount, voucherId;
    private int walletGold;
    private String goodsId, giftName, goodsName;
    private BuyGoldAdapter adapter;
    private float price;
    private int giftGold;
    /**
     * Set only by onPayTypeSelected; showPayOrder reads it and starts startSEPay when it is 4 and
     * startPay otherwise.
     */
    private int payType;
    private String payMode;
    /**
     * Set after a prepay id is passed to PayHelper.payWithWechat; onResume queries it, and
     * onPayStatus empties it so those queries stop.
     */
    private String pendingOrderId;
    /**
     * payOrderId and paySerial are kept from showPayOrder until onActivityResult, which passes
     * them to verifyUnionPay or cancelPayOrder.
     */
    private String payOrderId;
    private String paySerial;
    private VoucherResponse.VoucherInfo goldInfo;
    private ItemSelectListener itemListener = new ItemSelectListener() {
        @Override
        public void onItemSelected(VipInfoResponse.VipInfo.VipPriceItem priceItem) {
            // With no connection the tap only shows a toast; a null item is ignored without any
            // message.
            boolean isConnected = ViewUtils.isNetworkConnected(context);
            if (isConnected) {
                if (priceItem != null) {
                    // These fields are written before loadVouchers because showPayDialog and the
                    // confirm callback read this selection later.
                    goldCount = priceItem.getId();
                    price = priceItem.getNewPrice();
                    goodsId = priceItem.getProductId();
                    ((WrapperPresenter) getPresenter()).loadVouchers(1, goldCount, price);
                }
            } else {
                showToastRes(R.string.on_net_error);
            }
        }
    };

    @Override
    public MvpView getView() {
        return getMvpView();
    }

    @Override
    public BaseModel createModel() {
        // Returns a new WrapperPresenter on each call; every getPresenter() use in this class
        // casts to WrapperPresenter, so this must keep returning that type.
        return createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        initLayout(R.layout.activity_buy_gold, R.string.buy_gold);
        // Both values come from the launching intent, and giftGold defaults to 0; showGoldInfo
        // compares the balance with giftGold to decide whether the gift row shows.
        giftName = getIntent().getStringExtra("giftname");
        giftGold = getIntent().getIntExtra("giftgold", 0);
        loadData();
    }

    @Override
    protected void initRealView(View v) {
        super.initRealView(v);
        srrvDatas.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh reloads all the gold info; load-more does nothing because paging and the
        // footer are switched off below.
        srrvDatas.setOnRefreshListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                // do nothing
            }
        });
        // The adapter reports taps to itemListener, which starts the voucher and payment flow.
        adapter = new BuyGoldAdapter(itemListener);
        srrvDatas.setAdapter(adapter);
        srrvDatas.setCanLoadMore(false);
        srrvDatas.setFooterVisible(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent event) {
        // Runs only while a BuyGoldActivity is in the activity stack, so an event that arrives
        // after the screen has closed is ignored.
        if (ActivityStack.isActivityInStack(BuyGoldActivity.class)) {
            if (event.isSuccess()) {
                showToastRes(R.string.pay_success);
                // The reload runs 1000 ms later through a Handler on the main thread, while the
                // dialog is closed at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
                if (payDialog != null) {
                    payDialog.dismiss();
                }

            } else {
                ToastUtils.showToast(R.string.pay_fail);
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                // The order is cancelled only when an id is held; pendingOrderId itself stays set
                // here.
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    ((WrapperPresenter) getPresenter()).cancelOrder(new OrderCancelParam(pendingOrderId));
                }
            }
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        loadData();
    }

    @Override
    public void showVoucherInfo(VoucherResponse.VoucherInfo goldInfo) {
        // Closes any open dialog first so that repeated selections do not stack dialogs.
        if(payDialog!=null){
            payDialog.dismiss();
        }
        this.goldInfo = goldInfo;
        showPayDialog(goldInfo);
        // Uses the default voucher's id, or 0 when there is no info or no default. This runs after
        // showPayDialog, but voucherId is read only when the user confirms, so it is set in time.
        if (goldInfo != null && goldInfo.getDefaultVoucher() != null) {
            voucherId = goldInfo.getDefaultVoucher().getId();
        } else {
            voucherId = 0;
        }
    }

    public void showPayDialog(VoucherResponse.VoucherInfo goldInfo) {
        // Builds a new dialog from the current selection fields, and payDialog then refers to this
        // latest dialog.
        payDialog = new PayDetailsDialog(context, 1, goldCount, price, goldInfo, goodsName, payMode);
        payDialog.setPayTypeListener(new PayDetailsDialog.OnPayTypeListener() {
            @Override
            public void onPayConfirmed(final int payType, final View v, boolean isBanlance) {
                // When the balance flag is set, the switch is skipped: a confirm dialog opens and
                // only its OK button calls createOrder, while Cancel re-enables v, the dialog's
                // button, which the presenter calls also receive.
                if(isBanlance){
                    DialogUtils.showConfirmDialogBothListeners(context, R.string.tip, R.string.confirm_buy, R.string.ok, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((WrapperPresenter) getPresenter()).createOrder(goldCount, 1, voucherId, 1, v);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (v != null) {
                                v.setEnabled(true);
                            }
                        }
                    });
                    return;
                }
                // Switches on the callback's own payType parameter, not the field. For example, 2
                // calls createPayOrder, 3 and 4 call createUnionPayOrder, and any other value
                // falls through to createOrder.
                switch (payType) {
                    case 2:
                        ((WrapperPresenter) getPresenter()).createPayOrder(voucherId,goldCount,1,v);
                        break;
                    case 3:
                    case 4:
                        ((WrapperPresenter) getPresenter()).createUnionPayOrder(voucherId,goldCount,v,1);
                        break;
                    default:
                        ((WrapperPresenter) getPresenter()).createOrder(goldCount, 1, voucherId, 1, v);
                        break;
                }

            }

            @Override
            public void onPayTypeSelected(int payType) {
                payDialog.selectPayType(payType);
                // The field copy is what showPayOrder checks later, because the payType passed to
                // the confirm callback is not stored.
                BuyGoldActivity.this.payType = payType;
            }
        });
        payDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voucherInfo(UserWrapper user) {
        // Replaces voucherId with the event user's id and applies that user to the open dialog;
        // the event is ignored when no dialog exists.
        if (user != null && payDialog != null && user.getUser() != null) {
            voucherId = user.getUser().getId();
            payDialog.applyDeduction(user.getUser());
        }
    }

    @Override
    public void onComplete() {
        if (srrvDatas != null) {
            // Stops the refresh indicator; the null check covers calls that arrive after the views
            // are unbound.
            srrvDatas.loadFinish(false);
        }
    }

    @Override
    public void showPayInfo(PayContract payResult) {
        final PayContract.PayInfo payInfo = payResult.getData();
        // An empty prepay id leads to the order-string and already-paid checks; otherwise the
        // prepay and partner ids go to payWithWechat and the out-trade number is saved for
        // onResume and onPayStatus.
        if (TextUtils.isEmpty(payInfo.getPrepayId())) {
            if (payInfo.isAlipay()) {
                PayHelper.payWithOrderString(this, payInfo.getOrderString(), new PayHelper.PayCallback() {
                    @Override
                    public void onPayResult(String result) {
                        PayResult resultObj = new PayResult(result);
                        final String resultStatus = resultObj.getResultStatus();
                        String resultMemo = resultObj.getResultMemo();
                        // Matches the result status as a string. "9000" shows success and
                        // verifies, "8000" and "6004" show failure but still verify, and any other
                        // status cancels the order by its number; the dialog closes in every case.
                        switch (resultStatus) {
                            case "9000":
                                ToastUtils.showToast(R.string.pay_success);
                                ((WrapperPresenter) getPresenter()).verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultMemo, payInfo.getOrderNo()));
                                break;
                            case "8000":
                            case "6004":
                                ToastUtils.showToast(R.string.pay_fail);
                                ((WrapperPresenter) getPresenter()).verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultMemo, payInfo.getOrderNo()));
                                break;
                            default:
                                ToastUtils.showToast(R.string.pay_fail);
                                ((WrapperPresenter) getPresenter()).cancelOrder(new OrderCancelParam(payInfo.getOrderNo()));
                                break;
                        }
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                    }
                });
            }
            //支付成功
            if (payInfo.isPaySuccess()) {
                // isPaySuccess is checked separately from isAlipay, so a response marked as paid
                // reloads data and closes the dialog without starting a payment.
                ToastUtils.showToast(R.string.pay_success);
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                loadData();
            }
        } else {
            if (!TextUtils.isEmpty(payInfo.getPrepayId())) {
                PayHelper.payWithWechat(context, payInfo.getPrepayId(), payInfo.getPartnerId());
                pendingOrderId = payInfo.getOutTradeNo();
            }
        }
    }

    @Override
    public void showGoldInfo(VipInfoResponse.VipInfo goldListInfo) {
        // For example, with giftGold 50 a balance of 60 hides the gift row and its divider, while
        // a balance of 50 or 30 shows the gift name and cost.
        walletGold = goldListInfo.getGoldSum();
        tv_wallet.setText("剩余金币：" + walletGold + "个");
        if(walletGold>giftGold){
            ll_gift_gold.setVisibility(View.GONE);
            v_gift_gold.setVisibility(View.GONE);
        }else {
            tv_gift_name.setText(giftName);
            tv_gift_gold.setText(giftGold+"金币");
            ll_gift_gold.setVisibility(View.VISIBLE);
            v_gift_gold.setVisibility(View.VISIBLE);
        }
        // An empty or missing price list leaves the adapter's earlier items in place.
        if (ViewUtils.isListNotEmpty(goldListInfo.getPrices())) {
            adapter.setNewData(goldListInfo.getPrices());
        }
        // Posts the new balance as a CountHolder after the screen is updated.
        BaseUtils.post(new CountHolder(walletGold));
    }

    /**
     * Both arguments are fixed at 1, and refresh, retry and the success paths all call this; the
     * reply arrives in showGoldInfo.
     */
    @Override
    public void loadData() {
        ((WrapperPresenter) getPresenter()).loadGoldInfo(1, 1);
    }

    @Override
    public void finishPay() {
        //支付成功，刷新页面
        loadData();
        // The reload is requested before the dialog closes; the null check allows this call when
        // no dialog was opened.
        if(payDialog!=null){
            payDialog.dismiss();
        }
    }

    @Override
    public void showPayOrder(PayOrderContract.PayOrder payOrder) {
        if (payOrder != null) {
            // Status 0 counts as already paid and skips UPPayAssistEx; otherwise the order's tn
            // starts the payment, and the order id and number are kept for onActivityResult.
            if (payOrder.getStatus() == 0) {
                //支付成功
                showToastRes(R.string.pay_success);
                finishPay();
            } else {
                if(payType==4){
                    UPPayAssistEx.startSEPay(context,null,null,payOrder.getTn(),"00",payMode);
                }else {
                    UPPayAssistEx.startPay(context, null, null, payOrder.getTn(), "00");
                }
                payOrderId = payOrder.getOrderId();
                paySerial = payOrder.getOrderNo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes with a pending order, the order is queried 1000 ms later;
        // this repeats until onPayStatus empties the id.
        if (!TextUtils.isEmpty(pendingOrderId)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((WrapperPresenter) getPresenter()).queryOrder(pendingOrderId);
                }
            }, 1000);
        }
    }

    @Override
    public void onPayStatus(int status) {

        if(payDialog!=null){
            payDialog.dismiss();
        }
        // Status 3 counts as success and reloads. -1 shows the error toast and any other value
        // shows a failure toast, and both non-success cases cancel the pending order.
        if (status == 3) {
            showToastRes(R.string.pay_success);
            loadData();
        } else {
            if (status == -1) {
                showToastRes(R.string.error);
            } else {
                showToastRes(R.string.pay_fail);
            }
            if (!TextUtils.isEmpty(pendingOrderId)) {
                ((WrapperPresenter) getPresenter()).cancelOrder(new OrderCancelParam(pendingOrderId));
            }
        }
        // Cleared last, after the cancel call has read it, so later resumes no longer query the
        // order.
        if (!TextUtils.isEmpty(pendingOrderId)) {
            pendingOrderId = "";
        }
    }

    public WrapperPresenter createPresenter() {
        return new WrapperPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null Intent ends handling here, without a toast or a cancel.
        if (data == null) {
            return;
        }
        // The "pay_result" extra is compared ignoring case. "success" verifies using the saved
        // payOrderId and paySerial; "fail" and "cancel" both cancel payOrderId and differ only in
        // their toast; any other value is ignored.
        String resultString = data.getExtras().getString("pay_result");
        if (resultString.equalsIgnoreCase("success")) {
            //result success update ui
            LogUtils.log("onActivityResultBuy",payOrderId + "\t"+paySerial);
            ((WrapperPresenter) getPresenter()).verifyUnionPay(payOrderId, paySerial, 1);
            if(payDialog!=null){
                payDialog.dismiss();
            }
        } else if (resultString.equalsIgnoreCase("fail")) {
            //result fail update ui
            ((WrapperPresenter) getPresenter()).cancelPayOrder(payOrderId);
            showToastRes(R.string.pay_fail);
        } else if (resultString.equalsIgnoreCase("cancel")) {
            //result cancel update ui
            ((WrapperPresenter) getPresenter()).cancelPayOrder(payOrderId);
            showToastText(getString(R.string.pay_cancel));
        }
    }

    public BuyGoldView getMvpView() {
        return this;
    }

    /**
     * Implemented by itemListener and given to BuyGoldAdapter as the callback for a chosen price
     * item.
     */
    public interface ItemSelectListener {
        void onItemSelected(VipInfoResponse.VipInfo.VipPriceItem priceItem);
    }
}
