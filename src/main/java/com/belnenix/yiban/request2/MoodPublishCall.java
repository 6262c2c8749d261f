/*
 * Builds a multipart post from text fields plus optional photos and sends it through ApiService2's
 * addZone. The constructor fixes the form fields in a map, and getObservable chooses the file
 * parts from the image list.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService2;
import com.belnenix.yiban.net.RequestParts;
import com.belnenix.yiban.util.UserPrefs;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MoodPublishCall extends BaseApi {

    private ArrayList<PhotoInfo> images;
    private Map<String, Object> params;

    public MoodPublishCall(String msg, int anonymous, int reveal, int type, int topicId, int zoneVideoId, ArrayList<PhotoInfo> images) {
        this.images = images;
        // Sex is read from UserPrefs here, at construction, so a later change to the stored value
        // does not affect this instance.
        params = new HashMap<>();
        params.put("sex", UserPrefs.getSex());
        params.put("msg", msg);
        params.put("anonymous", anonymous);
        params.put("reveal", reveal);
        params.put("type", type);
        params.put("topicId", topicId);
        params.put("zoneVideoId", zoneVideoId);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null list and an empty list take the same path.
        if (images == null || images.size() == 0) {
            // without images a single empty part is sent
            return retrofit.create(ApiService2.class).addZone(params, new MultipartBody.Part[]{RequestParts.createEmptyPart()});
        } else {
            // Only the branch that sends image parts marks the call as uploading through the
            // inherited setUploading.
            setUploading(true);
            return retrofit.create(ApiService2.class).addZone(params, RequestParts.createImageParts("imgs", images));
        }
    }

}
