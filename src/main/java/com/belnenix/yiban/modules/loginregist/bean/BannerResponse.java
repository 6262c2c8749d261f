package com.belnenix.yiban.modules.loginregist.bean;

/**
 * 身份认证说明 (identityAuth/getDoc)
 */
public class BannerResponse extends TipsResponse {
}
