package com.belnenix.yiban.modules.mood.bean;

/**
 * zoneDynamic/listLike 的返回，即赞过我的说说的人（分页）
 */
public class MoodLikeUserListResult extends MoodReplyListResult {
}
