/*
 * Lists the marriage-service products with prices, lets the user pick one and pays for it through
 * Alipay, WeChat, UnionPay or a plain order, then reloads the service status. loadData asks the
 * presenter for the product info; showGoldInfo shows the remaining days, turns the buy button on
 * or off, and builds the product list whose selectListener records the chosen serviceId and price.
 * Pressing buy loads vouchers, which leads to showVoucherInfo and the PayDetailsDialog; confirming
 * in that dialog creates an order of the chosen kind. Payment results come back through
 * showPayInfo, showPayOrder, onActivityResult, the WxPayEvent subscriber and onPayStatus. These
 * share serviceId, couponId, payType, pendingOrderNo and unionOrderId.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.unionpay.UPPayAssistEx;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.CertPresenter;
import com.belnenix.yiban.decoration.SpacingItemDecoration;
import com.belnenix.yiban.event.UserWrapper;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.data.pay.PayResult;
import com.belnenix.yiban.modules.marriage.model.ApplyResult;
import com.belnenix.yiban.modules.marriage.adapter.MarriagePricesAdapter;
import com.belnenix.yiban.modules.marriage.contract.MarriageUserView;
import com.belnenix.yiban.modules.marriage.presenter.MarriageBasePresenter;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.widget.dailog.PayDetailsDialog;
import com.belnenix.yiban.wxapi.WxPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class MarriagePricesActivity extends BaseActivity implements MarriageUserView {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.nslv_marriage_datas)
    RecyclerView nslvMarriageDatas;
    @BindView(R.id.btn_now_buy)
    Button btnNowBuy;

    @BindView(R.id.tv_vip_service)
    TextView tvVipService;
    @BindView(R.id.tv_top_service)
    TextView tvTopService;
    @BindView(R.id.tv_visit_service)
    TextView tvVisitService;
    @BindView(R.id.tv_user_status_service)
    TextView tvUserStatusService;

    @BindView(R.id.iv_matcher_desc_banner)
    ImageView ivMatcherDescBanner;
    @BindView(R.id.tv_yinshen_function)
    TextView tvYinshenFunction;

    /**
     * Copied from VipInfo.isOpen() in showGoldInfo; while false, the buy click handler returns
     * before loading vouchers.
     */
    private boolean canBuy;
    private String serviceName;
    private String serviceCode;
    private float price;
    /**
     * Voucher id sent with every order. showVoucherInfo sets it to the default voucher's id, or 0
     * if there is none, and a UserWrapper event can replace it later.
     */
    private int couponId;
    private VoucherResponse.VoucherInfo currentPrice;
    private PayDetailsDialog buyDialog;
    private int serviceId;
    /**
     * UnionPay order id saved by showPayOrder, so onActivityResult can verify or cancel the same
     * order.
     */
    private String unionOrderId;
    /**
     * Last pay type picked in the dialog. showPayOrder reads it to choose the UnionPay call, where
     * 4 means startSEPay.
     */
    private int payType;
    private String unionTn;
    private String serviceDesc;
    /**
     * Order number of a WeChat payment still in progress. onResume queries it, a failed WxPayEvent
     * or onPayStatus cancels it, and onPayStatus clears it to "".
     */
    private String pendingOrderNo;

    /**
     * Passed to each list adapter; records the tapped product's id, price and product id so the
     * buy button and the dialog use them.
     */
    private ServiceSelectListener selectListener = new ServiceSelectListener() {
        @Override
        public void onServiceSelected(VipInfoResponse.VipInfo.VipProduct service) {
            // A null product leaves the previous choice in place.
            if (service == null) {
                return;
            }
            serviceId = service.getId();
            price = service.getPrice();
            serviceDesc = service.getProductId();
        }
    };

    /**
     * Callback the list adapter uses to report which product was tapped.
     */
    public interface ServiceSelectListener {
        void onServiceSelected(VipInfoResponse.VipInfo.VipProduct service);
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register((Object) this);
        // The app-type-4 variant uses its own layout; showGoldInfo makes the same check to pick
        // the grid or list look.
        if (AppConfig.isAppType4()) {
            initLayout(R.layout.activity_marriage_four_prices, R.string.apply_marriage_services);
        } else {
            initLayout(R.layout.activity_marriage_prices, R.string.apply_marriage_services);
        }
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voucherInfo(UserWrapper userWrapper) {//echo用户数据返回，设置抵用券对应抵用金额
        // The event only matters while a buy dialog exists, because the deduction is applied to
        // that dialog.
        if (userWrapper == null || buyDialog == null || userWrapper.getUser() == null)
            return;
        // The wrapped object's id becomes the coupon used by the next order.
        couponId = userWrapper.getUser().getId();
        buyDialog.applyDeduction(userWrapper.getUser());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ViewUtils2.setOnClick(btnNowBuy, new ClickCallback() {
            @Override
            public void onClick(Object v) {
                // serviceId stays 0 until selectListener receives a product, so 0 means nothing
                // has been chosen yet.
                if (serviceId == 0) {
                    showToastText(getString(R.string.select_marriage_empty));
                    return;
                }
                if (ViewUtils.isNetworkAvailable(context)) {
                    // Returns silently when the service is closed; the button is normally disabled
                    // in that case anyway.
                    if (!canBuy)
                        return;
                    ((MarriageBasePresenter) getPresenter()).loadVouchers(3, serviceId, price);
                } else {
                    showToastRes(R.string.on_net_error);
                }
            }
        });
    }

    public MarriageBasePresenter createPresenter() {
        return new MarriageBasePresenter();
    }

    @Override
    public void showVoucherInfo(VoucherResponse.VoucherInfo voucherInfo) {
        // Dismisses any earlier dialog first, because showBuyDialog overwrites buyDialog with a
        // new one.
        if (buyDialog != null) {
            buyDialog.dismiss();
        }

        currentPrice = voucherInfo;
        showBuyDialog(currentPrice);
        // couponId is set after the dialog is built, so it matches the voucher the dialog shows by
        // default.
        if (currentPrice != null && currentPrice.getDefaultVoucher() != null) {
            couponId = currentPrice.getDefaultVoucher().getId();
        } else {
            couponId = 0;
        }
    }

    public MarriageUserView createView() {
        return this;
    }

    /**
     * Builds a new dialog for the current serviceId and price. Its listener records the pay type
     * and, on confirm, starts the matching order request.
     */
    public void showBuyDialog(VoucherResponse.VoucherInfo voucherInfo) {
        buyDialog = new PayDetailsDialog(context, 3, serviceId, price, voucherInfo, serviceName, serviceCode);
        buyDialog.setPayTypeListener(new PayDetailsDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int type) {
                // The dialog shows the selection, and the field keeps it for showPayOrder.
                buyDialog.selectPayType(type);
                payType = type;
            }

            @Override
            public void onPayConfirmed(int payType, final View oneClick, boolean hasVoucher) {

                // With a voucher the user must confirm first, and the order goes through
                // createOrder whatever pay type was picked.
                if (hasVoucher) {
                    DialogUtils.showConfirmDialogBothListeners(context, R.string.tip, R.string.confirm_buy, R.string.ok, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MarriageBasePresenter) getPresenter()).createOrder(serviceId, 1, couponId, 3, oneClick);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling re-enables the confirm button passed in, so the user can
                            // try again.
                            if (oneClick != null) {
                                oneClick.setEnabled(true);
                            }
                        }
                    });
                    return;
                }
                // Switches on the parameter, which hides the field of the same name: 2 goes to
                // createPayOrder, 3 and 4 go to createUnionPayOrder, and anything else to
                // createOrder.
                switch (payType) {
                    case 2:
                        ((MarriageBasePresenter) getPresenter()).createPayOrder(couponId, serviceId, 3, oneClick);
                        break;
                    case 3:
                    case 4:
                        ((MarriageBasePresenter) getPresenter()).createUnionPayOrder(couponId, serviceId, oneClick, 3);
                        break;
                    default:
                        ((MarriageBasePresenter) getPresenter()).createOrder(serviceId, 1, couponId, 3, oneClick);
                        break;
                }
            }
        });
        buyDialog.show();
    }

    /**
     * An empty prepay id means Alipay or a payment already done; a non-empty one starts the WeChat
     * app.
     */
    @Override
    public void showPayInfo(PayContract payResult) {
        final PayContract.PayInfo payInfo = payResult.getData();
        if (TextUtils.isEmpty(payInfo.getPrepayId())) {
            if (payInfo.isAlipay()) {
                PayHelper.payWithOrderString(this, payInfo.getOrderString(), new PayHelper.PayCallback() {
                    @Override
                    public void onPayResult(String orderInfo) {
                        PayResult payResult = new PayResult(orderInfo);
                        final String resultCode = payResult.getResultStatus();
                        final String resultMsg = payResult.getResultMemo();

                        // 判断resultStatus 为9000则代表支付成功
                        switch (resultCode) {
                            case "9000":
                                ToastUtils.show(R.string.pay_success);
                                ((MarriageBasePresenter) getPresenter()).verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultCode, resultMsg, payInfo.getOrderNo()));
                                break;
                            // These two codes show a failure toast but are still sent for
                            // verification, while the default case cancels the order instead.
                            case "8000":
                            case "6004":
                                ToastUtils.show(R.string.pay_fail);
                                ((MarriageBasePresenter) getPresenter()).verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultCode, resultMsg, payInfo.getOrderNo()));
                                break;
                            default:
                                ToastUtils.show(R.string.pay_fail);
                                //取消订单
                                ((MarriageBasePresenter) getPresenter()).cancelOrder(new OrderCancelParam(payInfo.getOrderNo()));
                                break;
                        }
                        // The dialog closes whatever the Alipay outcome.
                        if (buyDialog != null) {
                            buyDialog.dismiss();
                        }
                    }
                });
            }

            // Checked separately from the Alipay branch, so an order already marked paid closes
            // the dialog and reloads the status.
            if (payInfo.isPaySuccess()) {
                ToastUtils.show(R.string.pay_success);
                if (buyDialog != null)
                    buyDialog.dismiss();
                loadData();
            }
        } else {
            if (!TextUtils.isEmpty(payInfo.getPrepayId())) {
                // Saved before leaving for WeChat, so onResume can query this order when the user
                // returns.
                this.pendingOrderNo = payInfo.getOutTradeNo();
                PayHelper.payWithWechat(context, payInfo.getPrepayId(), payInfo.getPartnerId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent event) {
        // Ignores the event unless this screen is on top of the activity stack.
        if (!ActivityStack.isActivityTop(MarriagePricesActivity.class))
            return;
        if (event.isSuccess()) {
            showToastRes(R.string.pay_success);

            // 延迟加载VIP信息
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);

            // On success the dialog closes at once, while the status reload runs one second later
            // through the Handler.
            if (buyDialog != null) {
                buyDialog.dismiss();
            }

        } else {
            ToastUtils.show(R.string.pay_fail);
            if (buyDialog != null) {
                buyDialog.dismiss();
            }

            // A failed WeChat payment cancels the pending order if one was recorded.
            if (!TextUtils.isEmpty(pendingOrderNo)) {
                ((MarriageBasePresenter) getPresenter()).cancelOrder(new OrderCancelParam(pendingOrderNo));
            }
        }
    }

    /**
     * Countdown values: above 1 shows the days left with the number in red, 0 hides the message, 1
     * shows the one-day warning, and below 0 shows the overdue text.
     */
    @Override
    public void showGoldInfo(VipInfoResponse.VipInfo vipInfo) {
        if (vipInfo != null) {
            hideLoadingDialog();
            if (vipInfo.getCountDownDay() > 1) {
                tvMessage.setVisibility(View.VISIBLE);
                String toShow = getResources().getString(R.string.remain_day) + vipInfo.getCountDownDay() + " 天";
                // The red span runs from the character after "剩" up to just before "天". With a
                // count of 12 the text ends in "12 天", so the number and the space after it are
                // coloured.
                int first = toShow.indexOf("剩");
                int last = toShow.indexOf("天");
                SpannableString spannable = new SpannableString(toShow);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_ff0000)), first + 1, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMessage.setText(spannable);
            } else if (vipInfo.getCountDownDay() == 0) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setTextColor(getResources().getColor(R.color.text_ff0000));
                if (vipInfo.getCountDownDay() == 1) {
                    tvMessage.setText(R.string.marriage_services_one_day);
                } else {
                    tvMessage.setText(R.string.marriage_services_overdue);
                }

            }
            // Any positive countdown posts ApplyResult(true) on the EventBus.
            if (vipInfo.getCountDownDay() > 0) {
                EventBus.getDefault().post(new ApplyResult(true));
            }
            canBuy = vipInfo.isOpen();
            if (canBuy) {
                btnNowBuy.setEnabled(true);
                btnNowBuy.setBackground(getResources().getDrawable(R.drawable.blue_btn_bg));
                btnNowBuy.setText(getResources().getString(R.string.now_buy));
                btnNowBuy.setTextColor(getResources().getColor(R.color.white));
            } else {
                btnNowBuy.setEnabled(false);
                btnNowBuy.setBackground(getResources().getDrawable(R.drawable.gray_btn_bg));
                btnNowBuy.setText(getResources().getString(R.string.nocan_buy));
                btnNowBuy.setTextColor(getResources().getColor(R.color.text_aaa));
            }
            MarriagePricesAdapter fourMarriageAdapter;
            // App type 4 shows the products in a two-column grid with 12dp spacing; other types
            // show a single vertical list.
            if (AppConfig.isAppType4()) {
                fourMarriageAdapter = new MarriagePricesAdapter(selectListener, R.layout.item_marriage_prices_four);
                nslvMarriageDatas.setLayoutManager(new GridLayoutManager(context, 2));
                nslvMarriageDatas.addItemDecoration(
                        new SpacingItemDecoration(ViewUtils.dpToPxRounded(context, 12.0F), 2, true));
            } else {
                fourMarriageAdapter = new MarriagePricesAdapter(selectListener, R.layout.item_marriage_prices);
                nslvMarriageDatas.setLayoutManager(new LinearLayoutManager(context));
            }

            // Data is set before binding, and the adapter reports taps through selectListener.
            fourMarriageAdapter.setNewData(vipInfo.getList());
            fourMarriageAdapter.bindToRecyclerView(nslvMarriageDatas);
        }

        // Runs even when vipInfo is null, so the service labels and button are styled in every
        // case.
        if (AppConfig.isAppType4()) {
            ViewUtils.applyVipStyle(context, null, tvVipService,
                    tvTopService, tvVisitService, tvUserStatusService, tvYinshenFunction);
            ShapeBackgrounds.setHorizontalGradient(btnNowBuy,
                    new int[]{context.getResources().getColor(R.color.c_f2cf8d), context.getResources().getColor(R.color.c_ddb174)}
                    , ViewUtils.dpToPx(context, 23.0F));
            ImageLoaderHelper.displayWithPlaceholder(ivMatcherDescBanner, "",
                    ViewUtils.dpToPx(context, 8.0F), new int[]{R.mipmap.four_matcher_price_top});

        } else {
            ViewUtils.applyNormalStyle(context, null, tvVipService,
                    tvTopService, tvVisitService, tvUserStatusService, tvYinshenFunction);
        }
    }

    /**
     * Requests the product and status info, which arrives in showGoldInfo, and starts a
     * certificate check.
     */
    @Override
    public void loadData() {
        ((MarriageBasePresenter) getPresenter()).loadGoldInfo(3, 0);
        new CertPresenter().checkCert();
    }

    /**
     * Reloads the status and closes the buy dialog after a payment completes.
     */
    @Override
    public void finishPay() {
        loadData();
        if (buyDialog != null) {
            buyDialog.dismiss();
        }
    }

    @Override
    public void showPayOrder(PayOrderContract.PayOrder payCode) {
        if (payCode != null) {
            // Status 0 means nothing is left to pay, so no UnionPay screen is opened.
            if (payCode.getStatus() == 0) {
                showToastRes(R.string.pay_success);
                finishPay();
            } else {
                // 开始银联支付
                if (payType == 4) {
                    // Pay type 4 uses startSEPay with serviceCode; any other type uses startPay.
                    UPPayAssistEx.startSEPay(context, null, null, payCode.getTn(), "00", serviceCode);
                } else {
                    UPPayAssistEx.startPay(context, null, null, payCode.getTn(), "00");
                }

                // Stored after the UnionPay screen is launched; the result comes back in
                // onActivityResult.
                unionOrderId = payCode.getOrderId();
                unionTn = payCode.getOrderNo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits one second after returning from WeChat, then asks the presenter for the pending
        // order's status.
        if (!TextUtils.isEmpty(pendingOrderNo)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 检验订单状态
                    ((MarriageBasePresenter) getPresenter()).queryOrder(pendingOrderNo);
                }
            }, 1000);
        }
    }

    /**
     * Closes the dialog first. Status 3 counts as paid and reloads; -1 shows a general error;
     * other values show a failure and cancel the pending order.
     */
    @Override
    public void onPayStatus(int status) {
        if (buyDialog != null) {
            buyDialog.dismiss();
        }

        if (status == 3) {
            showToastRes(R.string.pay_success);
            loadData();
        } else {
            if (status == -1) {
                showToastRes(R.string.error);
            } else {
                showToastRes(R.string.pay_fail);
            }

            if (!TextUtils.isEmpty(pendingOrderNo)) {
                ((MarriageBasePresenter) getPresenter()).cancelOrder(new OrderCancelParam(pendingOrderNo));
            }
        }

        // Clears the pending order so a later onResume does not query it again.
        if (!TextUtils.isEmpty(pendingOrderNo)) {
            pendingOrderNo = "";
        }
    }

    /**
     * Retrying reloads the same data as onCreate.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        loadData();
    }


    @Override
    protected void onActivityResult(int arg0, int resultCode, Intent data) {
        // Returns without a result Intent, so no verify or cancel happens.
        if (data == null)
            return;
        // The UnionPay outcome is read from the "pay_result" extra of the returned Intent.
        String str = data.getExtras().getString("pay_result");

        // success verifies the order saved in showPayOrder; fail and cancel cancel it with a
        // toast; any other value does nothing.
        if (str.equalsIgnoreCase("success")) {
            ((MarriageBasePresenter) getPresenter()).verifyUnionPay(unionOrderId, unionTn, 3);
            if (buyDialog != null) {
                buyDialog.dismiss();
            }
        } else if (str.equalsIgnoreCase("fail")) {
            ((MarriageBasePresenter) getPresenter()).cancelPayOrder(unionOrderId);
            showToastRes(R.string.pay_fail);
        } else if (str.equalsIgnoreCase("cancel")) {
            ((MarriageBasePresenter) getPresenter()).cancelPayOrder(unionOrderId);
            showToastText(getString(R.string.pay_cancel));
        }
    }
}
