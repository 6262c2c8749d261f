/*
 * Fills a grid of recommended users and builds the comma-free joined id string that the batch
 * actions send. Each cell shows an avatar, a nickname, a sex badge with the age, and a tap target
 * that opens the user's profile. Picking is stored in each RecommendUser's select flag. A user
 * whose flag is false is drawn with the recommend_checked_select image and counted as picked.
 * getSelectedIds turns those users into resume ids in selectedIds and joins them.
 */
package com.belnenix.yiban.modules.recommend.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.recommend.model.RecommendUserResponse.RecommendUser;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import java.util.HashSet;
import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;

/**
 * 新人推荐的用户选择
 */
public class NewUserRecommendAdapter extends BaseQuickAdapter<RecommendUser, BaseVH> {
    private Context context;
    /**
     * Holds ids across calls to getSelectedIds. Being a HashSet, repeated adds do not duplicate an
     * id, and an id leaves only when its user's flag is toggled to true.
     */
    HashSet<Integer> selectedIds = new HashSet<>();

    @Override
    protected void convert(BaseVH holder, RecommendUser item) {
        bindUser(holder, item);
    }

    public NewUserRecommendAdapter(Context context, List<RecommendUser> users) {
        super(R.layout.item_gv_recommend_user, users);
        this.context = context;
    }

    protected void bindUser(BaseVH holder, RecommendUser recommendUser) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_recommend_head);
        // The avatar loads only when a head image exists; otherwise the ImageView keeps whatever
        // the layout or a recycled cell already showed.
        if (recommendUser.getHeadImg() != null) {
            ViewUtils2.loadImage(context, ivHead, recommendUser.getHeadImg().getUrl());
        }

        TextView tvUserName = (TextView) holder.getView(R.id.tv_recommend_user_name);
        // The name, sex badge and profile click all depend on the resume. Without a resume they
        // are left as they were.
        if (recommendUser.getResume() != null) {
            RecommendUser.UserResume resume = recommendUser.getResume();
            ViewUtils2.setTextIfNotEmpty(tvUserName, resume.getNickName());

            TextView tvSexAge = (TextView) holder.getView(R.id.tv_letter_sex);
            // A sex value of 1 gets the man icon and background; any other value gets the woman's.
            if (resume.getSex() == 1) {
                tvSexAge.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_letter_man), null, null, null);
                tvSexAge.setBackgroundResource(R.drawable.btn_man_bg);
            } else {
                tvSexAge.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_letter_woman), null, null, null);
                tvSexAge.setBackgroundResource(R.drawable.btn_woman_bg);
            }
            // Concatenating the age with an empty string passes a String, because setText with an
            // int would be read as a resource id.
            tvSexAge.setText(resume.getAge() + "");

            ViewUtils2.setOnClick(holder.getView(R.id.fl_head), new ClickCallback() {
                @Override
                public void onClick(Object obj) {
                    ActivityNavigator.openUserInfo(context, resume.getId());
                }
            });
        }

        // 选中标志
        ImageView ivCheckImg = (ImageView) holder.getView(R.id.iv_cb_recommend);
        // A false flag draws recommend_checked_select, and a true flag draws
        // recommend_checked_nomal.
        if (!recommendUser.isSelect()) {
            ivCheckImg.setImageResource(R.mipmap.recommend_checked_select);
        } else {
            ivCheckImg.setImageResource(R.mipmap.recommend_checked_nomal);
        }
        // 默认选中和添加选中
        ViewUtils2.setOnClick(holder.getView(R.id.iv_cb_recommend), new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                // Flips the flag. When it becomes true, meaning not picked, the resume id is
                // removed from the set. notifyDataSetChanged then redraws every cell.
                recommendUser.setSelect(!recommendUser.isSelect());
                if (recommendUser.isSelect() && recommendUser.getResume() != null) {
                    selectedIds.remove(recommendUser.getResume().getId());
                }

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Adds the resume id of each non-null user who has an IM account, a resume and a false flag,
     * then joins the whole set. For example, with ids 5, 7 and 9 where only user 7's flag is true,
     * 5 and 9 are added. HashSet order is not insertion order, so the joined order is not fixed.
     */
    public String getSelectedIds() {
        if (ViewUtils.isNotEmpty(getData())) {
            for (RecommendUser recommendUser : getData()) {
                if (recommendUser != null && recommendUser.getImAccount() != null && recommendUser.getResume() != null && !recommendUser.isSelect()) {
                    selectedIds.add(recommendUser.getResume().getId());
                }
            }
        }

        // An empty set returns an empty string, which the activity treats as no choice made.
        if (selectedIds.size() > 0) {
            return ViewUtils.join(selectedIds);
        }

        return "";
    }
}
