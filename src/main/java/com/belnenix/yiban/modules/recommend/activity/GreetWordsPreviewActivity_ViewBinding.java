/*
 * Looks up GreetWordsPreviewActivity's list and header icon by id, failing at bind time if either
 * is missing or of the wrong type, and nulls both on unbind.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class GreetWordsPreviewActivity_ViewBinding implements Unbinder {
    private GreetWordsPreviewActivity target;

    @UiThread
    public GreetWordsPreviewActivity_ViewBinding(GreetWordsPreviewActivity target, View source) {
        this.target = target;

        target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'rvPreview'", RecyclerView.class);
        target.iv_setting_base = Utils.findRequiredViewAsType(source, R.id.iv_setting_base, "field 'iv_setting_base'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GreetWordsPreviewActivity target = this.target;
        if (target == null) {
            // Unbind may run only once; a second call throws because the target is already
            // cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvPreview = null;
        target.iv_setting_base = null;
    }
}
