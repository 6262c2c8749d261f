/*
 * Lists moods in a paged recycler. It shows either one user's moods, when the intent carries a
 * non-zero toUserId, or a labelled general list chosen by the intent's type extra. getPageTitle
 * reads both extras and sets isToUser and toUserId, and buildParams uses them for every request
 * from requestData and loadMore. setData receives each page, and showMoods replaces or appends by
 * pageIndex. EventBus events keep the adapter in step with likes, deletions and refresh requests,
 * and a publish button opens the presenter's invite dialog after the login and user-state checks.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.event.GridInfo;
import com.belnenix.yiban.event.PositionHolder;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.mood.adapter.HomeMoodAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodListResult;
import com.belnenix.yiban.modules.mood.bean.MoodRefreshFlag;
import com.belnenix.yiban.modules.mood.presenter.MoodLikePresenter;
import com.belnenix.yiban.modules.mood.view.MoodLikeView;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class MoodUserActivity extends BaseRecyclerActivity implements MoodLikeView {

    /**
     * Both are set only in getPageTitle; until it runs, requests are built as for the general
     * list.
     */
    private boolean isToUser;
    private int toUserId;
    /**
     * One map is reused for every request: each call overwrites its keys and returns the same
     * instance.
     */
    private HashMap<String, Object> params = new HashMap<>();

    @Override
    public void setData(Object data) {
        // Assumes the loaded object is a MoodListResult.PageInfo; any other type fails the cast.
        MoodListResult.PageInfo pageInfo = (MoodListResult.PageInfo) data;
        showMoods(pageInfo);
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return createMoodAdapter();
    }

    @Override
    public void initRealView(View rootView) {
        super.initRealView(rootView);
        // Registering here lets the three @Subscribe methods receive events once the view is
        // built.
        BaseUtils.registerEventBus(this);
        ImageView ivPublish = rootView.findViewById(R.id.iv_mood_publish);

        ivPublish.setVisibility(View.VISIBLE);
        ViewUtils2.setOnClick(ivPublish, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // A true result from checkTouristLogin ends the click; after that, checkUserState
                // must pass before the invite dialog opens.
                if (AuthGuard.checkTouristLogin(mContext, true))
                    return;
                if (DialogUtils2.checkUserState(mContext, true)) {
                    ((MoodLikePresenter) getMvpPresenter()).showInviteDialog(mContext, null);
                }
            }
        });

        swipeRecyclerView.setBackgroundColor(mContext.getResources().getColor(R.color.background));
        swipeRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                // Each item gets 5dp above it and on both sides, with none below.
                outRect.top = ViewUtils.dpToPxRound(mContext, 5);
                outRect.left = ViewUtils.dpToPxRound(mContext, 5);
                outRect.right = ViewUtils.dpToPxRound(mContext, 5);
            }
        });
    }

    /**
     * A bounded GridInfo passes left, top and right to updateCountsById; otherwise only left is
     * passed to setLikedById.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void likeFlush(GridInfo info) {
        if (info != null && getAdapter() != null) {
            if (info.getBounded()) {
                ((HomeMoodAdapter) getAdapter()).updateCountsById(info.getLeft(), info.getTop(), info.getRight());
            } else {
                ((HomeMoodAdapter) getAdapter()).setLikedById(info.getLeft());
            }
        }
    }

    /**
     * Reloads from page 1 only when the flag asks for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMood(MoodRefreshFlag flag) {
        if (flag != null && flag.isRefresh()) {
            requestData();
        }
    }

    public MoodLikePresenter createPresenter() {
        return new MoodLikePresenter();
    }

    @Override
    protected String getPageTitle() {
        // Types 1 and 2 pick the new and hot titles, while 0 and any other value fall back to the
        // default title. Because the extras are read here, this also decides isToUser: for
        // example, a toUserId of 57 gives a per-user list.
        int label = getIntent().getIntExtra("type", 0);
        toUserId = getIntent().getIntExtra("toUserId", 0);
        isToUser = toUserId != 0;
        switch (label) {
            case 1:
                return mContext.getString(R.string.mood_title_new);
            case 2:
                return mContext.getString(R.string.mood_title_hot);
            case 0:
            default:
                return mContext.getString(R.string.mood_dynamic);
        }
    }

    /**
     * pageIndex is reset to 1 as part of building the params, while loadMore raises it before
     * building, so pages go 1, 2, 3.
     */
    @Override
    protected void requestData() {
        ((MoodLikePresenter) getMvpPresenter()).loadMoods(buildParams(pageIndex = 1), isToUser);
    }

    @Override
    protected void loadMore() {
        ((MoodLikePresenter) getMvpPresenter()).loadMoods(buildParams(++pageIndex), isToUser);
    }

    public HomeMoodAdapter createMoodAdapter() {
        return new HomeMoodAdapter((ActionPresenter) getMvpPresenter());
    }

    public void showMoods(MoodListResult.PageInfo pageInfo) {
        // Page 1 replaces the adapter data, and later pages append to it.
        if (pageIndex == 1) {
            ((HomeMoodAdapter) getAdapter()).setNewData(pageInfo.getResult());
        } else {
            ((HomeMoodAdapter) getAdapter()).addData(pageInfo.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    private HashMap<String, Object> buildParams(int pageNum) {
        // For one user's list only toUserId is added; otherwise label comes from the intent's type
        // extra and type is fixed at 1.
        params.put("pageNum", pageNum);
        params.put("userId", UserPrefs.getUserId());
        if (isToUser) {
            params.put("toUserId", toUserId);
        } else {
            params.put("label", getIntent().getIntExtra("type", 0));
            params.put("type", 1);
        }
        return params;
    }


    /**
     * Passes the value to removeMoodById and then posts VisibilityHolder(true); nothing happens
     * when there is no adapter.
     */
    @Override
    public void onMoodDeleted(int position) {
        if (getAdapter() != null) {
            ((HomeMoodAdapter) getAdapter()).removeMoodById(position);
            org.greenrobot.eventbus.EventBus.getDefault().post(new VisibilityHolder(true));
        }
    }

    @Override
    public void refreshMoodItem(int position) {
        if (getAdapter() != null) {
            ((HomeMoodAdapter) getAdapter()).setLikedById(position);
        }
    }

    /**
     * Deletions announced by PositionHolder events take the same path as the presenter callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delMood(PositionHolder flag) {
        if (flag == null) return;
        onMoodDeleted(flag.getPosition());
    }


    public MoodLikeView getView() {
        return this;
    }
}
