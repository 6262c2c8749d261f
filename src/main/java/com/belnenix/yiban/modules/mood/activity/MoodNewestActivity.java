/*
 * Shows the newest mood posts as a paged list. requestData and loadMore ask NewestPresenter for a
 * page by number, and onPageData feeds each result into showPage. The first page replaces the
 * adapter data and, one time only, adds a header image when the response has a URL; later pages
 * are appended. A footer tip is inflated on the first result and stays attached only while the
 * response reports no more pages. The inherited pageIndex decides between replacing and appending
 * and is exposed through getPageIndex.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.adapter.MoodNewestAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.presenter.NewestPresenter;
import com.belnenix.yiban.modules.mood.view.MoodItemView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;
import yiban.yiban1314.com.lib.base.MvpView;
import com.belnenix.yiban.util.ClickUtils;

public class MoodNewestActivity extends BaseRecyclerActivity implements MoodItemView {
// ~ Instance fields
// ******************************************************************************************************************
    private ConstraintLayout bottomTip;
    private TextView tipText;
    /**
     * Header image, non-null once the header has been added; this stops later refreshes from
     * adding a second header.
     */
    private ImageView topImage;




    @Override
    public void onPageData(Object t) {
        // The presenter's result must be a MoodHeaderResult.HeaderInfo; any other type fails the
        // cast.
        showPage((MoodHeaderResult.HeaderInfo)t);
    }

    @Override
    public MvpView getMvpView() {
        return getNewestView();
    }

    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return createAdapter8();
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.mood_newest);
    }

    @Override
    protected void requestData() {
        NewestPresenter presenter = (NewestPresenter) getPresenter();
        // A refresh restarts at page 1, so showPage replaces the list instead of appending to it.
        pageIndex = 1;
        presenter.loadPage(pageIndex);
    }

    @Override
    protected void loadMore() {
        NewestPresenter presenter = (NewestPresenter) getPresenter();
        // Pre-increment: after a refresh on page 1, the first load-more requests page 2, and
        // pageIndex holds 2 from then on.
        presenter.loadPage(++pageIndex);
    }

    public MoodNewestAdapter createAdapter8() {
        return new MoodNewestAdapter();
    }

    public NewestPresenter createPresenter() {
        return new NewestPresenter();
    }

    public void showPage(MoodHeaderResult.HeaderInfo data) {
        if (pageIndex == 1) {
            if (topImage == null && !TextUtils.isEmpty(data.getTopImageUrl())) {
                ConstraintLayout topImageLay = (ConstraintLayout) ViewUtils.inflate(context, R.layout.item_mood_newest_top_image, swipeRecyclerView);
                topImage = (ImageView) topImageLay.findViewById(R.id.iv_top);
                ImageLoaderHelper.displayImage2(topImage, data.getTopImageUrl());
                ((MoodNewestAdapter) getAdapter()).addHeaderView(topImageLay);
                ClickUtils.setOnClick(topImageLay, new ClickUtils.OnClickCallback() {
                    @Override
                    public void onViewClick(View view) {
                        // Tapping the header opens the buy-VIP page only when the tourist check
                        // does not block and checkEnterStatus passes.
                        if(!AuthGuard.checkTouristLogin(context,true)) {
                            if (AuthGuard.checkEnterStatus(context)) {
                                ActivityNavigator.openBuyVip(context,false);
                            }
                        }
                    }
                });
            }
            ((MoodNewestAdapter) getAdapter()).setNewData(data.getList());
        } else {
            ((MoodNewestAdapter) getAdapter()).addData(data.getList());
        }
        if (bottomTip == null) {
            bottomTip = (ConstraintLayout) ViewUtils.inflate(context, R.layout.item_mood_newest_bottom_tip, swipeRecyclerView);
            tipText = (TextView) bottomTip.findViewById(R.id.tv_tip);
            // The foot title is read only when the tip is first inflated; later pages never change
            // its text.
            if (!TextUtils.isEmpty(data.getFootTitle())) {
                tipText.setText(data.getFootTitle());
            }
        }
        // When more pages exist the tip is removed; otherwise it is added only if it is not
        // already attached, so repeated last pages do not add it twice.
        if (data.hasMore()) {
            ((MoodNewestAdapter) getAdapter()).removeFooterView(bottomTip);
        } else if (bottomTip.getParent() == null) {
            ((MoodNewestAdapter) getAdapter()).addFooterView(bottomTip);
        }
    }

    @Override
    public int getPageIndex() {
        // Exposes the inherited page counter through MoodItemView.
        return pageIndex;
    }

    public MoodItemView getNewestView() {
        return this;
    }
}
