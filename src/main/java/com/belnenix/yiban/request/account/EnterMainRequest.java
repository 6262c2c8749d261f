package com.belnenix.yiban.request.account;

import com.belnenix.yiban.request.UserAccountIdRequest;

/**
 * 进入首页前上线
 */
public class EnterMainRequest extends UserAccountIdRequest {
}
