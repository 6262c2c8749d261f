/*
 * Adapter for a mood feed that mixes ordinary mood cards with a horizontal "newest moods" row,
 * chosen per item by its item type. convert sends each item to bindNewest or bindMood, and clicks
 * inside the cards open screens through ActivityNavigator or start presenter actions. The mutators
 * updateMoodCounts, addComment, removeComment and removeDeletedItem edit the backing items in
 * place and then refresh rows. They add the header count when refreshing because adapter positions
 * include header views while getData indices do not. deletingPosition links a delete click to the
 * later removeDeletedItem call, and newestAdapter links the newest row to updateScrollList.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.action.LikeTouchListener;
import com.belnenix.yiban.action.MoodDeleteAction;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.bean.MoodNewListResult.DataBean.BaseMoodListData;
import com.belnenix.yiban.modules.mood.presenter.MoodPresenter;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.widget.nineGridLayout.MyNineGridLayout;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * 动态列表：普通动态，第4条为“最新动态”横向滚动条
 */
public class MoodNewDataAdapter extends BaseMultiItemQuickAdapter<BaseMoodListData, BaseViewHolder> {

    private MoodPresenter presenter;
    private int label;
    /**
     * Hides the "more" link in the newest row; it is read at bind time, so call setHideMore before
     * the row is bound.
     */
    private boolean hideMore;
    private boolean showGreet = true;
    /**
     * Inner adapter of the most recently bound newest row; it stays null until a newest item is
     * bound, and until then updateScrollList does nothing.
     */
    private MoodNewsetOuterAdapter newestAdapter;
    //正在删除的动态位置
    private int deletingPosition = -1;

    /**
     * Starts from an empty list and registers the two layouts that the type dispatch in convert
     * relies on.
     */
    public MoodNewDataAdapter(MoodPresenter presenter, int label) {
        super(new ArrayList<BaseMoodListData>());
        this.presenter = presenter;
        this.label = label;
        addItemType(BaseMoodListData.ORDINARY_MOOD_TYPE, R.layout.item_mood_new_data);
        addItemType(BaseMoodListData.NEWEST_MOOD_TYPE, R.layout.layout_mood_newes_outer);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMoodListData item) {
        if (item.getItemType() == BaseMoodListData.NEWEST_MOOD_TYPE) {
            bindNewest(helper, item.getMoodNewest());
        } else {
            bindMood(helper, item);
        }
    }

    /**
     * Builds a new inner adapter on every bind and replaces newestAdapter, so that field always
     * refers to the last bound row.
     */
    private void bindNewest(BaseViewHolder helper, List<MoodHeaderResult.HeaderInfo.RecommendUser> moods) {
        helper.setText(R.id.tv_title, R.string.mood_newest);
        helper.getView(R.id.tv_more).setVisibility(hideMore ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMoodNewest(mContext);
            }
        });
        RecyclerView content = helper.getView(R.id.rlv_content);
        newestAdapter = new MoodNewsetOuterAdapter(mContext, moods, false);
        content.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        content.setAdapter(newestAdapter);
    }

    private void bindMood(final BaseViewHolder helper, final BaseMoodListData item) {
        // Official posts take avatar and name from the official info; other posts use user data
        // only when both the user and the resume exist. If neither branch runs, the avatar, name
        // and label views are left untouched.
        boolean official = item.getOfficial() == 1;
        if (official && item.getOfficialInfoVO() != null) {
            ImageLoaderHelper.displayCircle((ImageView) helper.getView(R.id.aiv_head), item.getOfficialInfoVO().getAvatar());
            helper.setText(R.id.tv_name, item.getOfficialInfoVO().getNickName());
            helper.setText(R.id.tv_label, R.string.official);
        } else if (item.getUser() != null && item.getUser().getResume() != null) {
            if (item.getUser().getHeadImg() != null) {
                ImageLoaderHelper.displayCircle((ImageView) helper.getView(R.id.aiv_head), item.getUser().getHeadImg().getSmallHeadImg());
            }
            helper.setText(R.id.tv_name, item.getUser().getResume().getNickName());
            // The label reads, for example, "25岁 · 170cm" for age 25 and height 170.
            helper.setText(R.id.tv_label, item.getUser().getResume().getAge() + "岁 · " + item.getUser().getResume().getHeight() + "cm");
        }
        helper.getView(R.id.aiv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is not opened for official or anonymous posts, or when the user or
                // resume is missing.
                if (!official && item.getAnonymous() == 0 && item.getUser() != null && item.getUser().getResume() != null) {
                    ActivityNavigator.openUserInfoChecked(mContext, item.getUserId(), item.getUser().getResume().getSex());
                }
            }
        });
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_mood_desc1, item.getMsgX());
        helper.getView(R.id.tv_mood_desc1).setVisibility(TextUtils.isEmpty(item.getMsgX()) ? View.GONE : View.VISIBLE);
        // The tv_reveal marker appears only on the current user's own posts whose reveal value
        // equals 1.
        helper.getView(R.id.tv_reveal).setVisibility(item.getReveal() == 1 && item.getUserId() == UserPrefs.getUserId() ? View.VISIBLE : View.GONE);

        TextView topic = helper.getView(R.id.tv_topic);
        topic.setVisibility(TextUtils.isEmpty(item.getTopicName()) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden; a null topic name would read "# null", but
        // TextUtils.isEmpty makes that view GONE.
        topic.setText("# " + item.getTopicName());
        topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMoodOfficial(mContext, item.getTopicId(), item.getTopicName());
            }
        });

        MyNineGridLayout grid = helper.getView(R.id.ngl_mood);
        List<PhotoInfo> images = item.getZoneImgList();
        // A type 4 post with video info becomes a single grid cell whose PhotoInfo carries the
        // cover, play auth and video id. The zone video id set last replaces the id taken from the
        // info object.
        if (item.getType() == 4 && item.getZoneVideoInfoVO() != null) {
            PhotoInfo cover = new PhotoInfo();
            cover.setImg(item.getZoneVideoInfoVO().getCoverURL());
            cover.setCoverURL(item.getZoneVideoInfoVO().getCoverURL());
            cover.setPlayAuth(item.getZoneVideoInfoVO().getPlayAuth());
            cover.setVideoId(item.getZoneVideoInfoVO().getVideoId());
            cover.setVideoId(item.getZoneVideoId());
            images = new ArrayList<>();
            images.add(cover);
        }
        // The grid is hidden when there are no images, and setUrlList is called only with a
        // non-empty list.
        grid.setVisibility(images == null || images.isEmpty() ? View.GONE : View.VISIBLE);
        if (images != null && !images.isEmpty()) {
            grid.setUrlList(images);
        }
        helper.getView(R.id.iv_video_sign).setVisibility(item.getType() == 4 ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_browse, item.getKnowNum() + "");
        helper.setText(R.id.tv_comment, item.getHuDong() + "");
        helper.setText(R.id.tv_zan, item.getLikeNum() + "");
        LikeButton likeButton = helper.getView(R.id.lb_zan);
        likeButton.setLiked(item.isLike());
        // The position given to the touch listener excludes header views so it matches getData
        // indices; it is captured at bind time.
        likeButton.setOnTouchListener(new LikeTouchListener(item.getId(), item.getUserId(), presenter, likeButton,
                helper.getAdapterPosition() - getHeaderLayoutCount()));

        LinearLayout comments = helper.getView(R.id.ll_mood_comments);
        // Clearing first matters because rows are recycled; without it, comment views from earlier
        // bindings would pile up.
        comments.removeAllViews();
        if (item.getDynamicVO() != null && item.getDynamicVO().getZoneListDynamicVOS() != null) {
            for (BaseMoodListData.DynamicInfo.DynamicItem comment : item.getDynamicVO().getZoneListDynamicVOS()) {
                TextView text = new TextView(mContext);
                // Each comment line reads "nickname：text", for example "Amy：hello".
                text.setText(comment.getNikeName() + "：" + comment.getMsgX());
                comments.addView(text);
            }
        }

        View greet = helper.getView(R.id.tv_greet);
        // The greet button shows only while setShowGreet allows it and the post is non-official,
        // non-anonymous and written by someone other than the current user.
        greet.setVisibility(showGreet && !official && item.getAnonymous() == 0 && item.getUserId() != UserPrefs.getUserId() ? View.VISIBLE : View.GONE);
        greet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UserActionPresenter().checkVipAndRequest(mContext, item.getUserId());
            }
        });
        helper.getView(R.id.iv_del_or_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the data index before deletion starts so removeDeletedItem can drop that
                // row once deletion succeeds; a second delete click overwrites the stored index.
                deletingPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
                new MoodDeleteAction(mContext, item.getUserId(), item.getId(), presenter).onClick(v);
            }
        });
        helper.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openMoodDetail(mContext, item.getId(), item.getKnowNum());
            }
        });
    }

    public void setHideMore(boolean hideMore) {
        this.hideMore = hideMore;
    }

    public void setShowGreet(boolean showGreet) {
        this.showGreet = showGreet;
        // Rebinding every row applies the new greet visibility at once.
        notifyDataSetChanged();
    }

    /**
     * 删除成功后移除该条
     */
    public void removeDeletedItem() {
        // The bounds check guards against a list that shrank since the click. The position is
        // reset to -1 either way, so a repeated call removes nothing.
        if (deletingPosition >= 0 && deletingPosition < getData().size()) {
            remove(deletingPosition);
        }
        deletingPosition = -1;
    }

    /**
     * Updates the existing inner row in place instead of rebinding the outer item.
     */
    public void updateScrollList(List<MoodHeaderResult.HeaderInfo.RecommendUser> newest) {
        if (newestAdapter != null) {
            newestAdapter.setMoods(newest);
        }
    }

    /**
     * 详情页返回后同步浏览、评论、点赞数
     */
    public void updateMoodCounts(int zoneId, int browseNum, int commentNum, int likeNum) {
        // Every item with a matching id is updated, not only the first one.
        for (int i = 0; i < getData().size(); i++) {
            BaseMoodListData item = getData().get(i);
            if (item.getId() == zoneId) {
                item.setKnowNum(browseNum);
                item.setHuDong(commentNum);
                item.setLikeNum(likeNum);
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    public void removeComment(int zoneId, int commentId) {
        for (int i = 0; i < getData().size(); i++) {
            BaseMoodListData item = getData().get(i);
            if (item.getId() == zoneId && item.getDynamicVO() != null && item.getDynamicVO().getZoneListDynamicVOS() != null) {
                List<BaseMoodListData.DynamicInfo.DynamicItem> comments = item.getDynamicVO().getZoneListDynamicVOS();
                // Iterates backwards so a removal does not skip the following element; every
                // comment with that id is removed.
                for (int j = comments.size() - 1; j >= 0; j--) {
                    if (comments.get(j).getId() == commentId) {
                        comments.remove(j);
                    }
                }
                // The count drops by one for each matching mood whether or not a comment was
                // found, and is clamped at zero, so 0 stays 0.
                item.setHuDong(Math.max(0, item.getHuDong() - 1));
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }

    public void addComment(int zoneId, int commentId, String nickName, String content) {
        for (int i = 0; i < getData().size(); i++) {
            BaseMoodListData item = getData().get(i);
            if (item.getId() == zoneId) {
                // Missing containers are created first so the new comment always has a list to go
                // into.
                if (item.getDynamicVO() == null) {
                    item.setDynamicVO(new BaseMoodListData.DynamicInfo());
                }
                if (item.getDynamicVO().getZoneListDynamicVOS() == null) {
                    item.getDynamicVO().setZoneListDynamicVOS(new ArrayList<BaseMoodListData.DynamicInfo.DynamicItem>());
                }
                BaseMoodListData.DynamicInfo.DynamicItem comment = new BaseMoodListData.DynamicInfo.DynamicItem();
                comment.setId(commentId);
                comment.setNikeName(nickName);
                comment.setMsgX(content);
                // Inserted at index 0 so the newest comment is listed first; the interaction count
                // then rises by one.
                item.getDynamicVO().getZoneListDynamicVOS().add(0, comment);
                item.setHuDong(item.getHuDong() + 1);
                notifyItemChanged(i + getHeaderLayoutCount());
            }
        }
    }
}
