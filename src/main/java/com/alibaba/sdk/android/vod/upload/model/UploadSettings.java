/*
 * Collects an endpoint, bucket name, object key, security token and access key pair through
 * setters only. It declares no getters and no validation, and each field stays null until its
 * setter runs.
 */
package com.alibaba.sdk.android.vod.upload.model;

public class UploadSettings {

	private String endpoint;

	private String bucketName;

	private String objectKey;

	private String securityToken;

	private String accessKeyId;

	private String accessKeySecret;

	public UploadSettings() {

	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public void setObjectKey(String objectKey) {
		this.objectKey = objectKey;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

}
