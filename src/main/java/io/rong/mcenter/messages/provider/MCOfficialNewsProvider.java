/*
 * Binds the news message's image, title and body into the shared image-and-text layout and shows
 * it centred without portrait or read state. When the item is tapped, its content URL goes to
 * performItemClick.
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
import io.rong.mcenter.messages.MCOfficialNews;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

@ProviderTag(messageContent = MCOfficialNews.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCOfficialNewsProvider extends MCImageTextBaseProvider<MCOfficialNews> {

    @Override
    public void bindView(View view, int i, MCOfficialNews data, UIMessage message) {
        // The title goes in the second text argument and the body in the third, so swapping them
        // changes what the layout shows.
        bindViewHolder(view, data.getImageUrl(), data.getNewsTitle(), data.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialNews data) {
        // The summary uses the news title, not the body, so a news message with a body but an
        // empty title still gives null.
        if (data == null || TextUtils.isEmpty(data.getNewsTitle())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getNewsTitle()));
    }

    @Override
    public void onItemClick(View view, int i, MCOfficialNews officialWelfareMessage, UIMessage uiMessage) {
        performItemClick(view, officialWelfareMessage.getContentUrl());
    }
}
