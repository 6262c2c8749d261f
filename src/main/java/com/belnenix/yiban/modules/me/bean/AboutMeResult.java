package com.belnenix.yiban.modules.me.bean;

/**
 * fig/aboutMe 的返回：客服联系方式
 */
public class AboutMeResult extends ContactResult {
}
