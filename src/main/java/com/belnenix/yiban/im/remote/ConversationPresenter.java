/*
 * Binds BaseModel to ChatListView and adds no members of its own.
 */
package com.belnenix.yiban.im.remote;

import com.belnenix.yiban.im.view.ChatListView;

import yiban.yiban1314.com.lib.base.BaseModel;

public class ConversationPresenter extends BaseModel<ChatListView>{
}
