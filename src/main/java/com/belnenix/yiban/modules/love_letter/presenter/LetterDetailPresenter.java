package com.belnenix.yiban.modules.love_letter.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.b.a_2;
import com.yiban.rxretrofitlibrary.retrofit_rx.d.b_2;
import com.belnenix.yiban.api.post.PostIdRequest;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterResultView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 情书详情
 */
public class LetterDetailPresenter extends BaseModel<LoveLetterResultView> {

    public void loadLetter(int id) {
        ApiClient.request(getView(), new PostIdRequest(id), new LetterDetailResultCallback(id));
    }

    private class LetterDetailResultCallback extends b_2<LoveLetterResult> {
        private int type;

        public LetterDetailResultCallback(int type) {
            this.type = type;
        }

        @Override
        public void a(LoveLetterResult result) {
            getView().showRealView();
            getView().showDetail(result);
        }

        @Override
        public void a(a_2 e) {
            super.a(e);
            if (type == 1) {
                getView().showNetError();
            } else {
                getView().showToastText(UserPrefs2.getErrorMessage());
            }
        }

        @Override
        public void b(LoveLetterResult result) {
            super.b(result);
            getView().setLoadingMore(false);
        }
    }

}
