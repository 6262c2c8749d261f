/*
 * Manages a photo wall view. It removes a photo by index, uploads picked photos, and changes a
 * photo's status. Removal hands its response to a PagedListSubscriber. Upload and status change
 * use their own callbacks, which reload or update the page.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileImagesUploadRequest;
import com.belnenix.yiban.request.form.MessageSendRequest;
import com.belnenix.yiban.request.form.PageIndexRequest;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.me.view.PagedListView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.FileUtils;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseView;

/**
 * Photo wall presenter
 */
public class PhotoPresenter extends BaseModel<PagedListView> {
    /**
     * Remove photo
     *
     * @param page_index photo index
     */
    public void removePhoto(int page_index) {
        ApiClient.request(getView(), new PageIndexRequest(page_index), new PagedListSubscriber((BaseView) getView()));
    }

    /**
     * Upload photos
     *
     * @param list photo list
     */
    public void uploadPhotos(List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
        // The loading dialog opens before the request and is hidden in onComplete, after the base
        // completion handling. A successful upload also clears the file cache and reloads the
        // page.
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), new ProfileImagesUploadRequest(list), new HttpCallback() {
            @Override
            public void onSuccess(Object obj) {
                FileUtils.clearCache();
                getView().loadPage();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoadingDialog();
            }
        });
    }

    /**
     * Update photo status
     *
     * @param con_messageid photo id
     * @param status        update status
     */
    public void loadPhotoStatus(int con_messageid, final int status) {
        ApiClient.request(getView(), new MessageSendRequest(con_messageid), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResult) {
                // status is final so that the callback can pass the requested status to showPage
                // once the server accepts. A failure only toasts the message.
                getView().showPage(status);
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showToast(baseResult.getMsg());
            }
        });
    }
}
