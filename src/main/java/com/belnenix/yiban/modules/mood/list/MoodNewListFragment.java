/*
 * Shows one mood list whose data source depends on the label argument (1 to 5), passed with sex
 * and user id through newInstance. Paging uses a cursor: endIndex 0 means a refresh, and each
 * response's endIndex is sent back on the next load-more. For label 1, a refresh inserts a row
 * with the newest moods at index 3. Filter events rebuild the shared params map and reload.
 * EventBus events toggle reveal, add likes, remove deleted moods, add or remove comments and show,
 * hide or refresh that newest row.
 */
package com.belnenix.yiban.modules.mood.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.model.result.CountedParams;
import com.belnenix.yiban.event.GridInfo;
import com.belnenix.yiban.event.mood.MoodRevealEvent;
import com.belnenix.yiban.event.PositionHolder;
import com.belnenix.yiban.modules.mood.adapter.MoodNewDataAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodComment;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.bean.MoodListState;
import com.belnenix.yiban.modules.mood.bean.MoodNewListResult;
import com.belnenix.yiban.modules.mood.presenter.MoodPresenter;
import com.belnenix.yiban.modules.mood.view.MoodListView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseListFragment;

/**
 * 动态列表
 */

public class MoodNewListFragment extends BaseListFragment implements SwitchView, MoodListView {
    /**
     * Argument keys used by newInstance to write the values and by onCreate to read them back.
     */
    private static String LABEL_KEY = "label";
    private static String SEX_KEY = "sex";
    private static String ID_KEY = "id";
    /**
     * Chooses the request path in requestData and loadMore, is handed to the adapter, and must
     * equal the count of a filter event for that event to apply.
     */
    private int label;
    private int sex;
    private int userId;
    private List<MoodHeaderResult.HeaderInfo.RecommendUser> newestMoods;
    /**
     * Set true by a refresh request in moodNewestOuterNoShow; setNewestMoods pushes new items into
     * the adapter only while it is true.
     */
    private boolean needRefresh;
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * 每次请求返回的下标
     */
    private int endIndex = 0;
    /**
     * Reused for each refresh: cleared, refilled from the response and passed to setNewData.
     */
    private ArrayList<MoodNewListResult.DataBean.BaseMoodListData> moodList = new ArrayList<>();

    public static MoodNewListFragment newInstance(int label, int sex, int id) {
        Bundle args = new Bundle();
        MoodNewListFragment fragment = new MoodNewListFragment();
        args.putInt(LABEL_KEY, label);
        args.putInt(SEX_KEY, sex);
        args.putInt(ID_KEY, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseUtils.register(this);
        if (getArguments() != null) {
            label = getArguments().getInt(LABEL_KEY);
            sex = getArguments().getInt(SEX_KEY);
            userId = getArguments().getInt(ID_KEY);
        }
        // Runs after the arguments are read so that label and sex hold their argument values.
        resetParams();
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // In the user list (label 4) with no user id, the adapter's hide-more flag is turned on.
        if (label == 4 && userId == 0) {
            ((MoodNewDataAdapter) getAdapter()).setHideMore(true);
        }
        // Removing the item animator means notifyItemChanged calls redraw rows without change
        // animations.
        swipeRecyclerView.getRecyclerView().setItemAnimator(null);

    }

    private void resetParams() {
        if (params.size() > 0) {
            params.clear();
        }
        params.put("label", label);
        // Assignment inside the call resets both the field and the map entry to 0.
        params.put("endIndex", endIndex = 0);
        params.put("sex", sex);
    }

    @Override
    protected void requestData() {
        ((MoodPresenter) getPresenter()).refreshLocation();
        // Resetting the cursor makes showMoods treat the response as a refresh.
        endIndex = 0;
        switch (label) {
            // For label 1 the first page comes from loadMoodList, while later pages use the params
            // map through loadMoodsByParams.
            case 1:
                ((MoodPresenter) getPresenter()).loadMoodList(2, false);
                break;
            case 2:
                params.put("endIndex", endIndex);
                ((MoodPresenter) getPresenter()).loadMoodsByParams(params);
                break;
            case 3:
                ((MoodPresenter) getPresenter()).loadMoodsByEndIndex(endIndex);
                break;
            case 4:
                ((MoodPresenter) getPresenter()).loadUserMoods(endIndex, userId);
                break;
            case 5:
                ((MoodPresenter) getPresenter()).loadUserMoodsBySex(endIndex, userId, sex);
                break;
        }
    }

    @Override
    protected void loadMore() {
        // Unlike requestData, this switch leaves endIndex alone, so the cursor from the last
        // response is sent.
        switch (label) {
            case 1:
            case 2:
                params.put("endIndex", endIndex);
                ((MoodPresenter) getPresenter()).loadMoodsByParams(params);
                break;
            case 3:
                ((MoodPresenter) getPresenter()).loadMoodsByEndIndex(endIndex);
                break;
            case 4:
                ((MoodPresenter) getPresenter()).loadUserMoods(endIndex, userId);
                break;
            case 5:
                ((MoodPresenter) getPresenter()).loadUserMoodsBySex(endIndex, userId, sex);
                break;
        }
    }

    @Override
    public MoodPresenter createPresenter() {
        return new MoodPresenter();
    }

    @Override
    public MoodNewDataAdapter createAdapter() {
        return new MoodNewDataAdapter((MoodPresenter) getPresenter(), label);
    }

    @Override
    public MoodListView getMvpView() {
        return this;
    }

    @Override
    public void showData(Object data) {
        MoodNewListResult.DataBean dataBean = (MoodNewListResult.DataBean) data;
        showMoods(dataBean);
    }

    public void showMoods(MoodNewListResult.DataBean dataBean) {
        // A refresh rebuilds the list with the top list first and the regular list after it;
        // either may be missing.
        if (endIndex == 0) {//刷新新所有数据
            moodList.clear();
            if (ViewUtils.hasItems(dataBean.getTopZoneList())) {
                moodList.addAll(dataBean.getTopZoneList());
            }
            if (ViewUtils.hasItems(dataBean.getZoneList())) {
                moodList.addAll(dataBean.getZoneList());
            }
            // The newest row is added only for label 1, only when at least 3 moods came back and
            // newest moods are known. For example, 5 moods become 6 rows with the newest row
            // fourth.
            if (label == 1 && ViewUtils.hasItems(moodList)
                    && moodList.size() > 2 && ViewUtils.hasItems(newestMoods)) {
                MoodNewListResult.DataBean.BaseMoodListData data = new MoodNewListResult.DataBean.BaseMoodListData();
                data.setMoodNewest(newestMoods);
                moodList.add(3, data);
            }
            ((MoodNewDataAdapter) getAdapter()).setNewData(moodList);
        } else {//加载更多数据
            ((MoodNewDataAdapter) getAdapter()).addData(dataBean.getZoneList());
        }
        // Taken from every response, refresh or not, so the next load-more continues from where
        // this one ended.
        endIndex = dataBean.getEndIndex();

        // The server can ask for a prompt dialog; clicking it opens the presenter's invite dialog.
        if (dataBean.isBulletBox()) {//显示提示弹窗
            DialogUtils2.showBulletDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MoodPresenter) getPresenter()).showInviteDialog(context, null);
                }
            });
        }
    }

    @Override
    public int getCurrentPage() {
        // Before any cursor exists, page 1 is reported; after that, the raw endIndex value is
        // returned as the page.
        return endIndex == 0 ? 1 : endIndex;
    }

    @Override
    public void toggleReveal(int position) {
        ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(position))
                .setReveal(((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(position)).getReveal() == 0 ? 1 : 0);
        // Data positions exclude header rows, so the header count is added to reach the adapter
        // position.
        getAdapter().notifyItemChanged(getAdapter().getHeaderLayoutCount() + position);
    }

    @Override
    public void onLikeSuccess(int position) {
        ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(position)).setLike(true);
        ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(position))
                .setLikeNum(((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(position)).getLikeNum() + 1);
        getAdapter().notifyItemChanged(getAdapter().getHeaderLayoutCount() + position);
    }

    @Override
    public void removeDeletedMood() {
        ((MoodNewDataAdapter) getAdapter()).removeDeletedItem();
    }

    @Override
    public void setNewestMoods(List<MoodHeaderResult.HeaderInfo.RecommendUser> newest) {
        // The scroll row is updated only when an earlier newest list exists, the new one has
        // items, there are more than 6 rows and needRefresh is set; the stored list is replaced in
        // every case.
        if (ViewUtils.hasItems(newestMoods) && ViewUtils.hasItems(newest)
                && getAdapter().getData().size() > 6 && needRefresh) {
            ((MoodNewDataAdapter) getAdapter()).updateScrollList(newest);
        }
        newestMoods = newest;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delMood(PositionHolder positionHolder) {
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            // The event's position value is compared with each mood's id, and every match is
            // removed.
            if (positionHolder.getPosition() == ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(i)).getId()) {
                getAdapter().getData().remove(i);
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void revealMood(MoodRevealEvent event) {
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            if (event.getMoodId() == ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(i)).getId()) {
                ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(i)).setReveal(event.getReveal());
                getAdapter().notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicFiltrateData(CountedParams allParams) {
        if (allParams.getParams() != null) {
            // Filter events reach every list; count must equal this label or the event is ignored.
            if (allParams.getCount() != label) {
                return;
            }
            // Clears old filter keys and resets the cursor, merges the new filter, reloads, then
            // saves the filter under this label.
            resetParams();
            params.putAll(allParams.getParams());
            requestData();
            UserPrefs2.setMoodFiltrate(String.valueOf(label), allParams.getParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDealMoodInfoNumEvent(GridInfo event) {
        // Counts are updated only when left is positive; the four values are passed in left,
        // right, top, bottom order.
        if (event.getLeft() > 0) {
            ((MoodNewDataAdapter) getAdapter()).updateMoodCounts(event.getLeft(), event.getRight(), event.getTop(), event.getBottom());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelMoodCommentEvent(MoodComment moodComment) {
        // The same MoodComment event reaches both subscribers; isAdd decides whether this one
        // removes a comment or the next one adds it.
        if (!moodComment.isAdd()) {
            ((MoodNewDataAdapter) getAdapter()).removeComment(moodComment.getZoneId(), moodComment.getCommentId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMoodCommentEvent(MoodComment moodComment) {
        if (moodComment.isAdd()) {
            ((MoodNewDataAdapter) getAdapter()).addComment(moodComment.getZoneId(), moodComment.getCommentId(), moodComment.getNickName(), moodComment.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moodNewestOuterNoShow(MoodListState listState) {
        // Index 3 exists only when there are more than 3 rows, which is where showMoods puts the
        // newest row.
        if (getAdapter() != null && getAdapter().getData().size() > 3) {
            // Removes the row only if index 3 really is the newest type, tells the adapter with
            // the header offset, and clears newestMoods so showMoods does not add it again until
            // it is set.
            if (ViewUtils.hasItems(newestMoods) && listState.isHideNewest()
                    && ((MoodNewListResult.DataBean.BaseMoodListData) getAdapter().getData().get(3)).getItemType() == MoodNewListResult.DataBean.BaseMoodListData.NEWEST_MOOD_TYPE) {
                getAdapter().getData().remove(3);
                getAdapter().notifyItemRemoved(getAdapter().getHeaderLayoutCount() + 3);
                newestMoods = null;
            }
            if (listState.isRefreshNewest()) {
                MoodPresenter presenter = (MoodPresenter) getPresenter();
                // The flag is set before the request so that setNewestMoods is allowed to update
                // the scroll row once newest moods are set again.
                needRefresh = true;
                presenter.loadMoodList(2, true);
            }
        }
    }

    @Override
    public void requestByParams() {
        // Sends the current cursor with the shared filter params, so the request continues from
        // the last response.
        params.put("endIndex", endIndex);
        ((MoodPresenter) getPresenter()).loadMoodsByParams(params);
    }

    @Override
    public void setShowGreet(boolean flag) {
        ((MoodNewDataAdapter) getAdapter()).setShowGreet(flag);
    }
}
