/*
 * Subclass of DialogUtils that adds two shorter names, each forwarding its arguments in the same
 * order to an inherited method: showConfirm goes to showConfirmDialogResIds and showDialog goes to
 * showSpannableDialog.
 */
package yiban.yiban1314.com.lib.widge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.view.View;

/**
 * 公用Dialog（同DialogUtils）
 */
public class DialogHelper extends DialogUtils {

    public static Dialog showConfirm(Context context, int titleRes, int msgRes, View.OnClickListener l) {
        return showConfirmDialogResIds(context, titleRes, msgRes, l);
    }

    public static Dialog showDialog(Context context, String title, Spannable span, int okRes, int cancelRes,
                                    View.OnClickListener l, boolean cancelable) {
        return showSpannableDialog(context, title, span, okRes, cancelRes, l, cancelable);
    }
}
