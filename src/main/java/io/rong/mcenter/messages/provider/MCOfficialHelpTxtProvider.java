/*
 * Shows the plain-text help message with a button in a centred item without portrait or read
 * state, gives its summary and follows its content URL on tap, by feeding message fields to the
 * shared plain-text-with-button base.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialHelpTxt;
import io.rong.mcenter.messages.provider.base.MCPlainTextBtnBaseProvider;

@ProviderTag(messageContent = MCOfficialHelpTxt.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCOfficialHelpTxtProvider extends MCPlainTextBtnBaseProvider<MCOfficialHelpTxt>{

    @Override
    public void bindView(View v, int position, MCOfficialHelpTxt data, UIMessage uiMessage) {
        // Both the body text and the button title come from the message. data must be non-null
        // here, unlike in getContentSummary, which checks for null.
        bindViewHolder(v, data.getContent(), data.getButtonTitle());
    }

    @Override
    public Spannable getContentSummary(MCOfficialHelpTxt data) {
        // A null message or an empty body yields null rather than an empty summary.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialHelpTxt data, UIMessage message) {
        String url = data.getContentUrl();
        performItemClick(view, url);
    }
}
