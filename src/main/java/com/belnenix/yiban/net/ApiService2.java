package com.belnenix.yiban.net;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.loginregist.bean.IdCardResponse;
import com.belnenix.yiban.modules.me.bean.AuthStatusResponse;
import com.belnenix.yiban.modules.me.bean.LimitResult;
import com.belnenix.yiban.modules.me.bean.PhotoListResult;
import com.belnenix.yiban.modules.mood.bean.MoodJumpResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 都需要使用Multipart来上传的接口
 */


public interface ApiService2 {

    /**
     * 上传用户头像
     */
    @POST(value = "user/uploadUserAvatar")
    @Multipart
    Observable<AvatarResponse> uploadUserAvatar(@Part MultipartBody.Part headFile);



    /**
     * 提交建议，可上传多张图片
     */
    @POST(value = "advice/add")
    @Multipart
    Observable<BaseResponse> addAdvice(@QueryMap Map<String, Object> options, @Part MultipartBody.Part... imgFiles);



    /**
     * 用户对其他用户进行举报，可上传多张图片
     */
    @POST(value = "user/addReport")
    @Multipart
    Observable<BaseResponse> addReport(@QueryMap Map<String, Object> options, @Part MultipartBody.Part... imgFiles);

    /**
     * 上传车证-添加车证
     */
    @POST(value = "auth/car/addAndUpdate")
    @Multipart
    Observable<BaseResponse> addOrUpdateCar(@QueryMap Map<String, Object> options, @Part MultipartBody.Part driveFile);

    /**
     * 房子认证-添加房子认证
     */
    @POST(value = "auth/house/addAndUpdate")
    @Multipart
    Observable<BaseResponse> addOrUpdateHouse(@QueryMap Map<String, Object> options, @Part MultipartBody.Part propertyFile);

    /**
     * 教育认证
     */
    @POST(value = "auth/edu/addAndUpdate")
    @Multipart
    Observable<BaseResponse> addOrUpdateEdu(@QueryMap Map<String, Object> options, @Part MultipartBody.Part educationFile);

    /**
     * 职业认证
     */
    @POST(value = "auth/job/addAndUpdate")
    @Multipart
    Observable<BaseResponse> addOrUpdateJob(@QueryMap Map<String, Object> options, @Part MultipartBody.Part badgeFile);

    /**
     * 吐槽—发吐槽
     */
    @POST(value = "cdtctdCoil/publish")
    @Multipart
    Observable<BaseResponse> publishCoil(@QueryMap Map<String, Object> options, @Part MultipartBody.Part... imgFiles);

    /**
     * 发布心声，可上传多张图片
     */
    @POST(value = "zone/addNew")
    @Multipart
    Observable<MoodJumpResult> addZone(@QueryMap Map<String, Object> options, @Part MultipartBody.Part... imgFiles);

    /**
     * 上传身份认证图片
     */
    @POST(value = "identityAuth/uploadAuth")
    @Multipart
    Observable<IdCardResponse> uploadIdentityAuth(@Part(value = "userId") RequestBody userId, @Part MultipartBody.Part imgFile, @Part MultipartBody.Part back);

    /**
     * 发送情书
     */
    @POST(value = "loveLetter/add")
    @Multipart
    Observable<BaseResponse> addLoveLetter(@QueryMap Map<String, Object> options, @Part MultipartBody.Part tagFile);

    /**
     * 上传照片，可多张
     */
    @POST(value = "photo/upload")
    @Multipart
    Observable<PhotoListResult> uploadPhoto(@Part MultipartBody.Part... imgFiles);

    /**
     * 上传微信图片
     */
    @POST(value = "wechat/upload")
    @Multipart
    Observable<AuthStatusResponse> uploadWechat(@Part MultipartBody.Part imgFile);

    /**
     * 简历上传
     */
    @POST(value = "resume/update")
    @Multipart
    Observable<LimitResult> updateResume(@QueryMap Map<String, Object> options, @Part MultipartBody.Part file);

}
