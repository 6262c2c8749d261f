/*
 * Describes one file to upload, together with the OSS upload id, object name and bucket it maps
 * to, plus an attached status and task info. matches compares the four string fields to decide
 * whether another instance describes the same upload.
 */
package com.alibaba.sdk.android.vod.upload.model;

import com.alibaba.sdk.android.vod.upload.common.UploadStatus;
import com.alibaba.sdk.android.vod.upload.common.utils.StringUtils;

/**
 * 描述待上传文件的信息
 */
public class UploadInfo {
	private String filePath;
	private String uploadId;
	private String objectName;
	private String bucket;
	private UploadStatus record;

	public UploadStatus getRecord() {
		return record;
	}

	public void setRecord(UploadStatus record) {
		this.record = record;
	}

	/**
	 * 获取待上传文件的路径
	 * 
	 * @return 文件路径
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * 设置待上传文件的路径
	 * 
	 * @param filePath
	 *            - 待上传文件的路径
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * 获取断点续传的uploadId
	 * 
	 * @return - uploadId
	 */
	public String getUploadId() {
		return uploadId;
	}

	/**
	 * 设置断点续传的uploadId
	 * 
	 * @param uploadId
	 *            - 为断点续传准备的
	 */
	public void setUploadId(String uploadId) {
		this.uploadId = uploadId;
	}

	/**
	 * 获取上传到oss上的object名称
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * 设置上传到oss上的object名称
	 */
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
	 * 获取oss文件所属的 oss bucket
	 */
	public String getBucket() {
		return bucket;
	}

	/**
	 * 设置 oss文件所属的 oss bucket
	 */
	public void setBucket(String bucket) {
		this.bucket = bucket;
	}

	/**
	 * The check is one-sided. StringUtils.isEmpty is applied only to the argument's filePath,
	 * uploadId, objectName and bucket, and each of those must equal this object's value. For
	 * example, if this filePath is null and the argument's is a path, equals returns false; with
	 * the roles swapped, the emptiness check fails first. The record and partInfo fields take no
	 * part in the comparison.
	 */
	public boolean matches(UploadInfo obj) {

		if (obj == null) {
			return false;
		}
		if (StringUtils.isEmpty(obj.filePath) || !obj.filePath.equals(filePath)) {
			return false;
		}
		if (StringUtils.isEmpty(obj.uploadId) || !obj.uploadId.equals(uploadId)) {
			return false;
		}

		if (StringUtils.isEmpty(obj.objectName) || !obj.objectName.equals(objectName)) {
			return false;
		}
		if (StringUtils.isEmpty(obj.bucket) || !obj.bucket.equals(bucket)) {
			return false;
		}
		if (StringUtils.isEmpty(obj.bucket) || !obj.bucket.equals(bucket)) {
			return false;
		}
		return true;
	}

	private UploadTaskInfo partInfo;

	public UploadTaskInfo getPartInfo() {
		return partInfo;
	}

	public void setPartInfo(UploadTaskInfo info) {
		this.partInfo = info;

	}
}
