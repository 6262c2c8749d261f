/*
 * View contract built from chains of default methods: each callback forwards to the next name
 * until the chain reaches an empty method, so an implementer overrides only the end of the chain
 * it needs. Overriding a middle link instead stops the call there, and the later links no longer
 * run.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 用户资料页（他人/自己），实现类重写所需的方法即可
 */
public interface UserInfoCallback extends MvpView {

    default void showUserInfo(UserProfile profile) {
        bindInfo(profile);
    }

    default void bindInfo(UserProfile profile) {
    }

    default void onUserInfoError() {
        showNetError();
    }

    /**
     * 收到的礼物
     */
    default void showDetail(GiftCountResponse response) {
        // Chain: showDetail, showGiftList, showGiftCount, then the empty updateGiftView.
        showGiftList(response);
    }

    default void showGiftList(GiftCountResponse response) {
        showGiftCount(response);
    }

    default void showGiftCount(GiftCountResponse response) {
        updateGiftView(response);
    }

    default void updateGiftView(GiftCountResponse response) {
    }

    /**
     * 心动状态
     */
    default void onLikeResult(boolean like) {
        // Chain: onLikeResult, updateHeartButton, onLoveStatusChanged, then the empty
        // setHeartState.
        updateHeartButton(like);
    }

    default void updateHeartButton(boolean like) {
        onLoveStatusChanged(like);
    }

    default void onLoveStatusChanged(boolean like) {
        setHeartState(like);
    }

    default void setHeartState(boolean like) {
    }

    default void dismissDialog() {
        // Ends at the empty dismissLoading and never calls hideLoadingDialog, so nothing is hidden
        // unless dismissLoading is overridden.
        dismissLoading();
    }

    default void dismissLoading() {
    }

    /**
     * 对其隐身状态
     */
    default void updateOpenYsButton(boolean hiding) {
        setOpenYsState(hiding);
    }

    default void setOpenYsState(boolean hiding) {
    }

    /**
     * 开启/取消隐身后刷新按钮
     */
    default void updateState(boolean hiding) {
        // Chain: updateState, updateOpenYsButton, then the empty setOpenYsState.
        updateOpenYsButton(hiding);
    }

    default void showMessage(String message) {
        showToastText(message);
    }

    default void refreshInfo() {
    }

    default void setBlocked(boolean blocked) {
    }

    default void onReport() {
    }
}
