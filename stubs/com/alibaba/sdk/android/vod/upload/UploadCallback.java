// Stand-in for the Aliyun VOD upload SDK callback (VODUploadCallback; Aliyun's repository only): what happens to each file.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadInfo;

public interface UploadCallback {
    void onUploadSucceed(UploadInfo info);

    void onUploadFailed(UploadInfo info, String code, String message);

    void onUploadProgress(UploadInfo info, long uploadedSize, long totalSize);

    void onUploadTokenExpired();

    /** 文件开始上传，等待 resumeUpload 给出上传凭证和地址 */
    void onUploadInfoReady(UploadInfo info);
}
