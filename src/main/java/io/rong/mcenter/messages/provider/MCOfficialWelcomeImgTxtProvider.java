/*
 * Fills the shared image-and-text layout from the welcome message's image, welcome title and body,
 * and shows it centred with no portrait or read state. A tap opens its content URL.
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
import io.rong.mcenter.messages.MCOfficialWelcomeImgTxt;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

@ProviderTag(messageContent = MCOfficialWelcomeImgTxt.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCOfficialWelcomeImgTxtProvider extends MCImageTextBaseProvider<MCOfficialWelcomeImgTxt> {

    @Override
    public void bindView(View v, int position, MCOfficialWelcomeImgTxt content, UIMessage message) {
        // Precondition: content is non-null, since its getters are called without a check.
        bindViewHolder(v, content.getImageUrl(), content.getWelcomeTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialWelcomeImgTxt content) {
        // Only the welcome title feeds the summary, so a message with body text but an empty title
        // still returns null. The Context argument plays no part in the result.
        if (content == null || TextUtils.isEmpty(content.getWelcomeTitle())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(content.getWelcomeTitle()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialWelcomeImgTxt content, UIMessage message) {
        String url = content.getContentUrl();
        performItemClick(view, url);
    }
}
