/*
 * View contract for posting a mood, with callbacks to close the screen and to receive an upload
 * token.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.me.bean.UploadTokenResult;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 发布动态
 */
public interface MoodShareView extends MvpView {

    void closeView();

    void onUploadToken(UploadTokenResult.UploadToken uploadAuth);
}
