package com.belnenix.yiban.modules.home.bean;

/**
 * homePageBanner 的返回，同首页横幅列表
 */
public class HomeBannerResult extends BannerListResult {
}
