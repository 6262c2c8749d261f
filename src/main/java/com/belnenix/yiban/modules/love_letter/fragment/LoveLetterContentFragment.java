/*
 * Shows one letter, received as a ResultBean in the fragment arguments, with a paged list of
 * entries under it that LetterLikePresenter loads. onCreate reads the bean and letterId.
 * onContentViewCreated then fills the header, wires the sticky layout's scroll listener, the
 * adapter and load-more, and requests page 1. The presenter calls back through LoveLetterListView:
 * showList replaces or appends items depending on currentPage and drops ids already in loadedIds,
 * rollbackPage steps the page back, and setLoadingMore toggles the footer. Tapping like asks the
 * presenter, and updateZanStatus then adjusts the locally held likeCount.
 */
package com.belnenix.yiban.modules.love_letter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.adapter.LoveLetterMsgAdapter;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.love_letter.presenter.LetterLikePresenter;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterListView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.widget.linearLayout.LetterStickyNavLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class LoveLetterContentFragment extends BaseMvpFragment implements LoveLetterListView {

    @BindView(R.id.id_stickynavlayout_swiperefrecyclerview)
    SwipeRecyclerview srrvDatas;
    @BindView(R.id.tv_letter_title)
    TextView tv_letter_title;
    @BindView(R.id.iv_letter)
    ImageView iv_letter;
    @BindView(R.id.tv_letter_content)
    TextView tv_letter_content;
    @BindView(R.id.tv_letter_author)
    TextView tv_letter_author;
    @BindView(R.id.tv_letter_city)
    TextView tv_letter_city;
    @BindView(R.id.tv_letter_time)
    TextView tv_letter_time;
    @BindView(R.id.tv_letter_like_count)
    TextView tv_letter_like_count;
    @BindView(R.id.iv_letter_zan_status)
    ImageView iv_letter_zan_status;
    @BindView(R.id.tv_letter_sex)
    TextView tv_letter_sex;
    @BindView(R.id.ll_comment_empty)
    LinearLayout ll_comment_empty;
    @BindView(R.id.letter_sticky_lay)
    LetterStickyNavLayout letterStickyNavLayout;
    @BindView(R.id.ll_publish_feel)
    LinearLayout ll_publish_feel;
    @BindView(R.id.view_dot)
    View viewDot;
    @BindView(R.id.ll_letter_share)
    LinearLayout llLetterShare;
    /**
     * Page of entries last requested. It starts at 1, onLoadMore raises it before each request,
     * and showList treats 1 as a full replace.
     */
    private int currentPage = 1;
    /**
     * Copied from the bean in onCreate; stays 0 when the fragment has no arguments.
     */
    private int letterId;
    //记录已加载过的条目id，用于过滤重复条目
    private Set<Integer> loadedIds = new HashSet<>();
    /**
     * Assigned only when arguments exist; every header field in onContentViewCreated is read from
     * it.
     */
    private LoveLetterResult.DataBean.ResultBean letterBean;
    /**
     * Local copy of the like count, seeded from likeShowNum and then changed by one on each
     * updateZanStatus instead of being read again from the server.
     */
    private int likeCount;

    private LoveLetterMsgAdapter msgAdapter;

    /**
     * The key detail_data must match the one onCreate reads back.
     */
    public static LoveLetterContentFragment newInstance(LoveLetterResult.DataBean.ResultBean content) {
        LoveLetterContentFragment fragment = new LoveLetterContentFragment();
        Bundle args = new Bundle();
        args.putParcelable("detail_data", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_love_letter_detail);
        if(getArguments() != null){
            letterBean = getArguments().getParcelable("detail_data");
            letterId = letterBean.getId();
        }
    }

    /**
     * Only reveals the real view; fetching the entries starts in onContentViewCreated.
     */
    @Override
    protected void loadData() {
        showRealView();
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        tv_letter_title.setText(letterBean.getTitle());
        ImageLoaderHelper.displayImage2(iv_letter, letterBean.getImg());
        tv_letter_content.setText(letterBean.getMsgX());
        tv_letter_author.setText(letterBean.getNickName());
        tv_letter_city.setText(letterBean.getCity());
        tv_letter_time.setText(letterBean.getWeek() + "  " + letterBean.getDayChinese());
        // Concatenating with "" turns the int into text; passing the bare int to setText would be
        // read as a string resource id.
        tv_letter_like_count.setText(letterBean.getLikeShowNum() + "");
        likeCount = letterBean.getLikeShowNum();
        if (letterBean.getIsLike() == 1) {
            iv_letter_zan_status.setImageResource(R.mipmap.ic_zan_select);
        } else {
            iv_letter_zan_status.setImageResource(R.mipmap.ic_zan_normal);
        }
        // The age is shown inside the sex badge, whose icon and background are chosen just below.
        tv_letter_sex.setText("" + letterBean.getAge());
        if (letterBean.getSex() == 1) {
            tv_letter_sex.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.ic_letter_man), null, null, null);
            tv_letter_sex.setBackgroundResource(R.drawable.btn_man_bg);
        } else {
            tv_letter_sex.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(R.mipmap.ic_letter_woman), null, null, null);
            tv_letter_sex.setBackgroundResource(R.drawable.btn_woman_bg);
        }
        // The publish bar is shown whenever the sticky layout reports isScrolled true and is
        // hidden otherwise.
        letterStickyNavLayout.setOnScrollListener(new LetterStickyNavLayout.OnScrollListener() {
            @Override
            public void onScrollChanged(boolean isScrolled) {
                if (isScrolled) {
                    ll_publish_feel.setVisibility(View.VISIBLE);
                } else {
                    ll_publish_feel.setVisibility(View.GONE);
                }
            }
        });
        // The adapter gets the same presenter, so like actions on list items go through it, and
        // their results come back through updateLikeCount.
        msgAdapter = new LoveLetterMsgAdapter((LetterLikePresenter) getPresenter());
        srrvDatas.setLayoutManager(new LinearLayoutManager(context));
        // onRefresh is empty, so pull-to-refresh does not reload anything; only load-more fetches
        // data.
        srrvDatas.setRefreshLoadListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {
            }

            // The pre-increment requests the next page: after page 1 it asks for 2 and leaves
            // currentPage at 2, which rollbackPage can undo.
            @Override
            public void onLoadMore() {
                ((LetterLikePresenter) getPresenter()).loadComments(letterId, ++currentPage);
            }
        }, true);
        // The adapter is attached before the first request, so showList has a target for the
        // results.
        srrvDatas.setAdapter(msgAdapter);
        ((LetterLikePresenter) getPresenter()).loadComments(letterId, currentPage);
        // Stops the inner RecyclerView from acting as a nested scrolling child, leaving scroll
        // handling to the enclosing sticky layout.
        srrvDatas.getRecyclerView().setNestedScrollingEnabled(false);

        // 不支持分享时隐藏分享入口
        if (!AppConfig.isShareEnabled()) {
            viewDot.setVisibility(View.GONE);
            llLetterShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Publishing needs both checks; because of &&, checkPublishAllowed runs only after
     * checkEnterStatus passes. A like tap only asks the presenter, and the visible change arrives
     * later through updateZanStatus. The share case does nothing here.
     */
    @OnClick({R.id.tv_publish_feel, R.id.btn_publish_feel, R.id.ll_letter_zan, R.id.ll_letter_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish_feel:
            case R.id.btn_publish_feel:
                if (AuthGuard.checkEnterStatus(context) && DialogUtils2.checkPublishAllowed(context, true)) {
                    ActivityNavigator.openLetterMsg(context, letterId, letterBean.getMsgX());
                }
                break;
            case R.id.ll_letter_zan:
                if (AuthGuard.checkEnterStatus(context)) {
                    ((LetterLikePresenter) getPresenter()).loadLetterDetail(letterId);
                }
                break;
            case R.id.ll_letter_share:
                break;
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public LoveLetterListView createView() {
        return this;
    }

    @Override
    public LetterLikePresenter createPresenter() {
        return new LetterLikePresenter();
    }

    /**
     * A null result is ignored. On page 1, loadedIds is cleared and the list replaced; later pages
     * append. Example: page 1 brings ids 5 and 6, and page 2 brings 6 and 7, so only 7 is
     * appended.
     */
    @Override
    public void showList(LoveLetterListResult result) {
        if (result != null) {
            if (currentPage == 1) {
                loadedIds.clear();
                msgAdapter.setNewData(filterNewItems(result.getData().getResult()));
            } else {
                msgAdapter.addData(filterNewItems(result.getData().getResult()));
            }
        }
    }

    /**
     * Never goes below 1; for example, 3 becomes 2, and 1 stays 1.
     */
    @Override
    public void rollbackPage() {
        if (currentPage > 1) {
            currentPage--;
        }
    }

    /**
     * Skipped when srrvDatas is null. Otherwise it ends the load state, and the footer is visible
     * exactly when canLoadMore is true.
     */
    @Override
    public void setLoadingMore(boolean canLoadMore) {
        if (srrvDatas != null) {
            srrvDatas.loadFinish(canLoadMore);
            if (!canLoadMore) {
                srrvDatas.setFooterVisible(false);
            } else {
                srrvDatas.setFooterVisible(true);
            }
        }
    }

    /**
     * Swaps the list for the empty placeholder; no method here makes the list visible again.
     */
    @Override
    public void showEmpty() {
        srrvDatas.setVisibility(View.GONE);
        ll_comment_empty.setVisibility(View.VISIBLE);
    }

    /**
     * The pre-increment and pre-decrement mean the shown number is the updated one: 10 becomes 11
     * with the selected icon when liked, and 11 goes back to 10 with the normal icon when unliked.
     */
    @Override
    public void updateZanStatus(boolean isLike) {
        if (isLike) {
            tv_letter_like_count.setText(++likeCount+"");
            iv_letter_zan_status.setImageResource(R.mipmap.ic_zan_select);
        } else {
            tv_letter_like_count.setText(--likeCount+"");
            iv_letter_zan_status.setImageResource(R.mipmap.ic_zan_normal);
        }
    }

    /**
     * Forwards to the adapter and does nothing if the adapter has not been created yet.
     */
    @Override
    public void updateLikeCount(int position, int commentPosition, int likeShowNum, int isLike) {
        if (msgAdapter != null) {
            msgAdapter.updateLikeCount(position, commentPosition, likeShowNum, isLike);
        }
    }

    /**
     * Set.add returns false for an id already present, so only the first item with each id is
     * kept, both across pages and within one list. A null list yields an empty result.
     */
    private ArrayList filterNewItems(ArrayList<LoveLetterListResult.LoveLetterListData.LoveLetterItem> itemList) {
        ArrayList filterItems = new ArrayList();
        if (itemList != null) {
            for (LoveLetterListResult.LoveLetterListData.LoveLetterItem item : itemList) {
                if (loadedIds.add(item.getId())) {
                    filterItems.add(item);
                }
            }
        }
        return filterItems;
    }
}
