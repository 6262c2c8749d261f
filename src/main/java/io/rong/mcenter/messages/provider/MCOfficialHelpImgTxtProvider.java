/*
 * Renders the help message as an image, a title and a button in a horizontally centred item with
 * no portrait or read state, supplies its conversation summary and opens its content URL on tap.
 * The base class builds the view, and this subclass only chooses which message fields feed it.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialHelpImgTxt;
import io.rong.mcenter.messages.provider.base.MCImageTextBtnBaseProvider;

@ProviderTag(messageContent = MCOfficialHelpImgTxt.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCOfficialHelpImgTxtProvider extends MCImageTextBtnBaseProvider<MCOfficialHelpImgTxt> {

    @Override
    public void bindView(View v, int position, MCOfficialHelpImgTxt content, UIMessage message) {
        // The argument order is image URL, help title, then button title, matching
        // bindViewHolder's parameters. content must be non-null because its getters are called
        // unchecked.
        bindViewHolder(v, content.getImageUrl(), content.getHelpTitle(), content.getButtonTitle());
    }

    @Override
    public Spannable getContentSummary(MCOfficialHelpImgTxt content) {
        // A null message or a null or empty help title gives null, so there is no summary text.
        // Otherwise the title is the summary.
        if (content == null || TextUtils.isEmpty(content.getHelpTitle())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(content.getHelpTitle()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialHelpImgTxt content, UIMessage message) {
        String url = content.getContentUrl();
        performItemClick(view, url);
    }
}
