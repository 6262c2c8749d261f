/*
 * Two-tab screen in which a ViewPager with two fragments is kept in step with two radio buttons in
 * both directions: swiping checks the matching button and clicking a button moves the pager.
 * onContentViewCreated builds the pages from subclass hooks and calls onPageChanged once for page
 * 0, then again after every page selection. The title and tab labels come from setHeaderTexts.
 * Going back reopens the main screen when this screen came from a push message and the main screen
 * is no longer in the stack.
 */
package com.belnenix.yiban.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.main.activity.MainActivity;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity2;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.FragmentAdapter;
import yiban.yiban1314.com.lib.util.ActivityStack;

public abstract class BaseViewPagerActivity extends BaseActivity2{

    @BindView(R.id.rb_receive)
    RadioButton rbReceive;
    @BindView(R.id.rb_send)
    RadioButton rbSend;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.tv_title_base)
    TextView tvTitle;
    @BindView(R.id.tv_unread_count)
    public TextView tvUnreadCount;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_gift);

    }

    protected void setHeaderTexts(String[] texts) {
        // The array must hold at least three entries, in the order title, first tab label, second
        // tab label; fewer throw ArrayIndexOutOfBoundsException.
        setHeaderTexts(texts[0], texts[1], texts[2]);
    }

    protected void setHeaderTexts(String title,String first,String second){
        ViewUtils.setText(title,tvTitle);
        ViewUtils.setText(first,rbReceive);
        ViewUtils.setText(second,rbSend);
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // With only two pages, a limit of 1 keeps the page that is not shown alive.
        vpPager.setOffscreenPageLimit(1);
        List<BaseMvpFragment> fragments = new ArrayList<>();
        BaseMvpFragment first = createFirstFragment();
        fragments.add(first);
        BaseMvpFragment second = createSecondFragment();
        fragments.add(second);
        FragmentAdapter
                adapter = new FragmentAdapter(context,
                getSupportFragmentManager(),fragments);
        vpPager.setAdapter(adapter);
        vpPager.setCurrentItem(0);
        // The initial page is chosen before the listener is attached, so this direct call is the
        // only onPageChanged for page 0 at startup.
        onPageChanged(0);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks the second button; with two pages that means
                // position 1.
                if (position == 0) {
                    rbReceive.setChecked(true);
                } else {
                    rbSend.setChecked(true);
                }
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    protected abstract void onPageChanged(int position);

    /**
     * Tab clicks only move the pager; the page listener then checks the button and calls
     * onPageChanged if the page really changed.
     */
    @OnClick({R.id.iv_back_base, R.id.rb_receive, R.id.rb_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_base:
                onBackPressed();
                break;
            case R.id.rb_receive:
                vpPager.setCurrentItem(0);
                break;
            case R.id.rb_send:
                vpPager.setCurrentItem(1);
                break;
        }

    }

    /**
     * By default this returns whatever initViews returns, which is null unless one of the two is
     * overridden.
     */
    protected BaseMvpFragment createFirstFragment() {
        return initViews();
    }

    // 第一个页签的页面（子类实现它或 createFirstFragment 之一）
    protected BaseMvpFragment initViews() {
        return null;
    }

    protected abstract BaseMvpFragment createSecondFragment();
    public void setCurrentPage(int position) {
        // Does nothing while the pager or its adapter is not yet set.
        if (vpPager != null && vpPager.getAdapter() != null && vpPager.getAdapter().getCount() > position - 1) {
            vpPager.setCurrentItem(position);
        }
    }
    @Override
    public void onBackPressed() {
        // Reopen the main screen when it is no longer in the activity stack
        if (fromPush && context != null && !ActivityStack.contains(MainActivity.class)) {
            ActivityNavigator.openMainClearingStack(context);
        }
        // finish runs on every path and super.onBackPressed is never called.
        finish();
    }
}
