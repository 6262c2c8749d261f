/*
 * Renders the red-packet welfare message as an image banner with text, centred, with no portrait
 * or read state. The text is reused as the summary, and a tap forwards the content URL.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCWelfareRedPacket;
import io.rong.mcenter.messages.provider.base.MCImageBannerTxtBaseProvider;

@ProviderTag(messageContent = MCWelfareRedPacket.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCWelfareRedPacketProvider extends MCImageBannerTxtBaseProvider<MCWelfareRedPacket>{

    @Override
    public void bindView(View v, int position, MCWelfareRedPacket content, UIMessage message) {
        // Two inputs are bound, the banner image URL and the body text. content must be non-null.
        bindViewHolder(v, content.getImageUrl(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(MCWelfareRedPacket data) {
        // A null message or an empty body returns null. Otherwise the body, run through
        // AndroidEmoji.ensure, becomes the summary.
        if(data == null || TextUtils.isEmpty(data.getContent())){
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCWelfareRedPacket data, UIMessage message) {
        String url = data.getContentUrl();
        // The content URL is passed through unchanged to the base class's click handling.
        performItemClick(view, url);
    }
}
