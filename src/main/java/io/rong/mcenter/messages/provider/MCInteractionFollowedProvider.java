/*
 * Renders a "followed you" notice for MCInteractionFollowed. bindView takes the operator's
 * portrait URL and name from the message and pairs them with a fixed resource string as the title.
 * The summary is the operator name joined to that same string, and a tap passes the content URL to
 * the base provider's click handler. The ProviderTag centers the item and hides the portrait and
 * read state.
 */
package io.rong.mcenter.messages.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCInteractionFollowed;
import io.rong.mcenter.messages.provider.base.MCPortraitNickNameBaseProvider;

@ProviderTag(messageContent = MCInteractionFollowed.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionFollowedProvider extends MCPortraitNickNameBaseProvider<MCInteractionFollowed> {
    @Override
    public void bindView(View v, int position, MCInteractionFollowed content, UIMessage message) {
        // The title is never taken from the message; it is the localized follow string looked up
        // through the view's context.
        String title = v.getContext().getString(io.rong.mcenter.R.string.mc_someone_followed_you);

        bindViewHolder(v, content.getOpreatorPortraitUrl(), content.getOpreatorName(), title);
    }

    @Override
    public Spannable getContentSummary(Context context, MCInteractionFollowed data) {
        if(data == null)
            return null;
        // Looks up the same string bindView uses, so the summary reads like the rendered item.
        String summary = context.getString(io.rong.mcenter.R.string.mc_someone_followed_you);

        // Name, a single space, then the resource text: "op1" becomes "op1 followed you" when the
        // string reads "followed you".
        summary = data.getOpreatorName() + " " + summary;

        return new SpannableString(AndroidEmoji.ensure(summary));
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionFollowed content, UIMessage message) {
        // The base provider receives only the content URL and handles the tap.
        performItemClick(view, content.getContentUrl());
    }
}
