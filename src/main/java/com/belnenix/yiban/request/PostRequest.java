/*
 * Chooses between two endpoints by the type given at construction; the other fields are only
 * passed as arguments.
 */
package com.belnenix.yiban.request;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.ViewUtils;

import retrofit2.Retrofit;
import io.reactivex.Observable;

public class PostRequest extends BaseApi {
    private String content;
    private String picture;
    private String title;
    private int type;

    public PostRequest(int type, String content, String title, String picture) {
        this.type = type;
        this.content = content;
        this.title = title;
        this.picture = picture;
    }

    @Override
    public Observable getObservable(Retrofit factory) {
        // Type 2 sends only content to ApiService's getLoginVerifyCode and ignores title and
        // picture. Any other value, for example 1, sends content, title, picture and type to
        // FormPostApi's login, plus the ViewUtils location read at call time.
        if (type == 2) {
            return factory.create(ApiService.class)
                    .getLoginVerifyCode(content);
        } else {
            return factory.create(FormPostApi.class)
                    .login(content, title, picture, type, ViewUtils.getLocation());
        }
    }

}
