/*
 * Chat-history request bound to the target id read from UserPrefs at the moment the object is
 * constructed.
 */
package com.belnenix.yiban.request.account;

import com.belnenix.yiban.request.chat.ChatHistoryRequest;
import com.belnenix.yiban.util.UserPrefs;

/**
 * 当前会话对方的招呼回复状态
 */
public class AccountStateRequest extends ChatHistoryRequest {

    public AccountStateRequest() {
        super(UserPrefs.getTargetId());
    }
}
