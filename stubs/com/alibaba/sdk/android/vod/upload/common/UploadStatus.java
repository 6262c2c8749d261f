// Stand-in for Aliyun VOD upload SDK UploadStatus (Aliyun's repository only): where a file's upload stands.
package com.alibaba.sdk.android.vod.upload.common;

public enum UploadStatus {
    INIT, UPLOADING, PAUSED, CANCELED, SUCCESS, FAILURE
}
