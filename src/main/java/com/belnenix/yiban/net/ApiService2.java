package com.belnenix.yiban.net;

import b.c.l;
import b.c.o;
import b.c.q;
import b.c.u;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseResponse;
import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.me.bean.AuthStatusResponse;
import com.belnenix.yiban.modules.me.bean.LimitResult;
import com.belnenix.yiban.modules.me.bean.PhotoListResult;
import com.belnenix.yiban.modules.mood.bean.MoodJumpResult;

import io.reactivex.f_2;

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
    @o(a = "user/uploadUserAvatar")
    @l
    f_2<AvatarResponse> uploadUserAvatar(@q MultipartBody.Part headFile);



    /**
     * 提交建议，可上传多张图片
     */
    @o(a = "advice/add")
    @l
    f_2<BaseResponse> addAdvice(@u Map<String, Object> options, @q MultipartBody.Part... imgFiles);



    /**
     * 用户对其他用户进行举报，可上传多张图片
     */
    @o(a = "user/addReport")
    @l
    f_2<BaseResponse> addReport(@u Map<String, Object> options, @q MultipartBody.Part... imgFiles);

    /**
     * 上传车证-添加车证
     */
    @o(a = "auth/car/addAndUpdate")
    @l
    f_2<BaseResponse> addOrUpdateCar(@u Map<String, Object> options, @q MultipartBody.Part driveFile);

    /**
     * 房子认证-添加房子认证
     */
    @o(a = "auth/house/addAndUpdate")
    @l
    f_2<BaseResponse> addOrUpdateHouse(@u Map<String, Object> options, @q MultipartBody.Part propertyFile);

    /**
     * 教育认证
     */
    @o(a = "auth/edu/addAndUpdate")
    @l
    f_2<BaseResponse> addOrUpdateEdu(@u Map<String, Object> options, @q MultipartBody.Part educationFile);

    /**
     * 职业认证
     */
    @o(a = "auth/job/addAndUpdate")
    @l
    f_2<BaseResponse> addOrUpdateJob(@u Map<String, Object> options, @q MultipartBody.Part badgeFile);

    /**
     * 吐槽—发吐槽
     */
    @o(a = "cdtctdCoil/publish")
    @l
    f_2<BaseResponse> publishCoil(@u Map<String, Object> options, @q MultipartBody.Part... imgFiles);

    /**
     * 发布心声，可上传多张图片
     */
    @o(a = "zone/addNew")
    @l
    f_2<MoodJumpResult> addZone(@u Map<String, Object> options, @q MultipartBody.Part... imgFiles);

    /**
     * 上传身份认证图片
     */
    @o(a = "identityAuth/uploadAuth")
    @l
    f_2<PaymentConfigResponse> uploadIdentityAuth(@q(a = "userId") RequestBody userId, @q MultipartBody.Part imgFile, @q MultipartBody.Part back);

    /**
     * 发送情书
     */
    @o(a = "loveLetter/add")
    @l
    f_2<BaseResponse> addLoveLetter(@u Map<String, Object> options, @q MultipartBody.Part tagFile);

    /**
     * 上传照片，可多张
     */
    @o(a = "photo/upload")
    @l
    f_2<PhotoListResult> uploadPhoto(@q MultipartBody.Part... imgFiles);

    /**
     * 上传微信图片
     */
    @o(a = "wechat/upload")
    @l
    f_2<AuthStatusResponse> uploadWechat(@q MultipartBody.Part imgFile);

    /**
     * 简历上传
     */
    @o(a = "resume/update")
    @l
    f_2<LimitResult> updateResume(@u Map<String, Object> options, @q MultipartBody.Part file);

}
