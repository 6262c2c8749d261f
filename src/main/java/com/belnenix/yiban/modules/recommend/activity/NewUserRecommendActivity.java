/*
 * Shows a grid of recommended users loaded through the presenter and sends a batch greeting or a
 * batch follow to the users picked in it. onCreate sets up the layout and requests the list. The
 * presenter answers through showRecommendList, which creates the adapter that both batch buttons
 * later read ids from. The greetSent and loveSent flags are set by the presenter callbacks
 * showRefreshed and setFollowing; once a flag is set, a second press of the same button shows a
 * repeat-operation dialog instead of sending again. The back key, the back icon and the give-up
 * button all open a confirmation dialog, and only its confirm action posts ResultInfo(false) and
 * finishes.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.common.contract.GreetResultView;
import com.belnenix.yiban.event.ResultInfo;
import com.belnenix.yiban.modules.recommend.model.GreetingResponse;
import com.belnenix.yiban.modules.recommend.model.RecommendUserResponse;
import com.belnenix.yiban.modules.recommend.adapter.NewUserRecommendAdapter;
import com.belnenix.yiban.modules.recommend.presenter.RecommendPresenter;
import com.belnenix.yiban.modules.recommend.view.RecommendView;
import com.belnenix.yiban.util.ActionResultHandler;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class NewUserRecommendActivity extends BaseActivity implements GreetResultView, RecommendView {
    @BindView(R.id.tv_ok_base)
    TextView tv_ok_base;
    @BindView(R.id.gv_recommend_users)
    RecyclerView gvRecommendUsers;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_close_tip)
    ImageView ivCloseTip;
    @BindView(R.id.rl_love_gif)
    RelativeLayout rl_love_gif;
    @BindView(R.id.iv_gif)
    GifImageView iv_gif;
    @BindView(R.id.dctv_batch_communicate)
    DrawableCenterTextView dctvBatchCommunicate;
    @BindView(R.id.dctv_batch_love)
    DrawableCenterTextView dctvBatchLove;

    /**
     * Stays null until showRecommendList runs, so both batch buttons check it and show the
     * empty-choice toast when pressed before the list arrives.
     */
    private NewUserRecommendAdapter adapter;
    /**
     * Set true only by showRefreshed and never reset here, so after one successful greeting every
     * later greet press ends at the repeat dialog.
     */
    private boolean greetSent;
    /**
     * Set to true or false by setFollowing. A failed follow clears it, so the love button can be
     * pressed again.
     */
    private boolean loveSent;

    /**
     * Hands the base class this activity as its view, so the RecommendView callbacks below are
     * what the presenter reaches.
     */
    @Override
    public MvpView getBaseView() {
        return getRecommendView();
    }

    @Override
    public BaseModel getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list request goes out right after the layout is set up; its result comes back
        // through showRecommendList.
        initLayout(R.layout.activity_new_user_recommend, R.string.recommend_title, getString(R.string.greet_words));
        ((RecommendPresenter) getMvpPresenter()).loadRecommendList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // 打招呼
        ClickUtils.setOnClick(dctvBatchCommunicate, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                // The repeat check runs before the selection check, so a second press never
                // reaches the presenter.
                if (greetSent) {
                    DialogUtils.showCancelDialogResWithListener(context, R.string.tip, R.string.operate_repeat_tip, R.string.ok_me, null);
                    return;
                }

                // getSelectedIds returns an empty string when nothing counts as picked, and
                // TextUtils.isEmpty treats that the same as a missing adapter.
                if (adapter == null || TextUtils.isEmpty(adapter.getSelectedIds())) {
                    showToastRes(R.string.choose_empty_tip);
                    return;
                } else {
                    ((RecommendPresenter) getMvpPresenter()).loadRecommendBy(adapter.getSelectedIds(), dctvBatchCommunicate);
                }
            }
        });

        // 爱心
        ClickUtils.setOnClick(dctvBatchLove, new ClickCallback() {
            @Override
            public void onClick(Object obj) {
                if (loveSent) {
                    DialogUtils.showCancelDialogResWithListener(context, R.string.tip, R.string.operate_repeat_tip, R.string.ok_me, null);
                    return;
                }

                if (adapter == null || TextUtils.isEmpty(adapter.getSelectedIds())) {
                    showToastRes(R.string.choose_empty_tip);
                    return;
                } else {
                    // The network is checked before the animation starts, so an offline press only
                    // shows the error toast. The greet button has no such check and calls the
                    // presenter directly.
                    if (ViewUtils.isNetworkConnected(context)) {
                        if (rl_love_gif != null) {
                            // The animation plays before the follow result is known; if the follow
                            // fails, setFollowing hides the overlay again.
                            showLoveGif(R.mipmap.bl_recommend_love);
                        }

                        ((RecommendPresenter) getMvpPresenter()).follow(adapter.getSelectedIds(), dctvBatchLove);
                    } else {
                        showToastRes(R.string.network_error);
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_ok_base, R.id.tv_give_up_move, R.id.iv_back_base, R.id.iv_close_tip})
    public void onViewClicked(View view) {
        // The view is disabled on entry, and each of the four annotated ids has a case that
        // re-enables it before returning. A view is therefore off only while its handler runs.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.tv_give_up_move:
            case R.id.iv_back_base:
                showCancelDialog();
                view.setEnabled(true);
                return;

            case R.id.iv_close_tip:
                tvTip.setVisibility(View.GONE);
                ivCloseTip.setVisibility(View.GONE);

                view.setEnabled(true);
                return;

            case R.id.tv_ok_base:
                ActivityNavigator.openCommunicateWords(context);

                view.setEnabled(true);
                return;
        }

    }

    @Override
    public void showRecommendList(List<RecommendUserResponse.RecommendUser> data) {
        // Uses a three-column grid. Each call builds a new adapter with its own empty id set, so a
        // reloaded list starts with fresh selections.
        gvRecommendUsers.setLayoutManager(new GridLayoutManager(context, 3));
        gvRecommendUsers.setNestedScrollingEnabled(false);
        adapter = new NewUserRecommendAdapter(context, data);
        gvRecommendUsers.setAdapter(adapter);
    }

    @Override
    public void setFollowing(boolean isfollowSent) {
        // True marks the follow as sent. False clears the flag, hides any running animation and
        // shows the failure toast.
        if (isfollowSent) {
            loveSent = true;
        } else {
            loveSent = false;

            if (rl_love_gif != null) {
                rl_love_gif.setVisibility(View.GONE);
            }

            showToastRes(R.string.love_fail);
        }
    }

    @Override
    public void showRefreshed() {
        // A successful greeting sets the flag and plays the send-complete animation in the same
        // overlay the love button uses.
        greetSent = true;

        if (rl_love_gif != null) {
            showLoveGif(R.mipmap.send_ok);
        }
    }

    /**
     * Shows the overlay and plays the gif resource once, because the loop count is 1. The
     * completion listener hides the overlay. If the gif cannot be read, the overlay is hidden at
     * once so it does not stay on screen. The null check is there because unbind sets rl_love_gif
     * to null, and the callback can fire after that.
     */
    private void showLoveGif(int id) {
        rl_love_gif.setVisibility(View.VISIBLE);
        try {
            GifDrawable drawable = new GifDrawable(getResources(), id);
            drawable.setLoopCount(1);
            iv_gif.setImageDrawable(drawable);

            drawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int loopNumber) {
                    if (rl_love_gif != null) {
                        rl_love_gif.setVisibility(View.GONE);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            if (rl_love_gif != null) {
                rl_love_gif.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRecommend(GreetingResponse.GreetingState state, String smsContent) {
        // Passes the state's status and message, the presenter and the SMS text to
        // ActionResultHandler, which shows the result dialog.
        ActionResultHandler.showResultDialog(context, state.getStatus(), state.getMessage(), (RecommendPresenter) getMvpPresenter(), smsContent);
    }

    public RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    public RecommendView getRecommendView() {
        return this;
    }

    @Override
    protected void initRealView(View rootView) {
        super.initRealView(rootView);
        tv_ok_base.setTextColor(context.getResources().getColor(R.color.c_main));
        gvRecommendUsers.setFocusable(false);
    }

    /**
     * 按键回调，拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so this screen closes only through the
        // confirm action of the cancel dialog. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控/拦截/屏蔽返回键
            showCancelDialog();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showCancelDialog() {
        DialogUtils.showConfirmDialogResIds(context, R.string.tip, R.string.recommend_cancel_tip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ResultInfo(false) event is posted before finish, so subscribers hear about
                // the cancel while the activity is still closing.
                EventBus.getDefault().post(new ResultInfo(false));
                finish();
            }
        });
    }
}
