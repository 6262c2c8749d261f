/*
 * Lists invite-upload photos in pages and lets the user pick new ones to upload. Photos picked in
 * the GalleryFinal picker go to PhotoPresenter.uploadPhotos. Page loads go through the presenter's
 * removePhoto with the shared pageIndex, and their replies land in onResult. The presenter
 * callbacks showPage and loadPage set the modified and uploaded flags, and onDestroy posts those
 * flags with the remaining item count as an UploadState.
 */
package com.belnenix.yiban.modules.me.activity;

import android.view.View;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.adapter.InviteUploadPhotoAdapter;
import com.belnenix.yiban.modules.me.bean.InviteResponse;
import com.belnenix.yiban.modules.me.bean.UploadState;
import com.belnenix.yiban.modules.me.presenter.PhotoPresenter;
import com.belnenix.yiban.modules.me.view.PagedListView;
import com.belnenix.yiban.util.BaseUtils;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;
import yiban.yiban1314.com.lib.base.MvpView;

public class InviteUploadPhotoActivity extends BaseRecyclerActivity implements PagedListView {

    private boolean modified; // 是否改变照片
    private boolean uploaded; // 是否上传成功

    @Override
    protected String getTitleText() {
        return getString(R.string.intive_upload_photo);
    }

    @Override
    public void initRealView(View root) {
        // After the base setup, the adapter is cast to InviteUploadPhotoAdapter and given a
        // PhotoPicker whose callback starts the upload.
        super.initRealView(root);
        ((InviteUploadPhotoAdapter) getAdapter()).setUploadCallback(new PhotoPicker(new cn.finalteam.galleryfinal.picker.PhotoCallback() {
            @Override
            public void onSuccess(int i, List<PhotoInfo> list) {
                // A null or empty selection uploads nothing.
                if (list != null && list.size() > 0) {
                    ((PhotoPresenter) InviteUploadPhotoActivity.this.getMvpPresenter()).uploadPhotos(list);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        }, activity));
    }

    @Override
    protected void requestData() {
        PhotoPresenter presenter = (PhotoPresenter) getMvpPresenter();
        // Same reset as in any paged screen: page 1 makes showPhotos replace the list.
        pageIndex = 1;
        presenter.removePhoto(pageIndex);
    }

    @Override
    protected void loadMore() {
        ((PhotoPresenter) getMvpPresenter()).removePhoto(++pageIndex);
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createModel();
    }

    public PhotoPresenter createModel() {
        return new PhotoPresenter();
    }

    @Override
    public BaseQuickAdapter createQuickAdapter() {
        return createAdapter();
    }

    public InviteUploadPhotoAdapter createAdapter() {
        // The adapter receives the same presenter instance that this activity uses.
        return new InviteUploadPhotoAdapter((PhotoPresenter) getMvpPresenter());
    }

    @Override
    public void onResult(Object result) {
        showPhotos((InviteResponse.InviteData) result);
    }

    public void showPhotos(InviteResponse.InviteData data) {
        // Page 1 replaces the adapter data, and later pages are appended.
        if (pageIndex == 1)
            ((InviteUploadPhotoAdapter) getAdapter()).setNewData(data.getList());
        else
            ((InviteUploadPhotoAdapter) getAdapter()).addData(data.getList());
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void showPage(int position) {
        // Set even when position is out of range, so onDestroy still reports a change.
        modified = true;
        // Only a valid index is removed. With 3 items, position 2 goes and position 3 is ignored.
        // notifyDataSetChanged then redraws the whole list.
        if (getDataSize() > position) {
            ((InviteUploadPhotoAdapter) getAdapter()).getData().remove(position);
            ((InviteUploadPhotoAdapter) getAdapter()).notifyDataSetChanged();
        }
        // Once the last item is removed, the empty view is shown.
        if (getDataSize() == 0) showEmptyView();
    }

    @Override
    public void loadPage() {
        // A successful upload also counts as a modification.
        uploaded = true;
        modified = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy and carries both flags plus the number of items still in
        // the adapter.
        BaseUtils.post(new UploadState(modified, uploaded, getDataSize()));
    }


    public PagedListView getView() {
        return this;
    }
}
