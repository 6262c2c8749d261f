/*
 * Plain holder for one privilege cell: an id, an iconRes int and the MessageItem it shows, all set
 * once in the constructor and exposed only through getters.
 */
package com.belnenix.yiban.modules.user.model;

import com.belnenix.yiban.modules.me.bean.MessageListResult;

/**
 * 购买VIP页的特权格子
 */
public class VipGridItem {
    private int id;
    private int iconRes;
    private MessageListResult.MessageItem messageItem;

    public VipGridItem(int id, int iconRes, MessageListResult.MessageItem messageItem) {
        this.id = id;
        this.iconRes = iconRes;
        this.messageItem = messageItem;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public MessageListResult.MessageItem getMessageItem() {
        return messageItem;
    }
}
