/*
 * Binds each matcher progress record to an item_matcher_record row showing the user's avatar,
 * nickname, VIP and certification badges, job, age, height, city and constellation, plus a line
 * joining the record's display time and status text. BaseQuickAdapter calls convert for each row,
 * and convert forwards to bindItem, where all the binding happens. Tapping the avatar opens that
 * user's profile by user id. Tapping the whole row hands the record to BaseUtils.postSticky and
 * then opens the matcher detail screen; MatcherDetailFragment reads its record from a sticky
 * EventBus subscriber of this same item type.
 */
package com.belnenix.yiban.modules.matcher.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.matcher.model.MatcherModel;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class MatcherListAdapter extends BaseQuickAdapter<MatcherModel.ProgressSummary.PageResult.PageItem, BaseVH> {

    public MatcherListAdapter() {
        super(R.layout.item_matcher_record);
    }

    @Override
    protected void convert(BaseVH baseViewHolder, MatcherModel.ProgressSummary.PageResult.PageItem pageItem) {
        bindItem(baseViewHolder, pageItem);
    }

    /**
     * Each optional view is explicitly shown in one branch and hidden in the other because
     * RecyclerView reuses rows, so a view hidden for one record would otherwise stay hidden for
     * the next.
     */
    protected void bindItem(BaseVH vh, final MatcherModel.ProgressSummary.PageResult.PageItem item) {
        // User, avatar and base info are dereferenced without checks, so they must be non-null;
        // only the job info is null-checked below.
        ImageLoaderHelper.displayCircle((ImageView) vh.getView(R.id.iv_head), item.getUser().getAvatar().getUrl());
        ((TextView) vh.getView(R.id.tv_name)).setText(item.getUser().getBaseInfo().getNickname());
        if (item.getUser().isVip()) {
            vh.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            vh.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        //设置工作信息
        if (ViewUtils.isNotNull(item.getUser().getJobInfo())) {
            ((TextView) vh.getView(R.id.tv_company)).setText(item.getUser().getJobInfo().getCompany());
            ((TextView) vh.getView(R.id.tv_position)).setText(item.getUser().getJobInfo().getPosition());
            vh.getView(R.id.v_1).setVisibility(View.VISIBLE);
            if (item.getUser().isCertified()) {
                vh.getView(R.id.iv_v).setVisibility(View.VISIBLE);
            } else {
                vh.getView(R.id.iv_v).setVisibility(View.GONE);
            }
        } else {
            ((TextView) vh.getView(R.id.tv_company)).setText("");
            ((TextView) vh.getView(R.id.tv_position)).setText("");
            vh.getView(R.id.v_1).setVisibility(View.GONE);
            vh.getView(R.id.iv_v).setVisibility(View.GONE);
        }
        TextView tvAge = vh.getView(R.id.tv_age);
        // An age of 0 means no age, so the tag is hidden rather than showing "0岁".
        if (item.getUser().getBaseInfo().getAge() == 0) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(item.getUser().getBaseInfo().getAge() + "岁");
        }
        TextView tvHeight = vh.getView(R.id.tv_height);
        if (item.getUser().getBaseInfo().getHeight() == 0) {
            tvHeight.setVisibility(View.GONE);
        } else {
            tvHeight.setVisibility(View.VISIBLE);
            // Heights are clamped for display, for example 140 gives "145cm以下", 210 gives
            // "200cm以上" and 170 gives "170cm"; 0 was already hidden above.
            if (item.getUser().getBaseInfo().getHeight() < 145) {
                tvHeight.setText("145cm以下");
            } else if (item.getUser().getBaseInfo().getHeight() > 200) {
                tvHeight.setText("200cm以上");
            } else {
                tvHeight.setText(item.getUser().getBaseInfo().getHeight() + "cm");
            }
        }
        TextView tvCity = vh.getView(R.id.tv_city);
        if (TextUtils.isEmpty(item.getUser().getBaseInfo().getCity())) {
            tvCity.setVisibility(View.GONE);
        } else {
            tvCity.setVisibility(View.VISIBLE);
            tvCity.setText(item.getUser().getBaseInfo().getCity());
        }
        TextView tvConstellation = vh.getView(R.id.tv_constellation);
        if (TextUtils.isEmpty(item.getUser().getBaseInfo().getConstellation())) {
            tvConstellation.setVisibility(View.GONE);
        } else {
            tvConstellation.setVisibility(View.VISIBLE);
            tvConstellation.setText(item.getUser().getBaseInfo().getConstellation());
        }
        ((TextView) vh.getView(R.id.tv_describe)).setText(item.getDisplayTime() + "  " + item.getStatusDescription());
        // Listeners are reassigned on every bind so that a reused row acts on its current record
        // rather than on an earlier one.
        vh.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openUserInfo(mContext, item.getUser().getBaseInfo().getUserId());
            }
        });
        vh.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is posted before navigating so the detail screen has it available
                // when its subscriber registers.
                BaseUtils.postSticky(item);
                ActivityNavigator.openMatcherDetail(mContext);
            }
        });
    }
}
