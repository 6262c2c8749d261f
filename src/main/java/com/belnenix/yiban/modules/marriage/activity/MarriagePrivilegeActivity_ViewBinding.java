/*
 * Binds the three privilege views of MarriagePrivilegeActivity. The constructor looks up each view
 * by id in the given root and stores it in a field of the activity, and unbind clears those fields
 * so the activity no longer holds the views.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MarriagePrivilegeActivity_ViewBinding implements Unbinder {
    /**
     * Target activity. The first unbind sets it to null, and that is how a second call is
     * detected.
     */
    private MarriagePrivilegeActivity activity;


    @UiThread
    public MarriagePrivilegeActivity_ViewBinding(MarriagePrivilegeActivity activity, View view) {
        this.activity = activity;
        // This is a required lookup, so a missing id or a view of the wrong type fails here with
        // the quoted field name in the message.
        activity.ivPrivilege = Utils.findRequiredViewAsType(view, R.id.iv_privilege,"field 'ivPrivilege'",ImageView.class);
        activity.tvPrivilegeName = Utils.findRequiredViewAsType(view,R.id.tv_privilege_name,"field 'tvPrivilegeName'",TextView.class);
        activity.tvPrivilegeDesc = Utils.findRequiredViewAsType(view,R.id.tv_privilege_desc,"field 'tvPrivilegeDesc'",TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarriagePrivilegeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.ivPrivilege = null;
            activity.tvPrivilegeName = null;
            activity.tvPrivilegeDesc = null;
        }
    }
}
