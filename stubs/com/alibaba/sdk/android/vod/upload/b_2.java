// Stand-in for the Aliyun VOD upload SDK's VODUploadCallback (obfuscated b_2; Aliyun's repository only): the obfuscated names of UploadCallback's events.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadInfo;
import com.alibaba.sdk.android.vod.upload.model.c;

public abstract class b_2 implements UploadCallback {
    /** onUploadSucceed */
    public abstract void a(c info);

    /** onUploadFailed */
    public abstract void a(c info, String code, String message);

    /** onUploadProgress */
    public abstract void a(c info, long uploadedSize, long totalSize);

    /** onUploadTokenExpired */
    public abstract void a();

    /** onUploadStarted：等待设置上传凭证和地址 */
    public abstract void b(c info);

    @Override
    public final void onUploadSucceed(UploadInfo info) {
        a((c) info);
    }

    @Override
    public final void onUploadFailed(UploadInfo info, String code, String message) {
        a((c) info, code, message);
    }

    @Override
    public final void onUploadProgress(UploadInfo info, long uploadedSize, long totalSize) {
        a((c) info, uploadedSize, totalSize);
    }

    @Override
    public final void onUploadTokenExpired() {
        a();
    }

    @Override
    public final void onUploadInfoReady(UploadInfo info) {
        b((c) info);
    }
}
