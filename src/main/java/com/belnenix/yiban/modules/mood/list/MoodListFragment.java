/*
 * Shows a paged list of moods for one listType, loaded through MoodDetailPresenter. One params map
 * is shared by the first-page request, load-more and the filter event. buildParams resets it to
 * the base keys, and a filter saved in UserPrefs2 for this listType is merged on top and sent with
 * the filtered flag. A first page replaces the adapter data and asks for the mood count; that
 * count comes back through showTopHeader, which adds a single header row. EventBus events update
 * like and gift counts in place, or apply a new filter and reload.
 */
package com.belnenix.yiban.modules.mood.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.model.result.CountedParams;
import com.belnenix.yiban.event.GridInfo;
import com.belnenix.yiban.modules.mood.adapter.HomeMoodAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodCountResult;
import com.belnenix.yiban.modules.mood.bean.MoodListResult;
import com.belnenix.yiban.modules.mood.presenter.MoodDetailPresenter;
import com.belnenix.yiban.modules.mood.view.MoodDetailView;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.EventBusUtils;

/**
 * 动态列表
 */

public class MoodListFragment extends BaseListFragment implements MoodDetailView {

    private View topHeader;//头部的最新、热门样式view
    private ImageView topTypeIcon;
    private TextView topTitle, topDesc, topNum;
    /**
     * Holds label, pageNum, userId and type plus any filter entries; every load request sends this
     * same map.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Sent with every load so the presenter knows a filter is active; becomes true once a saved
     * filter or a filter event has been applied, and is never cleared here.
     */
    private boolean filtered = false;
    /**
     * Mirrors the last setProgressVisible call: true after the progress view was hidden, which
     * stops showMoodList from making it visible again on the first page.
     */
    private boolean emptyHidden;

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public BaseModel createPresenter() {
        return new MoodDetailPresenter();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new HomeMoodAdapter((ActionPresenter) getPresenter());
    }

    @Override
    public void showData(Object data) {
        MoodListResult.PageInfo pageInfo = (MoodListResult.PageInfo) data;
        showMoodList(pageInfo);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the likeFlush and onDynamicFiltrateData subscribers to
        // receive events.
        EventBusUtils.register(this);
        // Must come before the merge below because buildParams clears the map and would drop the
        // saved filter entries.
        buildParams();
        if (ViewUtils.isNotEmpty(UserPrefs2.getMoodFiltrate(String.valueOf(listType)))) {
            params.putAll(UserPrefs2.getMoodFiltrate(String.valueOf(listType)));
            filtered = true;
        }
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        if (publishButton != null) {
            ViewUtils2.setOnClick(publishButton, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    if (DialogUtils2.checkPublishAllowed(context, true)) {
                        ActivityNavigator.openMoodPublish(context, 1);
                    }
                }
            });
            publishButton.setVisibility(View.VISIBLE);
        }
        // The saved filter is merged again; putAll overwrites equal keys with the same values, so
        // the map ends up with the same entries.
        if (ViewUtils.isNotEmpty(UserPrefs2.getMoodFiltrate(String.valueOf(listType)))) {
            params.putAll(UserPrefs2.getMoodFiltrate(String.valueOf(listType)));
        }
        swipeRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.c_f5));
        swipeRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                // Adds a 5dp gap under every item, including the header row, over the grey list
                // background.
                outRect.bottom = ViewUtils.dpToPx(context, 5.0F);
            }
        });
    }

    @Override
    protected void requestData() {
        // A refresh always restarts at page 1; only pageNum is overwritten, so the base keys and
        // filter entries in the map are kept.
        pageIndex = 1;
        params.put("pageNum", pageIndex);
        ((MoodDetailPresenter) getPresenter()).loadMoodList(params, filtered);
    }

    @Override
    protected void loadMore() {
        // Pre-increment advances the page before the request, e.g. pageIndex 1 sends pageNum 2 and
        // leaves pageIndex at 2.
        params.put("pageNum", ++pageIndex);
        ((MoodDetailPresenter) getPresenter()).loadMoodList(params, filtered);
    }

    public void showMoodList(MoodListResult.PageInfo pageInfo) {
        // pageIndex 1 marks a refresh, so the data replaces the list; any later page is appended.
        if (pageIndex == 1) {
            if (!emptyHidden) {
                progressView.setVisibility(View.VISIBLE);
            }
            // After the new data is set, the count request runs; its result arrives later through
            // showTopHeader, which adds or updates the header row.
            getAdapter().setNewData(pageInfo.getResult());
            ((MoodDetailPresenter) getPresenter()).loadMoodCount(listType);

            if (noDataLayout != null) {
                noDataLayout.setVisibility(View.GONE);
            }
        } else {
            getAdapter().addData(pageInfo.getResult());
        }
    }

    /**
     * 热门动态，最新动态的头部view
     */
    @Override
    public void showTopHeader(MoodCountResult.MoodCount topInfo) {
        // The header is inflated and added to the adapter only once; later calls just refresh its
        // texts. showEmptyView clears the reference so the next call builds and adds a new header.
        if (null == topHeader) {
            topHeader = ViewUtils.inflate(context, R.layout.item_mood_list_top, swipeRecyclerView);
            topTypeIcon = (ImageView) topHeader.findViewById(R.id.iv_mood_top_type);
            topTitle = (TextView) topHeader.findViewById(R.id.tv_mood_top);
            topDesc = (TextView) topHeader.findViewById(R.id.tv_mood_top_desc);
            topNum = (TextView) topHeader.findViewById(R.id.tv_mood_top_num);

            getAdapter().addHeaderView(topHeader);
        }
        // listType 2 gets the hot icon and title; any other value gets the newest icon and title.
        if (listType == 2) {
            topTypeIcon.setImageResource(R.mipmap.hot_mood);
            topTitle.setText(context.getString(R.string.ta_hot_mood));
        } else {
            topTypeIcon.setImageResource(R.mipmap.new_mood);
            topTitle.setText(context.getString(R.string.ta_new_mood));
        }
        topDesc.setText(topInfo.getDesc());
        // The today_interaction format string is filled with the interaction count from the
        // result.
        topNum.setText(String.format(context.getString(R.string.today_interaction), topInfo.getInteractionNum()));

        // Tapping the header opens the mood user screen for this listType, with 0 as the last
        // argument.
        ClickUtils.bindClick(topHeader, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityNavigator.openMoodUser(context, listType, 0);
            }
        });
        // Scrolls back to the top so the header just added or updated is in view.
        swipeRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(0);
    }

    @Override
    public int getCurrentPage() {
        return pageIndex;
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Only the reference is dropped, which makes the next showTopHeader inflate and add a
        // fresh header.
        if (topHeader != null) {
            topHeader = null;
        }
    }

    @Override
    public void onLoadFinished(boolean isEnd) {
        // The view may already be gone when a load finishes late, so the footer is updated only
        // while it exists.
        if (swipeRecyclerView != null) {
            swipeRecyclerView.loadFinishWithFooter(isEnd, true);
        }
    }


    public SwipeRecyclerview getSwipeRecyclerView() {
        return swipeRecyclerView;
    }

    public MoodDetailView getDetailView() {
        return this;
    }

    @Override
    public void setLiked(int position) {
        ((HomeMoodAdapter) getAdapter()).setLikedById(position);
    }

    @Override
    public void setProgressVisible(boolean show) {
        if (progressView != null) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // emptyHidden is always the opposite of show, and it is set even when there is no progress
        // view.
        emptyHidden = !show;
    }

    @Override
    public void clearMoods() {
        // Clears the adapter's own data list in place and redraws it, but only when the adapter
        // exists and holds items.
        if (getAdapter() != null && ((HomeMoodAdapter) getAdapter()).getData().size() > 0) {
            (((HomeMoodAdapter) getAdapter()).getData()).clear();
            getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeFlush(GridInfo mGridInfo) {
        if (mGridInfo != null) {
            // A bounded event carries gift counts, passed on as left, top and right; any other
            // event is a like, and left is used as the value for setLikedById.
            if (mGridInfo.getBounded()) {//有礼物请求
                if (getAdapter() != null) {
                    ((HomeMoodAdapter) getAdapter()).updateCountsById(mGridInfo.getLeft(),
                            mGridInfo.getTop(), mGridInfo.getRight());
                }
            } else {//点赞请求
                setLiked(mGridInfo.getLeft());
            }
        }
    }

    private HashMap<String, Object> buildParams() {
        // Resets paging and drops every earlier key, including filter entries, before writing the
        // four base keys.
        pageIndex = 1;
        if (params.size() > 0) {
            params.clear();
        }
        params.put("label", listType);
        params.put("pageNum", pageIndex);
        params.put("userId", UserPrefs.getUserId());
        // The type key is always 0 in this list.
        params.put("type", 0);
        return params;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicFiltrateData(CountedParams allParams) {
        if (allParams.getParams() != null) {
            // Filter events are sent to every list; count must equal this listType, or the event
            // belongs to another list and is ignored.
            if (allParams.getCount() != listType) {
                return;
            }
            filtered = true;
            // Order matters: rebuild the base keys, merge the new filter over them, reload from
            // page 1, then save the filter so onCreate can apply it next time.
            buildParams();
            params.putAll(allParams.getParams());
            requestData();
            UserPrefs2.setMoodFiltrate(String.valueOf(listType), allParams.getParams());
        }
    }
}
