/*
 * Builds a message row with an icon, a text and a button label, and provides a helper that opens a
 * url as a web page or a Uri. newView inflates the layout and keeps its child views in a
 * ViewHolder set as the view tag. bindViewHolder reads that tag back, so it needs a view whose tag
 * is this ViewHolder, as newView sets it. bindView, onItemClick and getContentSummary do nothing
 * here, which leaves subtypes to call bindViewHolder and performItemClick.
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
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.R;

public class MCIconTextBtnBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    protected class ViewHolder {
        AsyncImageView image;
        TextView text;
        TextView button;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_icon_text_btn, null);
        ViewHolder holder = new ViewHolder();
        holder.image = (AsyncImageView) view.findViewById(R.id.img_icon);
        holder.text = (TextView) view.findViewById(R.id.tv_text);
        holder.button = (TextView) view.findViewById(R.id.tv_btn);
        view.setTag(holder);
        return view;
    }

    protected void bindViewHolder(View v, String icon, String text, String btnText) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // An empty icon or text leaves whatever a reused row already shows.
        if (!TextUtils.isEmpty(icon))
            holder.image.setResource(icon, R.drawable.mc_default_place_holder_square);
        if (!TextUtils.isEmpty(text)) {
            holder.text.setText(new SpannableString(AndroidEmoji.ensure(text)));
        }
        // The label is set even when null or empty, which blanks it.
        holder.button.setText(btnText);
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

    /**
     * A null or empty url does nothing. A url starting with http, https included, opens this app's
     * web view action; anything else is started as a data Uri.
     */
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
                    // A failed start, such as no activity for the Uri, is only printed.
                    e.printStackTrace();
                }
            }
        }
    }
}
