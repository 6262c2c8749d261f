/*
 * Shows a full-screen dimmed payment dialog with the amount and an Alipay or WeChat choice, and
 * reports which one was chosen. The constructor only creates the window; showPayDialog shows it,
 * installs the layout and binds the clicks. alipaySelected2 is the shared choice that both rows
 * write and the pay button reads.
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;

/**
 * Description: 注册流程支付弹窗
 */
public class PayRegistDialog {
    private AlertDialog dialog;
    private Context context;

    /**
     * true means Alipay and false means WeChat. It starts true, and showPayDialog moves it to
     * WeChat when that row is visible.
     */
    private boolean alipaySelected2 = true;

    public PayRegistDialog(Context context) {
        this.context = context;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setCancelable(true);
        dialog = builder.create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewUtils.getScreenWidth(context);
        layoutParams.height = ViewUtils.getScreenHeight(context);
        layoutParams.alpha = 1.0f;
        layoutParams.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * v is the view that opened the dialog, and the back key re-enables it. Each call shows the
     * dialog again and rebinds all listeners.
     */
    public void showPayDialog(View v, double money, boolean aliPaySwitch, boolean wxPaySwitch, final OnPayConfirmListener listener) {
        if (dialog == null) return;
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_regist);
        window.setGravity(Gravity.CENTER_VERTICAL);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed, so the dialog stays open; only the close icon dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (v != null) v.setEnabled(true);
                    return true;
                }
                return false;
            }
        });

        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tvMoney = window.findViewById(R.id.tv_money_count);
        // money is printed with Double's default text, so 12.5 shows as ￥12.5.
        tvMoney.setText("￥" + money);
        View rlAlipay = window.findViewById(R.id.rl_alipay_type);
        View rlWxPay = window.findViewById(R.id.rl_wxpay_type);
        // A row set to GONE cannot be tapped, so its click listener below has no effect.
        rlAlipay.setVisibility(aliPaySwitch ? View.VISIBLE : View.GONE);
        rlWxPay.setVisibility(wxPaySwitch ? View.VISIBLE : View.GONE);
        final ImageView ivPayChecked = window.findViewById(R.id.iv_pay_checked);
        final ImageView ivWxPayChecked = window.findViewById(R.id.iv_wxpay_checked);
        TextView alipayText = window.findViewById(R.id.tv_alipay);

        // WeChat is preselected whenever its row is visible. Otherwise the field keeps its current
        // value, which is true unless an earlier call or click set it false.
        if (rlWxPay.getVisibility() == View.VISIBLE) {
            alipaySelected2 = false;
            ivPayChecked.setImageResource(R.mipmap.uncheck_alipay_off);
            ivWxPayChecked.setImageResource(R.mipmap.check_alipay_on);
        }

        rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipaySelected2 = true;
                ivPayChecked.setImageResource(R.mipmap.check_alipay_on);
                ivWxPayChecked.setImageResource(R.mipmap.uncheck_alipay_off);

            }
        });
        rlWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipaySelected2 = false;
                ivPayChecked.setImageResource(R.mipmap.uncheck_alipay_off);
                ivWxPayChecked.setImageResource(R.mipmap.check_alipay_on);
            }
        });

        window.findViewById(R.id.btn_pay_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only reports the choice, true for Alipay and false for WeChat; the
                // dialog is not dismissed here.
                if (listener != null) listener.onAlipaySelected(alipaySelected2);
            }
        });
    }


    public interface OnPayConfirmListener {
        void onAlipaySelected(boolean isSelected);
    }

}
