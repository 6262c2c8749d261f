// Stand-in for the Aliyun VOD upload SDK client (VODUploadClientImpl; Aliyun's repository only): once resumeUpload gives auth and address, the file is sent (multipart part "file") to that address, which the backend stand-in hands out for the video id it issued; then progress and success (or FileNotExist, or the refusal) go to the callback on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.common.UploadStatus;
import com.alibaba.sdk.android.vod.upload.model.UploadInfo;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VideoUploaderImpl implements VideoUploader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    protected final List<UploadInfo> files = new ArrayList<>();
    private final Map<UploadInfo, String> addresses = new HashMap<>();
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
        // Only the state changes here, so a request already running goes on and its result is
        // dropped later, whereas the Aliyun SDK stops the transfer.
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
        // uploadAuth is ignored and the address is posted to as a plain URL; the Aliyun SDK uses
        // that credential to sign an upload to OSS.
        addresses.put(info, uploadAddress);
        upload(info);
    }

    /** 在后台线程把文件传到上传地址，结果投到主线程 */
    private void upload(final UploadInfo info) {
        final String address = addresses.get(info);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = new File(info.getFilePath());
                String refused = null;
                if (file.isFile()) {
                    try {
                        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/mp4"), file)).build();
                        Response response = new OkHttpClient().newCall(new Request.Builder().url(address).post(body).build()).execute();
                        String answer = response.body().string();
                        refused = response.isSuccessful() && new JSONObject(answer).optInt("code") == 200 ? null : answer;
                    } catch (Exception e) {
                        refused = String.valueOf(e);
                    }
                }
                final String failure = refused;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (info.getRecord() != UploadStatus.UPLOADING) {
                            return;
                        }
                        if (!file.isFile() || failure != null) {
                            info.setRecord(UploadStatus.FAILURE);
                            callback.onUploadFailed(info, file.isFile() ? "UploadFailed" : "FileNotExist",
                                    file.isFile() ? failure : "The file does not exist: " + info.getFilePath());
                            return;
                        }
                        // Progress comes once, at full size, after the request ends, while the
                        // Aliyun SDK reports it repeatedly during the upload.
                        callback.onUploadProgress(info, file.length(), file.length());
                        info.setRecord(UploadStatus.SUCCESS);
                        callback.onUploadSucceed(info);
                    }
                });
            }
        }).start();
    }
}
