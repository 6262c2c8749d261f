/*
 * Describes a multipart upload task. Id, file name, part count, part ETags, MD5 and content type
 * can only be read, while location and callback URL also have setters. getPartEtags returns the
 * stored list itself, so changes made through it alter this object, and partCount is a boxed
 * Integer that may be null.
 */
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class UploadTaskInfo {

	private String taskId;
	private String fileName;
	private Integer partCount;
	private List<String> partEtags;
	private String location;
	private String md5;
	private String callbackUrl;
	private String contentType;

	public String getTaskId() {
		return taskId;
	}

	public String getFileName() {
		return fileName;
	}

	public List<String> getPartEtags() {
		return partEtags;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public String getContentType() {
		return contentType;
	}

	public String getMd5() {
		return md5;
	}

	public Integer getPartCount() {
		return partCount;
	}
}
