/*
 * Static helpers that turn server responses into local state and UI reactions. A city response is
 * cached into UserPrefs2 as a version plus province and city name lists. A like response is routed
 * to whichever view callback the given MvpView implements. A numeric result type picks one of
 * several dialogs, some of which call back into the RecommendPresenter or open another screen.
 * Nothing is kept between calls, and every effect goes through the passed-in views, presenter or
 * stored preferences.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.CityResponse;
import com.belnenix.yiban.modules.discovery.view.DiscoveryRefreshView;
import com.belnenix.yiban.modules.home.list.HomeDataView;
import com.belnenix.yiban.modules.home.list.HomeListView;
import com.belnenix.yiban.modules.message.view.MessageStateCallback;
import com.belnenix.yiban.modules.recommend.presenter.RecommendPresenter;
import com.belnenix.yiban.modules.user.view.UserInfoCallback;

import java.util.ArrayList;

import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

public class ActionResultHandler {

    /**
     * Writes nothing when the list is empty, so an empty response keeps the previously stored
     * version and names instead of wiping them. The version is written in the same block as the
     * names, which keeps the stored version in step with the cached lists.
     */
    public static void cacheRecommendList(CityResponse.CityData data) {
        if (ViewUtils.isNotEmpty(data.getList())) {
            UserPrefs2.setAreaVersion(data.getVersion());
            ArrayList<CityResponse.CityData.ProvinceData> list = data.getList();
            UserPrefs2.setProvinceList(ViewUtils.getProvinceNames(list));
            UserPrefs2.setCityList(ViewUtils.getCityNames(list));
        }
    }

    /**
     * Code 200 updates the like button and notifies the view. Codes 411 and 455 end without any
     * message. Every other code shows the server message through mvpView, so mvpView must be
     * non-null on that path.
     */
    public static void handleLikeResponse(final int position, final ApiResult response, final MvpView mvpView, final LikeButton imgLike) {
        int code = response.getCode();
        switch (code) {
            case 200:
                //添加关注成功
                if (imgLike != null) {
                    // The click is replayed so the button runs its own liked-state handling, and
                    // disabling it afterwards stops the user from toggling it again.
                    imgLike.performClick();
                    imgLike.setEnabled(false);
                }
                // Without data no callback fires. Otherwise flag 1 maps to true and anything else
                // to false. Only the first matching interface is notified, so a view implementing
                // several of them is notified only as the earliest one in this chain.
                if (ViewUtils.isNotNull(response.getData())) {
                    if (mvpView instanceof UserInfoCallback) {
                        ((UserInfoCallback) mvpView).onLikeResult(1 == response.getData().getFlag());
                    } else if (mvpView instanceof MessageStateCallback) {
                        ((MessageStateCallback) mvpView).onFlagChanged(1 == response.getData().getFlag());
                    } else if (mvpView instanceof DiscoveryRefreshView) {
                        ((DiscoveryRefreshView) mvpView).setLoadingMore(1 == response.getData().getFlag());
                    } else if (mvpView instanceof HomeListView) {
                        ((HomeListView) mvpView).updateItemLike(position, 1 == response.getData().getFlag());
                    } else if (mvpView instanceof HomeDataView) {
                        // HomeDataView is only notified when the product variant is type 4.
                        if (AppConfig.isAppType4()) {
                            ((HomeDataView) mvpView).setHasMore(1 == response.getData().getFlag());
                        }
                    }

                }
                break;
            case 411:
                break;
            case 455:
                break;
            default:
                mvpView.showMessage(response.getMsg());
                break;
        }
    }

    /**
     * The type selects the reaction. Type 0 asks the user to continue and calls refreshThrottled
     * on confirm. Type 1 shows a plain acknowledgement. Types -1 and 3 offer to open the
     * communicate-words screen. Type 2 calls refreshThrottled at once with no dialog, and any
     * other value does nothing. presenter and targetId are only read for types 0 and 2.
     */
    public static void showResultDialog(final Context mContext, int type, final String res, final RecommendPresenter presenter, final String targetId) {
        switch (type) {
            // 继续
            case 0:
                DialogUtils.showConfirmDialogStringButtons(mContext,
                        mContext.getString(R.string.tip), res, mContext.getString(R.string.continue_operate),
                        mContext.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.refreshThrottled(targetId);
                            }
                        }, null);
                break;
            // 提示我知道了
            case 1:
                DialogUtils.showCancelDialogResButton(mContext, R.string.tip, res, R.string.ok_me, null);
                break;

            case -1:
                DialogUtils.showDialogToImprove(mContext, mContext.getString(R.string.fate_tip), R.mipmap.fate_secret, res,
                        mContext.getString(R.string.fate_tip_improve), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityNavigator.openCommunicateWords(mContext);
                            }
                        });
                break;
            case 2:
                presenter.refreshThrottled(targetId);
                break;
            case 3:
                DialogUtils.showConfirmDialogStringButtons(mContext,
                        mContext.getString(R.string.tip), res, mContext.getString(R.string.go_edit),
                        mContext.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityNavigator.openCommunicateWords(mContext);
                            }
                        }, null);
                break;
        }
    }

    /**
     * Same as cacheRecommendList.
     */
    public static void handle(CityResponse.CityData data) {
        cacheRecommendList(data);
    }
}
