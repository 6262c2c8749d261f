/*
 * Displays a custom system text message as a centered plain-text bubble, reusing the
 * message-center plain-text base provider. Each framework callback casts the generic content to
 * SystemOldTextMessage and hands it to a typed method, which calls the base class with the
 * message's text or URL.
 */
package com.belnenix.yiban.im.cus_bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

/**
 * Centered with no avatar, read state or sender name, so it renders like a notice rather than a
 * chat bubble.
 */
@ProviderTag(messageContent = SystemOldTextMessage.class, showPortrait = false, showReadState = false, showSummaryWithName = false, centerInHorizontal = true)
public class SystemOldTextProvider extends MCPlainTextBaseProvider {

    public SystemOldTextProvider() {
    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        return this.buildSummary((SystemOldTextMessage) messageContent);
    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage data) {
        this.bindContent(v, position, (SystemOldTextMessage) content, data);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        this.onContentClick(view, position, (SystemOldTextMessage) content, message);
    }

    public void bindContent(View v, int position, SystemOldTextMessage content, UIMessage message) {
        super.bindViewHolder(v, content.getContent());
    }

    public Spannable buildSummary(SystemOldTextMessage data) {
        // Null content or empty text gives a null summary; otherwise emoji codes are converted
        // through AndroidEmoji.
        if (data != null && !TextUtils.isEmpty(data.getContent()))
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        return null;
    }

    public void onContentClick(View view, int position, SystemOldTextMessage systemOldTextMessage, UIMessage message) {
        // A tap is passed to the base click handling with the message's URL, not its text.
        super.performItemClick(view, systemOldTextMessage.getContentUrl());
    }
}
