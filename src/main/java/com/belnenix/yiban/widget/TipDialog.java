/*
 * Wraps an AlertDialog that shows a given layout as a screen-sized, dimmed tip, which closes on
 * back, on a touch outside, or on a tap on its tip area. The constructor builds the dialog and
 * sizes its window. show() sets the layout onto the window only after the dialog is shown, then
 * binds the closing tap, so the content views exist only after show. showCancelDialogText just
 * forwards to a shared dialog helper.
 */
package com.belnenix.yiban.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class TipDialog {

    private AlertDialog dialog;
    private Context context;

    private int layoutRes;
    private LinearLayout tipLayout;


    public TipDialog(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;

        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                R.style.NormalDialogTheme);
        builder.setCancelable(true);
        dialog = builder.create();
        
        
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so only the width, height, alpha and dim
        // values below change.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = ViewUtils.getScreenWidth(context);
        params.height = ViewUtils.getScreenHeight(context);
        params.alpha = 1.0f;
        // Darkens what lies behind the dialog by 40 percent. This only takes effect with
        // FLAG_DIM_BEHIND, which is added next.
        params.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCanceledOnTouchOutside(true);
        
        
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            // the content view can only be set after the dialog has been shown
            Window window = dialog.getWindow();
            window.setContentView(layoutRes);
            
            window.setGravity(Gravity.CENTER_VERTICAL);

            // The layout need not contain this id. Without it, the dialog closes only through back
            // or a touch outside. Each show sets the content again and binds a new listener.
            tipLayout = (LinearLayout) window.findViewById(R.id.ll_tip_dialog);

            if (tipLayout != null) {
                tipLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        dismiss();
                    }
                });

            }

        }

    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public static Dialog showCancelDialogText(Context context, String title, String msg, String btnText) {
        return DialogUtils.showCancelDialogText(context, title, msg, btnText);
    }

}
