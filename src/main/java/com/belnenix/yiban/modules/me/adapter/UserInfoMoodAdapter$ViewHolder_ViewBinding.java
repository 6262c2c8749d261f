/*
 * Looks up the iv_img view in a mood cell and stores it in the holder's ivImg field;
 * findRequiredViewAsType throws if the layout lacks that id. unbind clears both the target and the
 * field, so calling it twice throws IllegalStateException.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class UserInfoMoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserInfoMoodAdapter.ViewHolder target;

    @UiThread
    public UserInfoMoodAdapter$ViewHolder_ViewBinding(UserInfoMoodAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoMoodAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
    }
}
