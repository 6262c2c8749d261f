/*
 * Keeps resume data in a store named OSS_UPLOAD_CONFIG, keyed by the local file path. A stored
 * record is trusted only while FileChecksum.verify confirms the file still matches the saved hash.
 * getCachedFilePath reads the record's stored path; fillFromCache either copies the stored object
 * name, bucket and upload id into an UploadInfo or writes a fresh record; clearResumeInfo deletes
 * the record. Feeding getCachedFilePath's result into fillFromCache lets a matching record be
 * reused.
 */
package com.alibaba.sdk.android.vod.upload.resume;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.common.utils.FileChecksum;
import com.alibaba.sdk.android.vod.upload.common.utils.UploadConfigStore;
import com.alibaba.sdk.android.vod.upload.model.UploadInfo;
import com.alibaba.sdk.android.vod.upload.model.UploadRecord;

import java.io.File;
import java.lang.ref.WeakReference;

public class ResumeHelper {
    /**
     * Held weakly so the helper does not keep the Context alive; get() may yield null once it is
     * collected, and that value is passed on to UploadConfigStore as is.
     */
    private WeakReference<Context> contextRef;

    public ResumeHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Returns null when there is no record or the file no longer matches its hash, so a modified
     * file never yields a cached path.
     */
    public String getCachedFilePath(String filePath) {
        UploadRecord uploadRecord = UploadConfigStore.getRecord(contextRef.get(), "OSS_UPLOAD_CONFIG", filePath);
        OSSLog.logDebug("getResumeableFileInfo1"+uploadRecord);
        if (uploadRecord != null
                && FileChecksum.verify(uploadRecord.getFileHash(), new File(filePath))) {
            return uploadRecord.getFilePath();
        }
        return null;
    }

    public UploadInfo fillFromCache(UploadInfo uploadInfo, String cachedFilePath) {
        UploadRecord uploadRecord = UploadConfigStore.getRecord(contextRef.get(), "OSS_UPLOAD_CONFIG", uploadInfo.getFilePath());
        OSSLog.logDebug("getResumeableFileInfo1" + uploadRecord);
        if (uploadRecord != null
                && FileChecksum.verify(uploadRecord.getFileHash(), new File(uploadInfo.getFilePath()))) {
            OSSLog.logDebug("getResumeableFileInfo2");
            // A valid record combined with an empty cachedFilePath leaves uploadInfo untouched and
            // writes nothing.
            if (!TextUtils.isEmpty(cachedFilePath)) {
                uploadInfo.setObjectName(uploadRecord.getFileKey());
                uploadInfo.setBucket(uploadRecord.getFileName());
                uploadInfo.setUploadId(uploadRecord.getUploadId());
            }
            return uploadInfo;
        } else {
            OSSLog.logDebug("getResumeableFileInfo3");
            // No usable record exists here, so the current identifiers are stored with a freshly
            // computed hash and the given cachedFilePath, which may be null. A failed save is only
            // printed, and uploadInfo is returned as passed in.
            UploadRecord record = new UploadRecord();
            record.setFileKey(uploadInfo.getObjectName());
            record.setUploadId(uploadInfo.getUploadId());
            record.setFileName(uploadInfo.getBucket());
            record.setFileHash(FileChecksum.compute(new File(uploadInfo.getFilePath())));
            record.setFilePath(cachedFilePath);
            try {
                OSSLog.logDebug("getResumeableFileInfo4");
                UploadConfigStore.saveRecord(contextRef.get(), "OSS_UPLOAD_CONFIG", uploadInfo.getFilePath(), record);
            } catch (Exception e) {
                e.printStackTrace();
            }
            OSSLog.logDebug("getResumeableFileInfo5");
            return uploadInfo;
        }
    }


    public boolean clearResumeInfo(String filePath) {

        UploadRecord uploadRecord = UploadConfigStore.getRecord(contextRef.get(), "OSS_UPLOAD_CONFIG", filePath);
        if (uploadRecord != null
                && FileChecksum.verify(uploadRecord.getFileHash(), new File(filePath))) {

            return UploadConfigStore.removeRecord(contextRef.get(), "OSS_UPLOAD_CONFIG",filePath);

        }

        return false;
    }
}
