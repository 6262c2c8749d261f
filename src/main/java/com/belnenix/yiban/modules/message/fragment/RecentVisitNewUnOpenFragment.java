package com.belnenix.yiban.modules.message.fragment;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.decoration.SpacingItemDecoration;
import com.belnenix.yiban.modules.message.adapter.RecentVisitNewUnOpenAdapter;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.ExchangePresenter;
import com.belnenix.yiban.modules.message.view.MessageClearCallback;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.SGridLayoutManagerWrapper;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import com.belnenix.yiban.util.ClickUtils;

/**
 * Visit list where the newest record fills a header card and the rest fill a four-column grid. A
 * header tap either opens the visitor or calls dropGift, depending on goldUntie.
 */
public class RecentVisitNewUnOpenFragment extends BaseListFragment implements MessageClearCallback, ClickUtils
    .OnClickCallback {

    @Override
    public void setData(Object data) {
        showVisits((VisitRecordListResponse.VisitRecordPage) data);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    public MvpView createMvpView() {
        return asView();
    }

    @Override
    public BaseModel getModel() {
        return newModel();
    }

    @Override
    protected void requestData() {
        ((ExchangePresenter) getPresenter()).unlockPhoto(pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        // The footer is shown while a page loads; setHasMore hides it once the result arrives.
        swipeRecyclerView.setFooterVisible(true);
        ++pageIndex;
        ((ExchangePresenter) getPresenter()).unlockPhoto(pageIndex);
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        swipeRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.white));
        swipeRecyclerView.setLayoutManager(new SGridLayoutManagerWrapper(4, 1));
        swipeRecyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(context, ViewUtils.dpToPx
            (context, 24.0f)));
        // The blank 65 dp footer is added here, once per view, so refreshes do not stack footers.
        View footerView = new View(context);
        LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            ViewUtils.dp(context, 65.0f));
        footerView.setLayoutParams(footerParams);
        ((RecentVisitNewUnOpenAdapter) getAdapter()).addFooterView(footerView);
    }

    public RecentVisitNewUnOpenAdapter newAdapter() {
        return new RecentVisitNewUnOpenAdapter();
    }

    public ExchangePresenter newModel() {
        return new ExchangePresenter();
    }

    public void showVisits(VisitRecordListResponse.VisitRecordPage page) {
        if (pageIndex == 1) {
            // The header is inflated and its views looked up only on the first load; later
            // refreshes reuse them.
            if (headView == null) {
                headView = ViewUtils.inflateView(context, R.layout.layout_recent_vist_un_open_head,
                    swipeRecyclerView);
                avatarView = (ImageView) headView.findViewById(R.id.iv_head);
                vipView = (ImageView) headView.findViewById(R.id.iv_vip);
                nameView = (TextView) headView.findViewById(R.id.tv_name);
                tagsLayout = (LinearLayout) headView.findViewById(R.id.ll_tags);
                visitTimeView = (TextView) headView.findViewById(R.id.tv_visit_time);
                visitCountView = (TextView) headView.findViewById(R.id.tv_visits_count);
                lookButton = (Button) headView.findViewById(R.id.btn_look_user);
                ((RecentVisitNewUnOpenAdapter) getAdapter()).addHeaderView(headView);
            }
            // the first record is shown in the header, the rest in the grid
            if (page.getResult().isEmpty()) {
                ((RecentVisitNewUnOpenAdapter) getAdapter()).setNewData(page.getResult());
                // An empty first page clears the grid and returns before the header is rebound, so
                // recentVisit keeps its previous value.
                return;
            }
            // Record 0 becomes recentVisit and is removed before the list reaches the adapter, so
            // the grid holds records 1 onward.
            recentVisit = (VisitRecordListResponse.VisitRecordPage.VisitRecord) page.getResult().get(0);
            ImageLoaderHelper.displayImage2(avatarView, recentVisit.getUser().getHeadImage().getUrl());
            ViewUtils.loadIcon(recentVisit.getUser().getVipIcon(), vipView);
            nameView.setText(recentVisit.getUser().getProfile().getName());
            ProfileBinder.fillTagLayout(context, tagsLayout, R.layout.item_visit_tab, recentVisit.getUser()
                .getProfile().getTagCount(), recentVisit.getUser().getProfile().getTagStyle().intValue(), "",
                recentVisit.getUser().getProfile().getTagText());
            visitTimeView.setText(String.format(context.getString(R.string.recent_visit_time), recentVisit
                .getVisitTime()));
            // The count leaves out the header visitor: a totalCount of 10 shows 9.
            visitCountView.setText(Html.fromHtml("还有 <font color='" + context.getResources().getColor(R.color
                .c_main) + "'>" + (
                page.getTotalCount() - 1) + "</font> 位用户对您产生了兴趣"));
            // The remaining count is shown only when this page has more than the header record;
            // both branches drop record 0.
            if (page.getResult().size() > 1) {
                visitCountView.setVisibility(View.VISIBLE);
                page.getResult().remove(0);
                ((RecentVisitNewUnOpenAdapter) getAdapter()).setNewData(page.getResult());
            } else {
                visitCountView.setVisibility(View.GONE);
                page.getResult().remove(0);
                ((RecentVisitNewUnOpenAdapter) getAdapter()).setNewData(page.getResult());
            }
            // Header clicks are handled by onHeaderClick.
            ClickUtils.bindClicks(this, headView);
        } else {
            ((RecentVisitNewUnOpenAdapter) getAdapter()).addData(page.getResult());
        }
    }

    /**
     * Hides the loading footer whenever the has-more state is reported.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        super.setHasMore(hasMore);
        swipeRecyclerView.setFooterVisible(false);
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onHeaderClick(View view) {
        // Does nothing before a first record is loaded. goldUntie 1 opens the visitor's profile;
        // any other value calls dropGift with this record's id.
        if (recentVisit != null) {
            if (recentVisit.getGoldUntie() == 1) {
                ActivityNavigator.openUserInfo(context, recentVisit.getToUserId());
            } else {
                ((ExchangePresenter) getPresenter()).dropGift(recentVisit.getId());
            }
        }
    }

    /**
     * Sets goldUntie to 1 on the header record, so the next header tap opens the profile directly
     * instead of calling dropGift.
     */
    @Override
    public void clearAll() {
        if (recentVisit != null) {
            recentVisit.setGoldUntie(1);
        }
    }

    public MessageClearCallback asView() {
        return this;
    }

    private View headView;

    ImageView avatarView;
    ImageView vipView;
    TextView nameView;
    LinearLayout tagsLayout;
    TextView visitTimeView;
    Button lookButton;
    TextView visitCountView;

    /**
     * The record shown in the header; null until a non-empty first page arrives.
     */
    private VisitRecordListResponse.VisitRecordPage.VisitRecord recentVisit;
}
