/*
 * Looks up the four views of a DiscoveryViewHolder row by id and stores them in the holder's
 * fields, then clears those fields on unbind. The constructor needs the row's root view, and
 * findRequiredViewAsType fails when an id is absent or its view has the wrong type.
 */
package com.belnenix.yiban.modules.discovery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class DiscoveryUserAdapter$DiscoveryViewHolder_ViewBinding implements Unbinder {
    private DiscoveryUserAdapter.DiscoveryViewHolder target;

    @UiThread
    public DiscoveryUserAdapter$DiscoveryViewHolder_ViewBinding(DiscoveryUserAdapter.DiscoveryViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivDiscoveryMore = Utils.findRequiredViewAsType(source, R.id.iv_discovery_more, "field 'ivDiscoveryMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoveryUserAdapter.DiscoveryViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.ivVip = null;
        target.tvName = null;
        target.ivDiscoveryMore = null;
    }
}
