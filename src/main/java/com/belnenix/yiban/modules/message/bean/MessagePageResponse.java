package com.belnenix.yiban.modules.message.bean;

/**
 * chat/messagePage 的返回，即消息页各类未读数
 */
public class MessagePageResponse extends LoveStatResponse {
}
