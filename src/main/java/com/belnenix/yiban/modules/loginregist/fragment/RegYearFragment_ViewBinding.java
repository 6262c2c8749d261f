/*
 * Binds the fragment's SwipeRecyclerview field to the srrv_datas view of the given layout and
 * clears it on unbind. Once the first unbind drops the target reference, a second unbind throws.
 */
package com.belnenix.yiban.modules.loginregist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class RegYearFragment_ViewBinding implements Unbinder {
    private RegYearFragment target;

    @UiThread
    public RegYearFragment_ViewBinding(RegYearFragment target, View source) {
        this.target = target;

        // ButterKnife throws here if srrv_datas is missing or is not a SwipeRecyclerview.
        target.srrvDatas = Utils.findRequiredViewAsType(source, R.id.srrv_datas, "field 'srrvDatas'", SwipeRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegYearFragment target = this.target;
        // The target is nulled after the first unbind, so calling it again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srrvDatas = null;
    }
}
