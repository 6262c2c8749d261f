/*
 * Turns every web address found in a string into a tappable link and shows the result on a
 * TextView. createLinkSpan does the scanning and styling; setSpannableText and setExpandableText
 * put the result on the view and install the movement method that lets the links receive taps.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * 官方内容中的网址可点击
 */
public class SpannableHelper {

    /**
     * @param linkColor 链接颜色，0 为系统默认
     * @param underline 链接是否带下划线
     * @param openInApp 在应用内网页打开（否则用浏览器）
     */
    public ClickSpan createLinkSpan(final Context context, String text, final int linkColor, final boolean underline, final boolean openInApp) {
        // A null or empty text becomes an empty span, so the matcher below finds nothing and no
        // links are added.
        ClickSpan span = new ClickSpan(TextUtils.isEmpty(text) ? "" : text);
        Matcher matcher = Patterns.WEB_URL.matcher(span);
        while (matcher.find()) {
            final String url = matcher.group();
            // Each match gets its own ClickableSpan that captures that match's url, so a tap opens
            // exactly the address under the finger.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (openInApp) {
                        ActivityNavigator.openWebUrl(context, url, "");
                    } else {
                        ActivityNavigator.openUrlInBrowser(context, url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // A linkColor of 0 keeps the paint's default link color.
                    ds.setColor(linkColor != 0 ? linkColor : ds.linkColor);
                    ds.setUnderlineText(underline);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public void setSpannableText(Context context, TextView textView, String text, int linkColor, boolean underline, boolean openInApp) {
        textView.setText(createLinkSpan(context, text, linkColor, underline, openInApp));
        // Without LinkMovementMethod the ClickableSpans are drawn, but taps on them are never
        // delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Behaves exactly like setSpannableText.
     */
    public void setExpandableText(Context context, TextView textView, String text, int linkColor, boolean underline, boolean openInApp) {
        setSpannableText(context, textView, text, linkColor, underline, openInApp);
    }

    /**
     * 可附带点击链接的文字
     */
    public class ClickSpan extends SpannableString {
        public ClickSpan(CharSequence source) {
            super(source);
        }
    }
}
