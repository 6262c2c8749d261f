/*
 * Builds and drives a payment summary dialog showing the order total, an optional voucher
 * deduction, the amount still to pay and a set of payment-method rows. The constructor only
 * creates the dimmed full-screen window; show() installs the layout, looks up every view, applies
 * the default voucher and method switches from VoucherInfo, then bindListeners() wires the clicks.
 * Method rows never change the selection themselves: they report a code to OnPayTypeListener, and
 * the check marks, payType and displayed amount change only when outside code calls selectPayType.
 * applyDeduction and selectPayType touch views found in show(), so they work only after show().
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;

import java.text.DecimalFormat;

import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * Description: 支付详情对话弹窗
 */
public class PayDetailsDialog {
    private AlertDialog dialog;
    private Context context;

    private VoucherResponse.VoucherInfo payInfo;
    private float totalMoney;
    /**
     * Holds the amount left after the voucher; fullyDeducted records whether it reached zero or
     * below.
     */
    private float needPayMoney;
    private int orderId;
    private int productId;
    private String subject, description;
    private int payType; //1.支付宝 2.微信 3.银联 4.其它银联 5.mzpay

    private OnPayTypeListener payTypeListener;

    private ImageView cancelIcon, alipayCheck, wxpayCheck, mzpayCheck, unionpayCheck, otherUnionpayCheck;
    private ImageView alipayIcon, otherUnionpayIcon, cardIcon;
    private TextView alipayTip, unionpayTip, otherUnionpayTip, otherInfoText;
    private ConstraintLayout unionpayLayout;
    private TextView moneyText, useCountText, alipayText, deductionText, needPayText;
    private RelativeLayout alipayLayout, wxpayLayout, mzpayLayout, voucherLayout;
    private Button payButton;
    private FrameLayout giftLayout;

    private int useCount, totalCount;
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private float balance;//余额
    private boolean fullyDeducted; //是否完全被优惠券抵扣
    /**
     * Holds the id of the voucher last applied, which is handed to the voucher selection screen.
     */
    private int selectedId;

    public PayDetailsDialog(Context context, int orderId, int productId, float totalMoney, VoucherResponse.VoucherInfo voucherInfo, String subject, String description) {
        this.context = context;
        this.payInfo = voucherInfo;
        this.orderId = orderId;
        this.totalMoney = totalMoney;
        this.productId = productId;
        this.subject = subject;
        this.description = description;
        // Without a default voucher the full total is owed. Otherwise needPayMoney is set by
        // applyDeduction during show().
        if (voucherInfo == null || voucherInfo.getDefaultVoucher() == null) {
            needPayMoney = totalMoney;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
        builder.setCancelable(true);
        dialog = builder.create();
        // The window is sized to the whole screen with a 0.4 dim behind it; the layout set in
        // show() decides where the content sits.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewUtils.getScreenWidth(context);
        layoutParams.height = ViewUtils.getScreenHeight(context);
        layoutParams.alpha = 1.0f;
        layoutParams.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        // Outside taps don't close the dialog, and show() consumes the back key, so it closes only
        // through dismiss() or the cancel icon.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        if (dialog == null) return;
        dialog.show();
        Window window = dialog.getWindow();
        // The content is set after dialog.show() so it replaces what AlertDialog installs when
        // first shown. Every findViewById below depends on it.
        window.setContentView(R.layout.dialog_pay_details2);
        window.setGravity(Gravity.CENTER_VERTICAL);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for back consumes the key, so back never closes the dialog; other
                // keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        giftLayout = window.findViewById(R.id.fl_gift_main);
        cancelIcon = window.findViewById(R.id.iv_cancel);

        moneyText = window.findViewById(R.id.tv_money_count);
        useCountText = window.findViewById(R.id.tv_use_count2);
        deductionText = window.findViewById(R.id.tv_redbag_deduction);

        alipayLayout = window.findViewById(R.id.rl_alipay_type);
        wxpayLayout = window.findViewById(R.id.rl_wxpay_type);
        mzpayLayout = window.findViewById(R.id.rl_mzpay_type);
        unionpayLayout = window.findViewById(R.id.cl_union_pay);

        alipayCheck = window.findViewById(R.id.iv_pay_checked);
        alipayIcon = window.findViewById(R.id.iv_alipay);
        alipayText = window.findViewById(R.id.tv_alipay);
        alipayTip = window.findViewById(R.id.tv_alipay_tip);
        wxpayCheck = window.findViewById(R.id.iv_wxpay_checked);
        mzpayCheck = window.findViewById(R.id.iv_mzpay_checked);
        unionpayCheck = window.findViewById(R.id.iv_unionpay_checked);
        unionpayTip = window.findViewById(R.id.tv_unionpay_tip);
        otherUnionpayIcon = window.findViewById(R.id.iv_other_unionpay);
        cardIcon = window.findViewById(R.id.iv_card);
        otherUnionpayTip = window.findViewById(R.id.tv_other_unionpay_tip);
        otherUnionpayCheck = window.findViewById(R.id.iv_other_unionpay_checked);
        otherInfoText = window.findViewById(R.id.tv_other_info);

        needPayText = window.findViewById(R.id.tv_need_pay_money);
        payButton = window.findViewById(R.id.btn_pay_ok);
        voucherLayout = window.findViewById(R.id.rl_voucher_deduction);

        moneyText.setText("￥" + moneyFormat.format(totalMoney));

        // needPayMoney is printed here without the two-decimal format, so 30.0 shows as ￥30.0.
        // applyDeduction and selectPayType later write formatted text.
        needPayText.setText("￥" + needPayMoney);

        if (payInfo != null) {
            //设置优惠券信息
            if (payInfo.getDefaultVoucher() != null) {
                applyDeduction(payInfo.getDefaultVoucher());
            }
            // The voucher row appears only when the user owns at least one voucher. The count is
            // shown as available over total, for example 2/5.
            useCount = payInfo.getAvailableNum();
            totalCount = payInfo.getAllNum();
            if (totalCount > 0) {
                voucherLayout.setVisibility(View.VISIBLE);
                useCountText.setText(useCount + "/" + totalCount); //用于展示的优惠券数量
            }
            // With no usable voucher the deduction line is set to zero, overwriting any text
            // applyDeduction wrote above.
            if (useCount == 0) {
                deductionText.setText("-￥ 0");
            }
        }

        //用于展示的支付方式
        if (payInfo != null) {
            // Each method row follows its server switch. The union pay row is hidden whatever
            // isUnionPaySwitch returns.
            alipayLayout.setVisibility(payInfo.isZfbSwitch() ? View.VISIBLE : View.GONE);
            wxpayLayout.setVisibility(payInfo.isWxPaySwitch() ? View.VISIBLE : View.GONE);
            if (payInfo.isUnionPaySwitch()) {

            }
            unionpayLayout.setVisibility(View.GONE); //隐藏银联支付方式
        }

        bindListeners();
    }

    /**
     * Subtracts the voucher price from the total, not from the current amount, so applying another
     * voucher replaces the first. A total of 30.00 and a price of 10 give ￥20.00 with
     * fullyDeducted false; a price of 50 gives -20, shown as ￥0.00 with fullyDeducted true.
     */
    public void applyDeduction(VoucherResponse.VoucherInfo.DefaultVoucher voucher) {
        deductionText.setText("-￥" + moneyFormat.format(voucher.getPrice()));
        needPayMoney = totalMoney - voucher.getPrice();
        selectedId = voucher.getId();
        if (needPayMoney > 0) {
            fullyDeducted = false;
            needPayText.setText("￥" + moneyFormat.format(needPayMoney));
        } else {
            fullyDeducted = true;
            needPayText.setText("￥0.00");
        }
    }

    /**
     * Runs the same calculation as the DefaultVoucher overload, for a voucher picked from the
     * list.
     */
    public void applyDeduction(VoucherResponse.VoucherInfo.Voucher voucher) {
        deductionText.setText("-￥" + moneyFormat.format(voucher.getPrice()));
        needPayMoney = totalMoney - voucher.getPrice();
        selectedId = voucher.getId();
        if (needPayMoney > 0) {
            fullyDeducted = false;
            needPayText.setText("￥" + moneyFormat.format(needPayMoney));
        } else {
            fullyDeducted = true;
            needPayText.setText("￥0.00");
        }
    }

    private void bindListeners() {
        // The Alipay and WeChat rows accept clicks only while balance is below totalMoney.
        if (balance >= totalMoney) {
            alipayLayout.setEnabled(false);
            wxpayLayout.setEnabled(false);
        } else {
            alipayLayout.setEnabled(true);
            wxpayLayout.setEnabled(true);
        }

        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        moneyText.setText("￥" + moneyFormat.format(totalMoney));

        //默认的支付方式
        if (payTypeListener != null) payTypeListener.onPayTypeSelected(1);
        // Only the WeChat mark is reset here; the method the listener picks is drawn by
        // selectPayType.
        wxpayCheck.setImageResource(R.mipmap.uncheck_alipay_off);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the callback and passed along, so the listener is
                // the one that re-enables it. fullyDeducted tells the listener whether the voucher
                // covered the whole total.
                v.setEnabled(false);
                payTypeListener.onPayConfirmed(payType, v, fullyDeducted);
            }
        });

        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeListener.onPayTypeSelected(1);
            }
        });
        // When WeChat pay is on, it is reported after Alipay, so the listener's last default is
        // code 2. payTypeListener must be set before show(), because this call and the click
        // handlers invoke it directly.
        if (payInfo != null && payInfo.isWxPaySwitch()) {
            payTypeListener.onPayTypeSelected(2);
        }
        wxpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeListener.onPayTypeSelected(2);
            }
        });

        mzpayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeListener.onPayTypeSelected(5);
            }
        });

        voucherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast shows only when both counts are zero. A user whose vouchers are all
                // unusable still reaches the selection screen.
                if (useCount == 0 && totalCount == 0) {
                    ToastUtils.show(context.getString(R.string.voucher_empty_tip));
                } else {
                    // Passes the order, product, total and current voucher id to the voucher
                    // selection screen.
                    ActivityNavigator.openGoSelectVoucher(context, orderId, productId, totalMoney, selectedId);
                }
            }
        });

        // Union pay codes 3 and 4 are bound to the check icons rather than to a row.
        unionpayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeListener.onPayTypeSelected(3);
            }
        });
        otherUnionpayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTypeListener.onPayTypeSelected(4);
            }
        });

    }

    /**
     * Clears all five marks, stores the code that the pay button reads later, then marks one and
     * refreshes the amount. Codes other than 2 to 5 fall to the default branch and mark Alipay,
     * while payType keeps the given value.
     */
    public void selectPayType(int payType) {
        alipayCheck.setImageResource(R.mipmap.uncheck_alipay_off);
        wxpayCheck.setImageResource(R.mipmap.uncheck_alipay_off);
        mzpayCheck.setImageResource(R.mipmap.uncheck_alipay_off);
        unionpayCheck.setImageResource(R.mipmap.uncheck_alipay_off);
        otherUnionpayCheck.setImageResource(R.mipmap.uncheck_alipay_off);
        this.payType = payType;

        switch (payType) {
            case 2:
                wxpayCheck.setImageResource(R.mipmap.check_alipay_on);
                updateNeedPayMoney();
                break;
            case 3: //银联支付
                unionpayCheck.setImageResource(R.mipmap.check_alipay_on);
                if (payInfo != null) {//设置折扣
                    if (payInfo.getUnionDiscount() > 0) {
                        // The union discount scales the amount, and the saving is capped at
                        // getHighestDiscountAmount. With needPayMoney 100, needPay 80 and a cap of
                        // 15, the saving of 20 exceeds the cap, so ￥85.00 shows. Only the text
                        // changes; needPayMoney and fullyDeducted stay as they were.
                        float needPay = payInfo.getUnionDiscount() / 10 * needPayMoney;
                        if (needPayMoney - needPay > payInfo.getHighestDiscountAmount()) {
                            needPayText.setText("￥" + moneyFormat.format(needPayMoney - payInfo.getHighestDiscountAmount()));
                        } else {
                            needPayText.setText("￥" + moneyFormat.format(needPay));
                        }
                    } else {
                        needPayText.setText("￥" + moneyFormat.format(needPayMoney));
                    }
                }
                break;
            case 4: //其它银联支付
                otherUnionpayCheck.setImageResource(R.mipmap.check_alipay_on);
                if (payInfo != null) {//设置折扣
                    if (payInfo.getUnionDiscount() > 0) {
                        // Applies the same capped discount as code 3.
                        float needPay = payInfo.getUnionDiscount() / 10 * needPayMoney;
                        if (needPayMoney - needPay > payInfo.getHighestDiscountAmount()) {
                            needPayText.setText("￥" + moneyFormat.format(needPayMoney - payInfo.getHighestDiscountAmount()));
                        } else {
                            needPayText.setText("￥" + moneyFormat.format(needPay));
                        }
                    } else {
                        needPayText.setText("￥" + moneyFormat.format(needPayMoney));
                    }
                }
                break;
            // Code 5 marks its row but leaves the amount text as it was.
            case 5:
                mzpayCheck.setImageResource(R.mipmap.check_alipay_on);
                break;
            default:
                alipayCheck.setImageResource(R.mipmap.check_alipay_on);
                updateNeedPayMoney();
                break;
        }

    }

    /**
     * Shows needPayMoney again without any union discount and re-derives fullyDeducted, showing a
     * negative amount as ￥0.00.
     */
    private void updateNeedPayMoney() {
        if (needPayMoney > 0) {
            fullyDeducted = false;
            needPayText.setText("￥" + moneyFormat.format(needPayMoney));
        } else {
            fullyDeducted = true;
            needPayText.setText("￥0.00");
        }
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * 支付方式选择与确认支付的回调
     */
    public interface OnPayTypeListener {
        void onPayTypeSelected(int payType);

        void onPayConfirmed(int payType, View v, boolean isVoucherPaid);
    }

    public void setPayTypeListener(OnPayTypeListener payTypeListener) {
        this.payTypeListener = payTypeListener;
    }

    /**
     * Works as an alias of show(); close and setOnPayTypeListener below are aliases in the same
     * way.
     */
    public void showDialog() {
        show();
    }

    public void close() {
        dismiss();
    }

    public void setOnPayTypeListener(OnPayTypeListener payTypeListener) {
        setPayTypeListener(payTypeListener);
    }
}
