/*
 * Hides the input extension bar on the library conversation screen when the conversation's target
 * passes isVAccount or isHAccount. onCreateView keeps a reference to that bar. initFragment then
 * reads targetId from the conversation URI and calls hideExtension, which uses both the reference
 * and targetId.
 */
package io.rong.mcenter.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.mcenter.MCAccountInfoManager;

public class MCConversationFragment extends ConversationFragment {
    protected RongExtension rongExtension;
    protected String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
        return view;
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        if (uri != null) {
            // A URI without a targetId query parameter leaves targetId null.
            targetId = uri.getQueryParameter("targetId");
        }
        hideExtension();
    }

    /**
     * 隐藏输入框，推送账号支持隐藏
     */
    protected void hideExtension() {
        if (MCAccountInfoManager.isVAccount(targetId) || MCAccountInfoManager.isHAccount(targetId)) {
            // The reference is null when onCreateView has not yet found the bar, and then nothing
            // is hidden.
            if (rongExtension != null) {
                rongExtension.setVisibility(View.GONE);
            }
        }

    }


}
