/*
 * Shows the paid trading notice as centred plain text with no portrait or read state. Its body is
 * the bubble text and the summary, and a tap passes its content URL to the base class.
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
import io.rong.mcenter.messages.MCTradingPaid;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

@ProviderTag(messageContent = MCTradingPaid.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCTradingPaidProvider extends MCPlainTextBaseProvider<MCTradingPaid>{

    @Override
    public void bindView(View v, int position, MCTradingPaid content, UIMessage message) {
        // The parameter is named content here but is the message object, and its body is bound
        // directly without a null check.
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCTradingPaid data) {
        // A null message or an empty body gives null instead of an empty summary.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCTradingPaid data, UIMessage message) {
        String url = data.getContentUrl();
        performItemClick(view, url);
    }
}
