/*
 * Displays a donation dialog as soon as it is constructed. The user picks one of six preset
 * amounts in a grid or types their own, chooses between two payment rows, then pays or declines.
 * The constructor fills priceList, shows the window, looks up the views and calls bindEvents, and
 * PriceAdapter renders priceList and moves its single chosen flag when a row is tapped. The pay
 * handler reads either the chosen preset or the validated typed amount, depending on which mode is
 * visible, and hands payType and the amount to DonationListener.onPay. Declining calls onCancel
 * and closes the dialog.
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.offSingle.event.PriceOption;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ClickUtils;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.RoundAngleConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class DonationDialog {

    private Context context;
    private AlertDialog dialog;
    private TextView aliPayText, wxPayText, notDonationText, paymentButton, otherAmountsText, hintText,amountIcon;
    private EditText amountInput;
    private GridView priceGrid;
    private View itemClickArea,divider;
    private DonationListener listener;
    /**
     * Preset options shared by the grid adapter and the pay handler. One option is chosen at a
     * time, starting with ¥ 188.
     */
    private List<PriceOption> priceList = new ArrayList<>();
    /**
     * 0 for the aliPayText row and 1 for the wxPayText row. It starts at 0, and each row's click
     * only switches it over from the other value.
     */
    private int payType;

    public DonationDialog(Context context, boolean hasWx, DonationListener listener) {
        this.context = context;
        this.listener = listener;
        priceList.add(new PriceOption("¥ 66", false));
        priceList.add(new PriceOption("¥ 88", false));
        priceList.add(new PriceOption("¥ 188", true));
        priceList.add(new PriceOption("¥ 268", false));
        priceList.add(new PriceOption("¥ 500", false));
        priceList.add(new PriceOption("¥ 1000", false));
        // Not cancelable, so the back key does not close it. The dialog is shown right here, so
        // constructing it makes it visible, and the content view goes in only after show().
        dialog = new AlertDialog.Builder(context, R.style.mydialog).setCancelable(false).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_off_single_donation);
        // Clears the window's focus flags and asks for the soft keyboard, so the EditText in the
        // custom layout can take focus and input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        priceGrid = window.findViewById(R.id.gv_price);
        hintText = window.findViewById(R.id.tv_please_enter_amount);
        amountIcon = window.findViewById(R.id.tv_amount_icon);
        amountInput = window.findViewById(R.id.et_amount);
        itemClickArea = window.findViewById(R.id.v_item_click);
        divider = window.findViewById(R.id.v_line);
        otherAmountsText = window.findViewById(R.id.tv_other_amounts);
        aliPayText = window.findViewById(R.id.tv_ali_pay);
        wxPayText = window.findViewById(R.id.tv_wx_pay);
        paymentButton = window.findViewById(R.id.tv_payment);
        notDonationText = window.findViewById(R.id.tv_not_donation);
        // Without the second method, its icon, text and divider are hidden. payType then stays 0,
        // so onPay always gets the first method.
        if (!hasWx) {
            window.findViewById(R.id.iv_wx_pay).setVisibility(View.GONE);
            wxPayText.setVisibility(View.GONE);
            window.findViewById(R.id.v_line_2).setVisibility(View.GONE);
        }
        priceGrid.setAdapter(new PriceAdapter());
        // The card and the pay button get 5dp rounded fills, and the decline button gets a 5dp
        // rounded white fill with a 1dp c_ed outline.
        ShapeBackgrounds.setSolidBackground(window.findViewById(R.id.cl_main), context.getResources().getColor(R.color.white),
                ViewUtils.dpToPx(context, 5f));
        ShapeBackgrounds.setSolidBackground(paymentButton, context.getResources().getColor(R.color.main_color), ViewUtils.dpToPx(context, 5f));
        ShapeBackgrounds.setStrokedBackground(notDonationText, context.getResources().getColor(R.color.white),
                ViewUtils.dpToPx(context, 5f), context.getResources().getColor(R.color.c_ed), ViewUtils.dpToPx(context, 1f));
        bindEvents();
    }

    private void bindEvents() {
        // Selecting a method moves the check drawable to the tapped row; tapping the row that is
        // already selected does nothing.
        ClickUtils.setOnClick(aliPayText, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (payType == 1) {
                    aliPayText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_off_single_choice_2), null);
                    wxPayText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    payType = 0;
                }
            }
        });

        ClickUtils.setOnClick(wxPayText, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (payType == 0) {
                    wxPayText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_off_single_choice_2), null);
                    aliPayText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    payType = 1;
                }
            }
        });


        // Toggles between the preset grid and typed-amount mode. When the grid is visible, it is
        // hidden, the hint, currency icon, input, tap area and divider appear, and the label
        // becomes select_amount; the other branch restores the grid. The input's visibility later
        // decides where the pay handler reads the amount.
        ClickUtils.setOnClick(otherAmountsText, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (priceGrid.getVisibility() == View.VISIBLE) {
                    ViewUtils.hideKeyboard(amountInput,context);
                    otherAmountsText.setText(R.string.select_amount);
                    priceGrid.setVisibility(View.GONE);
                    hintText.setVisibility(View.VISIBLE);
                    amountIcon.setVisibility(View.VISIBLE);
                    amountInput.setVisibility(View.VISIBLE);
                    itemClickArea.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                } else {
                    ViewUtils.showKeyboard(amountInput, context);
                    otherAmountsText.setText(R.string.other_amounts);
                    priceGrid.setVisibility(View.VISIBLE);
                    hintText.setVisibility(View.GONE);
                    amountIcon.setVisibility(View.GONE);
                    amountInput.setVisibility(View.GONE);
                    itemClickArea.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
            }
        });

        ClickUtils.setOnClick(paymentButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // The button is disabled at once to stop repeated taps. Each rejection below
                // re-enables it, while the accepted path passes it to onPay still disabled, so
                // re-enabling it is left to the listener.
                paymentButton.setEnabled(false);
                int amount = 0;
                // Grid mode: the chosen preset's text has the ¥ sign removed and goes through
                // ViewUtils.formatAmount before it is parsed. If no option were chosen, the amount
                // would stay 0.
                if (amountInput.getVisibility() != View.VISIBLE) {
                    for (int i = 0; i < priceList.size(); i++) {
                        if (priceList.get(i).isChoice()) {
                            amount = Integer.parseInt(ViewUtils.formatAmount(priceList.get(i).getPrice().replace("¥", "")));
                            break;
                        }
                    }
                } else {
                    String amountStr = ViewUtils.formatAmount(amountInput.getText().toString());
                    if (TextUtils.isEmpty(amountStr)) {
                        ToastUtils.show(R.string.no_donation_amount);
                        paymentButton.setEnabled(true);
                        return;
                    }
                    try {
                        // Rejects amounts that start with 0 or a point, so both '05' and '.5' show
                        // the minimum-amount toast.
                        if (amountStr.substring(0, 1).equals("0") || amountStr.substring(0, 1).equals(".")) {
                            ToastUtils.show(R.string.donation_amount_min);
                            paymentButton.setEnabled(true);
                            return;
                        }
                        // Allows at most two digits after the point: '12.345' leaves '.345', which
                        // is four characters and is rejected, while '12.34' leaves three
                        // characters and passes this check.
                        if(amountStr.contains(".")){
                            if (amountStr.substring(amountStr.indexOf(".")).length()>3) {
                                ToastUtils.show(R.string.max_two_decimal_place);
                                paymentButton.setEnabled(true);
                                return;
                            }
                        }
                        // '10000' passes, while '10001' is rejected as above the maximum.
                        if (Integer.parseInt(amountStr) > 10000) {
                            ToastUtils.show(R.string.donation_amount_max);
                            paymentButton.setEnabled(true);
                            return;
                        }
                        amount = Integer.parseInt(amountStr);
                    } catch (Exception e) {
                        // Any exception from the substring or parseInt calls in this block
                        // re-enables the button and returns without a toast.
                        e.printStackTrace();
                        paymentButton.setEnabled(true);
                        return;
                    }
                }
                listener.onPay(payType, amount, paymentButton);
            }
        });

        // Declining notifies the listener first, then closes the dialog.
        ClickUtils.setOnClick(notDonationText, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                listener.onCancel();
                dialog.dismiss();
            }
        });

        // Tapping the area around the input only hides the keyboard.
        ClickUtils.setOnClick(itemClickArea, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                ViewUtils.hideKeyboard(amountInput, context);
            }
        });
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Grid adapter over the outer priceList. The only state it keeps is selectedIndex.
     */
    class PriceAdapter extends BaseAdapter {
        /**
         * Index of the chosen option as getView last saw it, so a row click can clear the old
         * choice before it marks the new one.
         */
        private int selectedIndex;

        @Override
        public int getCount() {
            return priceList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PriceViewHolder holder;
            // Rows are recycled. A new row is inflated and its views are cached in a
            // PriceViewHolder tag, while a reused row takes the cached holder, so every view below
            // is reset on each bind.
            if (convertView == null) {
                convertView = ViewUtils.inflate(context, R.layout.item_off_single_donation_price, parent);
                holder = new PriceViewHolder();
                holder.rowLayout = (RoundAngleConstraintLayout) convertView.findViewById(R.id.cl_main);
                holder.icon = (ImageView) convertView.findViewById(R.id.iv_off_single_choice);
                holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
                convertView.setTag(holder);
            } else {
                holder = (PriceViewHolder) convertView.getTag();
            }
            holder.priceText.setText(priceList.get(position).getPrice());
            // The chosen row shows the check icon with a white fill and a main_color outline; the
            // other rows hide the icon and get a c_f6 fill with a c_ed outline.
            if (priceList.get(position).isChoice()) {
                selectedIndex = position;
                holder.icon.setVisibility(View.VISIBLE);
                ShapeBackgrounds.setStrokedBackground(holder.rowLayout, context.getResources().getColor(R.color.white),
                        ViewUtils.dpToPx(context, 5f), context.getResources().getColor(R.color.main_color), 1);
            } else {
                holder.icon.setVisibility(View.GONE);
                ShapeBackgrounds.setStrokedBackground(holder.rowLayout, context.getResources().getColor(R.color.c_f6),
                        ViewUtils.dpToPx(context, 5f), context.getResources().getColor(R.color.c_ed), 1);
            }

            // Attached again on every bind so that it captures this row's position. Clearing the
            // old flag, setting the new one and refreshing keeps a single chosen option: with ¥
            // 188 (index 2) chosen, tapping index 4 clears 2, sets 4 and redraws both rows.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceList.get(selectedIndex).setChoice(false);
                    priceList.get(position).setChoice(true);
                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class PriceViewHolder {
            RoundAngleConstraintLayout rowLayout;
            ImageView icon;
            TextView priceText;
        }
    }


    /**
     * onPay receives payType (0 or 1), the whole-number amount and the pay button, which arrives
     * disabled.
     */
    public interface DonationListener {
        void onCancel();

        void onPay(int payType, int amount, View v);
    }
}
