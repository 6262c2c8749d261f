/*
 * Starts Alipay and WeChat payments and handles their outcomes. The Alipay paths run the blocking
 * PayTask call on an RxJava io thread and deliver the raw result string on the main thread. From
 * there the result is either interpreted here and reported to the ActionPresenter, or passed
 * straight to a PayCallback. The WeChat path builds and signs a PayReq on a new thread and hands
 * it to the application object to send.
 */
package com.belnenix.yiban.util;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.data.pay.AlipayVerifyReq;
import com.belnenix.yiban.data.pay.OrderCancelParam;
import com.belnenix.yiban.data.pay.PayResult;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.wxapi.WxPayConfig;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class PayHelper {

    /**
     * PayTask.pay blocks until the Alipay flow ends, which is why it runs inside map on the io
     * scheduler. Toasts, reports and navigation then happen on the main thread.
     */
    public static void payWithOrder(final Activity activity, final PayResponse response, final ActionPresenter presenter) {
        Observable.just(response.getData().getOrderInfo())
                .map(new io.reactivex.functions.Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        PayTask alipay = new PayTask(activity);
                        return alipay.pay(s, true);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        PayResult result = new PayResult(s);
                        // Status "9000" reports the result and restarts at the main screen with
                        // the back stack cleared. "8000" and "6004" also report the result but
                        // stay on the current screen. Any other status asks the presenter to
                        // cancel the order instead of reporting it.
                        switch (result.getResultStatus()) {
                            case "9000"://支付成功
                                ToastUtils.show(R.string.pay_success);
                                presenter.reportContent(new AlipayVerifyReq(UserPrefs.getUserId(),
                                        result.getResultStatus(), result.getResult(), response.getData().getOrderId()));
                                ActivityNavigator.openMainClearingStack(activity);
                                break;
                            case "8000":
                            case "6004":
                                ToastUtils.show(R.string.pay_fail);
                                presenter.reportContent(new AlipayVerifyReq(UserPrefs.getUserId(),
                                        result.getResultStatus(), result.getResult(), response.getData().getOrderId()));
                                break;
                            default:
                                ToastUtils.show(R.string.pay_fail);
                                presenter.cancelOrder(new OrderCancelParam(response.getData().getOrderId()));
                                break;
                        }
                    }
                });
    }

    /**
     * Uses the same threading as payWithOrder, but the raw result string goes to the callback
     * unparsed, so the caller must interpret the status itself.
     */
    public static void payWithOrderString(final Activity activity, String orderString, final PayCallback callback) {
        Observable.just(orderString)
                .map(new io.reactivex.functions.Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        PayTask alipay = new PayTask(activity);
                        return alipay.pay(s, true);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        callback.onPayResult(s);
                    }
                });
    }

    /**
     * 微信支付
     */
    public static void payWithWechat(final Context context, final String prepayId, final String partnerId) {
        LogUtils.log("看看商户号是多少", partnerId + "\t" + WxPayConfig.getAppId());
        // Without the WeChat app installed, only a toast is shown and no request is built.
        if (MyApplication.getInstance().isWxInstalled()) {
            // Signing and sending run off the calling thread.
            new Thread() {
                @Override
                public void run() {
                    com.tencent.mm.opensdk.modelpay.PayReq payReq = new com.tencent.mm.opensdk.modelpay.PayReq();
                    payReq.appId = WxPayConfig.getAppId();
                    payReq.partnerId = partnerId;
                    payReq.prepayId = prepayId;
                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = WxPayConfig.genNonceStr();
                    // The timestamp is in seconds, not milliseconds, and is stored as a string:
                    // 12,345 ms becomes "12".
                    payReq.timeStamp = System
                            .currentTimeMillis() / 1000 + "";
                    // TreeMap keeps the six keys in natural string order (appid, noncestr,
                    // package, partnerid, prepayid, timestamp), so genSign receives them sorted.
                    // These keys are lower-case names, distinct from the PayReq field names.
                    SortedMap<String, String> signParams = new TreeMap<>();
                    signParams.put("appid", payReq.appId);
                    signParams.put("partnerid", payReq.partnerId);
                    signParams.put("prepayid", payReq.prepayId);
                    signParams.put("package", payReq.packageValue);
                    signParams.put("noncestr", payReq.nonceStr);
                    signParams.put("timestamp", payReq.timeStamp);
                    payReq.sign = WxPayConfig.genSign(signParams, partnerId);
                    MyApplication.getInstance().sendWxReq(payReq);
                }
            }.start();
        } else {
            ToastUtils.show(context.getString(R.string.wx_unInstalled));
        }
    }

    /**
     * Receives the raw Alipay result string on the main thread.
     */
    public interface PayCallback {
        void onPayResult(String result);
    }
}
