package com.belnenix.yiban.modules.me.bean;

/**
 * 设置页红点已读事件
 */
public class SettingRedDotEvent {
}
