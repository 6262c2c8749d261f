/*
 * Builds the mood screen: a header with a notification button and an optional filter button, a
 * three-page ViewPager under a SlidingTabLayout, newest/popular sort toggles, and a banner entry,
 * plus several red-dot indicators. onActivityCreated reads the global settings into filterHidden
 * and loveHidden and sets up the header. onContentViewCreated then styles the header, fills the
 * pager, applies the first tab and the default sort, and wires the listeners. sortType and
 * genderFilter are shared state: the sort buttons and the gender popup each change one of them and
 * pass both to moodTabFragment.refreshList. The red dots follow EventBus events and flags stored
 * in ConfigStore and UserPrefs2.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.mood.bean.MoodPlaceholder;
import com.belnenix.yiban.modules.mood.list.MoodNewListFragment;
import com.belnenix.yiban.modules.mood.list.MoodTabFragment;
import com.belnenix.yiban.modules.offSingle.event.ShowFlag;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.TimeUtil;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.popupWindowMenu.DefaultPopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenu;
import com.belnenix.yiban.widget.popupWindowMenu.PopupMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseFragment;
import yiban.yiban1314.com.lib.base.BaseMvpFragment;
import yiban.yiban1314.com.lib.base.BasePagerAdapter;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * Description：动态 (新)
 */

public class MoodNewFragment extends BaseFragment {

    @BindView(R.id.iv_love)
    ImageView ivLove;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.cl_love)
    ConstraintLayout clLove;
    @BindView(R.id.stl_title)
    SlidingTabLayout stlTitle;

   @BindView(R.id.abl)AppBarLayout abl;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    @BindView(R.id.tv_newest)
    TextView tvNewest;
    @BindView(R.id.tv_popular)
    TextView tvPopular;

    @BindView(R.id.iv_hot_red)
    ImageView ivHotRed;
    @BindView(R.id.iv_new_red)
    ImageView ivNewRed;
    @BindView(R.id.iv_love_red)
    ImageView ivLoveRed;

    /**
     * Sort order passed to refreshList. It becomes 1 after tapping tvNewest and 2 after tapping
     * tvPopular, and it is also handed to the filter screen.
     */
    private int sortType = 1;
    /**
     * True when the global setting's ZoneSearch is 0. It hides the filter button both at setup and
     * on later page changes.
     */
    private boolean filterHidden;
    /**
     * True when the global setting's CdtctdEntrance is 0. It hides the clLove banner block.
     */
    private boolean loveHidden;
    /**
     * 1 = 异性
     * -1 = 全部
     */
    private int genderFilter = 1;

    /**
     * First pager page. It is created in onContentViewCreated before bindListeners runs, so the
     * click handlers can call refreshList on it.
     */
    private MoodTabFragment moodTabFragment;

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        BaseUtils.register(this);

        // With no stored settings, both flags stay false, so the filter button and the banner are
        // shown.
        if (ConfigStore.getSerializable("sysParam_global") != null){
            filterHidden = ((SettingsResponse.SettingsData)ConfigStore.getSerializable("sysParam_global")).getZoneSearch() == 0;
            loveHidden = ((SettingsResponse.SettingsData)ConfigStore.getSerializable("sysParam_global")).getCdtctdEntrance() == 0;
        }

        setupHeader(R.layout.fragment_mood_new, getString(R.string.mood), getString(R.string.filtrate));
    }

    /**
     * Sticky, so the last posted ShowFlag is delivered even if it was posted before this fragment
     * subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    //脱单圈新消息状态更新
    public void offSingleNews(ShowFlag event) {
        LogUtils.log("脱单圈红点", "动态页面：" + event.isShow());
        // View fields are null before binding and after unbind, so a late event changes nothing
        // unless the views exist.
        if (ivUpdate != null && event != null) {

            // Either the event or the stored ConfigStore flag keeps both dots visible. The event's
            // value is also persisted for the check in onContentViewCreated.
            ivUpdate.setVisibility((event.isShow()|| ConfigStore.isOffSingleRed()) ? View.VISIBLE : View.GONE);
            ivLoveRed.setVisibility((event.isShow()|| ConfigStore.isOffSingleRed()) ? View.VISIBLE : View.GONE);

            UserPrefs2.saveOffSingleNews(event.isShow());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMoodRed(MoodPlaceholder moodPlaceholder) {
        if (moodPlaceholder != null){
            refreshNotifyRed();
        }
    }

    /**
     * Updates redBackButton from the stored "moodnotify_red" flag. Tourists and mode one leave it
     * untouched.
     */
    private void refreshNotifyRed(){
        if (AuthGuard.checkTouristLogin(context, false) || AppConfig.isModeOne()) {
            return;
        }

        if (redBackButton != null) {
            redBackButton.setVisibility(ConfigStore.getBoolean("moodnotify_red") ? View.VISIBLE : View.GONE);
        }
    }

    private void bindListeners() {
        //脱单圈图片点击监听
        ViewUtils2.bindClick(ivLove, new ClickCallback() {
            @Override public void onClick(Object tag) {
                ActivityNavigator.toOffSingleCircle(context);
                // The stored flag is cleared first and a sticky ShowFlag(false) is then posted, so
                // offSingleNews hides both dots because neither source is true any more.
                if (ivUpdate.getVisibility() == View.VISIBLE) {
                    ConfigStore.setOffSingleRed(false);
                    EventBus.getDefault().postSticky(new ShowFlag(false));
                }
            }
        });
        // Tapping this while page 0 is current opens the gender popup. From any other page it
        // switches back to page 0.
        ViewUtils2.bindClick(stlTitle.a(0), new ClickCallback() {
            @Override public void onClick(Object tag) {
                if (currentTab == 0) {
                    showSortPopup();
                } else {
                    vpPager.setCurrentItem(0);
                }
            }
        });

        ViewUtils2.bindClick(tvNewest, new ClickCallback() {
            @Override public void onClick(Object tag) {
                // In app type 4 the newest dot is driven by isLongAbsence, so tapping records
                // today's date (at most once per day). This hides the dot until the gap grows
                // again.
                if (AppConfig.isAppType4()){
                    ivNewRed.setVisibility(View.GONE);
                    if (!UserPrefs2.getTodayDate().equals(UserPrefs2.getNewestClickDate())){
                        UserPrefs2.saveNewestClickDate();
                    }
                }
                selectSort(true);
                sortType = 1;
                moodTabFragment.refreshList(sortType, genderFilter);
            }
        });

        ViewUtils2.bindClick(tvPopular, new ClickCallback() {
            @Override public void onClick(Object tag) {
                // Outside app type 4 only the hot dot is used. Tapping popular hides it for this
                // view without storing anything.
                if (!AppConfig.isAppType4()){
                    ivHotRed.setVisibility(View.GONE);
                }
                selectSort(false);
                sortType = 2;
                moodTabFragment.refreshList(sortType, genderFilter);
            }
        });

        ViewUtils2.bindClick(rightButton, new ClickCallback() {
            @Override public void onClick(Object tag) {
                // Opens the filter only for a logged-in user who passes the entry and operation
                // checks, and passes along the current sortType.
                if (!AuthGuard.checkTouristLogin(context, true) && AuthGuard.checkEnterStatus(context)
                        && DialogUtils2.checkCanOperate(context, true)) {
                    ActivityNavigator.toMoodFilter(context,sortType);
                }
            }
        });

        ClickUtils.setOnClick(backButton, new ClickUtils.OnViewClickListener() {
            @Override public void onViewClick(View view) {
                if (AuthGuard.checkEnterStatus(context)) {
                    ActivityNavigator.toMoodNotify(context);
                }
            }
        });
    }

    /**
     * Built lazily on first use in showSortPopup and reused afterwards.
     */
    private PopupMenu popupMenu;

    /**
     * Index of the selected pager page. selectTab keeps it current, and the first tab's click
     * handler reads it.
     */
    private int currentTab;

    /**
     * Position 0 maps to genderFilter 1 with the title "异性", and any other position maps to -1
     * with "全部", matching the field's documented values. The list is then reloaded with the
     * unchanged sortType.
     */
    private void showSortPopup() {
        if (popupMenu == null) {
            popupMenu = new DefaultPopupMenu(context);
            popupMenu.setMenuBackground(context.getResources().getDrawable(R.drawable.bg_mood_popup));
            popupMenu.setItemTextColor(R.color.white);
            popupMenu.setDividerVisible(true);
            popupMenu.setDividerColor(R.color.c_57);
            popupMenu.setItemTextSize(ViewUtils.toPx(context, 10));
            popupMenu.addItem(new PopupMenuItem("异性"));
            popupMenu.addItem(new PopupMenuItem("全部"));
            popupMenu.setItemPadding(ViewUtils.dp2px(context, 0));
            popupMenu.setOnItemSelectedListener(new PopupMenu.PopupMenuItemSelectedListener() {
                @Override public void onItemSelected(View view, PopupMenuItem menuItem, int position) {
                    //设置性别
                    if (position == 0) {
                        genderFilter = 1;
                        stlTitle.a(0).setText("异性");
                    }else {
                        genderFilter = -1;
                        stlTitle.a(0).setText("全部");
                    }

                    moodTabFragment.refreshList(sortType, genderFilter);
                }
            });
        }

        // Shown below stlTitle.a(0) with a 6dp vertical offset.
        popupMenu.showAsDropDown(stlTitle.a(0), 0, ViewUtils.dp2px(context, 6));
    }

    @Override protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // The header is resized to 47dp, and the back button is reused as a notification icon with
        // a 12dp left margin.
        LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) headLayout.getLayoutParams();
        params.height=ViewUtils.dp2px(context,47);
        headLayout.setLayoutParams(params);

        backButton.setImageResource(R.mipmap.ic_notify);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.leftMargin = ViewUtils.dp2px(context, 12);
        backButton.setLayoutParams(layoutParams);

        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);

        //是否隐藏头部筛选-----------------------------------
        if (filterHidden){
            rightButton.setVisibility(View.GONE);
        }else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setBackground(context.getResources().getDrawable(R.drawable.bg_mood_filtrate));
            rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            rightButton.setTextColor(context.getResources().getColor(R.color.c_22));
            rightButton.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_filtrate),
                    null, null, null);
            rightButton.setCompoundDrawablePadding(ViewUtils.dp2px(context, 5));

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) rightButton.getLayoutParams();
            params2.rightMargin = ViewUtils.dp2px(context, 18);
            rightButton.setLayoutParams(params2);
        }

        // A dot shows if either the stored news flag or the ConfigStore flag is set, the same rule
        // offSingleNews applies to events.
        if (UserPrefs2.hasOffSingleNews() || ConfigStore.isOffSingleRed()) {
            ivUpdate.setVisibility(View.VISIBLE);
            ivLoveRed.setVisibility(View.VISIBLE);
        } else {
            ivUpdate.setVisibility(View.GONE);
            ivLoveRed.setVisibility(View.GONE);
        }

        headBottomLine.setVisibility(View.GONE);

        // App type 4 uses only the newest dot, driven by isLongAbsence. Other types use only the
        // hot dot, driven by UserPrefs2.isHotRedShown.
        if (AppConfig.isAppType4()){
            ivNewRed.setVisibility(isLongAbsence()?View.VISIBLE:View.GONE);
            ivHotRed.setVisibility(View.GONE);
        }else {
            ivNewRed.setVisibility(View.GONE);
            ivHotRed.setVisibility(UserPrefs2.isHotRedShown()? View.VISIBLE : View.GONE);
        }


        //脱单圈图片
        SettingsResponse.SettingsData settingsData = (SettingsResponse.SettingsData) ConfigStore.getSerializable("sysParam_global");
        LogUtils.log("脱单圈图片",((settingsData != null && !TextUtils.isEmpty(settingsData.getCdtctdCoilBannerImg()))+""));
        // The banner image is loaded only when settings exist and give a non-empty image value.
        // Otherwise ivLove keeps whatever its layout set.
        if (settingsData != null && !TextUtils.isEmpty(settingsData.getCdtctdCoilBannerImg())) {
            LogUtils.log("脱单圈图片",settingsData.getCdtctdCoilBannerImg());
            ImageLoaderHelper.load(ivLove, settingsData.getCdtctdCoilBannerImg());
        }

        if (loveHidden){
            clLove.setVisibility(View.GONE);
        }
        // Page order fixes the indexes used elsewhere. Page 0 is moodTabFragment, the only page
        // with the sort buttons, the gender popup and the filter button.
        List<BaseMvpFragment> fragments = new ArrayList<>();
        moodTabFragment = new MoodTabFragment();
        fragments.add(moodTabFragment);
        fragments.add(MoodNewListFragment.newInstance(3, 0, 0));
        fragments.add(MoodNewListFragment.newInstance(4, 0, UserPrefs.getUserId()));
        vpPager.setAdapter(new PagerAdapter2(context, getChildFragmentManager(), fragments));

        stlTitle.setViewPager(vpPager);


        // Applied by hand because the page listener added below fires only on later page changes.
        selectTab(0);

        // Must be set before selectSort, whose radius arrays read it. Otherwise the radii would
        // all be 0.
        cornerRadius = ViewUtils.toPx(context, 3);
        //设置默认选中的排序
        selectSort(!AppConfig.isAppType4());

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageSelected(int position) {
                selectTab(position);
                // The filter button follows the page: it is visible only on page 0, and only when
                // filterHidden is false.
                if (position == 0 && !filterHidden){
                    rightButton.setVisibility(View.VISIBLE);
                }else {
                    rightButton.setVisibility(View.GONE);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        // Listeners are bound last, once moodTabFragment and the pager exist.
        bindListeners();

        refreshNotifyRed();
    }

    /**
     * 记录日期为空，或与当前日期相差超过一天时返回 true
     */
    public static boolean isLongAbsence() {
        // An empty stored click date means newest was never tapped, so the dot shows.
        if (TextUtils.isEmpty(UserPrefs2.getNewestClickDate())){
            return true;
        }else {
            // Both dates are parsed with the same pattern and their difference is divided by
            // 86400000. For example, a stored click two days before today gives 2 and returns
            // true, while one day gives 1 and returns false.
            return (TimeUtil.parse("yyyy年MM月dd日",UserPrefs2.getTodayDate())
                    - TimeUtil.parse("yyyy年MM月dd日",UserPrefs2.getNewestClickDate())) / 86400000 > 1;
        }
    }

    /**
     * The selected tab is set bold at 20sp and all others normal at 16sp.
     */
    private void selectTab(int position) {
        for (int i = 0; i < stlTitle.getTabCount(); i++) {
            if (i == position) {
                stlTitle.a(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stlTitle.a(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                stlTitle.a(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                stlTitle.a(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        // Only page 0 shows the down arrow on its tab and the newest/popular buttons, since the
        // popup and the sort apply to that page.
        if (position==0){
            stlTitle.a(0).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    context.getResources().getDrawable(R.mipmap.ic_mood_down), null);
            stlTitle.a(0).setCompoundDrawablePadding(ViewUtils.dp2px(context, 5));

            tvNewest.setVisibility(View.VISIBLE);
            tvPopular.setVisibility(View.VISIBLE);

        }else {
            stlTitle.a(0).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);

            tvNewest.setVisibility(View.GONE);
            tvPopular.setVisibility(View.GONE);

        }

        // Stored last, so the first tab's click handler sees the page just selected.
        currentTab = position;
    }



    private float cornerRadius;

    /**
     * The selected button gets 0, 0 and c_55 with white text. The other gets a 1dp width, c_55 and
     * white, with c_55 text. The two radius arrays are mirror images, so tvNewest rounds on one
     * side and tvPopular on the other.
     */
    private void selectSort(boolean newest){
        if (newest){
            ShapeBackgrounds.setShape(tvNewest, 0, 0, context.getResources().getColor(R.color.c_55),
                    new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            tvNewest.setTextColor(context.getResources().getColor(R.color.white));

            ShapeBackgrounds.setShape(tvPopular, ViewUtils.dp2px(context, 1), context.getResources().getColor(R.color.c_55),
                    context.getResources().getColor(R.color.white),
                    new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius,0, 0});
            tvPopular.setTextColor(context.getResources().getColor(R.color.c_55));
        }else {
            ShapeBackgrounds.setShape(tvNewest, ViewUtils.dp2px(context, 1), context.getResources().getColor(R.color.c_55),
                    context.getResources().getColor(R.color.white),
                    new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius});
            tvNewest.setTextColor(context.getResources().getColor(R.color.c_55));

            ShapeBackgrounds.setShape(tvPopular, 0, 0, context.getResources().getColor(R.color.c_55),
                    new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius,0, 0});
            tvPopular.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    private class PagerAdapter2 extends BasePagerAdapter {
        /**
         * One title per pager page. It must have as many entries as the fragment list, because
         * getPageTitle indexes it directly. The first title matches the default genderFilter of 1.
         */
        String[] titles = { "异性", getString(R.string.beckoning), getString(R.string.my) };

        public PagerAdapter2(Context context, FragmentManager fm, List<? extends BaseMvpFragment> fragments) {
            super(context, fm, fragments);
        }

        @Nullable @Override public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


}
