/*
 * Shows a grid of either months or days for the birthday step of registration, chosen by a flag
 * passed through the fragment arguments. In month mode the list is filled from PickerDialog.MONTHS
 * when the content view is created. In day mode the list stays empty until refreshDays rebuilds it
 * from the year and month already stored in the registration info. Tapping a cell writes the
 * choice back into that stored info, updates the host activity's tab text and moves the highlight.
 * Picking a day also opens the next registration screen. The host must be a RegBirthdayActivity,
 * because the click handler casts to it.
 */
package com.belnenix.yiban.modules.loginregist.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.activity.RegBirthdayActivity;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseFragment;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

/**
 * 月份和日期Fragment
 *
 */
public class RegMonthAndDayFragment extends BaseFragment {
    @BindView(R.id.gv_main)
    GridView gvMain;

    /**
     * Defaults to false, so the fragment runs in day mode when no arguments are set.
     */
    private boolean isMonth;
    private DayAdapter dayAdapter;
    /**
     * Shared by the fragment and the adapter. refreshDays may swap in a new list, and the adapter
     * always reads this field, so it sees the new list.
     */
    private List<String> days = new ArrayList<>();

    /**
     * The flag is stored under the key "is_moonth". onActivityCreated must read the same key,
     * spelling included.
     */
    public static RegMonthAndDayFragment newInstance(boolean isMonth) {
        Bundle args = new Bundle();
        RegMonthAndDayFragment fragment = new RegMonthAndDayFragment();
        args.putBoolean("is_moonth", isMonth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            isMonth = getArguments().getBoolean("is_moonth");
        }
        setupContentLayout(R.layout.layout_gridview, false);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Only month mode fills the list here. Day mode waits for refreshDays, because the day
        // count depends on the chosen year and month.
        if (isMonth) {
            Collections.addAll(days, PickerDialog.MONTHS);
        }
        dayAdapter = new DayAdapter();
        gvMain.setAdapter(dayAdapter);
    }

    /**
     * 刷新日期数据
     */
    public void refreshDays() {
        // Both the year and the month must be non-empty before the days are rebuilt. Otherwise the
        // current list is kept, and in month mode this only redraws.
        if (!isMonth && UserPrefs2.getRegInfo() != null && !TextUtils.isEmpty(UserPrefs2.getRegInfo().getYear())
                && !TextUtils.isEmpty(UserPrefs2.getRegInfo().getMonth())) {
            days = PickerDialog.getDays(UserPrefs2.getRegInfo().getYear(), UserPrefs2.getRegInfo().getMonth());
        }
        // The adapter is null until onContentViewCreated has run, so an earlier call only replaces
        // the list.
        if (dayAdapter != null) dayAdapter.notifyDataSetChanged();
    }

    private class DayAdapter extends BaseAdapter {
        /**
         * Position of the highlighted cell in the current list. -1 means nothing is selected.
         */
        private int selectedDay = -1;

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            TextView tv_mooth;
            // Holder pattern: the TextView is kept as the cell's tag, so recycled cells skip
            // findViewById.
            if (view == null) {
                view = StringUtils.inflate(context, R.layout.item_reg_mooth_day, parent);
                tv_mooth = (TextView) view.findViewById(R.id.tv_mooth);
                view.setTag(tv_mooth);
            } else {
                tv_mooth = (TextView) view.getTag();
            }
            tv_mooth.setText(days.get(position));

            // Both branches set the background and the text colour, because a recycled cell may
            // still show the previous highlight. Selected cells get a main_color rounded fill
            // (14dp radius) with white text.
            if (selectedDay == position) {
                ShapeBackgrounds.setSolidBackground(tv_mooth, context.getResources().getColor(R.color.main_color),
                        ViewUtils.dp2px(context, 14.0F));
                tv_mooth.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_mooth.setTextColor(context.getResources().getColor(R.color.c_22));
                tv_mooth.setBackground(null);
            }

            tv_mooth.setText(days.get(position));
            // The listener is set again on every bind, so it captures the position this cell shows
            // now.
            ClickUtils.setOnClick(tv_mooth, new ClickCallback() {
                @Override
                public void onClick(Object s) {
                    // When the fragment is detached, nothing is stored and no tab is updated, but
                    // the highlight still moves.
                    if (getActivity() != null) {
                        if (isMonth) {
                            // Read, modify and write back the stored registration info. If none
                            // exists, only the tab text changes.
                            if (UserPrefs2.getRegInfo() != null) {
                                UserFilter filter = UserPrefs2.getRegInfo();
                                filter.setMonth(days.get(position));
                                UserPrefs2.setRegInfo(filter);
                            }
                            ((RegBirthdayActivity) getActivity()).setTabText(1, days.get(position) + "月");
                        } else {
                            if (UserPrefs2.getRegInfo() != null) {
                                UserFilter filter = UserPrefs2.getRegInfo();
                                filter.setDay(days.get(position));
                                UserPrefs2.setRegInfo(filter);
                            }
                            ((RegBirthdayActivity) getActivity()).setTabText(2, days.get(position) + "日");

                            // Only a day choice moves on to the next screen. A month choice stays
                            // on this step.
                            ActivityNavigator.openRegHight(context);
                        }
                    }
                    // Records the position and redraws every cell, so the old highlight is cleared
                    // and the new one is drawn.
                    selectedDay = position;
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }

}
