package com.belnenix.yiban.im.bean;

/**
 * 会话已读状态有变，刷新会话列表
 */
public class TargetIdBody {
}
