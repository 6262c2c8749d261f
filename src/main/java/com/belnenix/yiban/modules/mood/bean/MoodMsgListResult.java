package com.belnenix.yiban.modules.mood.bean;

/**
 * zoneDynamic/listMsg 的返回，即动态消息通知
 */
public class MoodMsgListResult extends MoodOfficialListResult {
}
