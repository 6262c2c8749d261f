/*
 * Base for a fragment with two tabs: two radio buttons above a ViewPager that holds the fragments
 * from createFirstFragment and createSecondFragment. Swiping checks the matching radio button, and
 * tapping a button moves the pager. In either case a page change reaches onTabSelected through the
 * page listener. Subclasses supply the two fragments and the tab callback, and set texts through
 * setTitles.
 */
package com.belnenix.yiban.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseFragment;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.FragmentAdapter;

/**
 * 两个页签的 Fragment（页面布局同 BaseViewPagerActivity）
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

    protected RadioButton switchView;
    protected RadioButton inviteView;
    protected TextView tvUnreadCount;
    // 未读提示（第二个页签上的角标）
    protected View tipView;
    private ViewPager vpPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is set after super.onCreateView returns; its views are looked up in
        // onContentViewCreated, not here.
        setContentLayout(R.layout.activity_my_gift);
        return rootView;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        switchView = rootView.findViewById(R.id.rb_receive);
        inviteView = rootView.findViewById(R.id.rb_send);
        tvUnreadCount = rootView.findViewById(R.id.tv_unread_count);
        tipView = tvUnreadCount;
        vpPager = rootView.findViewById(R.id.vp_pager);
        List<BaseMvpFragment> fragments = new ArrayList<>();
        // Both abstract factories run here, so subclasses must be able to build their fragments at
        // this point. List order decides which fragment is page 0.
        fragments.add(createFirstFragment());
        fragments.add(createSecondFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        vpPager.setAdapter(new FragmentAdapter(context, getChildFragmentManager(), fragments));
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? switchView : inviteView).setChecked(true);
                onTabSelected(position);
            }
        });
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        inviteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        // ViewPager does not report its initial page, so the first tab is announced once by hand.
        onTabSelected(0);
    }

    /**
     * Relies on switchView and inviteView, so call it only after onContentViewCreated has run.
     */
    protected void setTitles(String title, String first, String second) {
        ViewUtils.setText(title, titleView);
        ViewUtils.setText(first, switchView);
        ViewUtils.setText(second, inviteView);
    }

    public void selectTab(int position) {
        // Calls made before the content view exists are ignored rather than failing.
        if (vpPager != null) {
            vpPager.setCurrentItem(position);
        }
    }

    protected abstract BaseMvpFragment createFirstFragment();

    protected abstract BaseMvpFragment createSecondFragment();

    protected abstract void onTabSelected(int position);
}
