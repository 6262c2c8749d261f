/*
 * Builds the Retrofit call for a form submission. It picks both the API interface and the method
 * from two inputs: whether a file path is set, and which subclass the instance is. The four
 * subclasses only pass params and filePath up, and all routing happens in getObservable through
 * instanceof checks. When a file is given, the same params travel with one multipart part named
 * "file", and the base class's progress flag is switched on.
 */
package com.belnenix.yiban.request.form;

import android.text.TextUtils;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.net.RequestParts;

import io.reactivex.Observable;

import java.util.HashMap;

public class FormRequest extends BaseApi {
    /**
     * Form fields passed as they are to whichever endpoint is chosen. The map is held by reference
     * from the constructor.
     */
    public HashMap<String, Object> params;
    /**
     * Null and empty both mean no upload, because TextUtils.isEmpty treats them the same. That is
     * why the one-argument subclass constructors can pass "".
     */
    public String filePath;

    public FormRequest(HashMap<String, Object> params, String filePath) {
        this.params = params;
        this.filePath = filePath;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Without a file the plain form endpoint is used; with one, a multipart upload with progress
        if (TextUtils.isEmpty(filePath)) {
            if (this instanceof PostFormRequest) {
                return retrofit.create(FormPostApi.class).addOrUpdateJob(params);
            } else if (this instanceof PutFormRequest) {
                return retrofit.create(FormPostApi.class).addOrUpdateEducation(params);
            } else if (this instanceof GetFormRequest) {
                return retrofit.create(FormPostApi.class).addOrUpdateCar(params);
            } else if (this instanceof DeleteFormRequest) {
                return retrofit.create(FormPostApi.class).addOrUpdateHouse(params);
            }
        } else {
            setShowProgress(true);
            if (this instanceof PostFormRequest) {
                return retrofit.create(ApiService2.class).addOrUpdateJob(params, RequestParts.createImagePart("file", filePath));
            } else if (this instanceof PutFormRequest) {
                return retrofit.create(ApiService2.class).addOrUpdateEdu(params, RequestParts.createImagePart("file", filePath));
            } else if (this instanceof GetFormRequest) {
                return retrofit.create(ApiService2.class).addOrUpdateCar(params, RequestParts.createImagePart("file", filePath));
            } else if (this instanceof DeleteFormRequest) {
                return retrofit.create(ApiService2.class).addOrUpdateHouse(params, RequestParts.createImagePart("file", filePath));
            }
        }

        // Reached when the instance is FormRequest itself or a subclass not listed above. In that
        // case the caller gets null instead of an Observable.
        return null;
    }
}
