/*
 * Shows the order-processing trading notice as centred plain text with no portrait or read state.
 * Its body serves as both the bubble text and the summary, and a tap passes the content URL on to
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
import io.rong.mcenter.messages.MCTradingOrderProcessing;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

@ProviderTag(messageContent = MCTradingOrderProcessing.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCTradingOrderProcessingProvider extends MCPlainTextBaseProvider<MCTradingOrderProcessing>{

    @Override
    public void bindView(View v, int position, MCTradingOrderProcessing data, UIMessage message) {
        // The body string is the only input to the shared plain-text layout. data is assumed
        // non-null.
        bindViewHolder(v, data.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCTradingOrderProcessing data) {
        // TextUtils.isEmpty treats null and "" alike, so both return null, and any other body
        // becomes the summary.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCTradingOrderProcessing data, UIMessage message) {
        String url = data.getContentUrl();
        // The URL comes from the tapped message and is forwarded with no check in this class.
        performItemClick(view, url);
    }

}
