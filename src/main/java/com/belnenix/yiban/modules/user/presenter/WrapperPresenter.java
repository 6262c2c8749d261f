/*
 * Drives the purchase flow for a BuyGoldView: loadGoldInfo fetches prices, loadVouchers the usable
 * vouchers, then one of the order calls creates an order and the verify and query calls report the
 * payment result. Most results go back through the view as showGoldInfo, showVoucherInfo,
 * showPayInfo, showPayOrder, finishPay or onPayStatus codes. createOrder and createPayOrder share
 * the payCallback field, which forwards only non-null data and opens the gold coin dialog on code
 * 460. The view type is generic so subclasses such as UserInfoPresenter can reuse these calls with
 * a narrower view.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.belnenix.yiban.api.profile.ProfileMineRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.UserNameResponse;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.view.BuyGoldView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.net.request.user.FeedCountRequest;
import com.belnenix.yiban.net.request.user.FeedQueryRequest;
import com.belnenix.yiban.net.request.user.FeedScoreRequest;
import com.belnenix.yiban.net.request.user.FeedSearchRequest;
import com.belnenix.yiban.net.request.user.FeedStringQueryRequest;
import com.belnenix.yiban.net.request.user.FeedTagRequest;
import com.belnenix.yiban.request.byflag.NameRequest;
import com.belnenix.yiban.request.byflag.PagedRequest;
import com.belnenix.yiban.request.pay.AlipayVerifyCall;
import com.belnenix.yiban.util.ActivityNavigator;
import yiban.yiban1314.com.lib.util.MessageUtils;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import android.app.Activity;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


/**
 * 购买（金币 type=1、VIP type=2、红娘服务 type=3）：价格、代金券、支付宝/微信/银联下单与结果
 */
public class WrapperPresenter<V extends BuyGoldView> extends ActionPresenter<V> {

    /**
     * 价格列表，mode为2时(弹窗)失败关闭页面
     */
    public void loadGoldInfo(int type, final int mode) {
        // mode is sent with the request and also decides how fail reports a problem.
        ApiClient.request(getView(), new FeedCountRequest(type, mode), new ApiCallback<VipInfoResponse>() {
            @Override
            public void onSuccess(VipInfoResponse response) {
                getView().showRealView();
                getView().showGoldInfo(response.getData());
            }

            @Override
            public void onFailure(VipInfoResponse response) {
                // A server failure and a network error both go through fail and differ only in the
                // message text.
                fail(mode, response.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                fail(mode, MessageUtils.getNetErrorMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    private void fail(int mode, String msg) {
        // The cast requires the view's context to be an Activity; any other mode keeps the page
        // open and shows the network error view.
        if (mode == 2) {
            getView().showToastText(msg);
            ((Activity) getView().getContext()).finish();
        } else {
            getView().showNetError();
        }
    }

    /**
     * 可用代金券
     */
    public void loadVouchers(int type, int id, float price) {
        ApiClient.request(getView(), new FeedScoreRequest(type, id, price), new ApiCallback<VoucherResponse>() {
            @Override
            public void onSuccess(VoucherResponse response) {
                getView().showVoucherInfo(response.getData());
            }

            @Override
            public void onFailure(VoucherResponse response) {
                getView().showToastText(response.getMsg());
            }
        });
    }

    /**
     * 支付宝下单（payType为余额等其它方式时由服务端直接扣除）
     */
    public void createOrder(int id, int payType, int voucherId, int type, View view) {
        ApiClient.request(getView(), new FeedSearchRequest(id, payType, voucherId, type), payCallback, view);
    }

    /**
     * 微信下单
     */
    public void createPayOrder(int voucherId, int id, int type, View view) {
        ApiClient.request(getView(), new PagedRequest(id, voucherId, type), payCallback, view);
    }

    /**
     * Created once with the presenter; both order calls report through it, so a response with null
     * data is dropped without any message.
     */
    private ApiCallback<PayContract> payCallback = new ApiCallback<PayContract>() {
        @Override
        public void onSuccess(PayContract response) {
            if (response.getData() != null) {
                getView().showPayInfo(response);
            }
        }

        @Override
        public void onFailure(PayContract response) {
            getView().showToastText(response.getMsg());
            // The gold coin dialog opens after the toast; CouponPresenter reacts to code 460 with
            // the same dialog.
            if (response.getCode() == 460) {
                ActivityNavigator.openGoldCoinDialog(getView().getContext());
            }
        }
    };

    /**
     * 银联下单
     */
    public void createUnionPayOrder(int voucherId, int id, View view, int type) {
        ApiClient.request(getView(), new FeedQueryRequest(id, voucherId, type), new ApiCallback<PayOrderContract>() {
            @Override
            public void onSuccess(PayOrderContract response) {
                // Only the data part reaches showPayOrder, unlike payCallback, which passes the
                // whole response.
                getView().showPayOrder(response.getData());
            }

            @Override
            public void onFailure(PayOrderContract response) {
                getView().showToastText(response.getMsg());
            }
        }, view);
    }

    public void verifyAlipay(AlipayVerifyReq req) {
        ApiClient.request(getView(), new AlipayVerifyCall(req), new ApiCallback<BaseResponse>() {
            @Override
            public void onComplete() {
                // finishPay runs on completion; the verify response itself is not inspected.
                getView().finishPay();
            }
        });
    }

    /**
     * 查询微信支付结果（weixinPay/payNotify），3 成功，-1 出错
     */
    public void queryOrder(String orderNo) {
        ApiClient.request(getView(), new NameRequest(orderNo), new ApiCallback<UserNameResponse>() {
            @Override
            public void onSuccess(UserNameResponse response) {
                // Null data maps to -1; otherwise the server's name field is passed through as the
                // status.
                getView().onPayStatus(response.getData() == null ? -1 : response.getData().getName());
            }

            @Override
            public void onFailure(UserNameResponse response) {
                // A failed response reports 0, apart from the -1 used for missing data and network
                // errors.
                getView().onPayStatus(0);
            }

            @Override
            public void onError(ApiException e) {
                getView().onPayStatus(-1);
            }
        });
    }

    /**
     * 银联支付成功后通知服务端
     */
    public void verifyUnionPay(String orderId, String orderNo, int type) {
        // txnTime is the current moment as 14 digits, year down to second, formatted in the
        // device's default time zone.
        String txnTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        ApiClient.request(getView(), new FeedStringQueryRequest(orderId, txnTime, type), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Success is reported as status 3, the same value queryOrder documents as paid.
                getView().onPayStatus(3);
            }

            @Override
            public void onFailure(BaseResponse response) {
                getView().showToastText(response.getMsg());
            }
        });
    }

    /**
     * 取消银联订单
     */
    public void cancelPayOrder(String orderId) {
        // The empty callback sends the cancel and ignores its result.
        ApiClient.request(getView(), new FeedTagRequest(orderId), new ApiCallback<BaseResponse>() {
        });
    }

    /**
     * 免费领金币：邀请好友页
     */
    public void getFreeGold() {
        ApiClient.request(getView(), new ProfileMineRequest(), new ApiCallback<InviteResult>() {
            @Override
            public void onSuccess(InviteResult response) {
                if (response.getData() != null) {
                    // The invite URL is opened with an empty title.
                    ActivityNavigator.openWebUrl(getView().getContext(), response.getData().getInviteUrl(), "");
                }
            }
        });
    }
}
