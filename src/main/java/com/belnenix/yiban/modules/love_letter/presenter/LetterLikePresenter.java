package com.belnenix.yiban.modules.love_letter.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.b.a_2;
import com.yiban.rxretrofitlibrary.retrofit_rx.d.b_2;
import com.belnenix.yiban.api.post.PostIdPairQueryRequest;
import com.belnenix.yiban.api.post.PostIdPairRequest;
import com.belnenix.yiban.api.post.PostIdQueryRequest;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterStateResult;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterListView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

public class LetterLikePresenter extends BaseModel<LoveLetterListView> {

    public void setLikeStatus(int letterId, int userId, final int position) {
        ApiClient.request(getView(), new PostIdPairQueryRequest(letterId, userId), new LetterDetailCallback(letterId, userId, position) {
        });
    }

    public void loadComments(int letterId, int type) {
        ApiClient.request(getView(), new PostIdPairRequest(letterId, type), new LikeStatusCallback(type));
    }

    private class LikeStatusCallback extends b_2<LoveLetterListResult> {
        private int type;
        private boolean enabled = true;

        public LikeStatusCallback(int type) {
            this.type = type;
        }

        @Override
        public void a(LoveLetterListResult result) {
            getView().showList(result);
            enabled = result.getData().isHasMore();
        }

        @Override
        public void a(a_2 e) {
            super.a(e);
            if (type == 1) {
                getView().showEmpty();
            }
            getView().rollbackPage();
        }

        @Override
        public void b(LoveLetterListResult result) {
            super.b(result);
            if (result.b() == 430) {
                if (type == 1) {
                    getView().showEmpty();
                } else {
                    getView().showToastText(result.c());
                }
            }
            enabled = false;
        }

        @Override
        public void a() {
            super.a();
            getView().setLoadingMore(enabled);
        }
    }

    public void loadLetterDetail(int letterId) {
        ApiClient.request(getView(), new PostIdQueryRequest(letterId), new b_2<LoveLetterStateResult>() {
            @Override
            public void a(LoveLetterStateResult result) {
                getView().updateZanStatus(result.getData().getValue() == 1);
                getView().showToastText(result.c());
            }

            @Override
            public void a(a_2 e) {
                super.a(e);
                getView().showToastText(UserPrefs2.getErrorMessage());
            }

            @Override
            public void b(LoveLetterStateResult result) {
                super.b(result);
                getView().showToastText(result.c());
            }
        });
    }

    class LetterDetailCallback extends b_2<LoveLetterStateResult> {
        private int letterId, userId, position;

        public LetterDetailCallback(int letterId, int userId, int position) {
            this.letterId = letterId;
            this.userId = userId;
            this.position = position;
        }

        @Override
        public void a(LoveLetterStateResult result) {
            if (result.getData() != null) {
                getView().updateLikeCount(letterId, userId, result.getData().getValue(), position);
                getView().showToastText(result.c());
            }
        }

        @Override
        public void a(a_2 e) {
            super.a(e);
            getView().showToastText(UserPrefs2.getErrorMessage());
        }

        @Override
        public void b(LoveLetterStateResult result) {
            super.b(result);
            getView().showToastText(result.c());
        }
    }
}
