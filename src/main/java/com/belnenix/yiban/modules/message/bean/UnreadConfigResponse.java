package com.belnenix.yiban.modules.message.bean;

/**
 * 消息页未读配置，同 chat/messagePage
 */
public class UnreadConfigResponse extends LoveStatResponse {
}
