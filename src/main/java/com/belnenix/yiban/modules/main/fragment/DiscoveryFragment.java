/*
 * Builds the discovery tab: a pull-to-refresh list of topics with up to four header views added
 * above it. The presenter fills the list through setData and the headers through showFilter
 * (banner carousel), showBanners (love-letter card) and attachPresenter (discovery head). App type
 * 4 also gets a title header the first time topic data arrives. Each header is inflated and added
 * to the adapter only on its first call, so the order of the first calls sets the header order.
 * Some top paddings are fixed at that moment, depending on which headers already exist.
 * AppConfig.isAppType4() picks the layout, padding and image style everywhere.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.model.action.TextAction;
import com.belnenix.yiban.modules.discovery.adapter.DiscoveryAdapter;
import com.belnenix.yiban.modules.discovery.model.BannerResponse;
import com.belnenix.yiban.modules.discovery.model.CalendarResponse;
import com.belnenix.yiban.modules.discovery.model.TopicResponse;
import com.belnenix.yiban.modules.discovery.presenter.DiscoveryPresenter;
import com.belnenix.yiban.modules.discovery.view.DiscoveryView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.MyBanner;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.RoundAngleFrameLayout;

/**
 * 发现
 *
 */

public class DiscoveryFragment extends BaseListFragment implements DiscoveryView {
    /**
     * Header views are created lazily and stay null until their show method first runs, so null
     * also means "not yet added to the adapter".
     */
    View discoveryHead, loveLetterHeader, fourTitleView;
    MyBanner banner;
    ImageView loveLetterBg, headLeft, headRight;
    TextView loveLetterTitle, loveLetterDesc, loveLetterDay, loveLetterTitleFour;
    TextView titleLeft, titleRight;
    TextView leftDesc;
    TextView rightDesc;
    TextView leftDate;
    TextView rightDate;
    RoundAngleFrameLayout leftFrame, rightFrame;

    /**
     * Type 4 gets a white content background and 14dp side padding on the list. Other types get a
     * black list background and a d10px gap below every item, headers included.
     */
    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        if (AppConfig.isAppType4()) {
            contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            int padding = ViewUtils.dp2px(context, 14.0F);
            swipeRecyclerView.setPadding(padding, 0, padding, 0);
        } else {
            swipeRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.black));
            swipeRecyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                    // Only the bottom offset is set, so items keep their full width and are spaced
                    // vertically.
                    int px = getResources().getDimensionPixelSize(R.dimen.d10px);
                    outRect.bottom = px;
                }
            });
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return buildAdapter();
    }

    @Override
    public MvpView createView() {
        return buildView();
    }

    @Override
    public BaseModel createPresenter() {
        return buildPresenter();
    }

    @Override
    public void setData(Object data) {
        setTopicData((TopicResponse) data);
    }

    /**
     * Asks the presenter for the topic list; the result comes back through setData and setHasMore.
     */
    @Override
    protected void requestData() {
        DiscoveryPresenter presenter = (DiscoveryPresenter) getPresenter();
        presenter.loadList();
    }

    @Override
    protected void loadMore() {

    }

    /**
     * The null check ignores calls that arrive before the list view exists.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        if (swipeRecyclerView != null) {
            swipeRecyclerView.setHasMore(hasMore, true);
        }
    }

    /**
     * Fills the banner carousel header from the response; a null response or null item list hides
     * the banner instead.
     */
    @Override
    public void showFilter(final BannerResponse response) {
        // The banner header is inflated and added only once; later calls reuse it and just replace
        // its pages.
        if (banner == null) {
            //加载广告
            banner = (MyBanner) ViewUtils.inflate(MyApplication.getContext(), R.layout.layout_discovery_banner, swipeRecyclerView);
            ((DiscoveryAdapter) getAdapter()).addHeaderView(banner);
        }

        // An empty but non-null list still takes this branch and yields a banner with zero pages.
        // With three items, three image views are built, one per item, in list order.
        if (response != null && response.getData() != null) {
            List<View> list = new ArrayList<>();
            for (int i = 0; i < response.getData().size(); i++) {
                View view = ViewUtils.inflate(MyApplication.getContext(), R.layout.item_banner);
                ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
                if (AppConfig.isAppType4()) {
                    // Type 4 shows rounded images with an 8dp corner radius; other types use the
                    // plain loader.
                    ImageLoaderHelper.displayRounded(ivImg, response.getData().get(i).getImg(), ViewUtils.dp2px(context, 8.0F));
                } else {
                    ImageLoaderHelper.displayImage2(ivImg, response.getData().get(i).getImg());
                }
                // Only the ImageView is kept as the page, not the inflated item root.
                list.add(ivImg);
            }

            banner.setPages(list, 1, 0, R.drawable.point_background);
            banner.setCurrentPageClick(new MyBanner.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {
                    // A true result means the tourist check blocked the click, so nothing opens.
                    if (AuthGuard.checkTouristLogin(context, true))
                        return;

                    // The position indexes the item list captured from this call's response. Type
                    // 1 posts the title, URL and share info as a sticky event before opening the
                    // in-app web screen, so that screen can read them. Type 2 opens the URL in the
                    // external browser. Any other type does nothing.
                    BannerResponse.BannerItem bannerItem = response.getData().get(position);
                    switch (bannerItem.getType()) {
                        case 1:
                            BaseUtils.postSticky(new TextAction(bannerItem.getTitle(), bannerItem.getUrl(), bannerItem.getShareInfo()));
                            ActivityNavigator.openWeb(context);
                            break;
                        case 2:
                            ActivityNavigator.openUrlInBrowser(context, bannerItem.getUrl());
                            break;
                    }
                }
            });
            banner.setVisibility(View.VISIBLE);
        } else {
            hideBanner();
        }
    }

    /**
     * Fills the love-letter header from the calendar response. Type 4 uses a two-slot layout;
     * other types use a single card with a background image.
     */
    @Override
    public void showBanners(CalendarResponse response) {
        if (loveLetterHeader == null) {
            if (AppConfig.isAppType4()) {
                loveLetterHeader = ViewUtils.inflate(context, R.layout.item_love_letter_out_new, swipeRecyclerView);
                loveLetterTitleFour = (TextView) loveLetterHeader.findViewById(R.id.tv_love_letter_title_four);
                headLeft = (ImageView) loveLetterHeader.findViewById(R.id.iv_head_left);
                headRight = (ImageView) loveLetterHeader.findViewById(R.id.iv_head_right);
                titleLeft = (TextView) loveLetterHeader.findViewById(R.id.tv_title_left);
                titleRight = (TextView) loveLetterHeader.findViewById(R.id.tv_title_right);
                leftDesc = (TextView) loveLetterHeader.findViewById(R.id.tv_left_desc);
                rightDesc = (TextView) loveLetterHeader.findViewById(R.id.tv_right_desc);
                leftDate = (TextView) loveLetterHeader.findViewById(R.id.tv_left_date);
                rightDate = (TextView) loveLetterHeader.findViewById(R.id.tv_right_date);
                leftFrame = (RoundAngleFrameLayout) loveLetterHeader.findViewById(R.id.rfl_left);
                rightFrame = (RoundAngleFrameLayout) loveLetterHeader.findViewById(R.id.rfl_right);
                // The top padding is set once, at inflation. It is 21dp only if the banner header
                // already exists, meaning showFilter ran first; it is never recomputed later.
                if (banner == null)
                    loveLetterHeader.setPadding(0, 0, 0, 0);
                else
                    loveLetterHeader.setPadding(0, ViewUtils.dp2px(context, 21.0F), 0, 0);

                ClickUtils.setOnClick(loveLetterHeader.findViewById(R.id.iv_love_letter_right), new ClickCallback() {
                    @Override
                    public void onClick(Object object) {
                        if (!AuthGuard.checkTouristLogin(context, true))
                            ActivityNavigator.openLoveLetterDetail(context);
                    }
                });
                // The left slot and the top-right icon open the detail screen the same way. The
                // right slot passes true to the positioned variant.
                ClickUtils.setOnClick(leftFrame, new ClickCallback() {
                    @Override
                    public void onClick(Object object) {
                        if (!AuthGuard.checkTouristLogin(context, true))
                            ActivityNavigator.openLoveLetterDetail(context);
                    }
                });
                ClickUtils.setOnClick(rightFrame, new ClickCallback() {
                    @Override
                    public void onClick(Object object) {
                        if (!AuthGuard.checkTouristLogin(context, true))
                            ActivityNavigator.openLoveLetterDetailPosition(context, true);
                    }
                });
            } else {
                loveLetterHeader = ViewUtils.inflate(context, R.layout.item_love_letter_out, swipeRecyclerView);
                loveLetterBg = (ImageView) loveLetterHeader.findViewById(R.id.iv_love_letter_bg);
                loveLetterTitle = (TextView) loveLetterHeader.findViewById(R.id.tv_love_letter_title);
                loveLetterDesc = (TextView) loveLetterHeader.findViewById(R.id.tv_love_letter_desc);
                loveLetterDay = (TextView) loveLetterHeader.findViewById(R.id.tv_love_letter_day);
                loveLetterHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AuthGuard.checkTouristLogin(context, true))
                            return;

                        ActivityNavigator.openLoveLetterDetail(context);
                    }
                });
            }
            ((DiscoveryAdapter) getAdapter()).addHeaderView(loveLetterHeader);
        }

        // The first day fills the left slot, or the single card. In type 4, a second day fills the
        // right slot; with only one day the right slot turns INVISIBLE, so it keeps its space.
        // Example: three days fill left and right, and the third is not shown.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            CalendarResponse.CalendarDay day = response.getData().get(0);
            if (AppConfig.isAppType4()) {
                bindLoveLetterItem(headLeft, titleLeft, leftDesc, leftDate, day);
                if (response.getData().size() > 1) {
                    rightFrame.setVisibility(View.VISIBLE);
                    bindLoveLetterItem(headRight, titleRight, rightDesc, rightDate, response.getData().get(1));
                } else {
                    rightFrame.setVisibility(View.INVISIBLE);
                }
            } else {
                bindLoveLetterItem(loveLetterBg, loveLetterTitle, loveLetterDesc, loveLetterDay, day);
            }
            // Scrolls back to the top so the freshly filled header is in view.
            swipeRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(0);
            loveLetterHeader.setVisibility(View.VISIBLE);
        } else {
            hideLoveLetter();
        }
    }

    //绑定情书item内容
    private void bindLoveLetterItem(ImageView headIv, TextView itemTitle, TextView itemDesc, TextView itemDay, CalendarResponse.CalendarDay day) {
        ImageLoaderHelper.displayImage2(headIv, day.getImg());
        itemTitle.setText(day.getTitle());
        itemDesc.setText(day.getMsg());
        itemDay.setText(day.getDayChinese() + " · " + day.getWeek());
    }

    /**
     * Does nothing if the banner was never created.
     */
    public void hideBanner() {
        if (banner != null)
            banner.setVisibility(View.GONE);
    }

    public void hideLoveLetter() {
        if (loveLetterHeader != null) {
            loveLetterHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the base class progress view rather than a swipe indicator.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (progressView != null) {
            progressView.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Adds the discovery head header once. Its top padding is 20dp if the love-letter or banner
     * header already exists at that moment, otherwise 0. Its bottom padding is 12dp for type 4 and
     * 2dp otherwise.
     */
    @Override
    public void attachPresenter() {
        if (discoveryHead == null) {
            discoveryHead = ViewUtils.inflate(context, R.layout.item_discovery_head, swipeRecyclerView);
            discoveryHead.setPadding(0, (loveLetterHeader == null && banner == null) ? 0 : ViewUtils.dp2px(context, 20.0F), 0,
                    AppConfig.isAppType4() ? ViewUtils.dp2px(context, 12.0F) : ViewUtils.dp2px(context, 2.0F));
            ((DiscoveryAdapter) getAdapter()).addHeaderView(discoveryHead);
        }
    }

    /**
     * Returns the base class page counter.
     */
    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null)
            banner = null;
    }

    /**
     * Type 4 items use item_discovery_six; other types use item_discovery.
     */
    public DiscoveryAdapter buildAdapter() {
        return AppConfig.isAppType4() ? new DiscoveryAdapter(context, R.layout.item_discovery_six) : new DiscoveryAdapter(context, R.layout.item_discovery);
    }

    public DiscoveryView buildView() {
        return this;
    }

    public DiscoveryPresenter buildPresenter() {
        return new DiscoveryPresenter();
    }

    /**
     * topicResponse must be non-null. For type 4, the title header is added once, before the first
     * data, so it sits after any earlier headers. setNewData replaces the whole topic list on each
     * call.
     */
    public void setTopicData(TopicResponse topicResponse) {
        if (AppConfig.isAppType4() && fourTitleView == null) {
            fourTitleView = ViewUtils.inflate(context, R.layout.layout_discovery_four_title, swipeRecyclerView);
            ((DiscoveryAdapter) getAdapter()).addHeaderView(fourTitleView);
        }
        ((DiscoveryAdapter) getAdapter()).setNewData(topicResponse.getData());
    }

}
