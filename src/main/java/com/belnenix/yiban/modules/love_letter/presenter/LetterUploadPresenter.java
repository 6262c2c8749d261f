package com.belnenix.yiban.modules.love_letter.presenter;

import android.app.Activity;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.d;
import com.yiban.rxretrofitlibrary.retrofit_rx.b.a_2;
import com.yiban.rxretrofitlibrary.retrofit_rx.d.b_2;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.post.PostContentRequest;
import com.belnenix.yiban.api.post.PostListRequest;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.modules.love_letter.view.LetterStateView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.FileUtils;

import yiban.yiban1314.com.lib.base.BaseModel;

public class LetterUploadPresenter extends BaseModel<LetterStateView> {


    public void sendLetter(String content,String path) {
        getView().showLoadingDialog(R.string.send_letter);
        ApiClient.request(getView(), new PostContentRequest(content, path), new b_2<d>() {
            @Override
            public void a(d result) {
                getView().showToastText(result.c());
                FileUtils.clearCache();
                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void a() {
                super.a();
                getView().hideLoadingDialog();
            }
        });
    }

    public void loadUploadInfo() {
        ApiClient.request(getView(), new PostListRequest(), new b_2<ListResponse>() {
            @Override
            public void a(a_2 e) {
                super.a(e);
            }

            @Override
            public void a(ListResponse result) {
                getView().onStateResult(result);
            }
        });
    }
}
