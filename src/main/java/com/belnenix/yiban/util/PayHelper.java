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

import io.reactivex.f_2;

import java.util.SortedMap;
import java.util.TreeMap;

import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class PayHelper {

    public static void payWithOrder(final Activity activity, final PayResponse response, final ActionPresenter presenter) {
        f_2.b(response.getData().getOrderInfo())
                .b(new io.reactivex.c.e<String, String>() {
                    @Override
                    public String a(String s) throws Exception {
                        PayTask alipay = new PayTask(activity);
                        return alipay.pay(s, true);
                    }
                })
                .b(io.reactivex.h.a_2.b())
                .a(io.reactivex.android.b.a_2.a())
                .a(new io.reactivex.c.d<String>() {
                    @Override
                    public void a(String s) throws Exception {
                        PayResult result = new PayResult(s);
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
                                presenter.submitVote(new OrderCancelParam(response.getData().getOrderId()));
                                break;
                        }
                    }
                });
    }

    public static void payWithOrderString(final Activity activity, String orderString, final PayCallback callback) {
        f_2.b(orderString)
                .b(new io.reactivex.c.e<String, String>() {
                    @Override
                    public String a(String s) throws Exception {
                        PayTask alipay = new PayTask(activity);
                        return alipay.pay(s, true);
                    }
                })
                .b(io.reactivex.h.a_2.b())
                .a(io.reactivex.android.b.a_2.a())
                .a(new io.reactivex.c.d<String>() {
                    @Override
                    public void a(String s) throws Exception {
                        callback.onResult(s);
                    }
                });
    }

    /**
     * 微信支付
     */
    public static void payWithWechat(final Context context, final String prepayId, final String partnerId) {
        LogUtils.log("看看商户号是多少", partnerId + "\t" + WxPayConfig.getAppId());
        if (MyApplication.getInstance().isWxInstalled()) {
            new Thread() {
                @Override
                public void run() {
                    com.i.b.a.e.b_2 payReq = new com.i.b.a.e.b_2();
                    payReq.c_3 = WxPayConfig.getAppId();
                    payReq.d = partnerId;
                    payReq.e = prepayId;
                    payReq.h = "Sign=WXPay";
                    payReq.f = WxPayConfig.genNonceStr();
                    payReq.g = System
                            .currentTimeMillis() / 1000 + "";
                    SortedMap<String, String> signParams = new TreeMap<>();
                    signParams.put("appid", payReq.c_3);
                    signParams.put("partnerid", payReq.d);
                    signParams.put("prepayid", payReq.e);
                    signParams.put("package", payReq.h);
                    signParams.put("noncestr", payReq.f);
                    signParams.put("timestamp", payReq.g);
                    payReq.i = WxPayConfig.genSign(signParams, partnerId);
                    MyApplication.getInstance().sendWxReq(payReq);
                }
            }.start();
        } else {
            ToastUtils.show(context.getString(R.string.wx_unInstalled));
        }
    }

    public interface PayCallback {
        void onResult(String result);
    }
}
