/*
 * Binds the avatar and selection-flag image views of one greeting-grid row holder by id, and
 * unbind clears them; each lookup throws if its view is missing or has another type.
 */
package com.belnenix.yiban.widget.dailog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class BatchGreetDialog$GreetAdapter$GreetVH_ViewBinding implements Unbinder {

    private BatchGreetDialog.GreetAdapter.GreetVH target;

    @UiThread
    public BatchGreetDialog$GreetAdapter$GreetVH_ViewBinding(BatchGreetDialog.GreetAdapter.GreetVH target, View source) {
        this.target = target;

        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.ivSelectUserFlag = Utils.findRequiredViewAsType(source, R.id.iv_select_user_flag, "field 'ivSelectUserFlag'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BatchGreetDialog.GreetAdapter.GreetVH target = this.target;
        // The target reference is nulled on the first unbind, so a second call throws; the local
        // copy still lets this call clear the holder's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.ivSelectUserFlag = null;
    }
}
