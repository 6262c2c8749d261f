/*
 * Consumer of loading flags that owns one ProgressDialog at a time.
 */
package com.belnenix.yiban.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.belnenix.yiban.R;

import io.reactivex.functions.Consumer;

/**
 * 请求期间的加载框：HttpManager 在请求开始时传 true，结束时传 false
 */
public class LoadingObserver implements Consumer<Boolean> {

    private final Context context;
    private ProgressDialog dialog;

    public LoadingObserver(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Boolean loading) {
        // Opens only for an Activity that is not finishing; a plain Context or a closing Activity
        // gets no dialog. The dialog is indeterminate and cannot be cancelled by the user.
        if (loading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, context.getString(R.string.connecting), true, false);
        } else if (!loading && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
