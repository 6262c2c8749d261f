// Stand-in for the Aliyun VOD upload SDK's UploadFileInfo (obfuscated model.c; Aliyun's repository only): the UploadInfo of a file under the obfuscated client d.
package com.alibaba.sdk.android.vod.upload.model;

public class c extends UploadInfo {
    /** getFilePath */
    public String b() {
        return getFilePath();
    }
}
