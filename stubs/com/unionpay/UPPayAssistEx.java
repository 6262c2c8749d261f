// Stand-in for the UnionPay control (UPPayAssistEx, vendor jar only): opens PayActivity, which answers "cancel" (unpaid) unless a test sets another answer.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    private static String payResult = "cancel";

    /** 仅供测试调用：设定支付控件返回的 pay_result（success / fail / cancel） */
    public static void setPayResult(String result) {
        payResult = result;
    }

    public static String getPayResult() {
        return payResult;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        ((Activity) context).startActivityForResult(new Intent(context, PayActivity.class), 10);
        return PLUGIN_VALID;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode, String seType) {
        return startPay(context, spId, sysProvider, orderInfo, mode);
    }
}
