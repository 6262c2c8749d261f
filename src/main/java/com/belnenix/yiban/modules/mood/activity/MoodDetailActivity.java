/*
 * Shows one mood post with its comment thread. The screen loads its comments, its header details
 * and the avatars of users who liked it, then keeps the like, comment and browse counters in sync
 * as comments and replies are added or removed. The post id arrives as the "zone_id" intent extra
 * in onCreate. The owner id, secret flag and anonymity flag are set in bindHeadResult, and the
 * menu, greet button and reveal label read them afterwards. Counter and secret changes are posted
 * as events (GridInfo, MoodComment, MoodSecretEvent, PositionHolder) so other screens can update
 * their copies.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.activity.BaseMoodListActivity;
import com.belnenix.yiban.action.CommentReplyAction;
import com.belnenix.yiban.action.LikeTouchListener;
import com.belnenix.yiban.event.GridInfo;
import com.belnenix.yiban.common.event.MoodSecretEvent;
import com.belnenix.yiban.event.PagingInfo;
import com.belnenix.yiban.event.PositionHolder;
import com.belnenix.yiban.modules.mood.adapter.MoodDetailAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodComment;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult;
import com.belnenix.yiban.modules.mood.bean.MoodDetailHeadResult;
import com.belnenix.yiban.modules.mood.bean.MoodPageResult;
import com.belnenix.yiban.modules.mood.presenter.MoodCommentPresenter;
import com.belnenix.yiban.modules.mood.request.ZoneRevealRequest;
import com.belnenix.yiban.modules.mood.view.MoodCommentView;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;
import com.belnenix.yiban.contract.SwitchView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.SpannableHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.nineGridLayout.MyNineGridLayout;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.StringUtils;
import yiban.yiban1314.com.lib.widge.dialog.ConfirmDialogUtils;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * 说说详情
 */

public class MoodDetailActivity extends BaseMoodListActivity<MoodCommentView, MoodCommentPresenter, MoodCommentListResult.CommentPage, MoodDetailAdapter>
        implements SwitchView, MoodCommentView {

    /**
     * Id of the mood being shown, read from the "zone_id" intent extra (0 when absent) and sent
     * with every presenter request and posted event.
     */
    private int zoneId;
    /**
     * Author of the mood; stays 0 until bindHeadResult runs and is compared with the current user
     * id to choose owner-only UI.
     */
    private int ownerId;
    private LinearLayout portraitLayout;
    private LikeButton likeButton;
    private ImageView moreImage;//更多操作
    private TextView revealText;//是否显示揭秘
    private TextView browseText;//浏览量
    private View noDataView;
    /**
     * Small avatar URL of the mood, kept so a comment the owner posts on their own anonymous mood
     * shows the same avatar.
     */
    private String smallHeadImg;
    private View priaseLayout;
    private TextView likeCountView, commentCountView;

    /**
     * Local counters for the header, edited in place and posted back through GridInfo when the
     * user leaves.
     */
    private int browseCount, commentCount, likeCount;
    /**
     * greetEnabled is read only inside bindHeadResult, so setLoadingState must run before the
     * header is bound to have any effect.
     */
    private boolean liked, greetEnabled = true;
    private Dialog actionDialog;
    /**
     * Collapses long text on official posts; only bindMoodHead calls it.
     */
    private SpannableHelper textExpander = new SpannableHelper();
    private boolean isAnonymous;
    /**
     * 1 means secret, 0 means public. The menu, the reveal label and the browse counter all depend
     * on it.
     */
    private int secretState;//是否是秘密1
    @Override
    protected void onLoadMore() {
        getPresenter().loadComments(++page, zoneId);
    }

    @Override
    public MoodCommentView getMvpView() {
        return this;
    }


    @Override
    public int getPage() {
        return page;
    }


    @Override
    public MoodDetailAdapter createAdapter() {
        return new MoodDetailAdapter();
    }

    @Override
    public MoodCommentPresenter createPresenter() {
        return new MoodCommentPresenter();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.mood_detail2);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so zoneId is set when the base class starts building views
        // and calls initRealView.
        zoneId = getIntent().getIntExtra("zone_id", 0);
        // Registers before super.onCreate, so the instance is registered before the base class
        // begins its setup.
        BaseUtils.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initRealView(View realView) {
        super.initRealView(realView);
        // Resets the saved comment draft for this mood, stored under a key made of the zone id and
        // a fixed suffix.
        UserPrefs2.putString(zoneId + "mooddetailcommentcontent", "");
        // Requests the first comment page using the current page value. Later pages come through
        // onLoadMore.
        getPresenter().loadComments(page, zoneId);
        // ownerId and isAnonymous still hold their defaults here unless the header has already
        // been bound.
        getAdapter().setMoodInfo(zoneId, ownerId, getPresenter(), isAnonymous);
        ViewUtils2.setOnClick(praiseLayout, new CommentReplyAction(context, zoneId, ownerId, getPresenter()));
        // In this screen the publish-comment view behaves like the back button, so it also posts
        // the counter update from onBackPressed.
        publishCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoodDetailActivity.this.onBackPressed();
            }
        });
        // Shows the share/report area and replaces the more icon, which initListeners then makes
        // clickable.
        moodDetailLayout.findViewById(R.id.cl_share_report).setVisibility(View.VISIBLE);
        moreImage = moodDetailLayout.findViewById(R.id.iv_more);
        moreImage.setImageResource(R.mipmap.ic_more_love_letter);
    }

    @Override
    protected void loadData() {
        // Both requests run together: message list page 1, and the mood detail that later arrives
        // in bindHeadResult.
        getPresenter().loadMessageList(1);
        getPresenter().loadMoodDetail(zoneId);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // moreImage must already be set, because initRealView assigns it before this handler is
        // attached.
        ViewUtils2.setOnClick(moreImage, new ClickCallback() {
            @Override
            public void onClick(Object param) {
                // Goes on only when checkTouristLogin returns false and checkEnterStatus returns
                // true. Otherwise the click does nothing.
                if (!AuthGuard.checkTouristLogin(context, true)) {
                    if (!AuthGuard.checkEnterStatus(context)) {
                        return;
                    }
                    if (ownerId == UserPrefs.getUserId()) {
                        // The owner gets two items, toggle secret and delete. The first label
                        // depends on secretState, so it reads "set secret" when the mood is
                        // public.
                        actionDialog = DialogUtils.showItemListDialog(context, new String[]{secretState == 0 ? context.getString(R.string.set_secret) : context.getString(R.string.cancel_secret), context.getString(R.string.del)}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item index comes from the view tag: 0 is the secret toggle,
                                // 1 is delete.
                                if ((int) v.getTag() == 0) {
                                    // Asks for the opposite state: 0 sends 1 and any other value
                                    // sends 0. The presenter's success callback is expected to
                                    // call toggleSecret.
                                    getPresenter().setSecret(new ZoneRevealRequest(zoneId, secretState == 0 ? 1 : 0));
                                } else {
                                    if ((int) v.getTag() == 1) {
                                        ConfirmDialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.del_mood_tip_2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Deletes only after the confirmation dialog is
                                                // accepted. The item dialog itself is dismissed
                                                // right away.
                                                getPresenter().deleteMood(zoneId);
                                            }
                                        });
                                    }
                                }
                                actionDialog.dismiss();
                            }
                        });
                    } else {
                        // Users who do not own the mood get a single report item, opened with
                        // report type 3 plus the owner and mood ids.
                        actionDialog = DialogUtils.showItemListDialog(context, new String[]{context.getString(R.string.report)}, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityNavigator.openReport(context, 3, ownerId, zoneId);
                                actionDialog.dismiss();
                            }
                        });
                    }

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and passes the final comment, browse and like counts so a
        // list screen can refresh this mood's cell.
        BaseUtils.post(new GridInfo(zoneId, commentCount, browseCount, likeCount));
    }

    @Override
    public void bindHeadResult(final MoodDetailHeadResult.DataBean data) {

        // Builds a new header view on each call. Every field taken from it below points at this
        // new view.
        View headView = ViewUtils.inflate(context, R.layout.layout_mood_detail_head);
        View v1 = headView.findViewById(R.id.mood_new).findViewById(R.id.v_line_1);
        v1.setVisibility(View.GONE);
        // These three fields must be set before setRevealState, the greet check and later owner
        // checks read them.
        ownerId = data.getUserId();
        secretState = data.getIsSecret();
        isAnonymous = data.getIsAnonymous() == 1;

        // Keeps smallHeadImg as it was when the user info or head image is missing.
        if (data.getUserInfo() != null && data.getUserInfo().getHeadImg() != null) {
            smallHeadImg = data.getUserInfo().getHeadImg().getSmallHeadImg();
        }
        revealText = headView.findViewById(R.id.tv_reveal);
        setRevealState(secretState, revealText);
        bindMoodHead(headView, data);
        TextView timeView = headView.findViewById(R.id.tv_time);
        // The time is shown only for non-official posts and only when AppConfig.isAppType4 is
        // false.
        if (!AppConfig.isAppType4() && data.getIsOfficial() == 0) {
            timeView.setText(data.getCreateTime());
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }
        // An intent extra "know_num", when present, wins over the server value. For example, an
        // extra of 12 shows 12 even if data reports 10.
        browseCount = getIntent().getIntExtra("know_num", data.getKnowNum());
        browseText = headView.findViewById(R.id.tv_browse);
        // Owners of a secret mood do not see the browse counter. Everyone else does.
        browseText.setVisibility((secretState == 1 && ownerId == UserPrefs.getUserId()) ? View.GONE : View.VISIBLE);
        // A count of 0 or less shows the placeholder string rather than "0".
        browseText.setText(browseCount <= 0 ? getString(R.string.browse) : browseCount + "");


        commentCount = data.getCommentNum();
        commentCountView = headView.findViewById(R.id.tv_comment);
        commentCountView.setText(commentCount <= 0 ? getString(R.string.hudong) : commentCount + "");

        likeCount = data.getLikeNum();
        likeCountView = headView.findViewById(R.id.tv_zan);

        likeCountView.setText(likeCount <= 0 ? getString(R.string.thumbs_up) : likeCount + "");
        likeButton = headView.findViewById(R.id.lb_zan);
        // Keeps the liked flag and also sets the button, so both start from the server state.
        liked = data.isLike();
        likeButton.setLiked(data.isLike());
        priaseLayout = headView.findViewById(R.id.rl_priase);
        portraitLayout = headView.findViewById(R.id.ll_like_portrait);
        //有哪些人赞
        getPresenter().loadMoodFeed(zoneId);
        noDataView = headView.findViewById(R.id.tv_nodata);

        TextView greetView = headView.findViewById(R.id.tv_greet_mood_detail);
        if (greetEnabled) {
            // The greet button needs all of these: not official, not the user's own mood, author's
            // sex differs from the user's, and not anonymous.
            greetView.setVisibility(data.getIsOfficial() != 1 && ownerId != UserPrefs.getUserId() && data.getUserInfo().getBaseInfo().getSex() != UserPrefs.getSex() && data.getIsAnonymous() != 1 ? View.VISIBLE : View.GONE);
        } else {
            greetView.setVisibility(View.GONE);
        }
        // The hot icon needs a visible greet button and a hot count above 10. For example, 11
        // shows it and 10 hides it.
        headView.findViewById(R.id.iv_greet_hot_mood_detail).setVisibility(greetView.getVisibility() == View.VISIBLE && data.getHotNum() > 10 ? View.VISIBLE : View.GONE);
        if (greetView.getVisibility() == View.VISIBLE) {
            ShapeBackgrounds.setSolidBackground(greetView, context.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(context, 15));
            ClickUtils.setOnClick(greetView, new ClickCallback() {
                @Override
                public void onClick(Object param) {
                    new UserActionPresenter().checkVipAndRequest(context, ownerId);
                }
            });
        }
        // Like taps go through LikeTouchListener. A successful like comes back as onLikeSuccess.
        likeButton.setOnTouchListener(new LikeTouchListener(zoneId, ownerId, likeButton, getPresenter()));

        // The header is added only when the adapter has none, so binding again does not stack a
        // second header.
        if (getAdapter().getHeaderLayoutCount() <= 0) {
            getAdapter().addHeaderView(headView);
        }
    }


    /**
     * 设置显示揭秘
     *
     * @param secret 1 为秘密
     * @param view   view
     */
    private void setRevealState(int secret, TextView view) {
        // The reveal label is visible only when the mood is secret and the viewer is its owner.
        ViewUtils2.setVisible(view, secret == 1 && ownerId == UserPrefs.getUserId());
    }

    /**
     * Fills the author row, topic, text and media in the header. Official posts show the official
     * account name and a fixed label instead of the user row.
     */
    private void bindMoodHead(View v, final MoodDetailHeadResult.DataBean data) {

        if (data.getIsOfficial() == 0) {
            ImageLoaderHelper.displayCircle((ImageView) v.findViewById(R.id.aiv_head), data.getUserInfo().getHeadImg().getSmallHeadImg(), new int[]{});
            ((TextView) v.findViewById(R.id.tv_name)).setText(data.getUserInfo().getBaseInfo().getNickName());
            ((TextView) v.findViewById(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, data.getUserInfo().isVip() ? context.getResources().getDrawable(R.mipmap.ic_home_vip_one) : null, null);

            // Builds the label from the parts that exist, joined with " · ". For example, age 28,
            // height 170 and no location give "28岁 · 170cm".
            String msg = "";
            if (data.getUserInfo().getBaseInfo().getAge() > 0) {
                msg += data.getUserInfo().getBaseInfo().getAge() + "岁";
            }
            if (data.getUserInfo().getBaseInfo().getHeight() > 0) {
                if (TextUtils.isEmpty(msg)) {
                    msg += data.getUserInfo().getBaseInfo().getHeight() + "cm";
                } else {
                    msg += " · " + data.getUserInfo().getBaseInfo().getHeight() + "cm";
                }

            }
            if (!TextUtils.isEmpty(data.getUserInfo().getBaseInfo().getLocation())) {
                if (TextUtils.isEmpty(msg)) {
                    msg += data.getUserInfo().getBaseInfo().getLocation();
                } else {
                    msg += " · " + data.getUserInfo().getBaseInfo().getLocation();
                }

            }

            ((TextView) v.findViewById(R.id.tv_label)).setBackground(null);
            ((TextView) v.findViewById(R.id.tv_label)).setText(msg);
            ((TextView) v.findViewById(R.id.tv_label)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) v.findViewById(R.id.tv_label)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            ((TextView) v.findViewById(R.id.tv_label)).setTextColor(context.getResources().getColor(R.color.c_55));

            ((TextView) v.findViewById(R.id.tv_label)).setCompoundDrawablesWithIntrinsicBounds(data.getUserInfo().getBaseInfo().getSex() == 1 ? context.getResources().getDrawable(R.mipmap.ic_mood_new_man) : context.getResources().getDrawable(R.mipmap.ic_mood_new_woman), null, null, null);
        } else {
            // Official branch: the author info comes from getOfficialInfo, with no VIP badge and a
            // bold white label on the rounded background.
            ImageLoaderHelper.displayCircle((ImageView) v.findViewById(R.id.aiv_head), data.getOfficialInfo().getHeadImg(), new int[]{});
            ((TextView) v.findViewById(R.id.tv_name)).setText(data.getOfficialInfo().getName());
            ((TextView) v.findViewById(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            ((TextView) v.findViewById(R.id.tv_label)).setBackground(context.getResources().getDrawable(R.drawable.bg_c_eac384_radius_12px));
            ((TextView) v.findViewById(R.id.tv_label)).setText("官方");
            ((TextView) v.findViewById(R.id.tv_label)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            ((TextView) v.findViewById(R.id.tv_label)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            ((TextView) v.findViewById(R.id.tv_label)).setTextColor(context.getResources().getColor(R.color.white));
        }
        // Tapping the avatar opens the author's profile only for public, non-anonymous posts.
        // Official posts open the official mood list with id 0 and no name.
        ViewUtils2.setOnClick(v.findViewById(R.id.aiv_head), new ClickCallback() {
            @Override
            public void onClick(Object param) {
                if (data.getIsOfficial() == 0) {
                    if (data.getIsAnonymous() == 0) {
                        ActivityNavigator.openUserInfoChecked(context, data.getUserId(), data.getUserInfo().getBaseInfo().getSex());
                    }
                } else {
                    ActivityNavigator.openMoodOfficial(context, 0, null);
                }

            }
        });

        // The topic row is shown only when a topic name exists, written as "# " followed by the
        // name.
        TextView topicView = v.findViewById(R.id.tv_topic);
        if (!TextUtils.isEmpty(data.getTopicName())) {
            topicView.setVisibility(View.VISIBLE);
            topicView.setText("# " + data.getTopicName());
        } else {
            topicView.setVisibility(View.GONE);
        }

        // The plain description view is always hidden. Text goes into tv_mood_desc1.
        v.findViewById(R.id.tv_mood_desc).setVisibility(View.GONE);
        TextView mtv = v.findViewById(R.id.tv_mood_desc1);
        if (TextUtils.isEmpty(data.getContent())) {
            mtv.setVisibility(View.GONE);
        } else {
            mtv.setText(data.getContent());
            mtv.setVisibility(View.VISIBLE);
            if (data.getIsOfficial() != 0) {
                // Only official posts get expandable text. User posts show the full content.
                textExpander.setExpandableText(context, mtv, data.getContent(), 0, true, true);
            }
        }

        MyNineGridLayout deView = v.findViewById(R.id.ngl_mood);
        // Type 4 is handled as video. A single PhotoInfo carries the cover and playback fields,
        // and the video sign is shown only when a cover URL exists.
        if (data.getType() == 4) {
            if (ViewUtils.isNotNull(data.getVideo()) && !TextUtils.isEmpty(data.getVideo().getCoverUrl())) {
                List<PhotoInfo> photoInfoList = new ArrayList<>();
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setImg(data.getVideo().getCoverUrl());
                photoInfo.setVideoId(data.getVideo().getVideoId());
                photoInfo.setCoverURL(data.getVideo().getCoverUrl());
                photoInfo.setPlayAuth(data.getVideo().getPlayAuth());
                photoInfo.setVideoTime(data.getVideoTime());
                photoInfoList.add(photoInfo);
                deView.setUrlList(photoInfoList);
                deView.setVisibility(View.VISIBLE);
                v.findViewById(R.id.iv_video_sign).setVisibility(View.VISIBLE);
            } else {
                deView.setVisibility(View.GONE);
                v.findViewById(R.id.iv_video_sign).setVisibility(View.GONE);
            }
        } else {
            // Other types show the image list when it is not empty and always hide the video sign.
            if (ViewUtils.isNotEmpty(data.getImageList())) {
                deView.setUrlList(data.getImageList());
                deView.setVisibility(View.VISIBLE);
            } else {
                deView.setVisibility(View.GONE);
            }
            v.findViewById(R.id.iv_video_sign).setVisibility(View.GONE);
        }

        // Clicking the topic opens the topic's mood list by topic id and name.
        ClickUtils.setOnClick(topicView, new ClickCallback() {
            @Override
            public void onClick(Object param) {
                ActivityNavigator.openMoodOfficial(context, data.getTopicId(), data.getTopicName());
            }
        });
    }

    @Override
    public void showLikeAvatars(List<MoodPageResult.PageInfo.MoodItem> datas) {
        // Does nothing until bindHeadResult has set portraitLayout. priaseLayout is set in the
        // same call, so it is also ready.
        if (portraitLayout != null) {

            priaseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openPraiseMeMood(context, zoneId);
                }
            });

            // Only the owner sees the likers row, which opens the full likers list.
            if (ownerId == UserPrefs.getUserId()) {
                priaseLayout.setVisibility(View.VISIBLE);
            } else {
                priaseLayout.setVisibility(View.GONE);
            }


            // Counts how many 38dp avatars fit in the screen width minus 60dp. At density 3 on a
            // 1080px screen: (1080-180)/114 = 7, then capped at the list size, so 4 likers give 4.
            int avatarSize = (ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(context, 60)) / ViewUtils.dp2px(context, 38);
            if (avatarSize > datas.size()) {
                avatarSize = datas.size();
            }
            // Clears old avatars first, because this runs again after each successful like.
            portraitLayout.removeAllViews();
            for (int i = 0; i < avatarSize; i++) {
                View imageView = LayoutInflater.from(context).inflate(R.layout.mood_detail_like_image_layout, null);
                ImageView view = (ImageView) imageView.findViewById(R.id.iv_head_like);
                final MoodPageResult.PageInfo.MoodItem moodItem = datas.get(i);
                MoodPageResult.PageInfo.MoodItem.UserInfo2 userInfo2 = moodItem.getUserInfo();

                if (userInfo2.getHeadImg() != null) {
                    ImageLoaderHelper.displayCircle(view, userInfo2.getHeadImg().getSmallHeadImg(), new int[]{});
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a liker's profile only when DialogUtils2.checkAccess allows it.
                        if (DialogUtils2.checkAccess(context, true)) {
                            ActivityNavigator.openUserInfoChecked(context, moodItem.getUserId(), moodItem.getUserInfo().getBaseInfo().getSex());
                        }
                    }
                });
                portraitLayout.addView(imageView);
            }
        }
    }

    @Override
    public void onLikeSuccess() {
        // Updates the counter only if the header exists, then reloads the likers and posts a
        // GridInfo holding only the zone id.
        if (likeButton != null) {
            likeButton.setLiked(true);
            likeCount++;
            likeCountView.setText(likeCount + "");
        }
        getPresenter().loadMoodFeed(zoneId);
        BaseUtils.post(new GridInfo(zoneId));
    }

    @Override
    public void addComment(int commentId, String content, String greetContent) {
        // Builds a local comment from the current user's data so it appears without a reload. The
        // time text is a fixed label.
        MoodCommentListResult.CommentPage.CommentDetail commentDetail = new MoodCommentListResult.CommentPage.CommentDetail();
        commentDetail.setMsgX(content);
        commentDetail.setCreateTime("刚刚");
        commentDetail.setId(commentId);
        commentDetail.setUserId(UserPrefs.getUserId());
        commentDetail.setUser(UserPrefs.getUser());
        // When the owner comments on their own anonymous mood, the nickname is replaced by
        // greetContent and, if one was kept, the avatar by the mood's small head image.
        if (isAnonymous && ownerId == UserPrefs.getUserId()) {
            commentDetail.getUser().getUserBase().setNickName(greetContent);
            if (!TextUtils.isEmpty(smallHeadImg)) {
                commentDetail.getUser().getUserHeadImg().setSmallHeadImg(smallHeadImg);
            }
        }
        MoodCommentListResult.CommentPage.CommentDetail.CommentLike commentLike = new MoodCommentListResult.CommentPage.CommentDetail.CommentLike();
        // An empty like object is set on the comment, so the new entry has a CommentLike rather
        // than none.
        commentDetail.setZoneCommentLikeVO(commentLike);
        // Inserted at data index 0, so the newest comment appears first, below the header.
        getAdapter().addData(0, commentDetail);
        // Tells other screens about the new comment, using the current user's nickname as stored
        // in UserPrefs.
        BaseUtils.post(new MoodComment(true, zoneId, commentId, UserPrefs.getUser().getUserBase().getNickName(), content));
        updateCommentCount(true);
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }

    }

    @Override
    public void addReplyToComment(int selectedCommentId, int replyId, String replyContent, int touserId, String touserName) {
        // Finds the comment by id with a linear search. If it is not found, the method returns
        // before changing any count.
        int position = -1;
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            if (getAdapter().getData().get(i).getId() == selectedCommentId) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }

        List<MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail> list = new ArrayList<>();
        // Adds to the existing reply list when there is one. Otherwise a new list becomes the
        // comment's replies.
        if (ViewUtils.isNotEmpty(getAdapter().getData().get(position).getZoneDynamicReplyVOS())) {
            list = getAdapter().getData().get(position).getZoneDynamicReplyVOS();

        }
        MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail reply = new MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail();
        reply.setId(replyId);
        // Local replies are created with type 2. The sender is the current user and the target is
        // the given touser.
        reply.setType(2);
        reply.setMsgX(replyContent);
        reply.setUserId(UserPrefs.getUser().getUserBase().getId());
        MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.UserInfo2 userInfo = new MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.UserInfo2();
        userInfo.setId(UserPrefs.getUser().getUserBase().getId());
        userInfo.setNikeName(UserPrefs.getUser().getUserBase().getNickName());
        reply.setUserInfoVO(userInfo);

        MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.ToUserInfo toUserInfo = new MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.ToUserInfo();
        toUserInfo.setId(touserId);
        toUserInfo.setNikeName(touserName);
        reply.setToUserInfoVO(toUserInfo);
        // The newest reply goes at index 0, matching the newest-first order used for comments.
        list.add(0, reply);
        getAdapter().getData().get(position).setZoneDynamicReplyVOS(list);
        // Adapter positions include header rows. For example, data index 2 with one header
        // refreshes adapter position 3.
        getAdapter().notifyItemChanged(position + getAdapter().getHeaderLayoutCount());
        updateCommentCount(true);
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReplyAdded(int replyId, int commentId, String content, int touserId, String touserName) {
        // The adapter inserts the reply. This method only updates the counter.
        getAdapter().addReply(replyId, commentId, content, touserId, touserName);
        updateCommentCount(true);
    }

    @Override
    public void removeReply(int id, int commentId) {
        getAdapter().removeReply(id, commentId);
        updateCommentCount(false);
        // After a removal leaves no data items, the no-data hint is shown again.
        if (getDataCount() == 0) {
            if (noDataView != null) {
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPositionDeleted(int position) {
        // Posts the deleted position before finishing, so a listening list can drop the entry.
        BaseUtils.post(new PositionHolder(position));
        finish();
    }

    @Override
    public void showDeletedTip() {
        // Adds the deleted-mood message on top of the detail layout.
        View emptyView = StringUtils.inflate(context, R.layout.lib_layout_no_data, moodDetailLayout);
        emptyView.setVisibility(View.VISIBLE);
        ((TextView) emptyView.findViewById(R.id.tv_no_data)).setText(R.string.mood_del_tip);
        moodDetailLayout.addView(emptyView);
    }

    @Override
    public void removeComment(int position) {
        getAdapter().removeComment(position);
    }

    @Override
    public void setData(MoodCommentListResult.CommentPage commentPage) {
        // Appends a page only when it has results, so an empty page leaves the list unchanged.
        if (ViewUtils.isNotEmpty(commentPage.getResult())) {
            getAdapter().addData(commentPage.getResult());
        }
    }

    @Override
    public void toggleSecret() {
        // Flips 0 to 1 and any other value to 0, the same rule the menu request uses.
        if (secretState == 0) {
            secretState = 1;
        } else {
            secretState = 0;
        }
        // Reapplies the owner-only rules for the browse counter and reveal label, then posts the
        // new state for other screens.
        browseText.setVisibility(secretState == 1 && ownerId == UserPrefs.getUserId() ? View.GONE : View.VISIBLE);
        setRevealState(secretState, revealText);

        BaseUtils.post(new MoodSecretEvent(zoneId, secretState));
    }

    @Override
    public void setLoadingState(boolean enable) {
        // Setting this after the header is bound does not change the greet button already shown.
        greetEnabled = enable;
    }

    /**
     * Runs on the main thread for reply events posted by other screens and adds or removes the
     * reply with a matching counter change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moodReplyDetail(PagingInfo info) {
        if (info != null) {
            if (getAdapter() != null) {
                if (info.isAdd()) {
                    getAdapter().addReply(info.getCommentId(), info.getReplyId(), info.getContent(), info.getToUserId(), info.getToUserName());
                    updateCommentCount(true);
                } else {
                    getAdapter().removeReply(info.getCommentId(), info.getReplyId());
                    updateCommentCount(false);
                }
            }
        }

    }

    /**
     * Adding increments the counter. Removing decrements it only when it is above 0, so 0 stays 0.
     * Unlike the first bind, 0 is shown as "0" here, not the placeholder.
     */
    private void updateCommentCount(boolean add) {
        if (add) {
            commentCount++;
        } else {
            if (commentCount > 0) {
                commentCount--;
            }
        }
        commentCountView.setText(commentCount + "");
    }
}
