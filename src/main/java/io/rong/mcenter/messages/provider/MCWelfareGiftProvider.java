/*
 * Fills the shared image-and-text layout from the welfare gift message's image, title and body,
 * and shows it centred without portrait or read state. A tap opens the content URL.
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
import io.rong.mcenter.messages.MCWelfareGift;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

@ProviderTag(messageContent = MCWelfareGift.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCWelfareGiftProvider extends MCImageTextBaseProvider<MCWelfareGift>{

    @Override
    public void bindView(View v, int position, MCWelfareGift data, UIMessage message) {
        // The welfare title and welfare content fill the two text arguments in that order, after
        // the image URL.
        bindViewHolder(v, data.getImageUrl(), data.getWelfareTitle(), data.getWelfareContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCWelfareGift data) {
        // The summary is the welfare title rather than the body. For example, an empty title with
        // a non-empty body returns null.
        if (data == null || TextUtils.isEmpty(data.getWelfareTitle())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getWelfareTitle()));
    }

    @Override
    public void onItemClick(View view, int position, MCWelfareGift data, UIMessage message) {
        String url = data.getContentUrl();
        // The URL is taken from the tapped message and handed on unchanged.
        performItemClick(view, url);
    }
}
