// Stand-in for the Aliyun VOD upload SDK client (VODUploadClient; Aliyun's repository only): a queue of files uploaded with an upload auth and address.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadInfo;

public interface VideoUploader {
    void init();

    /** @param vodInfo 视频标题、描述等（此处不用） */
    void addFile(String filePath, Object vodInfo);

    void setCallback(UploadCallback callback);

    void start();

    void cancel();

    void resumeUpload(UploadInfo info, String uploadAuth, String uploadAddress);
}
