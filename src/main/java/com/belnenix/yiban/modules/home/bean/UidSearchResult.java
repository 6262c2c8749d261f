package com.belnenix.yiban.modules.home.bean;

/**
 * home/uid 按UID搜索的返回，同用户信息
 */
public class UidSearchResult extends UserInfoResult {
}
