package com.belnenix.yiban.modules.loginregist.bean;

/**
 * 身份证上传 (identityAuth/uploadAuth) 的返回，同认证付费配置
 */
public class IdCardResponse extends PaymentConfigResponse {
}
