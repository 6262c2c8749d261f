/*
 * Fills a ViewGroup with one inflated layout_desc row per item of a list response. Each row can be
 * prefixed with its 1-based index.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.ListResponse;

public class DescViewUtils {


    public static void fillDescList(Context context, ViewGroup descForm, ListResponse listResponse, boolean isNumber) {
        // When the data is empty, the existing children are left untouched, because removeAllViews
        // runs only inside this branch.
        if (ViewUtils.isNotEmpty(listResponse.getData())) {
            descForm.removeAllViews();
            for (int i = 0; i < listResponse.getData().size(); i++) {
                // Passing false for attachToRoot lets the row get layout params from descForm
                // while addView below does the attaching.
                View vContent = LayoutInflater.from(context).inflate(R.layout.layout_desc, descForm, false);
                TextView view = vContent.findViewById(R.id.tv_desc);
                if (isNumber) {
                    // The index is joined directly to the item with no separator, so the first
                    // item "Foo" shows as "1Foo".
                    view.setText((i + 1) + "" + listResponse.getData().get(i));
                } else {
                    view.setText(listResponse.getData().get(i));
                }
                descForm.addView(vContent);
            }
        }
    }

}
