package com.belnenix.yiban.modules.love_letter.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.a.d;
import com.yiban.rxretrofitlibrary.retrofit_rx.b.a_2;
import com.yiban.rxretrofitlibrary.retrofit_rx.d.b_2;
import com.belnenix.yiban.api.post.PostIdTextRequest;
import com.belnenix.yiban.modules.love_letter.view.LetterRequestView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 留言
 */
public class LetterMsgPresenter extends BaseModel<LetterRequestView> {

    public void sendMessage(int letterId, String content) {

        ApiClient.request(getView(), new PostIdTextRequest(letterId, content), new b_2<d>() {
            @Override
            public void a(d result) {
                getView().onResult(result);
            }

            @Override
            public void a(a_2 e) {
                super.a(e);
                getView().showToastText(UserPrefs2.getErrorMessage());
            }

            @Override
            public void b(d result) {
                super.b(result);
                getView().showToastText(result.c());
            }
        });
    }
}
