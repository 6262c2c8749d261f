/*
 * Binds recommended users into rows of an area list: it builds the row's tag chips, job line, like
 * icon, badges and city, and wires two click targets. Tapping the card opens the user's profile,
 * and tapping the beckoning area sends a like through the presenter. Both clicks first pass a
 * chain of login, entry status, job authentication and access checks, and in filter mode a user
 * with VIP state 0 is sent to buy VIP instead. Before acting, either click stores the row's
 * position in currentPosition, which updateLike later reads to set that row's love flag and redraw
 * it. setFilter should be called before rows bind, since filterMode changes both the tags and the
 * click rules.
 */
package com.belnenix.yiban.modules.discovery.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.discovery.activity.AreaActivity;
import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;
import com.belnenix.yiban.widget.ProportionImageView;

import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickHelper;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

public class AreaAdapter extends BaseQuickAdapter<DiscoverResponse.DiscoverData.RecommendUser, AreaAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; the like click then does nothing after its checks pass.
     */
    private ActionPresenter likeHandler;
    /**
     * Position of the row tapped last. It is shared between the click handlers and updateLike, so
     * only the latest tap can be updated.
     */
    private int currentPosition;
    /**
     * Message passed to the buy VIP screen; null until setFilter is called.
     */
    private String jumpTarget;
    /**
     * Passed to AuthGuard.promptJobAuth on both click paths.
     */
    private boolean restricted;
    /**
     * False until setFilter is called. When true, the age tag is hidden, the city tag is shown,
     * and free users are routed to buy VIP.
     */
    private boolean filterMode;

    public AreaAdapter(Context context, ActionPresenter likeHandler, int layoutId, boolean restricted) {
        super(layoutId);
        this.context = context;
        this.likeHandler = likeHandler;
        this.restricted = restricted;
    }

    public void setFilter(boolean noSetAge, String noSetAgeTaget) {
        this.filterMode = noSetAge;
        this.jumpTarget = noSetAgeTaget;
    }

    @Override
    protected void convert(ViewHolder helper, DiscoverResponse.DiscoverData.RecommendUser item) {
        bindItem(helper, item);
    }

    protected void bindItem(final ViewHolder vh, final DiscoverResponse.DiscoverData.RecommendUser item) {
        ImageLoaderHelper.displayImage2(vh.ivImg, item.getHeadImg().getUrl());
        DiscoverResponse.DiscoverData.RecommendUser.UserResume userResume = item.getResume();
        vh.tvName.setText(userResume.getNickName());
        vh.tvExcept.setText(Constants.MARRY_TIME_TEXTS.get(Integer.valueOf(userResume.getMarryTime())));
        vh.tvInvitation.setText(item.getAuthMsg());
        vh.tvDesc.setText(item.getResume().getPdesc());
        // Rows are recycled, so the old tags are cleared before new ones are added; otherwise
        // chips from a previous user would pile up.
        vh.llTags.removeAllViews();
        // A zero age or height counts as unset and gets no tag. For example, age 28 and height 0
        // with filterMode off yields only the chip 28岁, plus the constellation if it is present.
        if (!filterMode && userResume.getAge() != 0) {
            TextView tvTag1 = (TextView) ViewUtils.inflate(context, R.layout.item_area_tab, vh.llTags);
            tvTag1.setText(userResume.getAge() + "岁");
            vh.llTags.addView(tvTag1);
        }
        if (userResume.getHeight() != 0) {
            TextView tvTag2 = (TextView) ViewUtils.inflate(context, R.layout.item_area_tab, vh.llTags);
            tvTag2.setText(userResume.getHeight() + "cm");
            vh.llTags.addView(tvTag2);
        }
        if (!TextUtils.isEmpty(userResume.getConstellation())) {
            TextView tvTag3 = (TextView) ViewUtils.inflate(context, R.layout.item_area_tab, vh.llTags);
            tvTag3.setText(userResume.getConstellation());
            vh.llTags.addView(tvTag3);
        }
        if (filterMode) {
            if (!TextUtils.isEmpty(userResume.getCity())) {
                TextView tvTag4 = (TextView) ViewUtils.inflate(context, R.layout.item_area_tab, vh.llTags);
                tvTag4.setText(userResume.getCity());
                vh.llTags.addView(tvTag4);
            }
        }
        ProfileBinder.setMarryTimeLabel(userResume.getMarryTime(), vh.tvExcept);
        // Without a job record, the industry, position and their divider are hidden and emptied,
        // so a recycled row shows no stale job.
        if (item.getAuthJob() == null) {
            vh.tvIndustry.setText("");
            vh.tvPosition.setText("");
            vh.v1.setVisibility(View.GONE);
            vh.tvIndustry.setVisibility(View.GONE);
            vh.tvPosition.setVisibility(View.GONE);
        } else {
            vh.tvIndustry.setText(item.getAuthJob().getIndustry());
            vh.tvPosition.setText(item.getAuthJob().getPosition());
            vh.tvIndustry.setVisibility(View.VISIBLE);
            vh.tvPosition.setVisibility(View.VISIBLE);
            vh.v1.setVisibility(View.VISIBLE);
        }

        if (item.isCheckIsLove()) vh.ivLike.setImageResource(R.mipmap.ic_heart_on);
        else vh.ivLike.setImageResource(R.mipmap.ic_heart_off);

        ViewUtils.setVisible(item.isVipStatus(), vh.tvVip);
        ViewUtils.setVisible(item.isJobAuthStatus(), vh.ivV);

        // The city text is set and shown only when checkTouristLogin returns false here.
        if (!AuthGuard.checkTouristLogin(context, false)) {
            vh.tvCity.setText(userResume.getCity());
            vh.tvCity.setVisibility(View.VISIBLE);
        }

        ClickHelper.bind(vh.cl_item_main, new ClickHelper.Callback() {
            @Override
            public void onClick(View view) {
                // Each nested check must pass in turn, and a failing check ends the click with no
                // navigation. In filter mode, the access check comes first and VIP state 0 then
                // leads to the buy VIP screen. Outside filter mode, a Bao user skips the access
                // check.
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if(AuthGuard.checkEnterStatus(context)){
                        if(!AuthGuard.promptJobAuth(context, restricted)){
                            if(filterMode){
                                if(DialogUtils2.checkAccess(context, true)){
                                    if(UserPrefs.getVipState() == 0){
                                        ActivityNavigator.openBuyVipWithMessage(AreaAdapter.this.context, AreaAdapter.this.jumpTarget);
                                    }
                                    else{
                                        if (((DiscoverResponse.DiscoverData.RecommendUser) item).getResume() != null) {
                                            // Recorded so that a later updateLike call targets
                                            // this row.
                                            currentPosition = vh.getAdapterPosition();
                                            ActivityNavigator.openUserInfoFromClass(context, item.getResume().getId(), AreaActivity.class.getName());
                                        }
                                    }
                                }
                            }
                            else{
                                if(UserPrefs.isBaoUser() || DialogUtils2.checkAccess(AreaAdapter.this.context, true)){
                                    if (((DiscoverResponse.DiscoverData.RecommendUser) item).getResume() != null) {
                                        currentPosition = vh.getAdapterPosition();
                                        ActivityNavigator.openUserInfoFromClass(context, item.getResume().getId(), AreaActivity.class.getName());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        ClickHelper.bind(vh.llBeckoning, new ClickHelper.Callback() {
            @Override
            public void onClick(View view) {
                if(!AuthGuard.checkTouristLogin(context, true)){
                    if(AuthGuard.checkEnterStatus(context)){
                        // Unlike the card click, access is checked here before job authentication,
                        // and the VIP rule applies only in filter mode.
                        if(DialogUtils2.checkAccess(context, true)){
                            if(!AuthGuard.promptJobAuth(context, restricted)){
                                if(filterMode && UserPrefs.getVipState() == 0){
                                    //免费用户点击心动权限
                                    ActivityNavigator.openBuyVipWithMessage(AreaAdapter.this.context, AreaAdapter.this.jumpTarget);
                                }
                                else if (likeHandler != null && ((DiscoverResponse.DiscoverData.RecommendUser) item).getResume() != null) {
                                    currentPosition = vh.getAdapterPosition();
                                    // No LikeButton is passed, so the row's heart only changes
                                    // when updateLike is called.
                                    likeHandler.likeUser(((DiscoverResponse.DiscoverData.RecommendUser) item).getResume().getId(), (LikeButton) null);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the love flag on the row tapped last and redraws it. getItem returns null for a
     * position outside the data, and the check turns that case into a no-op.
     */
    public void updateLike(boolean isLike) {
        if (getItem(currentPosition) != null) {
            ((DiscoverResponse.DiscoverData.RecommendUser) getItem(currentPosition)).setCheckIsLove(isLike);
            notifyItemChanged(currentPosition);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.cl_item_main)
        ConstraintLayout cl_item_main;
        @BindView(R.id.iv_img)
        ProportionImageView ivImg;
        @BindView(R.id.tv_invitation)
        TextView tvInvitation;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.v_1)
        View v1;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.iv_v)
        ImageView ivV;

        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;
        @BindView(R.id.tv_except)
        TextView tvExcept;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.ll_beckoning)
        LinearLayout llBeckoning;

        /**
         * ButterKnife.bind fills the annotated fields from the row view, so they are set before
         * convert runs.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
