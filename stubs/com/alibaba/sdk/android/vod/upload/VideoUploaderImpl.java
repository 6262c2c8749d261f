// Stand-in for the Aliyun VOD upload SDK client (VODUploadClientImpl; Aliyun's repository only): no VOD cloud here, so once resumeUpload gives auth and address, the file's size goes to the callback as progress, then success (or FileNotExist), on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.common.UploadStatus;
import com.alibaba.sdk.android.vod.upload.model.UploadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoUploaderImpl implements VideoUploader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected final List<UploadInfo> files = new ArrayList<>();
    private UploadCallback callback;

    public VideoUploaderImpl(Context context) {
    }

    @Override
    public void init() {
        files.clear();
    }

    @Override
    public void addFile(String filePath, Object vodInfo) {
        UploadInfo info = newInfo();
        info.setFilePath(filePath);
        info.setRecord(UploadStatus.INIT);
        files.add(info);
    }

    protected UploadInfo newInfo() {
        return new UploadInfo();
    }

    @Override
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        for (final UploadInfo info : files) {
            if (info.getRecord() == UploadStatus.INIT) {
                info.setRecord(UploadStatus.UPLOADING);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUploadInfoReady(info);
                    }
                });
            }
        }
    }

    @Override
    public void cancel() {
        for (UploadInfo info : files) {
            if (info.getRecord() != UploadStatus.SUCCESS) {
                info.setRecord(UploadStatus.CANCELED);
            }
        }
    }

    public void pause() {
        for (UploadInfo info : files) {
            if (info.getRecord() == UploadStatus.UPLOADING) {
                info.setRecord(UploadStatus.PAUSED);
            }
        }
    }

    public void resume() {
        for (UploadInfo info : files) {
            if (info.getRecord() == UploadStatus.PAUSED) {
                info.setRecord(UploadStatus.UPLOADING);
                upload(info);
            }
        }
    }

    @Override
    public void resumeUpload(UploadInfo info, String uploadAuth, String uploadAddress) {
        upload(info);
    }

    private void upload(final UploadInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (info.getRecord() != UploadStatus.UPLOADING) {
                    return;
                }
                File file = new File(info.getFilePath());
                if (!file.isFile()) {
                    info.setRecord(UploadStatus.FAILURE);
                    callback.onUploadFailed(info, "FileNotExist", "The file does not exist: " + info.getFilePath());
                    return;
                }
                callback.onUploadProgress(info, file.length(), file.length());
                info.setRecord(UploadStatus.SUCCESS);
                callback.onUploadSucceed(info);
            }
        });
    }
}
