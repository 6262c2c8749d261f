/*
 * Shows topic users as cells with avatar, nickname and VIP badge, and puts a "more" button on the
 * last cell that opens an area screen for the sourceType and sourceTag given at construction.
 * RecyclerAdapter calls onCreateItemHolder and onBindItemHolder, which hand off to createHolder
 * and bindHolder. Tapping an avatar runs login, entry-status, job-auth and view-permission checks,
 * then a VIP gate driven by the cached "sysParam_global" settings. Only after all of these does it
 * open the user's page in a browser.
 */
package com.belnenix.yiban.modules.discovery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.discovery.model.TopicResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

import yiban.yiban1314.com.lib.base.RecyclerAdapter;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class DiscoveryUserAdapter extends RecyclerAdapter<TopicResponse.TopicInfo.TopicUser, RecyclerView.ViewHolder> {

    /**
     * Used only when the "more" button forwards sourceType and sourceTag to
     * ActivityNavigator.openArea.
     */
    private int sourceType;
    private String sourceTag;
    private boolean loginRequired;

    /**
     * Kept for the click listeners, which need it for the guards, dialogs and navigation long
     * after binding.
     */
    private Context context;

    public DiscoveryUserAdapter(Context context,List<TopicResponse.TopicInfo.TopicUser> data, int sourceType, String sourceTag, boolean loginRequired) {
        this.sourceType = sourceType;
        this.context = context;
        this.sourceTag = sourceTag;
        this.loginRequired = loginRequired;
        // Data is set last, after the fields the binding code reads have been assigned.
        setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    
    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder vh, int position) {
        // The cast holds because createHolder only ever builds DiscoveryViewHolder instances.
        bindHolder((DiscoveryViewHolder) vh,position);
    }
    
    public DiscoveryViewHolder createHolder(ViewGroup parent, int viewType) {
        return new DiscoveryViewHolder(ViewUtils.inflate(parent.getContext(), R.layout.item_discovery_user, parent));
    }

    public void bindHolder(DiscoveryViewHolder holder, int position) {
        final TopicResponse.TopicInfo.TopicUser item = getItem(position);

        // Only the last data index shows the button; e.g. with four items only position 3 gets it.
        // The else branch hides it again, so a recycled holder that was last before does not keep
        // it.
        if (position==getDataCount()-1){
            holder.ivDiscoveryMore.setVisibility(View.VISIBLE);
            holder.ivDiscoveryMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AuthGuard.checkTouristLogin(context, true))
                        return;
                    // A false result from checkViewMore stops the tap before the area screen
                    // opens.
                    if (!DialogUtils2.checkViewMore(context, true))
                        return;
                    ActivityNavigator.openArea(context,sourceType,sourceTag);
                }
            });
        }else {
            holder.ivDiscoveryMore.setVisibility(View.GONE);
        }

        ImageLoaderHelper.displayImage2(holder.ivImg, item.getAvatar().getUrl());
        holder.tvName.setText(item.getUserInfo().getNickName());
        // Visibility is set in both branches so a recycled cell never keeps the badge of a
        // previous VIP user.
        if (item.isVip()) {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else {
            holder.ivVip.setVisibility(View.GONE);
        }
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AuthGuard.checkTouristLogin(context, true))
                    return;
                if (!AuthGuard.checkEnterStatus(context))
                    return;
                if (AuthGuard.promptJobAuth(context, loginRequired))
                    return;
                // Users for whom isBaoUser is true skip the view-user check; everyone else must
                // pass it.
                if (!(UserPrefs.isBaoUser() || DialogUtils2.checkViewUser(context, true)))
                    return;
                // The settings are read at tap time, so a newly stored value applies on the next
                // tap without rebinding.
                SettingsResponse.SettingsData data = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
                // The VIP gate applies only when settings exist and vipCheck is 1. Even then it
                // stops only users who have vip state 0 and are enter users.
                if (data != null && data.getVipCheck() == 1) {
                    if (UserPrefs.getVipState() == 0 && UserPrefs.isEnterUser()) {
                        // A non-empty tip is shown as a toast and the purchase screen opens with
                        // false. An empty tip opens it with true instead. In both cases the return
                        // keeps the user's page from opening.
                        if (!TextUtils.isEmpty(data.getVipTip())) {
                            ToastUtils.show(data.getVipTip());
                            ActivityNavigator.openBuyVip(context, false);
                        } else {
                            ActivityNavigator.openBuyVip(context, true);
                        }
                        return;
                    }
                }
                // Reached when every guard passed and the VIP gate did not apply or let the user
                // through.
                ActivityNavigator.openUrlInBrowser(context, item.getUserInfo().getPageUrl());
            }
        });
    }

    static class DiscoveryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_discovery_more)
        ImageView ivDiscoveryMore;

        public DiscoveryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
