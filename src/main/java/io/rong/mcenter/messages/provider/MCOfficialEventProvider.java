/*
 * Renders an official event notice with an image, an event title and body text through the
 * image-text base provider. bindView passes the image URL, the event title and the content. The
 * summary shows the event title only, and a tap forwards the content URL to the base click
 * handler. The ProviderTag binds the provider to MCOfficialEvent, centers the item and hides the
 * portrait and read state.
 */
package io.rong.mcenter.messages.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialEvent;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

@ProviderTag(messageContent = MCOfficialEvent.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialEventProvider extends MCImageTextBaseProvider<MCOfficialEvent> {
    @Override
    public void bindView(View v, int position, MCOfficialEvent content, UIMessage message) {
        bindViewHolder(v, content.getImageUrl(), content.getEventTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialEvent data) {
        // A null message or an empty event title gives a null summary; the body text is never used
        // as a fallback.
        if(data == null || TextUtils.isEmpty(data.getEventTitle()))
            return null;
        return new SpannableString(AndroidEmoji.ensure(data.getEventTitle()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialEvent content, UIMessage message) {
        // Only the content URL goes to the base click handler.
        performItemClick(view, content.getContentUrl());
    }
}
