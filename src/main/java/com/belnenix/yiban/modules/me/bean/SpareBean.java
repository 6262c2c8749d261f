package com.belnenix.yiban.modules.me.bean;

/**
 * 描述: 占位实体类
 */
public class SpareBean {
}
