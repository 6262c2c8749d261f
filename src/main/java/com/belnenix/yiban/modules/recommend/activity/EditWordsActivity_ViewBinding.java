/*
 * Fills EditWordsActivity's five view fields by id from the given root, failing at bind time if a
 * view is missing or of the wrong type, and clears them on unbind. No listeners are set here; the
 * OK button's click is attached by the activity itself.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class EditWordsActivity_ViewBinding implements Unbinder {
    private EditWordsActivity target;

    @UiThread
    public EditWordsActivity_ViewBinding(EditWordsActivity target, View source) {
        this.target = target;

        target.tv_ok_base = Utils.findRequiredViewAsType(source, R.id.tv_ok_base, "field 'tv_ok_base'", TextView.class);
        target.iv_back_base = Utils.findRequiredViewAsType(source, R.id.iv_back_base, "field 'iv_back_base'", ImageView.class);
        target.etWords = Utils.findRequiredViewAsType(source, R.id.et_words, "field 'etWords'", EditText.class);
        target.tvWordsCount = Utils.findRequiredViewAsType(source, R.id.tv_words_count, "field 'tvWordsCount'", TextView.class);
        target.deleteTips = Utils.findRequiredViewAsType(source, R.id.delete_tips, "field 'deleteTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditWordsActivity target = this.target;
        // A second unbind throws, since the target reference is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_ok_base = null;
        target.iv_back_base = null;
        target.etWords = null;
        target.tvWordsCount = null;
        target.deleteTips = null;
    }
}
