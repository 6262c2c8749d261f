// Stand-in for the UnionPay payment screen (vendor jar only): returns at once with pay_result = UPPayAssistEx.getPayResult() ("cancel" unless a test set another answer).
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.getPayResult()));
        finish();
    }
}
