/*
 * Connects the fragment's counter TextViews and section layouts to views in its inflated layout,
 * then releases them again on unbind. The constructor looks up each id in the source view and
 * assigns it to the matching fragment field. unbind clears this binding's reference and every one
 * of those fields.
 */
package com.belnenix.yiban.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class ConversationListFragmentEx_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private ConversationListFragmentEx target;

    @UiThread
    public ConversationListFragmentEx_ViewBinding(ConversationListFragmentEx target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different class, so
        // layout and fields must stay in step; the string names the field in that error.
        target.tvLoveMeNumber = Utils.findRequiredViewAsType(source, R.id.tv_love_me_number, "field 'tvLoveMeNumber'", TextView.class);
        target.tvUnreadLoveMe = Utils.findRequiredViewAsType(source, R.id.tv_unread_love_me, "field 'tvUnreadLoveMe'", TextView.class);
        target.tvMeLoveNumber = Utils.findRequiredViewAsType(source, R.id.tv_me_love_number, "field 'tvMeLoveNumber'", TextView.class);
        target.tvInviteAuthNumber = Utils.findRequiredViewAsType(source, R.id.tv_invite_auth_number, "field 'tvInviteAuthNumber'", TextView.class);
        target.tvUnreadInviteAuth = Utils.findRequiredViewAsType(source, R.id.tv_unread_invite_auth, "field 'tvUnreadInviteAuth'", TextView.class);
        target.tvWxRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_record_number, "field 'tvWxRecordNumber'", TextView.class);
        target.tvUnreadWxRecord = Utils.findRequiredViewAsType(source, R.id.tv_unread_wx_record, "field 'tvUnreadWxRecord'", TextView.class);
        target.clLoveMe = Utils.findRequiredViewAsType(source, R.id.cl_love_me, "field 'clLoveMe'", ConstraintLayout.class);
        target.clMeLove = Utils.findRequiredViewAsType(source, R.id.cl_me_love, "field 'clMeLove'", ConstraintLayout.class);
        target.clInviteAuth = Utils.findRequiredViewAsType(source, R.id.cl_invite_auth, "field 'clInviteAuth'", ConstraintLayout.class);
        target.clWxRecord = Utils.findRequiredViewAsType(source, R.id.cl_wx_record, "field 'clWxRecord'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationListFragmentEx target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding views after they are torn down; the
        // fragment must not touch them after this.
        target.tvLoveMeNumber = null;
        target.tvUnreadLoveMe = null;
        target.tvMeLoveNumber = null;
        target.tvInviteAuthNumber = null;
        target.tvUnreadInviteAuth = null;
        target.tvWxRecordNumber = null;
        target.tvUnreadWxRecord = null;
        target.clLoveMe = null;
        target.clMeLove = null;
        target.clInviteAuth = null;
        target.clWxRecord = null;
    }
}
