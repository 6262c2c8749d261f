/*
 * Connects a PhotoAdapter.ViewHolder to the five views of its cell by id, and can later clear
 * those references. The constructor fills each field with the view of the matching id, cast to the
 * field's type; ButterKnife's findRequiredViewAsType throws when an id is absent, so the layout
 * must contain all five. unbind nulls the target before the fields, so a second call fails the
 * check and throws IllegalStateException.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.ProportionImageView;

import yiban.yiban1314.com.lib.widge.RoundAngleFrameLayout;

public class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PhotoAdapter.ViewHolder target;

    @UiThread
    public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is what appears in the error message if piv_img is missing from
        // the layout.
        target.img = Utils.findRequiredViewAsType(source, R.id.piv_img, "field 'img'", ProportionImageView.class);
        target.raf_img = Utils.findRequiredViewAsType(source, R.id.raf_img, "field 'raf_img'", RoundAngleFrameLayout.class);
        target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.raf_img = null;
        target.ivUnread = null;
        target.tvAll = null;
        target.tvNum = null;
    }
}
