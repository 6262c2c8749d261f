/*
 * List screen for choosing a topic, built on BaseListFragment's hooks. createAdapter,
 * createPresenter and createView supply a SelectTopicListAdapter, a SelectTopicPresenter and the
 * fragment itself as the view. requestData asks the presenter to load topics, showTopics puts the
 * result into the adapter, and getSelectedTopic reads the choice back from it.
 */
package com.belnenix.yiban.modules.mood.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.modules.mood.activity.SelectTopicActivity;
import com.belnenix.yiban.modules.mood.adapter.SelectTopicListAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.modules.mood.presenter.SelectTopicPresenter;
import com.belnenix.yiban.modules.mood.view.MoodStateView;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class SelectTopicFragment extends BaseListFragment implements MoodStateView {

    @Override
    public BaseQuickAdapter createAdapter() {
        // Builds the adapter through attachPresenter, which needs the host context to be a
        // SelectTopicActivity.
        return attachPresenter();
    }

    @Override
    public MvpView createView() {
        return getStateView();
    }

    @Override
    public BaseModel createPresenter() {
        return createTopicPresenter();
    }

    @Override
    public void onContentViewCreated(View view) {
        // The footer is an empty view 100dp high placed after the last topic, leaving blank space
        // at the bottom of the list.
        super.onContentViewCreated(view);
        View footerView = new View(context);
        footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(context, 100.0F)));
        ((SelectTopicListAdapter) getAdapter()).addFooterView(footerView);
    }

    @Override
    protected void requestData() {
        ((SelectTopicPresenter) getPresenter()).loadTopics();
    }

    @Override
    protected void loadMore() {

    }

    public SelectTopicListAdapter attachPresenter() {
        // Casting context throws ClassCastException if the fragment is hosted by any other
        // activity; the activity's topic listener goes into the PhotoPicker handed to the adapter.
        cn.finalteam.galleryfinal.picker.PhotoPicker picker = new cn.finalteam.galleryfinal.picker.PhotoPicker(((SelectTopicActivity) context).getTopicListener(), context);
        return new SelectTopicListAdapter(getListType(), picker);
    }
    public SelectTopicPresenter createTopicPresenter() {
        return new SelectTopicPresenter();
    }

    public void showTopics(MoodTagResult result) {
        // An empty or missing data list leaves the current adapter contents in place rather than
        // clearing them.
        if (ViewUtils.isNotEmpty(result.getData())) {
            ((SelectTopicListAdapter) getAdapter()).setNewData(result.getData());
        }
    }

    @Override
    public int getPage() {
        // Returns 0 on every call; topics come from a single load with no page number.
        return 0;
    }

    public MoodTagResult.MoodTag getSelectedTopic() {
        return ((SelectTopicListAdapter) getAdapter()).getSelectedTopic();
    }

    public MoodStateView getStateView() {
        return this;
    }
}
