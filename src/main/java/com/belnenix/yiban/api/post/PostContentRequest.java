/*
 * Builds a text post with an optional image for ApiService2.addLoveLetter. The constructor turns
 * on the progress flag and stores the content under "content" in a params map. getObservable then
 * chooses the file part.
 */
package com.belnenix.yiban.api.post;

import android.text.TextUtils;

import retrofit2.Retrofit;

import io.reactivex.Observable;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;

import java.util.HashMap;
import java.util.Map;

public class PostContentRequest extends BaseApi {

    private String content;
    private String imagePath;
    private Map<String, Object> params;

    public PostContentRequest(String content, String imagePath) {
        this.content = content;
        this.imagePath = imagePath;

        setShowProgress(true);

        params = new HashMap<>();
        params.put("content", content);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // TextUtils.isEmpty treats null and "" the same way, so both send
        // RequestParts.createEmptyPart. Any other path is attached as a file under "imgFile".
        if (TextUtils.isEmpty(imagePath)) {
            return retrofit.create(ApiService2.class)
                    .addLoveLetter(params, RequestParts.createEmptyPart());
        } else {
            setShowProgress(true);

            return retrofit.create(ApiService2.class)
                    .addLoveLetter(params, RequestParts.createFilePart("imgFile", imagePath));
        }
    }
}
