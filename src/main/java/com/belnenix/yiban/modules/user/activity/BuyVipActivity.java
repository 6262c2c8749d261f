/*
 * Runs the VIP purchase screen. It lists VIP price options, opens a payment dialog for the chosen
 * option with its vouchers, and sends payment through Alipay, WeChat, UnionPay or a default order
 * call on UserInfoPresenter. The presenter reports back through the VipView and MeView callbacks
 * and through EventBus events. The fields payMonths, payPrice, voucherId and payChannel carry the
 * current choice from row tap to order creation. The fields pendingOrderId, uppayTradeNo and
 * uppaySerial carry the open order to the later result handlers. showGoldInfo only renders the
 * banner, mood strip and service grid if their data was stored before it runs.
 */
package com.belnenix.yiban.modules.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.unionpay.UPPayAssistEx;
import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.MeView;
import com.belnenix.yiban.event.UserWrapper;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.data.pay.PayResult;
import com.belnenix.yiban.modules.me.bean.BannerListResult;
import com.belnenix.yiban.modules.me.bean.MessageListResult;
import com.belnenix.yiban.modules.me.bean.PlaceholderBean;
import com.belnenix.yiban.modules.message.bean.SmoothScrollLayoutManager;
import com.belnenix.yiban.modules.mood.adapter.MoodNewsetOuterAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.bean.MoodListState;
import com.belnenix.yiban.modules.user.adapter.BuyVipAdapter;
import com.belnenix.yiban.modules.user.adapter.VipAdapter;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.VipGridItem;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.presenter.UserInfoPresenter;
import com.belnenix.yiban.modules.user.view.VipView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.PayHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.VipBannerUtils;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.AutoScrollRecyclerView;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.MyBanner;
import com.belnenix.yiban.widget.NoScrollGridView;
import com.belnenix.yiban.widget.dailog.PayDetailsDialog;
import com.belnenix.yiban.wxapi.WxPayEvent;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ActivityStack;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the MeView and the VipView for its UserInfoPresenter, so one presenter's
 * callbacks drive the price list, banner, mood strip and payment results.
 */
public class BuyVipActivity extends BaseActivity<VipView, UserInfoPresenter> implements MeView, VipView {

    @BindView(R.id.tv_discount_tip)
    TextView tvDiscountTip;
    @BindView(R.id.mybanner_vip)
    MyBanner mybannerVip;
    @BindView(R.id.nslv_datas)
    RecyclerView srrvDatas;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.ll_show_price_dialog)
    LinearLayout llShowPriceDialog;
    @BindView(R.id.rl_show_price_dialog)
    RelativeLayout rlShowPriceDialog;
    @BindView(R.id.tv_yestoday_price)
    TextView tvYestodayPrice;
    @BindView(R.id.tv_yestoday_price_date)
    TextView tvYestodayPriceDate;
    @BindView(R.id.tv_today_price)
    TextView tvTodayPrice;
    @BindView(R.id.tv_today_price_date)
    TextView tvTodayPriceDate;
    @BindView(R.id.ll_today_price)
    LinearLayout llTodayPrice;
    @BindView(R.id.tv_today_price2)
    TextView tvTodayPrice2;
    @BindView(R.id.tv_today_price_date2)
    TextView tvTodayPriceDate2;
    @BindView(R.id.ll_today_price2)
    LinearLayout llTodayPrice2;
    @BindView(R.id.v_bg_top)
    View vBgTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_content)
    AutoScrollRecyclerView rlvContent;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.tv_vip_price_time)
    TextView tvVipPriceTime;
    private BuyVipAdapter vipAdapter;
    private PayDetailsDialog payDialog;
    // 支付渠道
    private int payChannel;
    // 优惠券ID
    private int voucherId;
    // 用户VIP类型
    private int userVipType;
    /**
     * Recommended users stored by setMoodList; showGoldInfo shows the mood strip only when this
     * list is non-empty at that moment.
     */
    private List<MoodHeaderResult.HeaderInfo.RecommendUser> moodList;

    @BindView(R.id.gv_vip)
    NoScrollGridView gvVip;
    private VipAdapter gridAdapter;
    @BindView(R.id.tv_vip_tip)
    TextView tvVipTip;
    @BindView(R.id.sl_vip)
    ScrollView slVip;

    /**
     * Starts at 1 and is replaced by the exclusive discount only when showGoldInfo receives a
     * non-empty price list.
     */
    private float discountRate = 1;
    @BindView(R.id.tv_no_display)
    DrawableCenterTextView tvNoDisplay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        setupLayout(R.layout.activity_buy_vip, R.string.vip_services);

        // Only user info is requested here; prices are fetched by loadPriceList, and reloadVipInfo
        // requests the mood list.
        presenter().loadUserInfo();
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);
        // Rows are laid out vertically with a custom divider drawable between them.
        srrvDatas.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_1_buy_vip));
        srrvDatas.addItemDecoration(dividerItemDecoration);
        // adapterListener is a field initializer, so it is already set before initRealView runs,
        // and each row tap reaches the pay flow through it.
        vipAdapter = new BuyVipAdapter(adapterListener);
        srrvDatas.setAdapter(vipAdapter);
    }

    /**
     * Applies a voucher picked elsewhere to the open pay dialog; if no dialog exists yet, the
     * event is dropped and voucherId keeps its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voucherInfo(final UserWrapper wrapper) {
        if (wrapper != null && payDialog != null && wrapper.getUser() != null) {
            voucherId = wrapper.getUser().getVoucherId();
            payDialog.applyDeduction(wrapper.getUser());
        }
    }

    /**
     * Handles a tapped price row. With no network it only shows a toast and changes no state. A
     * vip state of 2 shows an alert and stops the purchase. Otherwise the row's price, id and
     * product id are stored and vouchers are requested for them.
     */
    private OnVipSelectListener adapterListener = new OnVipSelectListener() {
        @Override
        public void onVipSelected(VipInfoResponse.VipInfo.VipPriceItem data) {
            if (ViewUtils.isNetworkAvailable(context)) {
                if (userVipType == 2) {
                    DialogUtils.showCancelDialogResWithListener(context, R.string.alert, R.string.vip_alert_msg, R.string.ok_know, null);
                    return;
                }
                payPrice = data.getPrice();
                // The row's id is kept as payMonths and passed as the months argument to every
                // order-creation call made from the dialog.
                payMonths = data.getId();
                payOrderNo = data.getProductId();
                // 支付
                presenter().loadVouchers(2, payMonths, payPrice);
            } else {
                showToastRes(R.string.on_net_error);
            }
        }
    };

    private VoucherResponse.VoucherInfo selectedVoucher;

    @Override
    public void showVoucherInfo(VoucherResponse.VoucherInfo voucher) {
        if (payDialog != null) {
            payDialog.dismiss();
        }
        selectedVoucher = voucher;
        showPayDialog(voucher);
        if (voucher != null && voucher.getDefaultVoucher() != null) {
            voucherId = voucher.getDefaultVoucher().getVoucherId();
        } else {
            voucherId = 0;
        }
    }

    /**
     * 显示支付弹框
     */
    public void showPayDialog(VoucherResponse.VoucherInfo voucher) {
        payDialog = new PayDetailsDialog(context, 2, payMonths, payPrice, voucher, payTitle, payExtra);
        payDialog.setPayTypeListener(new PayDetailsDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                // payChannel is read later in showPayOrder, where channel 4 starts the SE pay flow
                // and any other value starts the plain UnionPay flow.
                payDialog.selectPayType(payType);
                payChannel = payType;
            }

            @Override
            public void onPayConfirmed(final int payType, final View clickedView, boolean showDialog) {
                // When confirmation is requested, OK always uses the default createOrder path
                // whatever payType is. Cancel sets clickedView enabled again so it can be pressed
                // another time.
                if (showDialog) {
                    DialogUtils.showConfirmDialogBothListeners(context, R.string.tip, R.string.confirm_buy, R.string.ok, R.string.cancel,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter().createOrder(payMonths, 1, voucherId, 2, clickedView);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickedView != null) {
                                        clickedView.setEnabled(true);
                                    }
                                }
                            }
                    );
                } else {
                    // Routes by pay type. For example, payType 4 creates a UnionPay order, and if
                    // 4 was also the last selected type, showPayOrder then calls startSEPay.
                    switch (payType) {
                        case 2:
                            presenter().createPayOrder(voucherId, payMonths, 2, clickedView);
                            break;
                        case 3:
                        case 4:
                            presenter().createUnionPayOrder(voucherId, payMonths, clickedView, 2);
                            break;
                        default:
                            presenter().createOrder(payMonths, 1, voucherId, 2, clickedView);
                            break;
                    }
                }
            }
        });
        payDialog.show();
    }

    /**
     * 支付信息返回
     */
    @Override
    public void showPayInfo(PayContract payResult) {
        // An empty prepay id means Alipay or an already-settled order. A prepay id together with a
        // partner id means WeChat. A prepay id without a partner id does nothing.
        final PayContract.PayInfo data = payResult.getData();
        if (TextUtils.isEmpty(data.getPrepayId())) {
            if (data.isAlipay()) {
                // 支付宝支付
                PayHelper.payWithOrderString(this, data.getOrderString(), new PayHelper.PayCallback() {
                    @Override
                    public void onPayResult(String result) {
                        PayResult payResult = new PayResult(result);
                        String resultStatus = payResult.getResultStatus();
                        String resultInfo = payResult.getResultMessage();
                        // Only "9000" counts as success and posts the refresh events. "8000" and
                        // "6004" show failure but still report the status to verifyAlipay instead
                        // of cancelling. Any other code cancels the order.
                        switch (resultStatus) {
                            case "9000":
                                // 成功
                                ToastUtils.showToast(R.string.pay_success);
                                presenter().verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultInfo, data.getOrderNo()));
                                postPayEvents();
                                break;
                            case "8000":
                            case "6004":
                                ToastUtils.showToast(R.string.pay_fail);
                                presenter().verifyAlipay(new AlipayVerifyReq(UserPrefs.getUserId(), resultStatus, resultInfo, data.getOrderNo()));
                                break;
                            default:
                                ToastUtils.showToast(R.string.pay_fail);
                                presenter().cancelOrder(new OrderCancelParam(data.getOrderNo()));
                                break;
                        }
                        // The dialog closes after every Alipay result, whichever branch ran.
                        if (payDialog != null) {
                            payDialog.dismiss();
                        }
                    }
                });
            }
            // Checked separately from isAlipay, so an order that comes back already paid is
            // finished here without any SDK call.
            if (data.isPaySuccess()) {
                ToastUtils.showToast(R.string.pay_success);
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                postPayEvents();
                reloadVipInfo();
            }
        } else if (!TextUtils.isEmpty(data.getPartnerId())) {
            // 微信支付
            PayHelper.payWithWechat(context, data.getPrepayId(), data.getPartnerId());
            // Kept so onResume can query this order after returning from WeChat, and so a failure
            // can cancel it.
            pendingOrderId = data.getOutTradeNo();
        }
    }

    /**
     * Tells other listeners that payment finished. This activity also receives MoodListState, but
     * moodNewestOuterNoShow hides the strip only when isNOShow() is true.
     */
    private void postPayEvents() {
        BaseUtils.post(new PlaceholderBean());
        BaseUtils.post(new MoodListState(false, true));
    }

    private String pendingOrderId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayStatusEvent(WxPayEvent event) {
        // Only the instance on top of the activity stack reacts, so a WeChat result is not handled
        // twice by stacked copies of this screen.
        if (ActivityStack.isTop(BuyVipActivity.class)) {
            if (event.isSuccess()) {
                showToastRes(R.string.pay_success);
                // The dialog dismissal and the events run at once, while reloadVipInfo is delayed
                // by 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadVipInfo();
                    }
                }, 1000);

                if (payDialog != null) {
                    payDialog.dismiss();
                }
                postPayEvents();
            } else {
                ToastUtils.showToast(R.string.pay_fail);
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                // pendingOrderId is not cleared here; the shown code empties it only in
                // onPayStatus.
                if (!TextUtils.isEmpty(pendingOrderId)) {
                    presenter().cancelOrder(new OrderCancelParam(pendingOrderId));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moodNewestOuterNoShow(final MoodListState moodListState) {
        // Only hides the strip; showGoldInfo makes it visible again the next time it runs with a
        // non-empty mood list.
        if (clMain != null && moodListState.isNOShow()) {
            clMain.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        reloadVipInfo();
    }

    @Override
    public void showGoldInfo(VipInfoResponse.VipInfo vipInfo) {
        if (!TextUtils.isEmpty(vipInfo.getVipTip())) {
            tvVipTip.setVisibility(View.VISIBLE);
            tvVipTip.setText(Html.fromHtml(vipInfo.getVipTip()));
        } else {
            tvVipTip.setVisibility(View.GONE);
        }
        if (this.vipInfo != null) {
            VipBannerUtils.showVipBanner(context, this.vipInfo, mybannerVip);
        }

        tvCustomerService.setText(vipInfo.getHelpTip());

        // An empty or missing price list leaves the rows from the previous load in place.
        if (ViewUtils.isListNotEmpty(vipInfo.getPrices())) {
            discountRate = vipInfo.getExclusiveDiscount();
            vipAdapter.setDiscountRate(vipInfo.getExclusiveDiscount());
            vipAdapter.setNewData(vipInfo.getPrices());
        }

        tvDiscountTip.setVisibility(View.GONE);
        // The stored vip state decides whether adapterListener blocks purchases (state 2) and is
        // also saved to UserPrefs.
        userVipType = vipInfo.getVipState();
        UserPrefs.setVipState(userVipType);
        EventBus.getDefault().post(new PlaceholderBean());
        if (ViewUtils.isListNotEmpty(moodList)) {
            clMain.setVisibility(View.VISIBLE);
            vBgTop.setVisibility(View.VISIBLE);
            SpanUtils.builder().append(context.getString(R.string.newest)).appendColor(context.getString(R.string.mood),
                    context.getResources().getColor(R.color.c_ff6c00))
                    .into(tvTitle);
            // Reads back the value just saved, so the no-display button is hidden only when the
            // vip state is 0 and shown for any other state.
            if (UserPrefs.getVipState() == 0) {
                tvNoDisplay.setVisibility(View.GONE);
            } else {
                tvNoDisplay.setVisibility(View.VISIBLE);
                ShapeBackgrounds.setSolidBackground(tvNoDisplay, context.getResources().getColor(R.color.c_f6), ViewUtils.dpToPx(context, 9.0F));
            }
            // Each call with moods builds a new layout manager and adapter from the current
            // moodList.
            rlvContent.setLayoutManager(new SmoothScrollLayoutManager(context, 7500.0F));
            final MoodNewsetOuterAdapter moodNewsetOuterAdapter = new MoodNewsetOuterAdapter(context, moodList, false);
            rlvContent.setAdapter(moodNewsetOuterAdapter);
            rlvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dx == 0 && dy == 0) {
                        // 列表布局完成后开始向末尾滚动
                        recyclerView.smoothScrollToPosition(moodNewsetOuterAdapter.getItemCount());
                    }
                }
            });

            // Tapping the strip opens the newest-mood screen; tapping the no-display button
            // instead asks the presenter to refresh the mood status.
            ClickUtils.setOnClickCallback(clMain, new ClickUtils.OnClickCallback() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openMoodNewest(context);
                }
            });

            //不显示的点击
            ClickUtils.setOnClickCallback(tvNoDisplay, new ClickUtils.OnClickCallback() {
                @Override
                public void onClick(View v) {
                    presenter().refreshMoodStatus();
                }
            });

        } else {
            clMain.setVisibility(View.GONE);
        }
        // showGridServices reads indices 0 to 11, so the grid is built only with at least 12
        // banner items; with 11 or fewer the grid is left as it was.
        if (ViewUtils.isListNotEmpty(bannerList) && bannerList.size() >= 12) {
            showGridServices(bannerList);
        }
    }

    @Override
    public void reloadVipInfo() {
        // Only the mood list is requested here; prices are not reloaded by this call.
        presenter().loadMoodList(3, false);
    }

    private String payOrderNo;

    @Override
    public void finishPay() {
        reloadVipInfo();
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    private String payTitle;
    private String payExtra;

    @Override
    public void showPayOrder(PayOrderContract.PayOrder aData) {
        String payTn;
        if (aData != null) {
            if (aData.getStatus() == 0) {
                showToastRes(R.string.pay_success);
                finishPay();
            } else {
                if (payChannel == 4) {
                    payTn = aData.getTn();
                    UPPayAssistEx.startSEPay(context, null, null, payTn, "00", payExtra);
                } else {
                    payTn = aData.getTn();
                    UPPayAssistEx.startPay(context, null, null, payTn, "00");
                }
                // Kept for onActivityResult, which verifies with both values on success and
                // cancels by uppayTradeNo on failure or cancel.
                uppayTradeNo = aData.getOrderId();
                uppaySerial = aData.getOrderNo();
            }
        }
    }

    private float payPrice;
    private int payMonths;

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(pendingOrderId)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter().queryOrder(pendingOrderId);
                }
            }, 1000);
        }
    }

    @Override
    public void onPayStatus(int aStatus) {
        if (payDialog != null) {
            payDialog.dismiss();
        }
        if (aStatus == 3) {
            showToastRes(R.string.pay_success);
            reloadVipInfo();
            postPayEvents();
        } else {
            if (aStatus == -1) {
                showToastRes(R.string.error);
            } else {
                showToastRes(R.string.pay_fail);
            }
            if (!TextUtils.isEmpty(pendingOrderId)) {
                presenter().cancelOrder(new OrderCancelParam(pendingOrderId));
            }
        }
        // pendingOrderId is empty after this in every case, which stops onResume from querying
        // again.
        if (!TextUtils.isEmpty(pendingOrderId)) {
            pendingOrderId = "";
        }
    }

    private String uppayTradeNo;
    private String uppaySerial;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        String str = bundle.getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            UserInfoPresenter presenter = this.presenter();
            // Verification uses the ids saved in showPayOrder; the dialog is dismissed here, and
            // the success toast is left to later callbacks.
            presenter.verifyUnionPay(uppayTradeNo, uppaySerial, 2);
            if (payDialog != null) {
                payDialog.dismiss();
            }
        } else if (str.equalsIgnoreCase("fail")) {
            presenter().cancelPayOrder(uppayTradeNo);
            showToastRes(R.string.pay_fail);
        } else if (str.equalsIgnoreCase("cancel")) {
            presenter().cancelPayOrder(uppayTradeNo);
            showToastText(getString(R.string.pay_cancel));
        }
    }

    /**
     * Banner data stored by showMeInfo; showGoldInfo shows the banner only if this is set before
     * it runs.
     */
    private BannerListResult vipInfo;

    @Override
    public void showMeInfo(BannerListResult vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public void hideMeInfo() {
        mybannerVip.setVisibility(View.GONE);
    }

    private List<MessageListResult.MessageItem> bannerList;

    @Override
    public void setBannerList(List<MessageListResult.MessageItem> data) {
        this.bannerList = data;
    }

    /**
     * Builds twelve fixed tiles with ids 1 to 12, each pairing a set icon with the banner item at
     * index id minus 1. A new adapter is created on every call.
     */
    private void showGridServices(List<MessageListResult.MessageItem> bannerList) {
        gridAdapter = new VipAdapter(this);
        ArrayList<VipGridItem> datas = new ArrayList<>();
        datas.add(new VipGridItem(1, R.drawable.ic_vip_1, bannerList.get(0)));
        datas.add(new VipGridItem(2, R.drawable.ic_vip_6, bannerList.get(1)));
        datas.add(new VipGridItem(3, R.drawable.ic_vip_2, bannerList.get(2)));
        datas.add(new VipGridItem(4, R.drawable.ic_vip_8, bannerList.get(3)));
        datas.add(new VipGridItem(5, R.drawable.vip_mood_filtrate2, bannerList.get(4)));
        datas.add(new VipGridItem(6, R.drawable.ic_look_love, bannerList.get(5)));
        datas.add(new VipGridItem(7, R.drawable.ic_free_chat, bannerList.get(6)));
        datas.add(new VipGridItem(8, R.drawable.ic_vip_3, bannerList.get(7)));
        datas.add(new VipGridItem(9, R.drawable.ic_exposure_show, bannerList.get(8)));
        datas.add(new VipGridItem(10, R.drawable.ic_certification_preferred, bannerList.get(9)));
        datas.add(new VipGridItem(11, R.drawable.ic_vip_7, bannerList.get(10)));
        datas.add(new VipGridItem(12, R.drawable.ic_vip_4, bannerList.get(11)));
        gridAdapter.setItems(datas);
        gvVip.setAdapter(gridAdapter);

        // Half a second after the grid is set, the page is scrolled back to its top.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                slVip.scrollTo(0, 0);
            }
        }, 500);
    }

    @Override
    public MvpView getBasePresenter() {
        return getViewInterface();
    }

    public VipView getViewInterface() {
        return this;
    }

    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public BaseModel getBaseModel() {
        return createPresenter();
    }

    @Override
    public void setMoodList(List<MoodHeaderResult.HeaderInfo.RecommendUser> data) {
        this.moodList = data;
    }

    @Override
    public void loadPriceList() {
        presenter().loadGoldInfo(2, 1);
    }

    /**
     * The single callback BuyVipAdapter uses to hand the tapped price item to this activity.
     */
    public interface OnVipSelectListener {
        void onVipSelected(VipInfoResponse.VipInfo.VipPriceItem data);
    }
}
