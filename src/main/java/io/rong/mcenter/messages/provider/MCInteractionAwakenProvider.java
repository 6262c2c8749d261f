/*
 * Shows an awaken notice as plain text. bindView gives the plain-text base binder only the message
 * content. The summary is that same content, and a tap forwards the message's content URL to the
 * base click handler. The ProviderTag binds this provider to MCInteractionAwaken and sets it to be
 * centered, without a portrait or read state.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCInteractionAwaken;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

@ProviderTag(messageContent = MCInteractionAwaken.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionAwakenProvider extends MCPlainTextBaseProvider<MCInteractionAwaken> {
    @Override
    public void bindView(View v, int position, MCInteractionAwaken content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(MCInteractionAwaken data) {
        // A null message and a message with null or empty content both return null, not an empty
        // summary.
        if(data == null || TextUtils.isEmpty(data.getContent()))
            return null;
        return new SpannableString(AndroidEmoji.ensure(data.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionAwaken content, UIMessage message) {
        // The tap handling itself lives in the base provider; only the URL comes from this
        // message.
        performItemClick(view, content.getContentUrl());
    }
}
