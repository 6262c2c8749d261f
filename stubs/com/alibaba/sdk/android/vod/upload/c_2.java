// Stand-in for the Aliyun VOD upload SDK's VODUploadClient (obfuscated c_2; Aliyun's repository only): the obfuscated names of the upload client.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.c;

import java.util.List;

public interface c_2 {
    /** listFiles */
    List<c> b();

    /** addFile(filePath, vodInfo) */
    void a(String filePath, Object vodInfo);

    /** init(callback) */
    void a(b_2 callback);

    /** start */
    void c();

    /** stop */
    void d();

    /** pause */
    void e();

    /** resume */
    void f();

    /** setUploadAuthAndAddress */
    void a(c info, String uploadAuth, String uploadAddress);
}
