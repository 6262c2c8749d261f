/*
 * Shows a single image-text message row made of a cover, a title and a body, and opens a url when
 * asked. newView inflates the row and stores a ViewHolder on it as the tag; bindViewHolder casts
 * that tag without checking it. Each field is set only when non-empty, and the title and body are
 * wrapped in a SpannableString and passed to AndroidEmoji.ensure before display. The
 * MessageProvider callbacks are empty or return null, so subclasses drive binding and clicks.
 */
package io.rong.mcenter.messages.provider.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.R;
import io.rong.mcenter.messages.views.MCImageView;

/**
 * 单图文消息的 provider 公共部分，供不同 MessageContent 子类复用
 */

public class MCImageTextBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    protected class ViewHolder {
        MCImageView imgCover;
        TextView title;
        TextView content;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_image_text, null);
        ViewHolder holder = new ViewHolder();
        holder.imgCover = (MCImageView) view.findViewById(R.id.img_cover);
        holder.title = (TextView) view.findViewById(R.id.tv_title);
        holder.content = (TextView) view.findViewById(R.id.tv_content);
        view.setTag(holder);
        return view;
    }

    protected void bindViewHolder(View v, String cover, String title, String content) {
        ViewHolder holder = (ViewHolder) v.getTag();

        if (!TextUtils.isEmpty(cover)) {
            holder.imgCover.setResource(cover, R.drawable.mc_default_place_holder_banner);
        }
        if (!TextUtils.isEmpty(title)) {
            // ensure is called on this spannable and its return value is unused; the same
            // spannable is the one displayed.
            SpannableString spannable = new SpannableString(title);
            AndroidEmoji.ensure(spannable);
            holder.title.setText(spannable);
        }
        // As with the title, an empty body leaves the earlier text in place.
        if (!TextUtils.isEmpty(content)) {
            SpannableString spannable = new SpannableString(content);
            AndroidEmoji.ensure(spannable);
            holder.content.setText(spannable);
        }
    }

    @Override
    public Spannable getContentSummary(K data) {

        return null;
    }

    @Override
    public void onItemClick(View view, int position, K content, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, K content, UIMessage message) {

    }

    protected void performItemClick(View v, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            if (url.startsWith("http") || url.startsWith("https")) {
                intent.setAction("io.rong.imkit.intent.action.webview");
                intent.setPackage(v.getContext().getPackageName());
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                v.getContext().startActivity(intent);
            } else {
                try {
                    if (url.endsWith("/"))
                        url = url.substring(0, url.length() - 1);
                    intent.setData(Uri.parse(url));
                    intent.setPackage(v.getContext().getPackageName());
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // A missing matching activity or a bad Uri only prints the stack trace.
                    e.printStackTrace();
                }
            }
        }
    }
}
