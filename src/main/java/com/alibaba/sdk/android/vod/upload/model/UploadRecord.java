/*
 * Serializable snapshot of one resumable upload, kept per local file. ResumeHelper stores the
 * object name in fileKey, the bucket in fileName, the file checksum in fileHash and the cached
 * path in filePath, and reads them back under that same mapping.
 */
package com.alibaba.sdk.android.vod.upload.model;

import java.io.Serializable;

public class UploadRecord implements Serializable {

	private String filePath;
	private String fileHash;
	private String uploadId;
	private String fileKey;
	private String fileName;

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFileHash() {
		return fileHash;
	}

	public void setFileHash(String fileHash) {
		this.fileHash = fileHash;
	}

	public String getUploadId() {
		return uploadId;
	}

	public void setUploadId(String uploadId) {
		this.uploadId = uploadId;
	}

	public String getFileKey() {
		return fileKey;
	}

	public void setFileKey(String fileKey) {
		this.fileKey = fileKey;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
