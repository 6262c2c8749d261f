/*
 * Shows an AlertDialog listing strings; a tap on an item dismisses the dialog and passes the click
 * on.
 */
package yiban.yiban1314.com.lib.widge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 列表选择Dialog，点击一项后关闭并回调
 */
public class ListDialog {

    public static Dialog show(Context context, String title, String[] items, final AdapterView.OnItemClickListener listener) {
        // The builder gets no click listener. A tap listener is set on the list view after show(),
        // when getListView() returns the list that was created.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items), null)
                .create();
        dialog.show();
        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // listener is called without a null check, after the dialog is dismissed.
                listener.onItemClick(parent, view, position, id);
            }
        });
        return dialog;
    }
}
