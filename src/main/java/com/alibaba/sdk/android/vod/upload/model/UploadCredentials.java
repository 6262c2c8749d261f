/*
 * Carries OSS connection details and an access key pair, optionally with a security token and
 * expiration, and turns the key material into an OSS credential provider.
 */
package com.alibaba.sdk.android.vod.upload.model;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

public class UploadCredentials {

	private String endpoint;

	private String bucket;

	private String objectKey;

	private String accessKeyId;

	private String accessKeySecret;

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	private String securityToken;

	public String getSecurityToken() {
		return securityToken;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}

	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	private String expiration;

	private long timestamp;

	public String getEndpoint() {
		return endpoint;
	}

	public String getBucket() {
		return bucket;
	}

	public String getObjectKey() {
		return objectKey;
	}

	/**
	 * The provider depends on whether a temporary token is present. When both securityToken and
	 * expiration are set, the anonymous provider builds a new OSSFederationToken on every
	 * getFederationToken call from this object's fields, so later setter calls change what it
	 * hands out. If either is null, it falls back to a plain access-key provider built from the
	 * key id and secret as they are at this call.
	 */
	public OSSCredentialProvider createCredentials() {
		if (securityToken != null && expiration != null) {
			return new OSSFederationCredentialProvider() {
				@Override
				public OSSFederationToken getFederationToken() {
					return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
				}
			};
		} else {
			return new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
		}
	}

	public long getTimestamp() {
		return timestamp;
	}

}
