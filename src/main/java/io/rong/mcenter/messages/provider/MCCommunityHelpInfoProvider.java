/*
 * Renders a community help notice. bindView passes the operator's portrait URL, the operator name
 * and the message text to the base binder. The list summary is the operator name followed by that
 * text, and a tap passes the message's content URL to the base click handler. The ProviderTag
 * links this provider to MCCommunityHelpInfo and turns off the portrait and read state while
 * centering the item.
 */
package io.rong.mcenter.messages.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCCommunityHelpInfo;
import io.rong.mcenter.messages.provider.base.MCPortraitNickNameBaseProvider;

@ProviderTag(messageContent = MCCommunityHelpInfo.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCCommunityHelpInfoProvider extends MCPortraitNickNameBaseProvider<MCCommunityHelpInfo> {
    @Override
    public void bindView(View v, int position, MCCommunityHelpInfo content, UIMessage message) {
        bindViewHolder(v, content.getOpreatorPortraitUrl(), content.getOpreatorName(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCCommunityHelpInfo data) {
        // A null message gives a null summary. Otherwise the summary is the operator name, one
        // space, then the content: operator "op1" with content "needs help" gives "op1 needs
        // help".
        if(data == null)
            return null;
        String summary = data.getContent();

        summary = data.getOpreatorName() + " " + summary;

        return new SpannableString(AndroidEmoji.ensure(summary));
    }

    @Override
    public void onItemClick(View view, int position, MCCommunityHelpInfo content, UIMessage message) {
        // Only the content URL is forwarded; the base provider decides what a tap does with it.
        performItemClick(view, content.getContentUrl());
    }
}
