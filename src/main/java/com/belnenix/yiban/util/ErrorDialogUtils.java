/*
 * Turns a server error code and its message into the matching UI. Several codes get dialogs whose
 * action button opens the page reached through ActivityNavigator.openWxMyCode. Codes 434 and 40011
 * go to DialogUtils2. Every other code falls back to a toast of the message.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.view.View;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogHelper;

public class ErrorDialogUtils {


    /**
     * 提示
     *
     * @param message 弹窗内容
     * @param index   类型
     */
    public static void showErrorDialog(final Context context, String message, int index) {
        // Codes 431 and 433 use the dialog_wx_null layout, where only btn_to_upload gets the
        // listener. Code 432 and code 490 are confirm dialogs whose positive button opens the same
        // page. Code 435 is a plain alert with a single button.
        switch (index) {
            case 431:
            case 433:
                DialogHelper.showGravityDialog(context, R.layout.dialog_wx_null, message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openWxMyCode(context);
                    }
                }, new int[]{R.id.btn_to_upload});
                break;

            case 432:
                DialogHelper.showConfirmDialogStringBothListeners(context, R.string.alert, message, R.string.go_handle, R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openWxMyCode(context);
                    }
                }, new View.OnClickListener() {
                    // The negative button's listener does nothing here.
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case 435:
                DialogHelper.showCancelDialogStringRes(context,
                        R.string.alert,
                        message,
                        R.string.sure);
                break;
            case 434:
            case 40011:
                DialogUtils2.showDialog(context, message);
                break;

            case 490:
                DialogHelper.showConfirmDialogMixed(context,
                        R.string.alert,
                        message,
                        R.string.go_handle,
                        R.string.cancel,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityNavigator.openWxMyCode(context);
                            }
                        });
                break;
            default:
                // Unknown codes, including any added on the server later, only show the message as
                // a toast.
                ToastUtils.showText(message);
                break;
        }
    }

}
