/*
 * Presents the plain-text welcome message in a centred item without portrait or read state. Its
 * body is reused as the conversation summary, and its content URL goes to the base class on tap.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialWelcomeTxt;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

@ProviderTag(messageContent = MCOfficialWelcomeTxt.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCOfficialWelcomeTxtProvider extends MCPlainTextBaseProvider<MCOfficialWelcomeTxt>{

    @Override
    public void bindView(View v, int position, MCOfficialWelcomeTxt content, UIMessage message) {
        // content is dereferenced without a null check, so callers must pass a bound message.
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(MCOfficialWelcomeTxt content) {
        // TextUtils.isEmpty covers both null and "", so either gives a null summary rather than an
        // empty SpannableString.
        if (content == null || TextUtils.isEmpty(content.getContent())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(content.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialWelcomeTxt content, UIMessage message) {
        String url = content.getContentUrl();
        performItemClick(view, url);
    }
}
