/*
 * Binds a mixed home feed to a RecyclerView: profile rows (item types 0 and 1), a horizontal VIP
 * strip (2), a prompt row (3) and an auto-scrolling mood banner (4). The AppConfig app type picks
 * each row's layout in the constructor and the binding routine on every bind. convert passes each
 * row to bindItem, which dispatches by item type to one of several style-specific binders. Row
 * clicks either open a profile at once or store a pending target in position, selectedBean and
 * chatMode and ask tabCallback to switch tabs. openChat later acts on that stored state, and the
 * host calls the public methods to update like state, mood data, dialogs and the empty state.
 */
package com.belnenix.yiban.modules.home.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.ViewActionHelper;
import com.belnenix.yiban.modules.home.bean.BaseListBean;
import com.belnenix.yiban.modules.home.bean.HomeListResult;
import com.belnenix.yiban.modules.message.bean.SmoothScrollLayoutManager;
import com.belnenix.yiban.modules.mood.adapter.MoodNewsetOuterAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.modules.recommend.model.HeadImgResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.AutoScrollRecyclerView;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.nineGridLayout.MyNineGridLayout;

import java.util.List;

import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * Each row is a BaseListBean whose getItemType() picks the layout registered in the constructor.
 * Type 2 rows are cast to HomeListResult.DataBean.VipUserListBean, so a bean reporting type 2 must
 * be that subclass or the bind throws ClassCastException.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<BaseListBean, BaseVH> {
    /**
     * Receives the user actions raised from rows: likeUser, sendGift, the blacklist dialog,
     * openAgreementPage and refreshMoodStatus.
     */
    private ActionPresenter actionCallback;
    /**
     * Tab switching is the hand-off point for clicks: selectTab(1) follows the chat buttons and
     * selectTab(3) follows profile clicks and VIP picks.
     */
    private ViewActionHelper tabCallback;
    /**
     * Pending target for openChat when chatMode is false. It is written by openVipChat with a user
     * id and by the VIP strip callbacks with whatever value their adapter reports, then passed to
     * ActivityNavigator.openUserInfo.
     */
    private int position;
    /**
     * Row whose chat button was pressed last; openChat reads its IM account, user id and nickname,
     * so it must be set before openChat runs with chatMode true.
     */
    private BaseListBean selectedBean;
    /**
     * Picks which pending action openChat performs: true after a chat button sets selectedBean,
     * false after a profile click or VIP pick sets position.
     */
    private boolean chatMode;
    /**
     * Stored by setListeners together with listener; nothing else in this class reads it.
     */
    private View.OnClickListener headerClickListener;
    private HeadImgResponse.HeadImgInfo listener;
    /**
     * Only the blacklist dialog opened most recently is held here, so dismissDialog can close that
     * one but not earlier ones.
     */
    private Dialog dialog;

    /**
     * Both views are toggled by showEmptyState, which checks each for null first, so that call
     * does nothing while they are unset.
     */
    private View emptyView;
    private ConstraintLayout contentLayout;

    // 心情
    private MoodNewsetOuterAdapter moodAdapter;
    /**
     * Holds the mood banner's list from the most recent bindMoodBanner call; the scroll listener
     * reads it when it restarts scrolling.
     */
    private AutoScrollRecyclerView scrollRecyclerView;
    /**
     * Snapshot of moodAdapter.getItemCount() taken on each banner bind; it is the target position
     * for the auto-scroll.
     */
    private int moodItemCount;
    /**
     * Created lazily on the first non-empty description in bindPhotoItem and then reused for every
     * row, so its text size comes from the first tv_desc measured.
     */
    private TextPaint textPaint;
    /**
     * Width in pixels that a description line is assumed to fill: screen width minus 139dp,
     * computed once together with textPaint.
     */
    private float textAvailableWidth;
    //多余5行 则不展示小图
    private float descLineRatio;

    /**
     * The adapter starts with no rows; data is supplied later through the base adapter. Types 0
     * and 1 share one layout in every style and differ only in the flag view that bindItem shows
     * for type 1. Types 3 and 4 use the same layout whatever the app type.
     */
    public HomeAdapter(ActionPresenter actionCallback, ViewActionHelper tabCallback) {
        super(null);
        this.actionCallback = actionCallback;
        this.tabCallback = tabCallback;

        // The app-type checks run in the same order here and in bindItem, so the layout inflated
        // for a type and the binder that fills it always come from the same branch. Changing one
        // chain without the other would bind view ids that the inflated layout lacks.
        if (AppConfig.isAppType2()) {
            addItemType(0, R.layout.item_home_two);
            addItemType(1, R.layout.item_home_two);
            addItemType(2, R.layout.item_home_two_vip);
        } else if (AppConfig.isAppType3()) {
            addItemType(0, R.layout.item_home_three);
            addItemType(1, R.layout.item_home_three);
            addItemType(2, R.layout.item_home_three_vip);
        } else if (AppConfig.isAppType4()) {
            addItemType(0, R.layout.item_home_six);
            addItemType(1, R.layout.item_home_six);
            addItemType(2, R.layout.item_home_four_vip);
        } else if (AppConfig.isAppType5()) {
            addItemType(0, R.layout.item_home_five);
            addItemType(1, R.layout.item_home_five);
            addItemType(2, R.layout.item_home_four_vip);
        } else {
            addItemType(0, R.layout.item_home);
            addItemType(1, R.layout.item_home);
            addItemType(2, R.layout.item_home_two_vip);
        }
        addItemType(3, R.layout.item_home_no_filter);
        addItemType(4, R.layout.layout_mood_newes_outer);
    }

    @Override
    protected void convert(BaseVH helper, BaseListBean item) {
        BaseVH holder = (BaseVH) helper;
        final BaseListBean bean = (BaseListBean) item;
        bindItem(holder, bean);
    }

    /**
     * 绑定条目数据
     */
    protected void bindItem(BaseVH holder, final BaseListBean bean) {
        // Every branch sets its views both ways, visible and hidden, where it can vary, because
        // holders are recycled and would otherwise keep the state of the previous row.
        switch (bean.getItemType()) {
            case 4:
                // The style-3 banner is made full-span with a 4dp right margin, but only when the
                // list uses a StaggeredGridLayoutManager; see setFullSpanMargins.
                if (AppConfig.isAppType3()) {
                    setFullSpanMargins(holder, 0, 0, ViewUtils.dp(mContext, 4), 0);
                    ShapeBackgrounds.setSolidBackground(holder.getView(R.id.cl_main),mContext.getResources().getColor(R.color.white),ViewUtils.dpFloat(mContext,6));
                }
                if(AppConfig.isAppType4()){
                    holder.setVisibleFlag(R.id.v_bg_top,true);
                    holder.setVisibleFlag(R.id.v_bg_bottom,true);
                    holder.getView(R.id.v_bg_top).setBackgroundColor(mContext.getResources().getColor(R.color.c_f6));
                    holder.getView(R.id.v_bg_bottom).setBackgroundColor(mContext.getResources().getColor(R.color.c_f6));
                }
                bindMoodBanner(holder, bean);
                break;
            case 0:
                if (AppConfig.isAppType2()) {
                    bindTwoItem(holder, bean);
                } else if (AppConfig.isAppType3()) {
                    bindThreeItem(holder, bean);
                } else if (AppConfig.isAppType4()) {
                    // Shows the leading margin view only on the first data row: the adapter
                    // position minus the header count is 0 only there. With one header, the row at
                    // adapter position 1 gets it and the row at position 2 does not.
                    holder.setVisibleFlag(R.id.v_first_margin, holder.getAdapterPosition() - getHeaderLayoutCount() == 0);
                    bindPhotoItem(holder, bean);
                } else if (AppConfig.isAppType5()) {
                    bindFiveItem(holder, bean);
                } else {
                    bindFourItem(holder, bean);
                }
                break;
            case 1:
                if (AppConfig.isAppType2()) {
                    // Type 1 differs from type 0 only in this pinned flag; each style shows its
                    // own flag view id, set before or after the binder depending on the style.
                    holder.setVisibleFlag(R.id.iv_top_flag, true);
                    bindTwoItem(holder, bean);
                } else if (AppConfig.isAppType3()) {
                    holder.setVisibleFlag(R.id.iv_top_flag, true);
                    bindThreeItem(holder, bean);
                } else if (AppConfig.isAppType4()) {
                    bindPhotoItem(holder, bean);
                    holder.setVisibleFlag(R.id.iv_home_top_flag_six, true);
                } else if (AppConfig.isAppType5()) {
                    holder.setVisibleFlag(R.id.iv_home_top_flag, true);
                    bindFiveItem(holder, bean);
                } else {
                    holder.setVisibleFlag(R.id.iv_home_top_flag, true);
                    bindFourItem(holder, bean);
                }
                break;
            case 2: //VIP推荐
                // All three VIP styles build a horizontal LinearLayoutManager and a fresh adapter
                // over vipBean.getVipUserList() on every bind. Each callback stores the reported
                // value in position, clears chatMode and selects tab 3, which is the same
                // pending-profile path openVipChat uses but without its login or VIP checks.
                holder.getView(R.id.cl_item_vip).setBackgroundColor(Color.WHITE);
                HomeListResult.DataBean.VipUserListBean vipBean = (HomeListResult.DataBean.VipUserListBean) bean;
                if (AppConfig.isAppType3()) {
                    setFullSpanMargins(holder, 0, 0, ViewUtils.dp(mContext, 4), 0);
                    holder.setRecyclerLayoutManager(R.id.rv_vip_datas, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                            .setRecyclerAdapter(R.id.rv_vip_datas, new HomeThreeVipUserAdapter(vipBean.getVipUserList(), new PositionListener() {
                                @Override
                                public void onPositionSelected(int position) {
                                    HomeAdapter.this.position = position;
                                    chatMode = false;
                                    tabCallback.selectTab(3);
                                }
                            }));
                    holder.getItemView().setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_10_c_white));
                } else if (AppConfig.isAppType4() || AppConfig.isAppType5()) {
                    holder.setRecyclerLayoutManager(R.id.rv_vip_datas, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                            .setRecyclerAdapter(R.id.rv_vip_datas, new HomeFourVipUserAdapter(vipBean.getVipUserList(), new PositionListener() {
                                @Override
                                public void onPositionSelected(int position) {
                                    HomeAdapter.this.position = position;
                                    chatMode = false;
                                    tabCallback.selectTab(3);
                                }
                            }));
                    holder.setVisibleFlag(R.id.v_top, true);
                    holder.setVisibleFlag(R.id.v_bottom, true);
                    holder.setVisibleFlag(R.id.v_bottom_line, false);
                    // Casting to ConstraintLayout.LayoutParams assumes tv_vip_title sits directly
                    // in a ConstraintLayout in the layout inflated for this style. The margins are
                    // changed in place on the existing params object.
                    ConstraintLayout.LayoutParams vipLayout = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_vip_title).getLayoutParams();
                    vipLayout.setMargins(ViewUtils.dp(mContext, 20), ViewUtils.dp(mContext, 20), 0, 0);
                    if (AppConfig.isAppType5()) {
                        ((TextView) holder.getView(R.id.tv_open_vip_tip)).setTextColor(mContext.getResources().getColor(R.color.main_color));
                        ((TextView) holder.getView(R.id.tv_open_vip_tip)).setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off_single), null);
                        holder.setVisibleFlag(R.id.v_bottom_line, false);
                        holder.getView(R.id.cl_item_vip).setPadding(ViewUtils.dp(mContext, 16),ViewUtils.dp(mContext,16),0,0);
                    }
                } else {
                    if (AppConfig.isAppType2()) {
                        ((TextView) holder.getView(R.id.tv_vip_title)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.formal_home_vip_title), null, null, null);
                        ((TextView) holder.getView(R.id.tv_open_vip_tip)).setTextColor(mContext.getResources().getColor(R.color.text_formal_vip_tip));
                    }
                    holder.setRecyclerLayoutManager(R.id.rv_vip_datas, new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                            .setRecyclerAdapter(R.id.rv_vip_datas, new HomeVipUserAdapter(vipBean.getVipUserList(), new PositionListener() {
                                @Override
                                public void onPositionSelected(int position) {
                                    HomeAdapter.this.position = position;
                                    chatMode = false;
                                    tabCallback.selectTab(3);
                                }
                            }));
                }
                // The open-VIP link opens the purchase page only when checkTouristLogin returns
                // false and checkEnterStatus returns true; either check failing leaves the click
                // with no action here.
                ViewUtils2.setOnClick(holder.getView(R.id.tv_open_vip_tip), new ClickCallback() {
                    @Override
                    public void onClick(Object value) {
                        if (!AuthGuard.checkTouristLogin(mContext, true)
                                && AuthGuard.checkEnterStatus(mContext)) {
                            ActivityNavigator.openBuyVip(mContext, false);
                        }
                    }
                });
                break;
            case 3:
                // Each style colours the prompt row and shows or hides its divider views. In the
                // last branch v_line is hidden, while style 4 instead shows v_line_2.
                if (AppConfig.isAppType2()) {
                    holder.getItemView().setBackgroundColor(mContext.getResources().getColor(R.color.c_dd));
                    holder.getItemView().findViewById(R.id.v_line).setVisibility(View.GONE);
                } else if (AppConfig.isAppType3()) {
                    setFullSpanMargins(holder, 0, 0, ViewUtils.dp(mContext, 4), 0);
                    holder.getItemView().setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner_10_c_white));
                    holder.getItemView().findViewById(R.id.v_line).setVisibility(View.GONE);
                } else if (AppConfig.isAppType4()) {
                    holder.getItemView().setBackgroundColor(mContext.getResources().getColor(R.color.c_f5));
                    holder.getItemView().findViewById(R.id.v_line_2).setVisibility(View.VISIBLE);
                } else {
                    holder.getItemView().findViewById(R.id.v_line).setVisibility(View.GONE);
                    holder.getItemView().setBackgroundColor(mContext.getResources().getColor(R.color.c_f5));
                }

                // The contact button passes the same two account checks as other gated actions,
                // then asks actionCallback for agreement page 5.
                ClickUtils.setClickCallback(holder.getItemView().findViewById(R.id.tv_contact_now), new ClickUtils.OnClickCallback() {
                    @Override
                    public void onClick(View view) {
                        if (!AuthGuard.checkTouristLogin(mContext, true)
                                && AuthGuard.checkEnterStatus(mContext)) {
                            actionCallback.openAgreementPage(mContext, 5);
                        }
                    }
                });
                break;
            default:
        }
    }

    /**
     * Binds a style-4 profile row. The description is measured before the photo grid is decided,
     * because the grid check reads descLineRatio, which that step has just set for this row.
     */
    private void bindPhotoItem(BaseVH holder, BaseListBean bean) {
        //头像
        if (bean.getHeadImg() != null && !TextUtils.isEmpty(bean.getHeadImg().getImageUrl())) {
            ImageLoaderHelper.displayCircle((ImageView) holder.getView(R.id.iv_head), bean.getHeadImg().getImageUrl());
        } else {
            ImageLoaderHelper.displayImage2((ImageView) holder.getView(R.id.iv_head),
                    bean.getHeadImg() != null ? bean.getHeadImg().getDefaultImageUrl() : null);
        }

        //视频
        holder.setVisibleFlag(R.id.iv_video, bean.isVideoAuthStatus());

        //Vip
        holder.setVisibleFlag(R.id.iv_vip, bean.isVipStatus());


        //名称
        holder.setTextValue(R.id.tv_nickname, TextUtils.isEmpty(bean.getResume().getNickName()) ? " " : bean.getResume().getNickName());

        //认证
        if (!TextUtils.isEmpty(bean.getAuthMsg())) {
            holder.setTextValue(R.id.tv_auth_tag, bean.getAuthMsg());
            // The auth tag gets a two-colour horizontal gradient with a 16dp corner radius here,
            // against 2dp in the style-5 and fallback binders.
            ShapeBackgrounds.setHorizontalGradient(holder.getView(R.id.tv_auth_tag)
                    , new int[]{mContext.getResources().getColor(R.color.c_40d6bd),
                            mContext.getResources().getColor(R.color.c_33c1cb)},
                    ViewUtils.dpFloat(mContext, 16));
            holder.setVisibleFlag(R.id.tv_auth_tag, true);
        } else {
            holder.setVisibleFlag(R.id.tv_auth_tag, false);
        }

        //工作认证
        if (bean.getAuthJob() == null || TextUtils.isEmpty(bean.getAuthJob().getJobCompany())
                || TextUtils.isEmpty(bean.getAuthJob().getJobName())) {
            holder.getView(R.id.iv_job).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.iv_job).setVisibility(View.VISIBLE);
        }

        //城市
        if (TextUtils.isEmpty(bean.getResume().getCity())) {
            holder.getView(R.id.tv_city).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.tv_city)).setText(bean.getResume().getCity());
            holder.getView(R.id.tv_city).setVisibility(View.VISIBLE);
        }


        //资料信息
        ProfileBinder.setProfileSummaryWithTag(mContext, bean.getResume(), bean.getResume().getMarriageStatus(), (TextView) holder.getView(R.id.tv_info));

        //个性描述
        if (TextUtils.isEmpty(bean.getResume().getDesc())) {
            // An empty description resets descLineRatio to 0, so the photo grid check below treats
            // this row as having no text.
            holder.setVisibleFlag(R.id.tv_desc, false);
            descLineRatio = 0;
        } else {
            if (textPaint == null) {
                textPaint = new TextPaint();
                textPaint.setTextSize(((TextView) holder.getView(R.id.tv_desc)).getTextSize());
                textAvailableWidth = ViewUtils.getScreenWidth(mContext) - ViewUtils.dp(mContext, 139);
            }

            // descLineRatio estimates how many lines the description fills: measured text width
            // divided by the available width. For example, text measuring 1800px with 600px
            // available gives 3.0, so maxLines becomes 1. Text measuring 3600px gives 6.0, so
            // maxLines becomes 5. A non-positive width skips the division and resets the ratio to
            // 0.
            if (textAvailableWidth > 0) {
                descLineRatio = textPaint.measureText(bean.getResume().getDesc()) / textAvailableWidth;
                if (descLineRatio > 5){
                    ((TextView) holder.getView(R.id.tv_desc)).setMaxLines(5);
                }else {
                    ((TextView) holder.getView(R.id.tv_desc)).setMaxLines(1);
                }

            } else {
                descLineRatio = 0;
            }

            holder.setVisibleFlag(R.id.tv_desc, true);
            holder.setTextValue(R.id.tv_desc, bean.getResume().getDesc());
        }

        //九宫格照片
        MyNineGridLayout ngLay = (MyNineGridLayout) holder.getView(R.id.ngl_photo);
        // The photo grid is shown only when descLineRatio is under 5 and the image list holds more
        // than four entries. It then gets the first three URLs, indices 0 to 2 from subList(0, 3).
        // With a ratio of 3.0 and seven images, three are shown; with four images the grid is
        // hidden.
        ngLay.setItemIsNeedClick(false);
        if (descLineRatio < 5 && ViewUtils.isNotEmpty(bean.getImageList()) && bean.getImageList().size() > 4) {
            ngLay.setUrlList(bean.getImageList().subList(0, 3));
            ngLay.setVisibility(View.VISIBLE);
        } else {
            ngLay.setVisibility(View.GONE);
        }

        // A tap on the row goes through openVipChat, which either opens the profile directly or
        // stores it as a pending target and switches tabs.
        ClickUtils.setClickCallback(holder.getItemView(), new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                openVipChat(bean.getResume().getUserId());
            }
        });

        //新用户标签
        holder.setVisibleFlag(R.id.iv_new_user_tag, bean.isShowHomeLabel());
    }

    /**
     * Binds a style-5 profile row. It sets like state, job and marriage chips, an expandable
     * description, and separate click targets for the row, the description, the like button, chat
     * and the more menu.
     */
    private void bindFiveItem(BaseVH holder, BaseListBean bean) {
        //头像
        if (bean.getHeadImg() != null && !TextUtils.isEmpty(bean.getHeadImg().getImageUrl())) {
            // Both branches use displayImage2 and differ only in which URL they pass: the real
            // image, the default image, or null when there is no head image.
            ImageLoaderHelper.displayImage2((ImageView) holder.getView(R.id.iv_head_five), bean.getHeadImg().getImageUrl());
        } else {
            ImageLoaderHelper.displayImage2((ImageView) holder.getView(R.id.iv_head_five),
                    bean.getHeadImg() != null ? bean.getHeadImg().getDefaultImageUrl() : null);
        }

        //视频
        holder.setVisibleFlag(R.id.iv_play, bean.isVideoAuthStatus());


        //名称
        holder.setTextValue(R.id.tv_name, TextUtils.isEmpty(bean.getResume().getNickName()) ? " " : bean.getResume().getNickName());

        //认证
        if (!TextUtils.isEmpty(bean.getAuthMsg())) {
            holder.setTextValue(R.id.tv_auth_tag, bean.getAuthMsg());
            // Same gradient as the style-4 tag, but with a 2dp corner radius.
            ShapeBackgrounds.setHorizontalGradient(holder.getView(R.id.tv_auth_tag)
                    , new int[]{mContext.getResources().getColor(R.color.c_40d6bd),
                            mContext.getResources().getColor(R.color.c_33c1cb)},
                    ViewUtils.dpFloat(mContext, 2));
            holder.setVisibleFlag(R.id.tv_auth_tag, true);
        } else {
            holder.setVisibleFlag(R.id.tv_auth_tag, false);
        }


        //Vip
        holder.setVisibleFlag(R.id.iv_vip, bean.isVipStatus());

        //资料信息
        ProfileBinder.setProfileSummary(mContext, bean.getResume(), (TextView) holder.getView(R.id.tv_info));


        //城市
        TextView tvCity = (TextView) holder.getView(R.id.tv_position);
        if (TextUtils.isEmpty(bean.getResume().getCity())) {
            tvCity.setVisibility(View.GONE);
        } else {
            tvCity.setText(bean.getResume().getCity());
            tvCity.setVisibility(View.VISIBLE);
        }


        //个性描述

        if (TextUtils.isEmpty(bean.getResume().getDesc())) {
            holder.setVisibleFlag(R.id.tv_desc, false);
        } else {
            holder.setVisibleFlag(R.id.tv_desc, true);
            // The adapter position of the holder is passed alongside the text to the holder's
            // expandable-text setter.
            holder.setExpandableText(R.id.tv_desc, bean.getResume().getDesc(), holder.getAdapterPosition());
        }

        // Registered on expandable_text even when the description view was just hidden, so the
        // listener is present whether or not the text shows.
        ClickUtils.setClickCallback(holder.getView(R.id.expandable_text), new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                openVipChat(bean.getResume().getUserId());
            }
        });


        //招手
        LikeButton like = ((LikeButton) holder.getView(R.id.lb_beckoning));
        // Liked state is restored from the bean on every bind so a recycled button does not keep
        // the previous row's state.
        like.setLiked(bean.isCheckIsLove());
        // The intercept flag is true when UserPrefs reports the user has not entered. In that case
        // the button gets a listener that opens the second registration step.
        like.setInterceptClick(!UserPrefs.isEnterUser(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openRegTwo(mContext);
            }
        });

        //工作
        if (bean.getAuthJob() != null) {
            // The job chip shows "jobName jobCompany", with a space between, only when both parts
            // are non-empty. The outer null check keeps the hidden branch for a missing authJob.
            if (bean.getAuthJob() != null && !TextUtils.isEmpty(bean.getAuthJob().getJobCompany())
                    && !TextUtils.isEmpty(bean.getAuthJob().getJobName())) {
                ((TextView) holder.getView(R.id.tv_job)).setText(bean.getAuthJob().getJobName() + " " + bean.getAuthJob().getJobCompany());
                ShapeBackgrounds.setSolidBackground(holder.getView(R.id.v_spot_job), mContext.getResources().getColor(R.color.c_main), ViewUtils.dp(mContext, 3));
                holder.setVisibleFlag(R.id.cl_job, true);
            } else {
                holder.setVisibleFlag(R.id.cl_job, false);
            }
        } else {
            holder.setVisibleFlag(R.id.cl_job, false);
        }

        //婚否
        if (bean.getResume().getMarriageStatus() > -2) {
            holder.setMarriageStatus(R.id.tv_marry_time, bean.getResume().getMarriageStatus());
            ShapeBackgrounds.setSolidBackground(holder.getView(R.id.v_spot_marry_time), mContext.getResources().getColor(R.color.c_main), ViewUtils.dp(mContext, 3));
            holder.setVisibleFlag(R.id.cl_marry_time, true);
        } else {
            holder.setVisibleFlag(R.id.cl_marry_time, false);
        }

        //新用户标签
        holder.setVisibleFlag(R.id.iv_blackberry_newbie, bean.isShowHomeLabel());

        // 条目点击
        ClickUtils.setClickCallback(holder.getItemView(), new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                openVipChat(bean.getResume().getUserId());
            }
        });
        // 心动
        ClickUtils.setClickCallback(like, new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                if (!AuthGuard.checkTouristLogin(mContext, true)
                        && AuthGuard.checkEnterStatus(mContext)) {
                    if (bean.getResume().getSex() == UserPrefs.getSex()) {
                        ToastUtils.show(R.string.same_love_tip);
                    } else {
                        actionCallback.likeUser(bean.getResume().getUserId(), null);
                    }
                }
            }
        });

        //聊天
        ClickUtils.setClickCallback(holder.getView(R.id.tv_chat), new ClickUtils.OnClickCallback() {
            // Stores this row and sets chatMode before switching to tab 1, so a following openChat
            // sends to this user's IM account.
            @Override
            public void onClick(View view) {
                if (!AuthGuard.checkTouristLogin(mContext, true)
                        && AuthGuard.checkEnterStatus(mContext)) {
                    selectedBean = bean;
                    chatMode = true;
                    tabCallback.selectTab(1);
                }
            }
        });

        //显示更多
        ClickUtils.setClickCallback(holder.getView(R.id.iv_more), new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                // The blacklist dialog is kept in the dialog field so dismissDialog can close it
                // later.
                if (!AuthGuard.checkTouristLogin(mContext, true)
                        && AuthGuard.checkEnterStatus(mContext)) {
                    dialog = DialogUtils.showBlackListDialog(mContext, actionCallback, 1, bean.getResume().getUserId());
                }
            }
        });
    }

    /**
     * Binds a style-3 profile row. VIP status is shown as a drawable at the end of the name rather
     * than a separate view, and the love icon is swapped by like state.
     */
    private void bindThreeItem(BaseVH holder, BaseListBean bean) {
        //头像
        ImageLoaderHelper.displayImage2((ImageView) holder.getView(R.id.iv_head), bean.getHeadImg() != null ? bean.getHeadImg().getImageUrl() : null);

        //视频
        holder.setVisibleFlag(R.id.iv_formal_paly_video, bean.isVideoAuthStatus());
        //认证
        if (!TextUtils.isEmpty(bean.getAuthMsg())) {
            holder.setTextValue(R.id.tv_cert_formal_three, bean.getAuthMsg());
            holder.setVisibleFlag(R.id.tv_cert_formal_three, true);
        } else {
            holder.setVisibleFlag(R.id.tv_cert_formal_three, false);
        }

        //名称
        holder.setTextValue(R.id.tv_name, TextUtils.isEmpty(bean.getResume().getNickName()) ? " " : bean.getResume().getNickName());
        //Vip
        if (bean.isVipStatus()) {
            ((TextView) holder.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.formal_three_vip), null);
        } else {
            ((TextView) holder.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        //信息
        SpanUtils.builder().append(bean.getResume().getCity() + " · ").append(bean.getResume().getAge() + "岁 · ").append(bean.getResume().getHeight() + "cm").into((TextView) holder.getView(R.id.tv_user_info));
        //工作
        if (bean.getAuthJob() != null) {
            // The job text "jobName/jobCompany" is shown only when the company is non-empty. The
            // job-auth icon is then set or cleared independently of that check.
            if (!TextUtils.isEmpty(bean.getAuthJob().getJobCompany())) {
                ((TextView) holder.getView(R.id.tv_job)).setText(bean.getAuthJob().getJobName() + "/" + bean.getAuthJob().getJobCompany());
                holder.setVisibleFlag(R.id.tv_job, true);
            } else {
                holder.setVisibleFlag(R.id.tv_job, false);
            }

            ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    bean.isJobAuthStatus() ? mContext.getResources().getDrawable(R.mipmap.ic_formal_job) : null, null);

        } else {
            holder.setVisibleFlag(R.id.tv_job, false);
        }

        //个人描述
        holder.setTextValue(R.id.tv_desc, TextUtils.isEmpty(bean.getResume().getDesc()) ? " " : bean.getResume().getDesc())
                //婚否
                .setMarriageStatus(R.id.tv_marry_time, bean.getResume().getMarriageStatus())
                .setImageResId(R.id.tv_love, bean.isCheckIsLove() ? R.mipmap.ic_heart_on_formal_three : R.mipmap.ic_heart_off_formal_three);
        //条目点击,心动
        bindLoveActions(holder, bean);
        //新用户标签
        holder.setVisibleFlag(R.id.iv_new_user_tag, bean.isShowHomeLabel());
    }

    /**
     * Binds a style-2 profile row. Some decorations depend on the screen width in pixels: above
     * 640 the job badge and the extra tag appear.
     */
    private void bindTwoItem(BaseVH holder, BaseListBean bean) {
        //名称
        holder.setTextValue(R.id.tv_name, TextUtils.isEmpty(bean.getResume().getNickName()) ? " " : bean.getResume().getNickName());

        //vip
        holder.setVisibleFlag(R.id.iv_vip, bean.isVipStatus());

        //认证消息
        if (!TextUtils.isEmpty(bean.getAuthMsg())) {
            holder.setTextValue(R.id.tv_auth_info, bean.getAuthMsg());
            holder.setVisibleFlag(R.id.tv_auth_info, true);
        } else {
            holder.setVisibleFlag(R.id.tv_auth_info, false);
        }

        //婚否
        holder.setMarriageStatus(R.id.tv_except_merry_time, bean.getResume().getMarriageStatus());

        //认证
        if (bean.isJobAuthStatus() && ViewUtils.getScreenWidth(mContext) > 640) {
            ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.formal_job_flag), null);
        } else {
            ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (bean.getAuthJob() != null) {
            // Unlike the style-3 binder, the job text is shown whenever authJob exists, even if
            // the name or company is empty, giving text such as "/company".
            holder.setTextValue(R.id.tv_job, bean.getAuthJob().getJobName() + "/" + bean.getAuthJob().getJobCompany());
            holder.setVisibleFlag(R.id.tv_job, true);
        } else {
            holder.setVisibleFlag(R.id.tv_job, false);
        }

        //标签布局填充
        ProfileBinder.fillTagLayout(mContext, (LinearLayout) holder.getView(R.id.ll_tag), R.layout.item_home_tab, bean.getResume().getAge(), bean.getResume().getHeight(),
                bean.getResume().getCity(), ViewUtils.getScreenWidth(mContext) > 640 ? bean.getResume().getExtraTag() : "");

        ImageLoaderHelper.displayImage2((ImageView) holder.getView(R.id.iv_head), bean.getHeadImg() != null ? bean.getHeadImg().getImageUrl() : null);
        //视频
        holder.setVisibleFlag(R.id.iv_video, bean.isVideoAuthStatus());
        //个人描述
        holder.setExpandableText(R.id.etv_desc, TextUtils.isEmpty(bean.getResume().getDesc()) ? " " : bean.getResume().getDesc(),
                holder.getAdapterPosition());

        //心动状态
        if (bean.isCheckIsLove()) {
            ((TextView) holder.getView(R.id.tv_love)).setCompoundDrawablesWithIntrinsicBounds(null,
                    mContext.getResources().getDrawable(R.mipmap.formal_heart_select), null, null);
        } else {
            ((TextView) holder.getView(R.id.tv_love)).setCompoundDrawablesWithIntrinsicBounds(null,
                    mContext.getResources().getDrawable(R.mipmap.formal_heart_nomal), null, null);
        }

        //条目点击,心动
        bindLoveActions(holder, bean);

        //新用户标签
        holder.setVisibleFlag(R.id.iv_new_user_tag, bean.isShowHomeLabel());
    }

    /**
     * 用户条目点击 心动事件
     */
    private void bindLoveActions(BaseVH holder, final BaseListBean bean) {
        // Shared by the style-2 and style-3 binders: a row tap goes to openVipChat, and tv_love
        // applies the login, enter-status and same-sex checks before calling likeUser.
        ViewUtils2.setOnClick(holder.getItemView(), new ClickCallback() {
            @Override
            public void onClick(Object value) {
                openVipChat(bean.getResume().getUserId());
            }
        });
        ViewUtils2.setOnClick(holder.getView(R.id.tv_love), new ClickCallback() {
            @Override
            public void onClick(Object value) {
                if (!AuthGuard.checkTouristLogin(mContext, true)
                        && AuthGuard.checkEnterStatus(mContext)) {
                    if (bean.getResume().getSex() == UserPrefs.getSex()) {
                        ToastUtils.show(R.string.same_love_tip);
                    } else {
                        actionCallback.likeUser(bean.getResume().getUserId(), null);
                    }
                }
            }
        });
    }

    /**
     * Binds the default-style row. Most of the card is filled by ProfileBinder.bindUserCard, and
     * this method adds the like button, the tags and the click targets.
     */
    private void bindFourItem(BaseVH holder, BaseListBean bean) {
        holder.setVisibleFlag(R.id.iv_vip, bean.isVipStatus());

        // The auth tag text and gradient are set without an emptiness check, unlike the other
        // binders, so the view's visibility is left to the layout.
        holder.setTextValue(R.id.tv_auth_tag, bean.getAuthMsg());
        ShapeBackgrounds.setHorizontalGradient(holder.getView(R.id.tv_auth_tag),new int[]{mContext.getResources().getColor(R.color.c_40d6bd),
                mContext.getResources().getColor(R.color.c_33c1cb)},ViewUtils.dpFloat(mContext,2));

        LikeButton view = (LikeButton) holder.getView(R.id.lb_beckoning);
        view.setLiked(bean.isCheckIsLove());

        // As in the style-5 binder, the like button is given an intercept listener that opens the
        // second registration step when the user has not entered.
        view.setInterceptClick(!UserPrefs.isEnterUser(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openRegTwo(mContext);
            }
        });

        //底部资料
        ProfileBinder.bindUserCard(holder, bean.getResume(), bean.getHeadImg(), bean.getAuthJob(), actionCallback);

        //基本信息
        ProfileBinder.setProfileSummary(mContext, bean.getResume(), (TextView) holder.getView(R.id.tv_info));
        //工作
        if (bean.isJobAuthStatus()) {
            ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.ic_home_job_one), null);
        } else {
            ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        holder.setVisibleFlag(R.id.iv_job, bean.isJobAuthStatus());
        //新用户标签
        holder.setVisibleFlag(R.id.iv_new_user_tag, bean.isShowHomeLabel());

        // 点击
        ViewUtils2.setOnClick(holder.getView(R.id.cl_main), new ClickCallback() {
            @Override
            public void onClick(Object value) {
                openVipChat(bean.getResume().getUserId());
            }
        });

        //显示更多
        ViewUtils2.setOnClick(holder.getView(R.id.iv_more), new ClickCallback() {
            @Override
            public void onClick(Object value) {
                if (!AuthGuard.checkTouristLogin(mContext, true)
                        && AuthGuard.checkEnterStatus(mContext)) {
                    dialog = DialogUtils.showBlackListDialog(mContext, actionCallback, 1, bean.getResume().getUserId());
                }
            }
        });

        //聊天
        ViewUtils2.setOnClick(holder.getView(R.id.tv_chat), new ClickCallback() {
            @Override
            public void onClick(Object value) {
                if (!AuthGuard.checkTouristLogin(mContext, true)
                        && AuthGuard.checkEnterStatus(mContext)) {
                    selectedBean = bean;
                    chatMode = true;
                    tabCallback.selectTab(1);
                }
            }
        });
        holder.getView(R.id.iv_video).setVisibility(bean.isVideoAuthStatus() ? View.VISIBLE : View.GONE);
    }

    /**
     * StaggeredGridLayout margins设置
     */
    private void setFullSpanMargins(BaseVH holder, int l, int t, int r, int b) {
        // Does nothing unless the item's layout params are StaggeredGridLayoutManager's. With a
        // grid, the item spans every column and gets the given margins; under a
        // LinearLayoutManager the call changes nothing.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(l, t, r, b);
            params.setFullSpan(true);
        }
    }

    /**
     * Checks the account state before opening a profile. A tourist or a user who has not entered
     * opens the profile at once. An entered user who is a Bao user or passes checkVipAccess has
     * the user id stored as the pending target and tab 3 selected. An entered user failing both
     * gets no navigation here.
     */
    private void openVipChat(int userId) {
        if (!AuthGuard.checkTouristLogin(mContext, false) && UserPrefs.isEnterUser()) {
            if (UserPrefs.isBaoUser() || DialogUtils2.checkVipAccess(mContext, true)) {
                position = userId;
                chatMode = false;
                tabCallback.selectTab(3);
            }
        } else {
            ActivityNavigator.openUserInfo(mContext, userId);
        }
    }

    /**
     * Carries out the action stored by the last click. With chatMode true it sends a gift with
     * type 1 to selectedBean's IM account, user id and nickname. Otherwise it opens the profile
     * stored in position.
     */
    public void openChat() {
        if (chatMode) {
            actionCallback.sendGift(mContext, selectedBean.getImAccount().getAccount(), selectedBean.getResume().getUserId(),
                    selectedBean.getResume().getNickName(), 1);
        } else {
            ActivityNavigator.openUserInfo(mContext, position);
        }
    }

    /**
     * Linear search by user id that updates only the first matching row and skips null beans or
     * beans without a resume. The adapter position is the data index plus the header count. With
     * one header and a match at index 2, item 3 is refreshed.
     */
    public void updateLikeState(int id, boolean checkIfLove) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null && ((BaseListBean) getData().get(i)).getResume() != null
                    && ((BaseListBean) getData().get(i)).getResume().getUserId() == id) {
                ((BaseListBean) getData().get(i)).setCheckIsLove(checkIfLove);
                if (getHeaderLayoutCount() > 0) {
                    notifyItemChanged(getHeaderLayoutCount() + i);
                } else {
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * 刷新列表中单身心情一项的数据
     */
    public void updateMoodNewest(List<MoodHeaderResult.HeaderInfo.RecommendUser> list) {
        // Only the first bean whose type equals BaseListBean.MOODNEWESTOUTER gets the new list,
        // and its row is refreshed at header count plus index so bindMoodBanner runs again with
        // the new data.
        for (int i = 0; i < getData().size(); i++) {
            BaseListBean bean = (BaseListBean) getData().get(i);
            if (bean != null && bean.getItemType() == BaseListBean.MOODNEWESTOUTER) {
                bean.setMoodNewest(list);
                notifyItemChanged(getHeaderLayoutCount() + i);
                break;
            }
        }
    }

    /**
     * Closes only the dialog stored last and only while it is showing, so repeated calls or calls
     * before any dialog was opened do nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only stores the two arguments in listener and headerClickListener.
     */
    public void setListeners(HeadImgResponse.HeadImgInfo listener1, View.OnClickListener listener2) {
        this.listener = listener1;
        this.headerClickListener = listener2;
    }

    /**
     * Callback from the VIP strip adapters; the value passed is stored in position as the pending
     * target for openChat.
     */
    interface PositionListener {
        void onPositionSelected(int position);
    }

    /**
     * Both views are null-checked, so the call only changes what has been assigned to these
     * fields.
     */
    public void showEmptyState() {
        if (contentLayout != null) contentLayout.setVisibility(View.GONE);
        if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
    }

    /**************************************************
     *                     心情
     ****************************************************/
    private void bindMoodBanner(BaseVH holder, BaseListBean bean) {
        // The title is the "newest" string followed by the "mood" string drawn in an orange
        // foreground span.
        SpanUtils.builder().append(mContext.getString(R.string.newest)).foregroundSpan(mContext.getString(R.string.mood),
                mContext.getResources().getColor(R.color.c_ff6c00)).into((TextView) holder.getView(R.id.tv_title));

        DrawableCenterTextView noDisplay = (DrawableCenterTextView) holder.getView(R.id.tv_no_display);
        // The "no display" button is hidden when UserPrefs reports a VIP state of 0 and shown with
        // a 9dp rounded background for any other value.
        if (UserPrefs.getVipState() == 0) {
            noDisplay.setVisibility(View.GONE);
        } else {
            noDisplay.setVisibility(View.VISIBLE);
            ShapeBackgrounds.setSolidBackground(noDisplay, mContext.getResources().getColor(AppConfig.isAppType5() ? R.color.c_fedcce : R.color.c_f6),
                    ViewUtils.dp(mContext, 9));
        }

        if(AppConfig.isAppType5()){
            ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.cl_main);
            // Casting to RecyclerView.LayoutParams relies on cl_main being the root of the
            // banner's item view. The 16dp side and top margins are applied to those params in
            // place.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
            layoutParams.setMargins(ViewUtils.dp(mContext,16),ViewUtils.dp(mContext,16),ViewUtils.dp(mContext,16),0);

            ShapeBackgrounds.setSolidBackground(layout,mContext.getResources().getColor(R.color.c_fef7f2),ViewUtils.dp(mContext,8));

            TextView moodMore = (TextView) holder.getView(R.id.tv_more);
            moodMore.setTextColor(mContext.getResources().getColor(R.color.c_b78659));
            moodMore.setCompoundDrawablesWithIntrinsicBounds(null,null,mContext.getResources().getDrawable(R.mipmap.ic_right_2),null);
            holder.getView(R.id.iv_bg_bottom).setVisibility(View.VISIBLE);

            noDisplay.setTextColor(mContext.getResources().getColor(R.color.c_b78659));
            noDisplay.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_close_3),null,null,null);

            holder.getView(R.id.v_line_1).setBackgroundColor(mContext.getResources().getColor(R.color.c_f7ebe2));
        }

        scrollRecyclerView = (AutoScrollRecyclerView) holder.getView(R.id.rlv_content);
        // A new SmoothScrollLayoutManager with the value 7500f is set on every bind, replacing the
        // one set by the previous bind.
        scrollRecyclerView.setLayoutManager(new SmoothScrollLayoutManager(mContext, 7500f));
        // One MoodNewsetOuterAdapter is shared across binds. It is created with the first banner
        // bean's list, and later binds only replace its data. It is reattached when the bound view
        // holds a different adapter, as after the holder is recreated.
        if (moodAdapter == null) {
            moodAdapter = new MoodNewsetOuterAdapter(mContext, bean.getMoodNewest(), true);
            scrollRecyclerView.setAdapter(moodAdapter);
        } else {
            moodAdapter.setMoods(bean.getMoodNewest());
            if (scrollRecyclerView.getAdapter() != moodAdapter) {
                scrollRecyclerView.setAdapter(moodAdapter);
            }
        }
        // Taken after the data is set, so the scroll target matches the list just bound.
        moodItemCount = moodAdapter.getItemCount();
        scrollRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports onScrolled with dx and dy both 0 after a layout pass with
                // no scroll. Each such report starts a smooth scroll toward position
                // moodItemCount, past the last item index, so the banner scrolls toward the end.
                if (dx == 0 && dy == 0) {
                    //未发生滚动时,继续滚动到末尾
                    scrollRecyclerView.smoothScrollToPosition(moodItemCount);
                }
            }
        });

        // Tapping the banner opens the full newest-mood page, while the no-display button instead
        // asks actionCallback to refresh the mood status.
        ClickUtils.setClickCallback(holder.getView(R.id.cl_main), new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openMoodNewest(mContext);
            }
        });

        ClickUtils.setClickCallback(noDisplay, new ClickUtils.OnClickCallback() {
            @Override
            public void onClick(View view) {
                actionCallback.refreshMoodStatus();
            }
        });
    }


    /**
     * Has an effect only after a mood banner has been bound once and has created moodAdapter;
     * before that the list is dropped, and the banner gets its data from the bean on its first
     * bind.
     */
    public void setMoodList(List<MoodHeaderResult.HeaderInfo.RecommendUser> mMoods) {
        if (moodAdapter != null) moodAdapter.setMoods(mMoods);
    }

}
