package com.belnenix.yiban.modules.loginregist.bean;

/**
 * 已上传的身份证信息 (identityAuth/get)
 */
public class LoginConfigResponse extends IdentityResponse {
}
