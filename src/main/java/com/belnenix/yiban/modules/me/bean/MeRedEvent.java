package com.belnenix.yiban.modules.me.bean;

/**
 * 我的页面红点刷新事件
 */
public class MeRedEvent {
}
