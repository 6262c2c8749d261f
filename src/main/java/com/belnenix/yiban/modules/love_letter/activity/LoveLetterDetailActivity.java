/*
 * Pages through letters one per swipe, loading them from the presenter a page at a time. loadPage
 * marks a request as in flight. The presenter answers through showDetail, which appends fragments,
 * or through setLoadingMore; both clear the flag. Swiping onto the last fragment asks for the next
 * page only when more exist and nothing is loading. A sticky event from the list screen can
 * replace the whole set and jump to a chosen letter.
 */
package com.belnenix.yiban.modules.love_letter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListEventBus;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.love_letter.fragment.LoveLetterContentFragment;
import com.belnenix.yiban.modules.love_letter.presenter.LetterDetailPresenter;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterResultView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseFragmentPagerAdapter;
import yiban.yiban1314.com.lib.util.EventBusUtils;

/**
 * 情书：左右滑动逐封阅读，右上角进入情书列表
 */
public class LoveLetterDetailActivity extends BaseActivity<LoveLetterResultView, LetterDetailPresenter> implements LoveLetterResultView {

    private ViewPager vpLoveLetter;

    private List<Fragment> fragments = new ArrayList<>();
    private BaseFragmentPagerAdapter pagerAdapter;
    private int page = 1;
    private boolean hasMore = true;
    /**
     * Blocks a second request while one is pending, for example when onPageSelected fires again on
     * the last page.
     */
    private boolean loading;
    //推送的展示位置：第二封
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_love_letter_detail, getString(R.string.love_letter), getString(R.string.love_letter_list));
        // A true extra gives index 1, otherwise 0; it is applied only after page 1 arrives.
        position = getIntent().getBooleanExtra("isPosition", false) ? 1 : 0;
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openLoveLetterVerticalList(context);
            }
        });
        EventBusUtils.register(this);
        loadPage();
    }

    @Override
    public LetterDetailPresenter createPresenter() {
        return new LetterDetailPresenter();
    }

    private void loadPage() {
        loading = true;
        getPresenter().loadLetter(page);
    }

    @Override
    protected void refresh() {
        loadPage();
    }

    @Override
    protected void initRealView(View view) {
        vpLoveLetter = view.findViewById(R.id.vp_love_letter);
        pagerAdapter = new BaseFragmentPagerAdapter(context, getSupportFragmentManager(), fragments);
        vpLoveLetter.setAdapter(pagerAdapter);
        vpLoveLetter.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                //滑到最后一封时加载下一页
                if (index == fragments.size() - 1 && hasMore && !loading) {
                    // With 10 fragments, selecting index 9 while hasMore is true and no load is
                    // pending moves page from 1 to 2 and requests it.
                    page++;
                    loadPage();
                }
            }
        });
    }

    @Override
    public void showDetail(LoveLetterResult detailResults) {
        loading = false;
        if (detailResults.getData() == null) {
            return;
        }
        hasMore = detailResults.getData().hasMore();
        addLetters(detailResults.getData().getResult());
        // With isPosition set and three letters, the pager moves to index 1; with only one letter,
        // 1 < 1 fails and the pager stays on the first.
        if (page == 1 && position < fragments.size()) {
            vpLoveLetter.setCurrentItem(position);
        }
    }

    private void addLetters(List<LoveLetterResult.DataBean.ResultBean> letters) {
        if (ViewUtils.isNotEmpty(letters)) {
            for (LoveLetterResult.DataBean.ResultBean letter : letters) {
                fragments.add(LoveLetterContentFragment.newInstance(letter));
            }
            // Only notifies when something was added; an empty page leaves the pager unchanged.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLoadingMore(boolean canLoadMore) {
        showRealView();
        loading = false;
        hasMore = canLoadMore;
    }

    /**
     * 在情书列表中选中了一封
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLetterSelected(LoveLetterListEventBus event) {
        // Removed at once so the same selection is not delivered again on a later registration.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
        if (pagerAdapter == null) {
            return;
        }
        // Paging continues from the list's page, so the next swipe to the end loads the page after
        // it.
        page = event.getPage();
        hasMore = event.getCanMore();
        fragments.clear();
        // A fresh adapter over the cleared list makes the pager rebuild its pages from the new
        // letters instead of reusing the pages it already created.
        pagerAdapter = new BaseFragmentPagerAdapter(context, getSupportFragmentManager(), fragments);
        addLetters(event.getDatas());
        vpLoveLetter.setAdapter(pagerAdapter);
        vpLoveLetter.setCurrentItem(event.getPosition());
    }
}
