/*
 * View contract with a single callback, fired when the feedback upload finishes.
 */
package com.belnenix.yiban.modules.user.view;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 意见反馈
 */
public interface UploadView extends MvpView {

    void onUploadFinished();
}
