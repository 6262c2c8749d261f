/*
 * Two-step picker driven by one presenter call, loadHistory. The first reply holds the top-level
 * categories and the later replies hold the tags of one category; showReport tells them apart by
 * whether selectedId is still 0. Categories fill the ListView, and the first one is auto-selected
 * so its tags are requested at once. Tags are drawn as TextViews in the FlowLayout, and tapping
 * one posts a ProfessionSelectEvent with the chosen category name and the tag text, then closes
 * the screen.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.params.ProfessionSelectEvent;
import com.belnenix.yiban.modules.me.adapter.ProfessionAdapter;
import com.belnenix.yiban.modules.me.bean.CategoryListResult;
import com.belnenix.yiban.modules.me.presenter.PrivacyPresenter;
import com.belnenix.yiban.modules.me.view.ReportView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.FlowLayout;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

public class SelectJobListActivity extends BaseActivity implements ReportView {


    @BindView(R.id.fl_xq)
    FlowLayout flXq;
    @BindView(R.id.lv_slide)
    ListView lvSlide;

    /**
     * 0 means no category has been chosen yet, and showReport relies on that to read the next
     * reply as the category list; onCreate sends its first request with this 0.
     */
    private int selectedId;
    private String selectedName;
    private List<CategoryListResult.CategoryItem> jobList;
    private ProfessionAdapter jobAdapter;

    /**
     * Reads the tapped row's view id as its index into jobList, so the adapter has to give each
     * row its position as id. It records that category and asks for its tags, which arrive in
     * showReport's tag branch because selectedId is now non-zero.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            CategoryListResult.CategoryItem item = jobList.get(v.getId());
            selectedId = item.getId();
            selectedName = item.getName();
            ((PrivacyPresenter) getPresenter()).loadHistory(selectedId);

            jobAdapter.setSelectedIndex(v.getId());
        }
    };

    @Override
    public MvpView initMvpView() {
        return getMvpView();
    }

    @Override
    public BaseModel initPresenter() {
        return createPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitleRes(R.layout.activity_select_job_list, R.string.profession1);

        ((PrivacyPresenter) getPresenter()).loadHistory(selectedId);
    }

    @Override
    public void showReport(CategoryListResult jobList) {

        // A zero selectedId marks the category reply, so the list is built once, the first
        // category is auto-selected and a second loadHistory fetches its tags; every later reply
        // is shown as tags. This branch expects at least one category, since get(0) on an empty
        // list throws IndexOutOfBoundsException.
        if (selectedId == 0) {
            showRealView();
            this.jobList = jobList.getData();
            jobAdapter = new ProfessionAdapter(context, this.jobList, itemClickListener);
            lvSlide.setAdapter(jobAdapter);
            selectedId = jobList.getData().get(0).getId();
            selectedName = jobList.getData().get(0).getName();
            ((PrivacyPresenter) getPresenter()).loadHistory(selectedId);
        } else {
            showJobTags(jobList.getData());
        }
    }

    /**
     * Clears the tag area before filling it, so tags of a previously chosen category do not stay
     * on screen.
     */
    private void showJobTags(List<CategoryListResult.CategoryItem> tags) {
        flXq.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final TextView tv = (TextView) ViewUtils.inflate(SelectJobListActivity.this, R.layout.item_profession_text, flXq);
            tv.setText(tags.get(i).getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv.setBackgroundResource(R.drawable.blue_btn_bg);
                    // The event pairs the category recorded at the last selection with the tapped
                    // tag's text.
                    BaseUtils.postEvent(new ProfessionSelectEvent(selectedName, ((TextView) v).getText().toString()));
                    finish();
                }
            });
            flXq.addView(tv);
        }
    }

    public PrivacyPresenter createPresenter() {
        return new PrivacyPresenter();
    }

    public ReportView getMvpView() {
        return this;
    }

    @Override
    protected void initRealView(View realView) {

    }
}
