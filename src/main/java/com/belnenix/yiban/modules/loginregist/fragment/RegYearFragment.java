/*
 * Builds a fixed list of birth years grouped by decade and shows it through RegYearAdapter in a
 * vertical list. The groups are "30后" with 1936–1939, then 40 through 90 made by addYearRange,
 * then "00后" with 2000–2001. Picking a year writes it into the stored registration info and sets
 * tab 0 of the host RegBirthdayActivity. Refresh and load-more are turned off, and the list starts
 * scrolled to adapter position 5.
 */
package com.belnenix.yiban.modules.loginregist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.RegBirthdayActivity;
import com.belnenix.yiban.modules.loginregist.adapter.RegYearAdapter;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.modules.loginregist.bean.YearListBean;
import com.belnenix.yiban.util.UserPrefs2;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseFragment;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

/**
 * 注册时封装生日其中一个Fragment
 *
 */
public class RegYearFragment extends BaseFragment {
    /**
     * Century prefix placed in front of two-digit decade numbers. For example, 19 + "" + 45 gives
     * "1945".
     */
    private final int millionOfYear = 19;
    @BindView(R.id.srrv_datas)
    SwipeRecyclerview srrvDatas;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupContentLayout(R.layout.layout_swip_recyclerview, false);

    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);


        // The order in which groups are added is the order they are shown, oldest decade first.
        List<YearListBean.YearGroup> allGroupDatas = new ArrayList<>();
        YearListBean.YearGroup yearGroup = new YearListBean.YearGroup();
        List<YearListBean.YearGroup.YearItem> yearBeans = new ArrayList<>();
        yearGroup.setYearDesc("30");
        yearGroup.setUnits("后");
        yearBeans.add(new YearListBean.YearGroup.YearItem("1936"));
        yearBeans.add(new YearListBean.YearGroup.YearItem("1937"));
        yearBeans.add(new YearListBean.YearGroup.YearItem("1938"));
        yearBeans.add(new YearListBean.YearGroup.YearItem("1939"));
        yearGroup.setYearBeans(yearBeans);

        allGroupDatas.add(yearGroup);


        // i takes the values 40, 50, 60, 70, 80 and 90, giving six groups that cover 1940–1999.
        for (int i = 40; i < 100; i += 10) {
            addYearRange(millionOfYear, i, allGroupDatas);
        }

        YearListBean.YearGroup yearGroup2000 = new YearListBean.YearGroup();
        List<YearListBean.YearGroup.YearItem> yearBeans2000 = new ArrayList<>();
        yearGroup2000.setYearDesc("00");
        yearGroup2000.setUnits("后");
        yearBeans2000.add(new YearListBean.YearGroup.YearItem("2000"));
        yearBeans2000.add(new YearListBean.YearGroup.YearItem("2001"));
        yearGroup2000.setYearBeans(yearBeans2000);
        allGroupDatas.add(yearGroup2000);

        srrvDatas.setLayoutManager(new LinearLayoutManager(context));
        srrvDatas.setAdapter(new RegYearAdapter(allGroupDatas, new RegYearAdapter.YearSelectListener() {
            @Override
            public void onYearSelected(String year) {
                // Nothing happens if the fragment is detached when the callback fires.
                if (getActivity() != null) {
                    // If no registration info is stored, only the tab text is updated.
                    if (UserPrefs2.getRegInfo() != null) {
                        UserFilter filter = UserPrefs2.getRegInfo();
                        filter.setYear(year);

                        UserPrefs2.setRegInfo(filter);
                    }

                    ((RegBirthdayActivity) getActivity()).setTabText(0, year + "年");
                }
            }
        }));
        // Position 5 is an adapter position. The row it lands on depends on how RegYearAdapter
        // flattens the groups.
        srrvDatas.getRecyclerView().getLayoutManager().scrollToPosition(5);
        srrvDatas.setNoCanRefresh(true);
        srrvDatas.loadFinishWithFooter(false, false);
    }

    /**
     * 添加一段年份
     */
    private void addYearRange(int millionOfYear, int startYear, List<YearListBean.YearGroup> allGroupDatas) {
        YearListBean.YearGroup yearGroup = new YearListBean.YearGroup();
        List<YearListBean.YearGroup.YearItem> yearBeans = new ArrayList<>();

        // Ten years per group. With startYear 40 this gives "1940" to "1949". startYear must be
        // two digits, because 0 would give "190" to "199".
        for (int i = 0; i < 10; i++) {
            yearBeans.add(new YearListBean.YearGroup.YearItem(millionOfYear + "" + (startYear + i)));
        }
        // The group label is the bare start number, such as "40", with "后" as its unit.
        yearGroup.setYearDesc(startYear + "");
        yearGroup.setUnits("后");
        yearGroup.setYearBeans(yearBeans);
        allGroupDatas.add(yearGroup);
    }
}
