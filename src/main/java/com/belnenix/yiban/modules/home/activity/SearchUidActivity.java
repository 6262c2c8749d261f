/*
 * Looks up one user by the ID typed into a search box and shows the result as a profile card. A
 * search starts from the keyboard's search key or the search button; both check for non-blank
 * input and pass the text to the presenter's loadSuggestions. The presenter answers through the
 * HomeDataView callbacks: showUserInfo fills one of two card layouts, chosen by
 * AppConfig.isAppType4(), or shows the no-data view when the result is null. The like state
 * reaches the screen through setHasMore and through SwitchHolder events on the EventBus, which the
 * activity registers for in onCreate.
 */
package com.belnenix.yiban.modules.home.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.action.LoveTouchListener;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.event.SwitchHolder;
import com.belnenix.yiban.modules.home.bean.UserInfoResult;
import com.belnenix.yiban.modules.home.list.HomeDataView;
import com.belnenix.yiban.modules.home.presenter.KeywordPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.PowerfulEditText;
import com.belnenix.yiban.widget.ProportionImageView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.ExpandableTextView;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

public class SearchUidActivity extends BaseActivity implements HomeDataView{

    /**
     * Views whose names end in "Four" belong to the clItemHomeFour card used when
     * AppConfig.isAppType4() is true; the others belong to the llMainUser card.
     */
    @BindView(R.id.pet_search)
    PowerfulEditText petSearch;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_auth_tag)
    TextView tvAuthentication;

    @BindView(R.id.tv_auth_tag_four)
    TextView tvAuthTagFour;


    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.iv_play)
    ImageView ivPlay;

    /**
     * The field name does not match the id: tvName shows the nickname on the main card, while
     * tvNameFour is bound to tv_name on the alternate card.
     */
    @BindView(R.id.tv_nickname)
    TextView tvName;

    @BindView(R.id.tv_name)
    TextView tvNameFour;


    @BindView(R.id.tv_desc)
    ExpandableTextView tvDesc;

    @BindView(R.id.tv_love)
    TextView tvLove;

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.iv_more_four)
    ImageView ivMoreFour;

    @BindView(R.id.lb_beckoning)
    LikeButton lbBeckoning;

    @BindView(R.id.tv_beckoning)
    TextView tv_beckoning;

    /**
     * tvExcept is bound to tv_marry_time and shows the expected marriage time on the main card.
     */
    @BindView(R.id.tv_marry_time)
    TextView tvExcept;

    @BindView(R.id.tv_marry_time_four)
    TextView tvMarryTimeFour;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    @BindView(R.id.cl_main)
    ConstraintLayout llMainUser;

    @BindView(R.id.ll_tag_four)
    LinearLayout llTagFour;


    @BindView(R.id.iv_head_four)
    ImageView ivHeadFour;

    @BindView(R.id.v_bg)
    View vBg;

    @BindView(R.id.tv_pdesc)
    TextView tvPdesc;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.cl_item_home_four)
    ConstraintLayout clItemHomeFour;

    @BindView(R.id.piv_head)
    ProportionImageView pivHead;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.iv_job)
    ImageView iv_job;

    @BindView(R.id.tv_job)
    TextView tv_job;

    @BindView(R.id.v_job)
    View v_job;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;

    @Override
    public MvpView getHomePageView() {
        return getSelfView();
    }

    /**
     * getPresenter builds a new KeywordPresenter on every call. The presenter from getMvpPresenter
     * is cast below to KeywordPresenter and to ActionPresenter, so it has to be an instance of
     * both.
     */
    @Override
    public BaseModel getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onLoveStateEvent receive SwitchHolder events while the activity is
        // alive.
        BaseUtils.registerEventBus(this);
        setContentLayout(R.layout.activity_search_uid, getString(R.string.search_u_id), new boolean[0]);
        showRealView();
    }

    @Override
    protected void initRealView(View mRealView) {
        super.initRealView(mRealView);
        // The search IME action together with single-line input makes the keyboard show a search
        // key and send an action, rather than a newline, when it is pressed.
        petSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        petSearch.setSingleLine(true);
        // The keyboard is requested after a one-shot 200 ms delay, so the call comes after the
        // layout is shown; the TimerTask runs on the Timer's own thread, not the main thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //显示键盘
                InputMethodManager inputManager = (InputMethodManager) petSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(petSearch, 0);
            }
        }, 200);
        petSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // 搜索
                    if (isSearchIdValid()) {
                        ((KeywordPresenter) getMvpPresenter()).loadSuggestions(petSearch.getText().toString());
                    }
                    // The cursor is moved to the end of the text after the action, whether or not
                    // a search was started.
                    petSearch.setSelection(petSearch.getText().length());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns true for text that is non-blank after trimming; for "" or "   " it shows a toast
     * asking for an ID and returns false, so callers skip the request.
     */
    public boolean isSearchIdValid() {
        if (!TextUtils.isEmpty(petSearch.getText().toString().trim())) {
            return true;
        }
        ToastUtils.showToast(R.string.please_write_search_id);
        return false;
    }

    public KeywordPresenter createPresenter() {
        return new KeywordPresenter();
    }

    /**
     * The search button takes the same validation and request path as the keyboard search key.
     */
    @OnClick({R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (isSearchIdValid())
                    ((KeywordPresenter) getMvpPresenter()).loadSuggestions(petSearch.getText().toString());
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoResult.UserData info) {
        // The keyboard is hidden before either the result or the no-data view is shown.
        ViewUtils.hideSoftInput(petSearch, mContext);
        if (info != null) {
            llNoData.setVisibility(View.GONE);
            if (AppConfig.isAppType4()) {
                llMainUser.setVisibility(View.GONE);
                clItemHomeFour.setVisibility(View.VISIBLE);
                tvNameFour.setText(info.getUserInfo().getNickname());
                if (info.isVipStatus()) {
                    Drawable imgSuperVip = mContext.getDrawable(R.mipmap.ic_vip_four);
                    tvNameFour.setCompoundDrawablesWithIntrinsicBounds(null, null, imgSuperVip, null);
                } else {
                    tvNameFour.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }

                // The label starts as the marriage-time text and gains the job when a job title is
                // present; for example "T" with category "C" and title "J" becomes "T  |  C  J".
                String mt = ProfileBinder.getMarryTimeText(info.getUserInfo().getMarryTime());
                if (info.getAuthJob() != null && !TextUtils.isEmpty(info.getAuthJob().getJobTitle())) {
                    // 有认证职业
                    String professional = info.getAuthJob().getJobCategory() + "  " + info.getAuthJob().getJobTitle();
                    mt = mt + "  |  " + professional;
                    // A null drawable clears any job-auth icon left by a previous result, so the
                    // icon shows only when isJobAuthStatus is true.
                    Drawable drawable = null;
                    if (info.isJobAuthStatus())
                        drawable = mContext.getDrawable(R.mipmap.ic_job_auth);
                    tvMarryTimeFour.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    tvMarryTimeFour.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                tvMarryTimeFour.setText(mt);
                this.setLoveButton(info.isCheckIsLove());
                if (info.getAvatar() != null) {
                    ImageLoaderHelper.displayImage2(ivHeadFour, info.getAvatar().getHeadImg());
                }
                // Gives vBg a solid translucent background with an 8 dp corner radius.
                ShapeBackgrounds.setSolidBackground(vBg,mContext.getResources().getColor(R.color.c_4d000000), ViewUtils.dpToRadius(mContext,8));
                ivPlay.setVisibility(info.isVideoAuthStatus() ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(info.getAuthTag())) {
                    tvAuthTagFour.setText(info.getAuthTag());
                    tvAuthTagFour.setVisibility(View.VISIBLE);
                } else {
                    tvAuthTagFour.setVisibility(View.GONE);
                }
                ProfileBinder.fillTagLayout(mContext, llTagFour, R.layout.item_home_tab_new, info.getUserInfo().getAge(),
                        info.getUserInfo().getHeight(), "", info.getUserInfo().getTagText());
                tvPdesc.setText(info.getUserInfo().getDesc());
                // Location is shown as province and city separated by two spaces.
                tvLocation.setText(info.getUserInfo().getProvince() + "  " + info.getUserInfo().getCity());
                vLine.setVisibility(View.GONE);

                // On the alternate card the like action uses the tvLove text view. The request is
                // sent only when checkTouristLogin returns false and the two users' sexes differ;
                // for the same sex a tip is shown and nothing is sent.
                ViewUtils2.setOnClick(tvLove, new ClickCallback() {
                    @Override
                    public void onClick(Object tag) {
                        if (!AuthGuard.checkTouristLogin(mContext, true)) {
                            if (info.getUserInfo().getSex() == UserPrefs.getSex()) {
                                ToastUtils.showToast(R.string.same_love_tip);
                            } else {
                                ((KeywordPresenter) getMvpPresenter()).likeUser(info.getUserInfo().getUserId(), (LikeButton) null);
                            }
                        }
                    }
                });
                // Tapping the card opens that user's profile unless both users have the same sex;
                // the ID and sex are captured now, at bind time.
                clItemHomeFour.setOnClickListener(new UserClickListener(info.getUserInfo().getUserId(), info.getUserInfo().getSex()));
                ivMoreFour.setVisibility(View.GONE);
            } else {
                llMainUser.setVisibility(View.VISIBLE);
                clItemHomeFour.setVisibility(View.GONE);
                ivVip.setVisibility(info.isVipStatus() ? View.VISIBLE : View.GONE);
                tvAuthentication.setText(info.getAuthTag());
                ShapeBackgrounds.setHorizontalGradient(tvAuthentication, new int[]{mContext.getResources().getColor(R.color.c_40d6bd),
                                mContext.getResources().getColor(R.color.c_33c1cb)}, ViewUtils.dpToPx(mContext, 2));
                // On the main card the liked state comes from isCheckIsLove and is shown on the
                // LikeButton rather than on tvLove.
                lbBeckoning.setLiked(info.isCheckIsLove());
                if (info.getAvatar() != null) {
                    UserInfoResult.UserData.AvatarInfo avatarInfo = info.getAvatar();
                    ImageLoaderHelper.displayCircle(ivHead, avatarInfo.getSmallHeadImg());
                    ImageLoaderHelper.displayImage2(pivHead, avatarInfo.getHeadImg());
                }

                ivMore.setVisibility(View.GONE);
                if (info.getUserInfo() != null) {
                    UserInfo2 user = info.getUserInfo();
                    tvName.setText(info.getUserInfo().getNickname());
                    tvDesc.setText(user.getDesc());
                    // -1 shows the no-limit text, 0 clears the label, and any other value is
                    // looked up in Constants.marryTimes and wrapped in the expect-to-marry phrase;
                    // for example 3 shows the phrase built from marryTimes.get(3).
                    int time = user.getMarryTime();
                    if (time == -1) {
                        tvExcept.setText("不限结婚时间");
                    } else if (time != 0) {
                        String timeValue = (String) Constants.marryTimes.get(time);
                        tvExcept.setText("期待" + timeValue + "结婚");
                    } else {
                        tvExcept.setText("");
                    }
                    ProfileBinder.setProfileSummary(mContext, info.getUserInfo(), tvInfo);
                    llMainUser.setOnClickListener(new UserClickListener(user.getUserId(), user.getSex()));
                    // The button and its label each get a LoveTouchListener that drives
                    // lbBeckoning, so touching either one acts on the same LikeButton.
                    lbBeckoning.setOnTouchListener(new LoveTouchListener(lbBeckoning, user.getUserId(), user.getSex(),
                            (ActionPresenter) getMvpPresenter()));
                    tv_beckoning.setOnTouchListener(new LoveTouchListener(lbBeckoning, user.getUserId(), user.getSex(),
                            (ActionPresenter) getMvpPresenter()));
                }
                // The job row is reset before it is filled so text from an earlier result does not
                // stay. The divider appears only when the joined text is non-blank; an empty
                // category and empty title give " ", which trims to empty, so it stays hidden.
                iv_job.setVisibility(info.isJobAuthStatus() ? View.VISIBLE : View.GONE);
                tv_job.setText("");
                v_job.setVisibility(View.GONE);
                if (info.getAuthJob() != null) {
                    tv_job.setText(info.getAuthJob().getJobCategory() + " " + info.getAuthJob().getJobTitle());
                    if (!TextUtils.isEmpty(tv_job.getText().toString().trim())) {
                        v_job.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // A null result hides both cards and shows only the no-data view.
            llMainUser.setVisibility(View.GONE);
            clItemHomeFour.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This callback sets the like state of tvLove: true shows the liked text and colour, false the
     * default.
     */
    @Override
    public void setHasMore(boolean hasMore) {
        setLoveButton(hasMore);
    }

    /**
     * Changes the selected state, text and colour together, so tvLove shows liked or not liked as
     * one consistent state.
     */
    private void setLoveButton(boolean isLiked){
        if (isLiked){
            tvLove.setSelected(true);
            tvLove.setText(R.string.has_love);
            tvLove.setTextColor(mContext.getResources().getColor(R.color.c_cccccc));
        }else{
            tvLove.setSelected(false);
            tvLove.setText(R.string.love);
            tvLove.setTextColor(mContext.getResources().getColor(R.color.c_55));
        }
    }

    /**
     * Runs on the main thread because it changes views. The alternate card updates tvLove and the
     * main card updates lbBeckoning; a null holder is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoveStateEvent(SwitchHolder holder) {
        if (holder != null) {
            if (AppConfig.isAppType4()){
                setLoveButton(holder.getChecked());
            }else{
                lbBeckoning.setLiked(holder.getChecked());
            }
        }
    }

    /**
     * Holds the ID and sex of the user shown on a card, so a click acts on the user bound at that
     * time even if another search result arrives later.
     */
    private class UserClickListener implements View.OnClickListener {
        private int userId;
        private int sex;

        UserClickListener(int userId, int sex) {
            this.userId = userId;
            this.sex = sex;
        }

        @Override
        public void onClick(View v) {
            // A profile with the same sex as the logged-in user only shows a tip; any other
            // profile opens with this class's name passed as the source.
            if (this.sex == UserPrefs.getSex()){
                showToastText(getString(R.string.look_same_sex_tip));
            } else {
                ActivityNavigator.openUserInfoFromClass(mContext, this.userId, SearchUidActivity.class.getName());
            }
        }
    }

    public HomeDataView getSelfView() {
        return this;
    }
}
