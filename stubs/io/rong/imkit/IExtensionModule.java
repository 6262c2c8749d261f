// Stand-in for RongCloud IMKit 2.x IExtensionModule (not served by any registry): what an app adds to the conversation's input bar.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    /** 该类会话的输入栏插件（每个输入栏问一次） */
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
