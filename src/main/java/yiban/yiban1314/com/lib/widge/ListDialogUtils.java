/*
 * Forwards to ListDialog.show with the same arguments and returns its dialog.
 */
package yiban.yiban1314.com.lib.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;

/**
 * 列表选择Dialog（同ListDialog）
 */
public class ListDialogUtils {

    public static Dialog showListDialog(Context context, String title, String[] items, AdapterView.OnItemClickListener listener) {
        return ListDialog.show(context, title, items, listener);
    }
}
