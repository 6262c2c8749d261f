/*
 * Binds each topic user in a discovery list to a row showing avatar, nickname, short profile
 * summary, description and a VIP badge, and opens that user's page in a browser when the row is
 * tapped. BaseQuickAdapter calls convert for each row it shows, and convert passes the work to
 * bindItem. Before navigating, a tap must pass a chain of AuthGuard and DialogUtils2 checks. The
 * loginRequired flag given at construction is handed to the job-auth prompt in that chain.
 */
package com.belnenix.yiban.modules.discovery.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.discovery.model.TopicResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import com.belnenix.yiban.util.ClickUtils;

/**
 * Discovery special list adapter
 */
public class DiscoverySpecialAdapter extends BaseQuickAdapter<TopicResponse.TopicInfo.TopicUser, BaseVH> {
    /**
     * Set once in the constructor and read on every row tap as the second argument to
     * AuthGuard.promptJobAuth.
     */
    private boolean loginRequired;

    public DiscoverySpecialAdapter(List<TopicResponse.TopicInfo.TopicUser> data, boolean loginRequired) {
        super(R.layout.item_discovery_special_six, data);
        this.loginRequired = loginRequired;
    }

    @Override
    protected void convert(BaseVH holder, TopicResponse.TopicInfo.TopicUser item) {
        bindItem((BaseVH) holder, item);
    }

    protected void bindItem(BaseVH holder, TopicResponse.TopicInfo.TopicUser item) {

        if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar().getUrl())) {
            ImageLoaderHelper.displayImage2((ImageView) holder.getView(R.id.iv_head), item.getAvatar().getUrl());
        }
        if (item.getUserInfo() != null) {
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getUserInfo().getNickName());
            ProfileBinder.setProfileSummaryShort(mContext, item.getUserInfo(), (TextView) holder.getView(R.id.tv_info));
            ((TextView) holder.getView(R.id.tv_desc)).setText(item.getUserInfo().getDescription());
        }
        ((TextView) holder.getView(R.id.tv_name)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, item.isVip() ? mContext.getResources().getDrawable(R.mipmap.ic_vip_four) : null, null);
        // The adapter position counts header rows, so the header count is subtracted to get the
        // data index; e.g. with one header and five items, the last item sits at position 5, and 5
        // - 1 = 4 equals size - 1, so its divider is hidden.
        if (holder.getAdapterPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
            // height as the others.
            holder.getView(R.id.v_bottom_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.v_bottom_line).setVisibility(View.VISIBLE);
        }
        ClickUtils.setClickListener(holder.getView(R.id.cl_main),new ClickUtils.OnClickCallback() {
            @Override
            public void onViewClick(View view) {
                // The && chain short-circuits, so navigation goes on only for a non-tourist whose
                // entry status passes and who gets no job-auth prompt, and later checks are not
                // called once one fails.
                if (!AuthGuard.checkTouristLogin(mContext, true) && AuthGuard.checkEnterStatus(mContext) && !AuthGuard.promptJobAuth(mContext, loginRequired)) {
                    // VIP-style users (isBaoUser) skip checkViewUser entirely; for everyone else a
                    // false result from that check ends the tap here.
                    if (!((UserPrefs.isBaoUser() || DialogUtils2.checkViewUser(mContext, true)))) {
                        return;
                    }
                    // Without user info there is no page URL, so the tap ends silently even after
                    // all checks passed.
                    if (item.getUserInfo() != null) {
                        ActivityNavigator.openUrlInBrowser(mContext, item.getUserInfo().getPageUrl());
                    }
                }
            }
        });

    }
}
