/*
 * Binds each mood in the home feed to a card with author, tags, counts, text and photos, and
 * routes the card's taps. The like button and the avatar share this adapter's onClick, which reads
 * the data stored in view tags; the card, the text and the delete/report icon each have their own
 * handlers. Likes and deletes go out through the ActionPresenter, and the methods at the bottom
 * then change the matching item in the list and refresh its row by id.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.action.MoodDeleteAction;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.request.ZoneRequest;
import com.belnenix.yiban.modules.mood.bean.MoodListResult;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.nineGridLayout.MyNineGridLayout;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.ExpandableTextView;

public class HomeMoodAdapter extends BaseQuickAdapter<MoodListResult.PageInfo.MoodItem, BaseVH> implements View.OnClickListener {
    /**
     * May be null; onClick checks it before voting, so likes are skipped when it is absent.
     */
    ActionPresenter actionListener;

    public HomeMoodAdapter(ActionPresenter actionListener) {
        super(R.layout.item_mood_list);
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(BaseVH helper, MoodListResult.PageInfo.MoodItem item) {

        convertMood(helper, item);
    }

    protected void convertMood(BaseVH helper, final MoodListResult.PageInfo.MoodItem item) {
        ImageLoaderHelper.displayCircle(((ImageView) helper.getView(R.id.iv_head)), item.getUser().getHeadImg().getUrl());
        //vip
        helper.setVisibleFlag(R.id.iv_vip, item.getUser().isVip());
        helper.setTextValue(R.id.tv_name, item.getUser().getInfo().getName());
        helper.bindTagLabels(mContext, R.id.ll_tags, R.layout.item_visit_tab, item.getUser().getInfo().getStudyState(), item.getUser().getInfo().getGrade(), item.getUser().getInfo().getSchoolName(), item.getUser().getInfo().getMajor());
        helper.setTextValue(R.id.tv_authentication, item.getUser().getAuthentication());
        //婚恋状态
        helper.setMarriageStatus(R.id.tv_except, item.getUser().getInfo().getMarriageStatus());

        helper.setTextValue(R.id.tv_time, item.getCreateTime());
        // The delete/report icon is hidden on the current user's own moods.
        if (item.getUserId() == UserPrefs.getUserId()) {
            helper.getView(R.id.iv_del_or_report).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_del_or_report).setVisibility(View.VISIBLE);
        }

        if (item.getKnowNum() > 0) {
            helper.setTextValue(R.id.tv_browse_num, String.valueOf(item.getKnowNum()));
        }
        //互动
        DrawableCenterTextView tv_hu_dong_num = helper.getView(R.id.tv_hudong_num);
        int huDong = item.getHuDong();
        // Interactions above 100 show as "100+" (150 gives "100+"); zero or less shows the label
        // text instead of a number.
        if (huDong > 0) {
            if (huDong > 100) {
                tv_hu_dong_num.setText("100+");
            } else {
                tv_hu_dong_num.setText(String.valueOf(item.getHuDong()));
            }
        } else {
            tv_hu_dong_num.setText("互动");
        }
        int likeNum = item.getLikeNum();
        DrawableCenterTextView tv_like_num = helper.getView(R.id.tv_like_num);
        //点赞
        if (likeNum > 0 && likeNum <= 1000) {
            tv_like_num.setText(String.valueOf(likeNum));
        } else if ((likeNum > 1000)) {
            tv_like_num.setText("1000+");
        } else if (likeNum == 0) {
            tv_like_num.setText("赞");
        }
        if (item.isLike()) {
            tv_like_num.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zan_on, 0, 0, 0);
            tv_like_num.setTextColor(mContext.getResources().getColor(R.color.c_main));
        } else {
            tv_like_num.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zan_off, 0, 0, 0);
            tv_like_num.setTextColor(mContext.getResources().getColor(R.color.text_desc));
        }
        // Item and position are kept on the view so the shared onClick can tell which mood was
        // tapped.
        tv_like_num.setTag(R.id.adapter_current_data, item);
        tv_like_num.setTag(R.id.adapter_position, helper.getAdapterPosition());
        tv_like_num.setOnClickListener(HomeMoodAdapter.this);
        // Text shows when present; a type 2 mood of the current user with no text shows the
        // mood_photo_desc string instead; otherwise the text view is hidden.
        if (!TextUtils.isEmpty(item.getMsg())) {
            ((ExpandableTextView) helper.getView(R.id.tv_mood_desc)).setText(item.getMsg(), new SparseBooleanArray(), helper.getAdapterPosition());
            helper.getView(R.id.tv_mood_desc).setVisibility(View.VISIBLE);
        } else if (item.getType() == 2 && item.getUserId() == UserPrefs.getUserId()) {
            helper.getView(R.id.tv_mood_desc).setVisibility(View.VISIBLE);
            ((ExpandableTextView) helper.getView(R.id.tv_mood_desc)).setText(mContext.getString(R.string.mood_photo_desc), new SparseBooleanArray(), helper.getAdapterPosition());
        } else {
            helper.getView(R.id.tv_mood_desc).setVisibility(View.GONE);
        }
        ((ExpandableTextView) helper.getView(R.id.tv_mood_desc)).setClickDescListener(new ExpandableTextView.ClickDescCallback() {
            @Override
            public void onDescClick() {
                // Both the text and the whole card open the detail screen only after the login
                // check passes.
                if (DialogUtils2.checkLogin(mContext, true)) {
                    //点击跳转到详情
                    ActivityNavigator.openMoodDetail(mContext, item.getId(), item.getKnowNum());
                }
            }
        });
        // The photo grid is hidden when the mood has no images.
        if (ViewUtils.isNotEmpty(item.getZoneImgList())) {
            ((MyNineGridLayout) helper.getView(R.id.ngl_mood)).setUrlList(item.getZoneImgList());
            helper.getView(R.id.ngl_mood).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ngl_mood).setVisibility(View.GONE);
        }
        ViewUtils2.setOnClick(helper.getView(R.id.cl_mood_item), new ClickCallback() {
            @Override
            public void onClicked(Object data) {

                if (DialogUtils2.checkLogin(mContext, true)) {
                    ActivityNavigator.openMoodDetail(mContext, item.getId(), item.getKnowNum());
                }
            }
        });
        // The author id on the avatar tag is what onClick reads to open the profile.
        helper.getView(R.id.iv_head).setTag(item.getUserId());
        helper.getView(R.id.iv_head).setOnClickListener(HomeMoodAdapter.this);
        //点击删除作为处理
        ViewUtils2.setOnClick(helper.getView(R.id.iv_del_or_report), new MoodDeleteAction(mContext, item.getUserId(), item.getId(), actionListener));
    }

    /**
     * 删除动态
     */
    public void removeMoodById(int id) {
        // Only the first mood with this id is removed. The loop breaks right after removing,
        // because going on with the for-each over the changed list would throw
        // ConcurrentModificationException.
        if (ViewUtils.isNotEmpty(mData)) {
            for (MoodListResult.PageInfo.MoodItem moodItem : mData) {
                    if (id == moodItem.getId()) {
                        mData.remove(moodItem);
                        // The whole list is refreshed rather than just the removed row.
                        notifyDataSetChanged();
                        break;
                    }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head://头像
                // The tag check skips a tap on a view whose tag was never set to a user id.
                if (v.getTag() != null && v.getTag() instanceof Integer) {
                    if (DialogUtils2.checkLogin(mContext, true)) {
                        ActivityNavigator.openUserInfo(mContext, (int) v.getTag());
                    }
                }
                break;
            case R.id.tv_like_num://点赞
                if (v.getTag(R.id.adapter_current_data) != null &&
                        v.getTag(R.id.adapter_current_data) instanceof MoodListResult.PageInfo.MoodItem &&
                        v.getTag(R.id.adapter_position) != null && v.getTag(R.id.adapter_position) instanceof Integer) {
                    MoodListResult.PageInfo.MoodItem item = (MoodListResult.PageInfo.MoodItem) v.getTag(R.id.adapter_current_data);
                    if (DialogUtils2.checkLogin(mContext, true)) {
                        // An already liked mood only shows a toast; otherwise a vote is sent. The
                        // count and icon are not changed here, only by setLikedById.
                        if (item.isLike()) {
                            ToastUtils.show(R.string.mood_zan);
                        } else {
                            if (actionListener != null) {
                                actionListener.submitVote(new ZoneRequest(UserPrefs.getUserId(), item.getUserId(), item.getId()));
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Marks the first mood with this id as liked and adds 1 to its count locally, then refreshes
     * that row.
     */
    public void setLikedById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null) {
                if (getData().get(i).getId() == id) {
                    getData().get(i).setLike(true);
                    getData().get(i).setLikeNum(getData().get(i).getLikeNum() + 1);

                    // Row positions count header views, so the data index is shifted by them: with
                    // 1 header, data index 2 is row 3. With no headers the index is used as is.
                    if (getHeaderLayoutCount() > 0) {
                        notifyItemChanged(i + getHeaderLayoutCount(), "点赞成功");
                    } else {
                        notifyItemChanged(i, "点赞成功");
                    }
                    break;
                }
            }
        }
    }

    /**
     * Replaces the interaction and view counts of the first mood with this id with the given
     * values and refreshes its row, shifted past headers as in setLikedById.
     */
    public void updateCountsById(int id, int huDong, int knowNum) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null) {
                if (getData().get(i).getId() == id) {
                    getData().get(i).setHuDong(huDong);
                    getData().get(i).setKnowNum(knowNum);
                    if (getHeaderLayoutCount() > 0) {
                        notifyItemChanged(i + getHeaderLayoutCount(), "点赞成功");
                    } else {
                        notifyItemChanged(i, "点赞成功");
                    }
                    break;
                }
            }
        }
    }
}
