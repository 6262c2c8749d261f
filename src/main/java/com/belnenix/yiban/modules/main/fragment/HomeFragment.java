/*
 * Shows the home list of user cards in a swipe-to-refresh recycler, fetching pages through
 * HomeListPresenter and rebuilding the rows from each response. hideLoading chooses the load.
 * Visitors flagged by AuthGuard get a tourist list, and logged-in users get either the plain list
 * or a filtered list driven by filterParams, with pageNum and lastId carried from page to page.
 * Results come back through the HomeListView callbacks, which assemble rows and a lazily built top
 * header holding menu entries, a banner and a three-person discovery card. EventBus subscribers
 * registered in onCreate update filters, like state, mood rows and the recommend entry, and
 * AppConfig app types choose layouts and colours throughout.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.contract.EmptyView;
import com.belnenix.yiban.decoration.SpacingItemDecoration;
import com.belnenix.yiban.event.ParamsHolder;
import com.belnenix.yiban.event.PositionFlag;
import com.belnenix.yiban.event.ResultInfo;
import com.belnenix.yiban.modules.discovery.model.DiscoverResponse;
import com.belnenix.yiban.modules.home.adapter.HomeAdapter;
import com.belnenix.yiban.modules.home.adapter.HomeTopEntryAdapter;
import com.belnenix.yiban.modules.home.bean.BannerListResult;
import com.belnenix.yiban.modules.home.bean.BaseListBean;
import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.modules.home.bean.MenuListResult;
import com.belnenix.yiban.modules.home.list.HomeListView;
import com.belnenix.yiban.modules.home.presenter.HomeListPresenter;
import com.belnenix.yiban.modules.main.a.HideState;
import com.belnenix.yiban.modules.main.a.StatusTip;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.mood.bean.MoodListState;
import com.belnenix.yiban.modules.recommend.model.HeadImgResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.MyBanner;
import com.belnenix.yiban.widget.ProportionImageView;
import com.belnenix.yiban.widget.RoundAngleConstraintLayout;
import com.belnenix.yiban.widget.SGridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.EventBusUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.RoundAngleFrameLayout;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * Serves as its own HomeListView, since getHomeView returns this. It is also the EmptyView whose
 * showEmpty opens either the pending discovery area or the adapter's chat.
 */
public class HomeFragment extends BaseMvpFragment implements EmptyView, HomeListView {

    /**
     * Created in onCreate, before onContentViewCreated attaches it to rvDatas. It owns every row,
     * header and footer, so most methods here assume it is non-null.
     */
    private HomeAdapter adapter;
    /**
     * Non-null exactly while the "no filter match" header is attached. shouldShowNoMoreFiltrate
     * reads it to suppress the no-more marker while that header shows.
     */
    private View noFilterHeader;
    /**
     * Built once on the first showList call; the null check there keeps the login footer from
     * being added twice.
     */
    private RoundAngleFrameLayout footerView;//未登录时的cell

    @BindView(R.id.rv_datas)
    SwipeRecyclerview rvDatas;
    @BindView(R.id.v_bg_screen)
    View vBgScreen;
    @BindView(R.id.tv_four_search)
    TextView tvFourSearch;
    @BindView(R.id.iv_head_casual_user)
    ImageView ivHeadCasualUser;
    @BindView(R.id.cl_home_main)
    ConstraintLayout clHomeMain;
    @BindView(R.id.tv_title_four)
    TextView tvTitleFour;

    /**
     * Inflated once by showRecommendEnter, and only for non-type-4 apps. recommendAvatarLayout is
     * the container inside it that receives the overlapping avatars.
     */
    private View recommendEnterView;
    private FrameLayout recommendAvatarLayout;

    //推荐入口
    private int recommendType;
    /**
     * Shared by the recommend entry header and the type-4 adapter. After the DialogUtils2 gate it
     * branches on recommendType, which onGreetStateEvent, onNewRecommendDatas and
     * showRecommendEnter set. State 1 shows tipMessage in a cancel-only dialog. State 2 opens the
     * new-user recommend screen. State 3 shows a confirm dialog whose positive button opens the
     * communicate-words screen. Any other value calls showRecommendEnter(null), which removes the
     * entry.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!DialogUtils2.checkAndShowDialog(context, true)) {
                return;
            }
            switch (recommendType) {
                case 1:
                    DialogUtils.showCancelDialog(context, R.string.tip, tipMessage);
                    break;
                case 2:
                    ActivityNavigator.openNewUserRecommend(context);
                    break;
                case 3:
                    DialogUtils.showConfirmDialogMixed(context, R.string.tip, tipMessage, R.string.go_edit, R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityNavigator.openCommunicateWords(context);
                        }
                    });
                    break;
                default:
                    showRecommendEnter((HeadImgResponse.HeadImgInfo) null);
                    break;

            }
        }
    };

    /**
     * Starts at 1. Refresh resets it to 1, load-more adds 1, and decrementPage steps back without
     * going below 1. Page 1 means replace the list and later pages mean append.
     */
    private int pageNum = 1;
    /**
     * True when filterParams should drive loading. onCreate sets it from saved prefs and
     * onFiltrateData sets it from whether the new map is non-empty.
     */
    private boolean filtrateMode; //是否是筛选模式
    private HashMap<String, Object> filterParams = new HashMap<>();//筛选数据

    private MyBanner banner;
    private RecyclerView topEntryRecycler;
    private HomeTopEntryAdapter topEntryAdapter;
    private RoundAngleConstraintLayout topEntryLayout;//顶部布局
    private GifImageView gifLoading;
    private View vBottom;

    //单身心情
    private List<MoodHeaderResult.HeaderInfo.RecommendUser> moodNewestList;
    /**
     * Set true only by the refresh branch of moodNewestOuterNoShow. showMoodNewest requires it
     * before updating mood rows in place.
     */
    private boolean moodInserted;//单身心情是否已经插入

    //附近的人
    private ConstraintLayout discoveryCard;
    /**
     * Bound inside showMenus when the top header is first built. They stay null until then, which
     * is why showDiscover returns early while discoveryCard is null.
     */
    private ImageView avatarHead1, avatarHead2, ivHead3;
    private TextView discoveryTitle, tvName1, tvName2, tvName3, tvCity1, tvCity2, tvCity3;
    /**
     * Paging cursor taken from each response's getListParam and sent with the next filtered or
     * home request. It is -1 until the first page arrives.
     */
    private int lastId = -1;

    /**
     * Text shown by clickListener's dialogs. It is replaced together with recommendType by every
     * handler that sets that type.
     */
    private String tipMessage;

    /**
     * Set when the no-more-filter marker row has been emitted, and reset by hideLoading on a
     * filtered page-1 load, so the marker appears at most once per filtered pass.
     */
    private boolean noMoreShown;

    /**
     * Built in onCreate around this fragment and handed to the adapter. The discovery card click
     * calls performAction(3) on it.
     */
    private ViewActionHelper presenter3;

    /**
     * Holds the discovery card title between its click and showEmpty. An empty string means
     * nothing is pending, and showEmpty then opens the adapter's chat instead.
     */
    private String pendingUrl = "";


    /**
     * Hands the base MVP class this fragment as the view.
     */
    @Override
    public MvpView createView() {
        return getHomeView();
    }

    /**
     * Supplies a new HomeListPresenter, which is why getPresenter can be cast to it throughout.
     */
    @Override
    public BaseModel createPresenter() {
        return createModel2();
    }


    /**
     * Picks the layout, registers for EventBus, restores or derives filter settings for logged-in
     * users, then creates the helpers and adapter and starts the topic load. presenter3 must exist
     * before the adapter because the adapter takes it in its constructor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 4 uses the content layout without the base title bar. Other types get the shared
        // header with the home title and the filtrate text, and showFourTabStyle may later hide
        // that header.
        if (AppConfig.isAppType4()) {
            setContentLayoutWithTitle(R.layout.fragment_home, false);
        } else {
            setupHeader(R.layout.fragment_home, context.getString(R.string.home), context.getString(R.string.filtrate), false);
        }

        EventBusUtils.register(this);

        // Filters are only set up for logged-in users. Visitors keep filtrateMode false and load
        // the tourist list.
        if (UserPrefs2.isLoggedIn()) {
            // First-time auto filter, based on the resume age and clamped to 18..80. For sex 1 the
            // range is age-10..age+1, so age 30 gives 20..31 and age 20 gives 18..21. For any
            // other sex it is age-1..age+5, so age 30 gives 29..35.
            if (UserPrefs2.isNoFiltrate()) {
                //自动筛选
                if (ViewUtils.isNotNull(UserPrefs.getResume())) {
                    int age = UserPrefs.getResume().getAge();
                    if (UserPrefs.getSex() == 1) {
                        filterParams.put("ageMin", Math.max(age - 10, 18));
                        filterParams.put("ageMax", Math.min(age + 1, 80));
                    } else {
                        filterParams.put("ageMin", Math.max(age - 1, 18));
                        filterParams.put("ageMax", Math.min(age + 5, 80));
                    }
                    // Clears the one-time flag and saves the map, so later launches take the
                    // restore branch below instead of deriving ages again.
                    UserPrefs2.clearNoFiltrate();
                    filtrateMode = true;
                    UserPrefs2.setHomeFiltrate(filterParams);
                }
            } else if (ViewUtils.isNotNull(UserPrefs2.getHomeFiltrate()) && UserPrefs2.getHomeFiltrate().size() > 0) {
                if (ViewUtils.isNotNull(UserPrefs2.getHomeFiltrate().get("province"))) {
                    String province = UserPrefs2.getHomeFiltrate().get("province").toString();
                    Integer ageMin = (Integer) UserPrefs2.getHomeFiltrate().get("ageMin");
                    Integer ageMax = (Integer) UserPrefs2.getHomeFiltrate().get("ageMax");
                    Integer heightMin = (Integer) UserPrefs2.getHomeFiltrate().get("heightMin");
                    Integer heightMax = (Integer) UserPrefs2.getHomeFiltrate().get("heightMax");
                    filterParams.put("province", province);
                    // For the eight listed names only, the city is set to the first entry of the
                    // matching row in getCityList. That row is found by index in getProvinceList.
                    // Other provinces get no city key.
                    if ("北京市".equals(province) ||
                            "上海市".equals(province) ||
                            "天津市".equals(province) ||
                            "重庆市".equals(province) ||
                            "台湾".equals(province) ||
                            "香港".equals(province) ||
                            "澳门".equals(province) ||
                            "海外".equals(province)) {
                        for (int i = 0; i < UserPrefs2.getProvinceList().length; i++) {
                            if (province.equals(UserPrefs2.getProvinceList()[i])) {
                                filterParams.put("city", UserPrefs2.getCityList()[i][0]);
                                break;
                            }
                        }
                    }
                    // Each saved bound is copied when present and removed when absent, so a
                    // missing bound never lingers in filterParams.
                    if (ageMin != null) {
                        filterParams.put("ageMin", ageMin);
                    } else {
                        filterParams.remove("ageMin");
                    }
                    if (ageMax != null) {
                        filterParams.put("ageMax", ageMax);
                    } else {
                        filterParams.remove("ageMax");
                    }

                    if (heightMin != null) {
                        filterParams.put("heightMin", heightMin);
                    } else {
                        filterParams.remove("heightMin");
                    }

                    if (heightMax != null) {
                        filterParams.put("heightMax", heightMax);
                    } else {
                        filterParams.remove("heightMax");
                    }

                    // Saves the rebuilt map back, now including any city added above.
                    UserPrefs2.setHomeFiltrate(filterParams);
                } else {
                    // Without a province, the saved map itself becomes filterParams unchanged.
                    filterParams = UserPrefs2.getHomeFiltrate();
                }
                filtrateMode = true;
            } else {
                // Saved map is null or empty, so the plain unfiltered list is used.
                filtrateMode = false;
            }
        }

        // The adapter gets both the main presenter and presenter3. It is created here so
        // onContentViewCreated can attach it.
        presenter3 = new ViewActionHelper(this);
        adapter = new HomeAdapter((ActionPresenter) getPresenter(), presenter3);

        ((HomeListPresenter) getPresenter()).loadTopicList();
    }

    //关闭弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideReportDialogEvent(HideState hideState) {
        // Closes the adapter's dialog only when the event asks to hide.
        if (hideState != null && hideState.isHide()) {
            adapter.dismissDialog();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moodNewestOuterNoShow(MoodListState hideState) {
        // Skips lists of 6 rows or fewer. The mood row is only inserted into longer first pages,
        // at index 5, 6 or 8.
        if (adapter == null || adapter.getData().size() <= 6)
            return;
        //不显示移除
        if (ViewUtils.isNotEmpty(moodNewestList) && hideState.isNOShow()) {
            // Removes only the first mood row found. Clearing moodNewestList afterwards stops the
            // next buildNormalList or buildFiltrateList from inserting it again.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i) instanceof HomeListResult.DataBean.MoodNewestOuterBean) {
                    adapter.getData().remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            moodNewestList = null;
        }

        //刷新重新添加
        if (hideState.isRefresh()) {
            // Marks the row as reinsertable, then asks for mood page 1. The result arrives in
            // showMoodNewest, which needs moodInserted to be true before it updates in place.
            moodInserted = true;
            ((HomeListPresenter) getPresenter()).loadMoodList(1, true);

        }

    }


    @Override
    public void onContentViewCreated(View contentView) {
        // The layout manager, spacing and background depend on the app type. Types 4, 5 and the
        // default also switch to the four-tab title style.
        rvDatas.setAdapter(adapter);
        rvDatas.getRecyclerView().setHasFixedSize(true);
        if (AppConfig.isAppType2()) {
            rvDatas.setLayoutManager(new LinearLayoutManager(context));
            rvDatas.getRecyclerView().addItemDecoration(new SpacingItemDecoration(context, ViewUtils.dpToPx(context, 8.0F)));
            rvDatas.setBackgroundColor(context.getResources().getColor(R.color.c_dd));
        } else if (AppConfig.isAppType3()) {
            // Type 3 is the only type that shows cards in a two-column grid; the others use a
            // single column.
            rvDatas.setLayoutManager(new SGridLayoutManagerWrapper(2, LinearLayoutManager.VERTICAL));
            rvDatas.getRecyclerView().addItemDecoration(new SpacingItemDecoration(context, ViewUtils.dpToPx(context, 8.0F)));
            rvDatas.setBackgroundColor(context.getResources().getColor(R.color.c_ee));
        } else if (AppConfig.isAppType4()) {
            rvDatas.setLayoutManager(new LinearLayoutManager(context));
            rvDatas.setBackgroundColor(context.getResources().getColor(R.color.white));
            showFourTabStyle();
        } else if (AppConfig.isAppType5()) {
            rvDatas.setLayoutManager(new LinearLayoutManager(context));
            showFourTabStyle();
        } else {
            rvDatas.setLayoutManager(new LinearLayoutManager(context));
            rvDatas.getRecyclerView().addItemDecoration(new SpacingItemDecoration(context, ViewUtils.dpToPx(context, 8.0F)));
            rvDatas.setBackgroundColor(context.getResources().getColor(R.color.c_f5));
            showFourTabStyle();
        }
        // Both gestures only adjust pageNum and then call hideLoading, which dispatches the actual
        // request.
        rvDatas.setOnRefreshListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                // gifLoading is null until showMenus builds the header. vBottom is shown only for
                // types other than 4 and 5, matching how showMenus configures it. showHomeData and
                // showList hide both again.
                if (gifLoading != null) {
                    gifLoading.setVisibility(View.VISIBLE);
                    if (!AppConfig.isAppType5() && !AppConfig.isAppType4())
                        vBottom.setVisibility(View.VISIBLE);
                }
                pageNum = 1;
                hideLoading();
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                hideLoading();
            }
        });
    }


    /**
     * The stored sexParam is read by hideLoading for the tourist request, so that path depends on
     * the fragment being created here.
     */
    public static HomeFragment newInstance(int sex) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sexParam", sex);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Load dispatcher. Logged-in users get the filtered request with filterParams and lastId, or
     * the full home list with lastId. Visitors get the hang-around list for the sex passed to
     * newInstance.
     */
    @Override
    public void hideLoading() {
        if (!AuthGuard.checkTouristLogin(context, false)) {
            if (filtrateMode) {
                // A new filtered pass starts at page 1, so the no-more marker may show once again.
                if (pageNum == 1) {
                    noMoreShown = false;
                }
                ((HomeListPresenter) getPresenter()).loadPagedList(pageNum, filterParams, lastId);
                return;
            }
            //全部
            ((HomeListPresenter) getPresenter()).loadHomeList(pageNum, lastId);
        } else {
            //游客
            ((HomeListPresenter) getPresenter()).loadHangAroundList(getArguments().getInt("sexParam"));
        }
    }

    /**
     * Rows already shown are updated only when an older list existed, the new list is non-empty,
     * the adapter holds more than 6 rows and a refresh set moodInserted. In every case the list is
     * kept for the next row build.
     */
    @Override
    public void showMoodNewest(List<MoodHeaderResult.HeaderInfo.RecommendUser> list) {
        if (ViewUtils.isNotEmpty(moodNewestList) && ViewUtils.isNotEmpty(list) && adapter.getData().size() > 6 && moodInserted) {
            adapter.updateMoodNewest(list);
        }
        moodNewestList = list;
    }

    /**
     * Retry repeats the first request made in onCreate.
     */
    @Override
    protected void onRetry() {
        ((HomeListPresenter) getPresenter()).loadTopicList();
    }

    /**
     * Only toggles the casual-user icon; it is shown while refreshing is true.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (ivHeadCasualUser != null) {
            ivHeadCasualUser.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The title taps scroll the list to top. The filter button and screen area open the filter
     * screen. The casual-user icon opens the invitation screen with its flag set.
     */
    @OnClick({R.id.tv_ok_base, R.id.v_bg_screen, R.id.iv_head_casual_user, R.id.tv_title_base, R.id.tv_title_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_base:
            case R.id.tv_title_four:
                //回到顶部
                ViewUtils.scrollToTop(rvDatas);
                break;
            case R.id.tv_ok_base:
            case R.id.v_bg_screen:
                //筛选
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (AuthGuard.checkEnterStatus(context)) {
                        if (DialogUtils2.checkAndShowDialog(context, true)) {
                            ActivityNavigator.openFiltrate(context);
                        }
                    }
                }
                break;
            case R.id.iv_head_casual_user:
                ActivityNavigator.openInvitationWithFlag(context, true);
                break;
            default:
                break;
        }
    }


    /**
     * Page 1 marks the presenter's first page, scrolls to top, replaces the rows, hides the
     * loading gif and refreshes the top header. Later pages append rows. In both cases lastId then
     * takes the response's cursor for the next request.
     */
    @Override
    public void showHomeData(HomeListResult.DataBean dataBean) {
        if (pageNum == 1) {
            ((HomeListPresenter) getPresenter()).setFirstPage(true);
            ViewUtils.scrollToTop(rvDatas);
            if (filtrateMode) {
                //筛选
                adapter.setNewData(buildFiltrateList(dataBean));
            } else {
                // The no-match header only belongs to filtered results, so it is dropped before
                // showing the plain list.
                removeNoFilterHeader();
                adapter.setNewData(buildNormalList(dataBean));
            }
            if (gifLoading != null) {
                gifLoading.setVisibility(View.GONE);
                if (!AppConfig.isAppType5() && !AppConfig.isAppType4())
                    vBottom.setVisibility(View.GONE);
            }

            refreshTopEntryHeader();
        } else {
            if (filtrateMode) {
                adapter.addData(buildFiltrateList(dataBean));
            } else {
                adapter.addData(buildNormalList(dataBean));
            }
        }
        //增加分页id
        lastId = dataBean.getListParam();
    }

    //刷新头部
    private void refreshTopEntryHeader() {
        // The top header stays in the adapter only while at least one of its three sections
        // (menus, banner, discovery card) is visible. It is inserted at header position 0, so it
        // sits above the no-match and recommend headers.
        if (topEntryLayout != null) {
            if (topEntryRecycler.getVisibility() == View.VISIBLE
                    || banner.getVisibility() == View.VISIBLE
                    || discoveryCard.getVisibility() == View.VISIBLE) {
                // An Android view can have only one parent, so the layout is detached from any
                // previous parent before it is added again.
                if (null != topEntryLayout.getParent()) {
                    ((ViewGroup) topEntryLayout.getParent()).removeView(topEntryLayout);
                }
                adapter.addHeaderView(topEntryLayout, 0);
            } else {
                adapter.removeHeaderView(topEntryLayout);
            }
        }
    }

    /**
     * Clearing the field lets addNoFilterHeader build a fresh header next time and re-enables the
     * no-more marker.
     */
    public void removeNoFilterHeader() {
        if (noFilterHeader != null) {
            adapter.removeHeaderView(noFilterHeader);
            noFilterHeader = null;
        }
    }

    /**
     * Idempotent: the header is inflated and added only while the field is null.
     */
    public void addNoFilterHeader() {
        //无满足
        if (noFilterHeader == null) {
            noFilterHeader = ViewUtils.inflate(context, R.layout.item_home_no_filter);
            //修改背景色
            if (AppConfig.isAppType2())
                noFilterHeader.setBackgroundColor(context.getResources().getColor(R.color.c_dd));
            else if (AppConfig.isAppType3()) {
                // Type 3 draws it as a rounded white card with an 8dp top margin instead of a flat
                // colour.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = ViewUtils.dpToPxInt(context, 8.0F);
                noFilterHeader.setBackground(getResources().getDrawable(R.drawable.bg_corner_10_c_white));
                noFilterHeader.setLayoutParams(layoutParams);
            } else if (AppConfig.isAppType4())
                noFilterHeader.setBackgroundColor(context.getResources().getColor(R.color.c_f5));
            else
                noFilterHeader.setBackgroundColor(context.getResources().getColor(R.color.c_f5));

            // The contact button uses the same tourist and entry-status gates as the filter
            // button, then asks the presenter to open agreement page 5.
            ClickUtils.setOnClick(noFilterHeader.findViewById(R.id.tv_contact_now), new ClickUtils.OnClickCallback() {
                @Override
                public void onSingleClick(View view) {
                    if (!AuthGuard.checkTouristLogin(context, true)) {
                        if (AuthGuard.checkEnterStatus(context)) {
                            ((HomeListPresenter) getPresenter()).openAgreementPage(context, 5);
                        }
                    }
                }
            });
            adapter.addHeaderView(noFilterHeader);
        }
    }

    /**
     * Builds the unfiltered rows. Recommend users come first except in type 3, then the random
     * users with a VIP strip and a mood row inserted on page 1. Nothing is returned when the
     * random list is empty, even if recommend users were added.
     */
    public ArrayList<BaseListBean> buildNormalList(HomeListResult.DataBean dataBean) {
        ArrayList<BaseListBean> list = new ArrayList<>();
        if (!AppConfig.isAppType3() && ViewUtils.isNotEmpty(dataBean.getRecommendUserList())) {
            list.addAll(dataBean.getRecommendUserList());
        }
        if (ViewUtils.isNotEmpty(dataBean.getRandomUserList())) {
            List<HomeListResult.DataBean.RandomUserListBean> randomUserList = dataBean.getRandomUserList();
            // Type 3 puts the VIP strip and recommend users only at the start of page 1. Later
            // pages contain just random users.
            if (AppConfig.isAppType3()) {
                if (pageNum == 1) {
                    //vip
                    if (ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                        list.add(new HomeListResult.DataBean.VipUserListBean(dataBean.getVipUserList()));
                    }
                    //推荐用户
                    if (ViewUtils.isNotEmpty(dataBean.getRecommendUserList())) {
                        list.addAll(dataBean.getRecommendUserList());
                    }
                }
                list.addAll(randomUserList);
            } else {
                // VIP strip slot among the random users. With 10 random users, 2 recommend users
                // and VIP data on page 1, the order is recommend 0-1, random 0-1, VIP strip,
                // random 2-9. Type 4 uses slot 4 instead. The strip is skipped when the random
                // list is not longer than the slot.
                int index = 2;
                if (AppConfig.isAppType4()) {
                    index = 4;
                }
                if (pageNum == 1 && randomUserList.size() > index && ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                    list.addAll(randomUserList.subList(0, index));
                    list.add(new HomeListResult.DataBean.VipUserListBean(dataBean.getVipUserList()));
                    list.addAll(randomUserList.subList(index, randomUserList.size()));
                } else {
                    list.addAll(randomUserList);
                }
            }
            // The mood row needs more than 5 rows on page 1 and a stored mood list. Type 3 with
            // VIP data inserts it at 5. Type 4 inserts at 8 when there are more than 8 rows, else
            // at 6 when there are more than 6. Other cases insert at 6 when there are more than 6.
            // For example, 7 rows in type 4 put it at index 6, and exactly 6 rows in a non-type-3
            // app add nothing.
            if (ViewUtils.isNotEmpty(list) && list.size() > 5 && ViewUtils.isNotEmpty(moodNewestList) && pageNum == 1) {
                HomeListResult.DataBean.MoodNewestOuterBean moodNewestOuterBean = new HomeListResult.DataBean.MoodNewestOuterBean();
                moodNewestOuterBean.setMoodNewest(moodNewestList);
                if (AppConfig.isAppType3() && ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                    list.add(5, moodNewestOuterBean);
                } else if (AppConfig.isAppType4()) {
                    if (list.size() > 8) {
                        list.add(8, moodNewestOuterBean);
                    } else if (list.size() > 6) {
                        list.add(6, moodNewestOuterBean);
                    }
                } else if (list.size() > 6) {
                    list.add(6, moodNewestOuterBean);
                }
            }
        }
        return list;
    }


    /**
     * Builds filtered rows. Matching users are laid out like buildNormalList, with the no-match
     * header added when page 1 has none. Random users from appendRandomUsers always follow.
     */
    public ArrayList<BaseListBean> buildFiltrateList(HomeListResult.DataBean dataBean) {
        ArrayList<BaseListBean> list = new ArrayList<>();
        if (!AppConfig.isAppType3() && ViewUtils.isNotEmpty(dataBean.getRecommendUserList())) {
            list.addAll(dataBean.getRecommendUserList());
        }
        //筛选推荐数据为空，就显示后台推荐数据
        if (ViewUtils.isNotEmpty(dataBean.getConditionUserList())) {
            // Matches exist, so any no-match header from an earlier empty page 1 is removed.
            removeNoFilterHeader();
            List<HomeListResult.DataBean.ConditionUserListBean> conditionUserDatas = dataBean.getConditionUserList();
            // Page 1 places the VIP strip and mood row exactly as buildNormalList does, using the
            // condition users in place of random users.
            if (pageNum == 1) {
                if (AppConfig.isAppType3()) {
                    //vip
                    if (ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                        list.add(new HomeListResult.DataBean.VipUserListBean(dataBean.getVipUserList()));
                    }
                    //推荐用户
                    if (ViewUtils.isNotEmpty(dataBean.getRecommendUserList())) {
                        list.addAll(dataBean.getRecommendUserList());
                    }
                    list.addAll(conditionUserDatas);
                } else {
                    int index = 2;
                    if (AppConfig.isAppType4()) {
                        index = 4;
                    }
                    if (conditionUserDatas.size() > index && ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                        list.addAll(conditionUserDatas.subList(0, index));
                        list.add(new HomeListResult.DataBean.VipUserListBean(dataBean.getVipUserList()));
                        list.addAll(conditionUserDatas.subList(index, conditionUserDatas.size()));
                    } else {
                        list.addAll(conditionUserDatas);
                    }
                }

                if (ViewUtils.isNotEmpty(list) && list.size() > 5 && ViewUtils.isNotEmpty(moodNewestList) && pageNum == 1) {
                    HomeListResult.DataBean.MoodNewestOuterBean moodNewestOuterBean = new HomeListResult.DataBean.MoodNewestOuterBean();
                    moodNewestOuterBean.setMoodNewest(moodNewestList);
                    if (AppConfig.isAppType3()&&ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                        list.add(5, moodNewestOuterBean);
                    } else if (AppConfig.isAppType4()) {

                        if (list.size() > 8) {
                            list.add(8, moodNewestOuterBean);
                        } else if (list.size() > 6) {
                            list.add(6, moodNewestOuterBean);
                        }
                    } else if (list.size() > 6) {
                        list.add(6, moodNewestOuterBean);
                    }

                }
            } else {
                // Later pages append matches with no extra rows.
                list.addAll(conditionUserDatas);
            }
        } else {
            //筛选第一页无结果时，显示无结果提示头部
            if (pageNum == 1) {
                // An empty first page shows the no-match header. Type 3 still lists VIP and
                // recommend users; other types already added recommend users at the top.
                addNoFilterHeader();
                if (AppConfig.isAppType3()) {
                    //vip
                    if (ViewUtils.isNotEmpty(dataBean.getVipUserList())) {
                        list.add(new HomeListResult.DataBean.VipUserListBean(dataBean.getVipUserList()));
                    }
                    //推荐用户
                    if (ViewUtils.isNotEmpty(dataBean.getRecommendUserList())) {
                        list.addAll(dataBean.getRecommendUserList());
                    }
                }
            }
        }
        // Random users are appended whether or not there were matches.
        list.addAll(appendRandomUsers(dataBean));
        return list;
    }

    /**
     * Returns the random users, preceded by a no-more-filter marker when shouldShowNoMoreFiltrate
     * allows one. It returns an empty list when there are no random users, and then no marker is
     * used.
     */
    public ArrayList<com.belnenix.yiban.modules.home.bean.BaseListBean> appendRandomUsers(HomeListResult.DataBean dataBean) {
        ArrayList<com.belnenix.yiban.modules.home.bean.BaseListBean> list = new ArrayList<>();
        if (ViewUtils.isNotEmpty(dataBean.getRandomUserList())) {
            if (shouldShowNoMoreFiltrate()) {
                list.add(new HomeListResult.DataBean.NoMoreFiltrateDatasBean());
            }
            list.addAll(dataBean.getRandomUserList());
        }
        return list;
    }

    /**
     * Returns true only in filter mode, with no no-match header, and only the first time in a
     * pass. It sets noMoreShown as a side effect, so the marker is emitted at most once until
     * hideLoading resets it on page 1.
     */
    private boolean shouldShowNoMoreFiltrate() {
        if (!filtrateMode || noFilterHeader != null || noMoreShown) {
            return false;
        }
        noMoreShown = true;
        return true;
    }

    /**
     * 点赞刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveStateEvent(PositionFlag f) {
        // Like changes from other screens update the row at the event's position; updateItemLike
        // does the same for presenter results.
        if (f != null)
            adapter.updateLikeState(f.getPosition(), f.getSelected());
    }


    @Override
    public void setData(DiscoverResponse.DiscoverData data) {
        // Discovery data from the presenter is drawn by showDiscover.
        showDiscover(data);
    }

    /**
     * 发现
     *
     * @param info 发现
     */
    public void showDiscover(DiscoverResponse.DiscoverData info) {
        // The card lives in the top header, so results that arrive before showMenus has built it
        // are dropped.
        if (discoveryCard == null) {
            return;
        }
        //是否展示发现
        if (info != null && info.isShowLocal() && ViewUtils.isNotEmpty(info.getUserList()) && info.getUserList().size() > 2) {
            // Shown only when the local flag is set and there are at least 3 users. Only the first
            // three fill the three slots; the first and third avatars are rounded with 10dp
            // corners, each with its own style argument.
            discoveryCard.setVisibility(View.VISIBLE);
            discoveryTitle.setText(info.getTitle());
            //头像1
            ImageLoader2.loadRounded(avatarHead1, info.getUserList().get(0).getHeadImg().getUrl(), ViewUtils.dpToPx(context, 10.0F), 3);
            //头像2
            ImageLoader2.loadUrl(avatarHead2, info.getUserList().get(1).getHeadImg().getUrl());
            //头像3
            ImageLoader2.loadRounded(ivHead3, info.getUserList().get(2).getHeadImg().getUrl(), ViewUtils.dpToPx(context, 10.0F), 4);
            tvName1.setText(info.getUserList().get(0).getResume().getName());
            tvName2.setText(info.getUserList().get(1).getResume().getName());
            tvName3.setText(info.getUserList().get(2).getResume().getName());
            tvCity1.setText(info.getUserList().get(0).getResume().getCity());
            tvCity2.setText(info.getUserList().get(1).getResume().getCity());
            tvCity3.setText(info.getUserList().get(2).getResume().getCity());
            // The click stores the title in pendingUrl for showEmpty, then triggers action 3 on
            // presenter3.
            ClickUtils.setOnClick(discoveryCard, new ClickUtils.OnClickCallback() {
                @Override
                public void onSingleClick(View view) {
                    pendingUrl = info.getTitle();
                    presenter3.performAction(3);
                }
            });
        } else {
            // Any missing condition hides the card, and refreshTopEntryHeader may then drop the
            // whole header.
            discoveryCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Footer state follows hasMore. The progress overlay shown by onFiltrateData is hidden
        // here too.
        if (rvDatas != null)
            rvDatas.loadFinishWithFooter(hasMore, true);

        if (progressLayout != null)
            progressLayout.setVisibility(View.GONE);
    }

    @Override
    public int getPage() {
        // Current page for the presenter, between 1 and the highest page requested.
        return pageNum;
    }

    @Override
    public void decrementPage() {
        // Steps back one page but never below 1. For example, 3 becomes 2, while 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    /**
     * 打招呼状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGreetStateEvent(StatusTip tip) {
        // Stores the greet state and its tip, which clickListener uses on the next tap.
        if (tip != null) {
            recommendType = tip.getState();
            tipMessage = tip.getTip();
        }
    }


    /**
     * 接受筛选数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFiltrateData(ParamsHolder paramHolder) {
        // A new filter always restarts at page 1. Any pageNum key in the map is removed, so paging
        // comes only from the pageNum field.
        if (paramHolder != null && ViewUtils.isNotNull(paramHolder.getParams())) {
            pageNum = 1;
            filterParams = paramHolder.getParams();
            //如果有pageNum删除
            if (filterParams.containsKey("pageNum")) {
                filterParams.remove("pageNum");
            }
            //筛选数据大于0
            if (filterParams.size() > 0) {
                // An empty map turns filtering off, so the next load requests the full home list.
                filtrateMode = true;
            } else {
                filtrateMode = false;
            }
            // Offline, the new params are stored without loading. The next refresh or load-more
            // uses them.
            if (ViewUtils.isNetworkAvailable(context)) {
                progressLayout.setVisibility(View.VISIBLE);
                hideLoading();
            }
        }
    }

    @Override
    public int getDataSize() {
        // Counts data rows only, not headers or footers. It is 0 before the adapter exists.
        return adapter == null ? 0 : adapter.getData().size();
    }

    @Override
    public void showEmptyView() {
        setHasMore(false);
    }

    @Override
    public boolean isLoading() {
        // Reports loading while there is no adapter or it has no rows yet.
        return adapter != null ? ViewUtils.isEmpty(adapter.getData()) : true;
    }


    //游客
    @Override
    public void showList(List<BaseListBean> data) {
        // Tourist list. Footers are cleared and the login footer is added once, with a register
        // button; type 3 rounds it by 5dp.
        if (footerView == null) {
            adapter.removeAllFooterView();
            footerView = (RoundAngleFrameLayout) ViewUtils.inflate(context, R.layout.item_to_login);
            footerView.findViewById(R.id.btn_to_register).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewUtils.goRegister(context);
                }
            });
            if (AppConfig.isAppType3()) {
                footerView.setRaius(ViewUtils.dpToPxInt(context, 5.0F));
            }
            adapter.addFooterView(footerView);
        }

        // Rows are replaced, not appended, because the tourist path never pages.
        adapter.setNewData(data);

        if (gifLoading != null) {
            gifLoading.setVisibility(View.GONE);
            if (!AppConfig.isAppType5() && !AppConfig.isAppType4())
                vBottom.setVisibility(View.GONE);
        }
        // The loading gif is hidden as in showHomeData, then the top header is re-evaluated.
        refreshTopEntryHeader();
    }

    @Override
    public void updateItemLike(int position, boolean selected) {
        // Row index supplied by the presenter.
        adapter.updateLikeState(position, selected);
    }

    //通用入口
    private void showRecommendEnter(HeadImgResponse.HeadImgInfo info) {

        // Type 4 passes info and clickListener to the adapter. Other types build the header entry
        // once and style it for the app type. A null info removes the entry, and in type 4 shows
        // the adapter's empty state.
        if (AppConfig.isAppType4()) {
            adapter.setListeners(info, clickListener);
        } else if (recommendEnterView == null) {
            recommendEnterView = ViewUtils.inflate(context, R.layout.item_recommend_enter1, adapter.getHeaderLayout());
            recommendAvatarLayout = (FrameLayout) recommendEnterView.findViewById(R.id.fl_recommend_open_user);
            View topLineView = recommendEnterView.findViewById(R.id.v_top_line);
            View recommendLayout = recommendEnterView.findViewById(R.id.cl_recommend_enter);
            if (AppConfig.isAppType2())
                topLineView.setBackgroundColor(context.getResources().getColor(R.color.c_dd));
            else if (AppConfig.isAppType3())
                topLineView.setBackgroundColor(context.getResources().getColor(R.color.c_ee));
            else
                topLineView.setBackgroundColor(context.getResources().getColor(R.color.c_f5));

            if (AppConfig.isAppType3()) {
                recommendLayout.setBackground(getResources().getDrawable(R.drawable.bg_corner_10_c_white));
            } else {
                recommendLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
            recommendEnterView.setOnClickListener(clickListener);
        }
        if (info != null) {
            if (ViewUtils.isNotEmpty(info.getHeadImgList()) && !AppConfig.isAppType4()) {
                recommendAvatarLayout.removeAllViews();
                for (int i = 0; i < info.getHeadImgList().size(); i++) {
                    // Each avatar is 40dp with a left margin of 30dp times its index, so
                    // neighbours overlap by 10dp. The third avatar starts at 60dp. Old avatars are
                    // cleared first.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewUtils.dpToPxInt(context, 40.0F), ViewUtils.dpToPxInt(context, 40.0F));
                    View avatarLayout = ViewUtils.inflate(context, R.layout.circle_head_layout);
                    ImageView ivHead = (ImageView) avatarLayout.findViewById(R.id.iv_head_small);
                    params.setMargins(ViewUtils.dpToPxInt(context, 30.0F) * i, 0, 0, 0);
                    avatarLayout.setLayoutParams(params);
                    ImageLoaderHelper.displayCircle(ivHead, info.getHeadImgList().get(i));
                    recommendAvatarLayout.addView(avatarLayout);
                }
            }
            // The tip and state come from info for clickListener. The entry is added as a header
            // only where it was inflated.
            tipMessage = info.getTip();
            recommendType = info.getStateAll();

            //显示
            if (recommendEnterView != null)
                adapter.addHeaderView(recommendEnterView);
        } else {
            // The entry is removed but recommendType keeps its last value.
            if (recommendEnterView != null)
                adapter.removeHeaderView(recommendEnterView);
            if (AppConfig.isAppType4()) {
                adapter.showEmptyState();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewRecommendDatas(ResultInfo resultInfo) {
        // A failed result removes the recommend entry. A successful one only updates the tip and
        // state used by clickListener, without adding the entry.
        if (resultInfo != null) {
            if (!resultInfo.getSuccess()) {
                //显示通用
                showRecommendEnter((HeadImgResponse.HeadImgInfo) null);
            } else {
                tipMessage = resultInfo.getMessage();
                recommendType = resultInfo.getCode();
            }
        }
    }

    private void showFourTabStyle() {
        // Hides the base header and shows the type-4-style title, search text and screen area on a
        // white background.
        headLayout.setVisibility(View.GONE);
        clHomeMain.setBackgroundColor(Color.WHITE);
        tvTitleFour.setVisibility(View.VISIBLE);
        vBgScreen.setVisibility(View.VISIBLE);
        tvFourSearch.setVisibility(View.VISIBLE);
    }


    /**
     * Fresh presenter instance returned by createPresenter.
     */
    public HomeListPresenter createModel2() {
        return new HomeListPresenter();
    }

    /**
     * Supplied as the MVP view through createView.
     */
    public HomeListView getHomeView() {
        return this;
    }

    @Override
    public void showMenus(MenuListResult result) {
        //顶部布局
        if (topEntryLayout == null) {
            // Builds the top header once, the first time menus arrive. It binds the menu grid,
            // banner, discovery card, loading gif and bottom view that the other callbacks later
            // use.
            topEntryLayout = (RoundAngleConstraintLayout) ViewUtils.inflate(context, R.layout.layout_home_top_entry, rvDatas);
            topEntryRecycler = (RecyclerView) topEntryLayout.findViewById(R.id.rv_top_entry);
            banner = (MyBanner) topEntryLayout.findViewById(R.id.mb_banner);
            // Menu entries are laid out five per row.
            topEntryRecycler.setLayoutManager(new GridLayoutManager(context, 5));
            topEntryAdapter = new HomeTopEntryAdapter((HomeListPresenter) getPresenter());
            if (AppConfig.isAppType3()) {
                topEntryLayout.setRaius(ViewUtils.dpToPxInt(context, 5.0F));
            }

            discoveryCard = (ConstraintLayout) topEntryLayout.findViewById(R.id.il_recommend);
            discoveryTitle = (TextView) discoveryCard.findViewById(R.id.tv_title);
            avatarHead1 = (ImageView) discoveryCard.findViewById(R.id.iv_head_1);
            avatarHead2 = (ImageView) discoveryCard.findViewById(R.id.iv_head_2);
            ivHead3 = (ImageView) discoveryCard.findViewById(R.id.iv_head_3);
            tvName1 = (TextView) discoveryCard.findViewById(R.id.tv_name_1);
            tvName2 = (TextView) discoveryCard.findViewById(R.id.tv_name_2);
            tvName3 = (TextView) discoveryCard.findViewById(R.id.tv_name_3);
            tvCity1 = (TextView) discoveryCard.findViewById(R.id.tv_city_1);
            tvCity2 = (TextView) discoveryCard.findViewById(R.id.tv_city_2);
            tvCity3 = (TextView) discoveryCard.findViewById(R.id.tv_city_3);
            gifLoading = (GifImageView) topEntryLayout.findViewById(R.id.gif_load);
            vBottom = topEntryLayout.findViewById(R.id.v_bottom);

            // Each discovery slot gets a transparent-to-black_40 vertical gradient. The float
            // arrays hold corner radii as x,y pairs: v_bg_1 has 10dp only in its fourth pair,
            // v_bg_3 only in its third, and v_bg_2 none.
            ShapeBackgrounds.setVerticalGradientRadii(
                    discoveryCard.findViewById(R.id.v_bg_1),
                    new int[]{
                            context.getResources().getColor(R.color.transparent),
                            context.getResources().getColor(R.color.black_40)},
                    new float[]{
                            0, 0,
                            0, 0,
                            0, 0,
                            ViewUtils.dpToPx(context, 10.0F), ViewUtils.dpToPx(context, 10.0F),
                    });
            ShapeBackgrounds.setVerticalGradientRadii(
                    discoveryCard.findViewById(R.id.v_bg_2),
                    new int[]{
                            context.getResources().getColor(R.color.transparent),
                            context.getResources().getColor(R.color.black_40)},
                    new float[]{
                            0, 0,
                            0, 0,
                            0, 0,
                            0, 0,
                    });
            ShapeBackgrounds.setVerticalGradientRadii(
                    discoveryCard.findViewById(R.id.v_bg_3),
                    new int[]{
                            context.getResources().getColor(R.color.transparent),
                            context.getResources().getColor(R.color.black_40)},
                    new float[]{
                            0, 0,
                            0, 0,
                            ViewUtils.dpToPx(context, 10.0F), ViewUtils.dpToPx(context, 10.0F),
                            0, 0,
                    });

            // The three spots use the same colour with 2dp rounding.
            ShapeBackgrounds.setSolidBackground(
                    discoveryCard.findViewById(R.id.v_spot_1),
                    context.getResources().getColor(R.color.c_32b5bf),
                    ViewUtils.dpToPx(context, 2.0F));
            ShapeBackgrounds.setSolidBackground(
                    discoveryCard.findViewById(R.id.v_spot_2),
                    context.getResources().getColor(R.color.c_32b5bf),
                    ViewUtils.dpToPx(context, 2.0F));
            ShapeBackgrounds.setSolidBackground(
                    discoveryCard.findViewById(R.id.v_spot_3),
                    context.getResources().getColor(R.color.c_32b5bf),
                    ViewUtils.dpToPx(context, 2.0F));

            // Backgrounds and the loading image follow the app type. Type 2 uses c_dd, type 3
            // c_ee, type 4 c_f6, and the rest c_f5.
            if (AppConfig.isAppType2()) {
                discoveryCard.findViewById(R.id.iv_top_bg).setBackgroundColor(context.getResources().getColor(R.color.c_dd));
                gifLoading.setBackgroundColor(context.getResources().getColor(R.color.c_dd));
                gifLoading.setImageResource(R.mipmap.ic_loading_4);
                vBottom.setBackgroundColor(context.getResources().getColor(R.color.c_dd));
            } else if (AppConfig.isAppType3()) {
                discoveryCard.findViewById(R.id.iv_top_bg).setBackgroundColor(context.getResources().getColor(R.color.c_ee));
                gifLoading.setBackgroundColor(context.getResources().getColor(R.color.c_ee));
                gifLoading.setImageResource(R.mipmap.ic_loading_2);
                vBottom.setBackgroundColor(context.getResources().getColor(R.color.c_ee));
            } else if (AppConfig.isAppType4()) {
                discoveryCard.findViewById(R.id.iv_top_bg).setBackgroundColor(context.getResources().getColor(R.color.c_f6));
                gifLoading.setBackgroundColor(context.getResources().getColor(R.color.c_f6));
                vBottom.setBackgroundColor(context.getResources().getColor(R.color.c_f6));
                gifLoading.setImageResource(R.mipmap.ic_loading_1);
            } else {
                discoveryCard.findViewById(R.id.iv_top_bg).setBackgroundColor(context.getResources().getColor(R.color.c_f5));
                gifLoading.setBackgroundColor(context.getResources().getColor(R.color.c_f5));
                gifLoading.setImageResource(R.mipmap.ic_loading_1);
                vBottom.setBackgroundColor(context.getResources().getColor(R.color.c_f5));
            }
            // vBottom starts hidden except in types 4 and 5. Refresh shows it again only for the
            // other types.
            if (!AppConfig.isAppType5() && !AppConfig.isAppType4())
                vBottom.setVisibility(View.GONE);
            else {
                vBottom.setVisibility(View.VISIBLE);
            }
        }

        // Only checks that the header was built.
        if (topEntryRecycler == null)
            return;


        // Non-empty menus rebind the grid; an empty or null result hides it, and
        // refreshTopEntryHeader then decides whether the header stays.
        if (result != null && ViewUtils.isNotEmpty(result.getData())) {
            topEntryAdapter.setNewData(result.getData());
            topEntryRecycler.setAdapter(topEntryAdapter);
            topEntryRecycler.setVisibility(View.VISIBLE);
        } else {
            topEntryRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBanners(BannerListResult result) {

        // The banner exists only after showMenus has built the header, so earlier results are
        // dropped.
        if (banner == null)
            return;
        if (result != null && ViewUtils.isNotEmpty(result.getData())) {
            List<View> bannerList = new ArrayList<>();
            // One view per item, each kept at proportion 4.26. The image view itself, not the
            // inflated item layout, goes into the banner list.
            for (int i = 0; i < result.getData().size(); i++) {
                View v = ViewUtils.inflate(MyApplication.getInstance(), R.layout.item_banner);
                ProportionImageView ivBanner = (ProportionImageView) v.findViewById(R.id.iv_img);
                ivBanner.setProportion(4.26);
                ImageLoaderHelper.displayImage2(ivBanner, result.getData().get(i).getPicture());
                bannerList.add(ivBanner);
            }
            banner.setViews(bannerList, 2, 0.23, R.drawable.point_background_2);
            // Taps pass the tourist and entry-status gates, then go by jump type. Type 2 opens the
            // URL in the in-app web screen with the item name, type 3 opens it in the browser, and
            // other types do nothing.
            banner.setCurrentPageClick(new MyBanner.OnPageClickListener() {
                @Override
                public void onPageClick(int pos) {
                    if (!AuthGuard.checkTouristLogin(context, true)) {
                        if (AuthGuard.checkEnterStatus(context)) {
                            // This local shadows the banner field and refers to the tapped item,
                            // looked up by page position.
                            BannerListResult.BannerItem banner = result.getData().get(pos);
                            switch (banner.getJumpType()) {
                                case 2: //应用内部跳转
                                    ActivityNavigator.openWebUrl(context, banner.getUrl(), banner.getName());
                                    break;
                                case 3: //默认浏览器跳转
                                    ActivityNavigator.openUrlInBrowser(context, banner.getUrl());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            });
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }

    }

    @Override
    public void showEmpty() {
        // With no pending discovery title the adapter opens its chat. Otherwise the area screen
        // opens with that title, and pendingUrl is cleared so the next call goes back to the chat.
        if (TextUtils.isEmpty(pendingUrl)) {
            adapter.openChat();
        } else {
            ActivityNavigator.openAreaWithTitle(context, true, pendingUrl);
            pendingUrl = "";
        }
    }

    /**
     * Empty, so progress requests from the base view show nothing.
     */
    public void showProgress() {}

    /**
     * Always 0.
     */
    public int getProgressType() {
        return 0;
    }

    /**
     * Always returns null, so this fragment supplies no lifecycle owner.
     */
    public com.trello.rxlifecycle2.components.support.RxAppCompatActivity getLifecycleOwner() {
        return null;
    }

    /**
     * Empty counterpart of showProgress.
     */
    public void hideProgress() {}

}
