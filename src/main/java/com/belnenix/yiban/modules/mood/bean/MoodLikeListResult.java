package com.belnenix.yiban.modules.mood.bean;

/**
 * zoneDynamic/listLike 的返回，即点赞的人（详情页头像）
 */
public class MoodLikeListResult extends MoodPageResult {
}
