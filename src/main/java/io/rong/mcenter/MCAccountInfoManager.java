package io.rong.mcenter;

import io.rong.imkit.RongIM;

/**
 * 消息中心的账号：V 号为业务推送号（sys.business…，其消息进消息中心），H 号为系统会话号（sys.assistant、sys.put…、sys.recommend.store），二者都不能回复
 */
public class MCAccountInfoManager {

    public static boolean isVAccount(String targetId) {
        return targetId != null && targetId.contains("sys.business");
    }

    public static boolean isHAccount(String targetId) {
        return targetId != null && targetId.startsWith("sys.") && !isVAccount(targetId);
    }

    /**
     * 已连上融云时才显示聊天消息入口
     */
    public static boolean isShowIMItem() {
        return RongIM.getInstance().getCurrentUserId() != null;
    }
}
