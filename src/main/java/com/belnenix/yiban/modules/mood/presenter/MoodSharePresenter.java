/*
 * Publishes a new mood for a MoodShareView. One publish overload asks for an upload token and
 * hands it to the view. The other sends the text, settings, topic ids and photos, then reports the
 * result through the jumpSubscriber field. Both overloads show the uploading dialog first; the
 * failure paths and the publish listener's completion hide it again. After a successful publish,
 * the code notifies others over EventBus and either closes the view or, when the server returns a
 * URL, first offers to open it.
 */
package com.belnenix.yiban.modules.mood.presenter;

import android.text.TextUtils;
import android.view.View;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request2.MoodPublishCall;
import com.belnenix.yiban.api.profile.ProfileTypeRequest;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.mood.bean.MoodJumpResult;
import com.belnenix.yiban.modules.mood.bean.MoodRefreshFlag;
import com.belnenix.yiban.modules.mood.view.MoodShareView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.MessageUtils;

public class MoodSharePresenter extends BaseModel<MoodShareView> {

    public void publish(final String content, final String isComment, final String isVisible, int isUpdate, int topicTypeId, int topicSubId, ArrayList<PhotoInfo> mPhotoInfoList, View navView) {
        getView().showLoadingDialog(R.string.uploading);
        // The setting labels map to flags by exact text: a comment setting of 关闭 sends 0 and any
        // other text sends 1. A visibility of 公开 sends 0 and any other text sends 1.
        ApiClient.request(getView(), new MoodPublishCall(content, isComment.equals("关闭") ? 0 : 1, isVisible.equals("公开") ? 0 : 1, isUpdate, topicTypeId, topicSubId, mPhotoInfoList), jumpSubscriber, navView);
    }

    private HttpListener jumpSubscriber = new HttpListener<MoodJumpResult>() {
        @Override
        public void onSuccess(final MoodJumpResult bean) {
            getView().showToastText(bean.getMessage());
            // Any EventBus subscriber to MoodRefreshFlag hears about the new mood before the view
            // closes; the file cache is cleared right after.
            EventBus.getDefault().post(new MoodRefreshFlag(true));
            FileUtils.clearCache();
            // With no data or an empty URL, the screen simply closes. Otherwise both dialog
            // buttons close it; the confirm button first opens the URL as a web page titled 任务中心
            // with type 1.
            if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getUrl())) {
                getView().closeView();
            } else {
                DialogUtils2.showConfirmDialog(getView().getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openWebUrlWithType(getView().getContext(), bean.getData().getUrl(), "任务中心", 1);
                        getView().closeView();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getView().closeView();
                    }
                });
            }
        }

        @Override
        public void onFailure(MoodJumpResult bean) {
            super.onFailure(bean);
            getView().showToastText(bean.getMessage());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoadingDialog();
        }
    };

    public void publish(View navView) {
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), new ProfileTypeRequest(1), new HttpListener<UploadTokenResult>() {
            @Override
            public void onSuccess(UploadTokenResult bean) {
                // On success the loading dialog is left open; only the failure and error paths
                // here hide it.
                getView().onUploadToken(bean.getData());
            }

            @Override
            public void onFailure(UploadTokenResult bean) {
                super.onFailure(bean);
                getView().showToastText(bean.getMessage());
                getView().hideLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showToastText(MessageUtils.getNetErrorMessage());
                getView().hideLoadingDialog();
            }
        }, navView);
    }


}
