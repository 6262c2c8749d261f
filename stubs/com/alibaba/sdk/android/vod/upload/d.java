// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl (obfuscated d; Aliyun's repository only): VideoUploaderImpl under the obfuscated names, its files are model.c.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadInfo;
import com.alibaba.sdk.android.vod.upload.model.c;

import java.util.ArrayList;
import java.util.List;

public class d extends VideoUploaderImpl implements c_2 {
    public d(Context context) {
        super(context);
    }

    @Override
    protected UploadInfo newInfo() {
        return new c();
    }

    @Override
    public List<c> b() {
        List<c> list = new ArrayList<>();
        for (UploadInfo info : files) {
            list.add((c) info);
        }
        return list;
    }

    @Override
    public void a(String filePath, Object vodInfo) {
        addFile(filePath, vodInfo);
    }

    @Override
    public void a(b_2 callback) {
        setCallback(callback);
    }

    @Override
    public void c() {
        start();
    }

    @Override
    public void d() {
        cancel();
    }

    @Override
    public void e() {
        pause();
    }

    @Override
    public void f() {
        resume();
    }

    @Override
    public void a(c info, String uploadAuth, String uploadAddress) {
        resumeUpload(info, uploadAuth, uploadAddress);
    }
}
