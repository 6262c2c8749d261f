/*
 * Runs the birthday step of registration as three swipeable pages in a ViewPager: a year page,
 * then two RegMonthAndDayFragment pages built with true and false. The tabs are titled from
 * tabTitles through the adapter. A page change restyles the tabs, and reaching the third page asks
 * that fragment to refresh its days. setTabText is public so other code can label a tab and
 * advance the pager. Leaving by the header's back control or the back key clears year, month and
 * day in the saved UserFilter before finishing.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.UserFilter;
import com.belnenix.yiban.modules.loginregist.fragment.RegMonthAndDayFragment;
import com.belnenix.yiban.modules.loginregist.fragment.RegYearFragment;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.widget.RegStepHeadView;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.base.BaseFragmentPagerAdapter;

public class RegBirthdayActivity extends BaseActivity2 {

    @BindView(R.id.vp_reg_birth)
    ViewPager vpRegBirth;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @BindView(R.id.reg_step)
    RegStepHeadView regStep;

    /**
     * Kept as a field so the page-change listener can reach the third fragment.
     */
    private RegBirthdayPagerAdapter pagerAdapter;
    /**
     * Indexed by page position in getPageTitle, so it needs one entry per fragment; a position of
     * 3 or more would throw.
     */
    private String[] tabTitles = {"年", "月", "日"};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentLayout(R.layout.activity_reg_birthday, false);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        final List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        fragments.add(new RegYearFragment());
        // The order matters because onPageSelected casts index 2 to RegMonthAndDayFragment.
        fragments.add(RegMonthAndDayFragment.newInstance(true));
        fragments.add(RegMonthAndDayFragment.newInstance(false));
        pagerAdapter=new RegBirthdayPagerAdapter(context,getSupportFragmentManager(),
                fragments);
        vpRegBirth.setAdapter(pagerAdapter);
        // The tab strip is attached after the adapter is set so it can read the three titles.
        // updateTabStyles(0) then marks the first tab as current.
        stlTitle.setViewPager(vpRegBirth);
        updateTabStyles(0);
        vpRegBirth.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positio, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                // refreshDays runs every time page 2 becomes current, not only the first time,
                // including when setTabText advances the pager there.
                if (position==2 && pagerAdapter.getItem(2) != null){
                    ((RegMonthAndDayFragment)pagerAdapter.getItem(2)).refreshDays();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        regStep.setMonitorBackClick(new RegStepHeadView.MonitorBackClickListener() {
            @Override
            public void onBackClick() {
                // The edited copy is saved back with year, month and day set to null, so coming
                // back to this step starts with no birthday stored.
                if(UserPrefs2.getRegInfo()!=null){
                    UserFilter userFilter = UserPrefs2.getRegInfo();
                    userFilter.setYear(null);
                    userFilter.setMonth(null);
                    userFilter.setDay(null);
                    UserPrefs2.setRegInfo(userFilter);
                }
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does the same clearing as the header back handler. False is returned for every key, back
        // included.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(UserPrefs2.getRegInfo()!=null){
                UserFilter userFilter = UserPrefs2.getRegInfo();
                userFilter.setYear(null);
                userFilter.setMonth(null);
                userFilter.setDay(null);
                UserPrefs2.setRegInfo(userFilter);
            }
            finish();
        }
        return false;
    }

    private class RegBirthdayPagerAdapter extends BaseFragmentPagerAdapter {
        RegBirthdayPagerAdapter(Context context, FragmentManager fragmentManager, List<? extends Fragment> fragmentList) {
            super(context, fragmentManager, fragmentList);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * 设置Tab样式
     */
    private void updateTabStyles(int position) {
        // Example: with position 1, tab 1's entry from a(i) is set to 24sp and tabs 0 and 2 to
        // 18sp. Both branches set bold, so only the size marks the current tab.
        for (int i=0;i<stlTitle.getTabCount();i++){
            if (i==position){
                stlTitle.a(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stlTitle.a(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            }else{
                stlTitle.a(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stlTitle.a(i).setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            }
        }
    }

    /**
     * 设置新tab文字并跳转到新页面
     */
    public void setTabText(int position, String text) {
        stlTitle.a(position).setText(text);
        // Positions 0 and 1 advance one page (0 to 1, 1 to 2), which fires onPageSelected.
        // Position 2 is the last page, so it only relabels.
        if (position !=2) {
            vpRegBirth.setCurrentItem(position + 1);
        }
    }
}
