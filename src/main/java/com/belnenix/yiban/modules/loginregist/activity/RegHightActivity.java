/*
 * Shows a fixed list of heights for the user to pick during registration. Heights from 140 to 209
 * cm are grouped by tens and built locally. Picking one saves it into the shared registration info
 * and opens education selection. Leaving through the header's back control or the hardware back
 * key clears the saved height first.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.adapter.RegYearAdapter;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.modules.loginregist.bean.YearListBean;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.widget.RegStepHeadView;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

/**
 * 完善个人资料 身高
 */

public class RegHightActivity extends BaseActivity2 {

    @BindView(R.id.reg_step)
    RegStepHeadView regStep;
    @BindView(R.id.srrv_datas)
    SwipeRecyclerview srrvDatas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentLayout(R.layout.activity_reg_hight, false);
    }

    @Override
    protected void onContentViewCreated(View submainView) {
        super.onContentViewCreated(submainView);
        // Seven groups for prefixes 14 to 20, each with ten items made by appending a digit. For
        // example, prefix 17 yields "170" through "179" and has the group label "170". The last
        // group runs from "200" to "209".
        List<YearListBean.YearGroup> groups = new ArrayList<>();
        for (int i = 14; i < 21; i++) {
            List<YearListBean.YearGroup.YearItem> yearBeans = new ArrayList<>();
            String head = i + "";
            for (int j = 0; j < 10; j++) {
                YearListBean.YearGroup.YearItem item = new YearListBean.YearGroup.YearItem(head + j);
                yearBeans.add(item);
            }
            YearListBean.YearGroup group = new YearListBean.YearGroup();
            group.setYearDesc(head + 0);
            group.setUnits("cm");
            group.setYearBeans(yearBeans);
            groups.add(group);
        }
        srrvDatas.setLayoutManager(new LinearLayoutManager(context));
        // The selected value is written back only when registration info already exists. Education
        // selection opens either way.
        srrvDatas.setAdapter(new RegYearAdapter(groups, new RegYearAdapter.YearSelectListener() {
            @Override
            public void onYearSelected(String year) {
                if (UserPrefs2.getRegInfo() != null) {
                    UserFilter userFilter = UserPrefs2.getRegInfo();
                    userFilter.setHight(year);
                    UserPrefs2.setRegInfo(userFilter);
                }
               ActivityNavigator.openRegEduSelect(context, false);
            }
        }));
        srrvDatas.getRecyclerView().getLayoutManager().scrollToPosition(2);
        // The list is built locally, so pull-to-refresh is switched off.
        srrvDatas.setNoCanRefresh(true);
        srrvDatas.loadFinishWithFooter(false, false);

        regStep.setMonitorBackClick(new RegStepHeadView.MonitorBackClickListener() {
            @Override
            public void onBackClick() {
                // Clearing the height on back means a returning user has no stale selection left
                // in the registration info.
                if (UserPrefs2.getRegInfo() != null) {
                    UserFilter userFilter = UserPrefs2.getRegInfo();
                    userFilter.setHight(null);
                    UserPrefs2.setRegInfo(userFilter);
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the header-back clearing for the hardware back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPrefs2.getRegInfo() != null) {
                UserFilter userFilter = UserPrefs2.getRegInfo();
                userFilter.setHight(null);
                UserPrefs2.setRegInfo(userFilter);
            }
            finish();
        }
        // Returns false for every key and does not call super.onKeyDown, even after finish() has
        // run for back.
        return false;
    }
}
