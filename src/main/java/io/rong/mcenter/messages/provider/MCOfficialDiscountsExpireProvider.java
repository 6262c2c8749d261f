/*
 * Renders an expiring-discount notice with an image, a title and body text through the image-text
 * base provider. bindView passes the image URL, the content title and the content. The summary
 * uses the title alone, not the body, and a tap forwards the content URL to the base click
 * handler. The ProviderTag binds this provider to MCOfficialDiscountsExpire and centers the item
 * without a portrait or read state.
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
import io.rong.mcenter.messages.MCOfficialDiscountsExpire;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

@ProviderTag(messageContent = MCOfficialDiscountsExpire.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialDiscountsExpireProvider extends MCImageTextBaseProvider<MCOfficialDiscountsExpire> {
    @Override
    public void bindView(View v, int position, MCOfficialDiscountsExpire content, UIMessage message) {
        bindViewHolder(v, content.getImageUrl(), content.getContentTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialDiscountsExpire data) {
        // The summary depends only on the title: a null message or an empty title returns null,
        // even when the body text is present.
        if(data == null || TextUtils.isEmpty(data.getContentTitle()))
            return null;
        return new SpannableString(AndroidEmoji.ensure(data.getContentTitle()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialDiscountsExpire content, UIMessage message) {
        // Hands the content URL to the base provider, which decides what the tap opens.
        performItemClick(view, content.getContentUrl());
    }
}
