/*
 * Draws the upgrade message as an icon, text and a button in a centred item without portrait or
 * read state. The image URL and text come from the message, but the button label is a fixed string
 * resource. A tap forwards the content URL.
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
import io.rong.mcenter.R;
import io.rong.mcenter.messages.MCOfficialUpgrade;
import io.rong.mcenter.messages.provider.base.MCIconTextBtnBaseProvider;

@ProviderTag(messageContent = MCOfficialUpgrade.class, showReadState = false, showPortrait = false, showSummaryWithName = false, centerInHorizontal = true)
public class MCOfficialUpgradeProvider extends MCIconTextBtnBaseProvider<MCOfficialUpgrade> {

    @Override
    public void bindView(View view, int position, MCOfficialUpgrade model, UIMessage message) {
        Context context = view.getContext();
        // The label is read through the view's own Context, so it follows that context's resources
        // and locale instead of any text carried in the message.
        String btnTitle = context.getString(R.string.mc_click_collect);
        bindViewHolder(view, model.getImageUrl(), model.getContent(), btnTitle);
    }

    @Override
    public Spannable getContentSummary(MCOfficialUpgrade data) {
        // The summary is the body text. A null message, or a body that is null or empty, returns
        // null.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        }
        return new SpannableString(AndroidEmoji.ensure(data.getContent()));
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialUpgrade data, UIMessage message) {
        String url = data.getContentUrl();
        performItemClick(view, url);
    }
}
