/*
 * Builds styled Android text by appending pieces to one SpannableStringBuilder. Private static
 * helpers each wrap a single string in a new builder with spans over its whole length;
 * SpanBuilder's append methods add these pieces to its own builder and return itself for chaining.
 * Many public methods are aliases that forward to one of a few real appenders. applyTo or
 * applyHint finally hands the text to a TextView and drops the builder, so each SpanBuilder is
 * used once.
 */
package yiban.yiban1314.com.lib.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import yiban.yiban1314.com.lib.widge.like.DpUtils;

public abstract class SpanUtils {

    /**
     * TextAppearanceSpan carries the pixel size and the color (as a single-color ColorStateList)
     * in one span; SPAN_EXCLUSIVE_EXCLUSIVE means text added later at either edge is not covered
     * by it.
     */
    private static SpannableStringBuilder appearanceSpan(String value, int pxSize, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ColorStateList colorAndTypeface = ColorStateList.valueOf(color);
        ssb.setSpan(new TextAppearanceSpan(null, 0, pxSize, colorAndTypeface, null), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * The span has zero size and null color and so carries no size or color of its own; it only
     * marks the piece with a TextAppearanceSpan.
     */
    private static SpannableStringBuilder defaultSpan(String value) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ssb.setSpan(new TextAppearanceSpan(null, 0, 0, null, null), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Adds the span to the builder it is given, in place, so the caller's own builder is changed
     * as well as returned.
     */
    private static SpannableStringBuilder applyDefaultSpan(SpannableStringBuilder ssb) {
        ssb.setSpan(new TextAppearanceSpan(null, 0, 0, null, null), 0, ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private static SpannableStringBuilder sizedSpan(String value, int pxSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ssb.setSpan(new TextAppearanceSpan(null, 0, pxSize, null, null), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Stacks a size-only TextAppearanceSpan with a bold StyleSpan over the same range.
     */
    private static SpannableStringBuilder boldSizedSpan(String value, int pxSize) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ssb.setSpan(new TextAppearanceSpan(null, 0, pxSize, null, null), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private static SpannableStringBuilder boldColoredSpan(String value, int pxSize,
                                                          @ColorInt int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ColorStateList colorAndTypeface = ColorStateList.valueOf(color);
        ssb.setSpan(new TextAppearanceSpan(null, 0, pxSize, colorAndTypeface, null), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private static SpannableStringBuilder colorSpan(String value, @ColorInt int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ColorStateList colorAndTypeface = ColorStateList.valueOf(color);
        ssb.setSpan(new TextAppearanceSpan(null, 0, 0, colorAndTypeface, null), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Despite its use as the foreground-color appender, this helper also makes the text bold.
     */
    private static SpannableStringBuilder boldForegroundSpan(String value, @ColorInt int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ssb.setSpan(new ForegroundColorSpan(color),
                0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private static SpannableStringBuilder strikeForegroundSpan(String value, @ColorInt int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ssb.setSpan(new StrikethroughSpan(), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(color),
                0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    private static SpannableStringBuilder strikeSpan(String value) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(value);
        ssb.setSpan(new StrikethroughSpan(), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * builder, create and newBuilder are interchangeable, and each returns a new, empty
     * SpanBuilder.
     */
    public static @NonNull
    SpanBuilder builder() {
        return new SpanBuilder();
    }

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static SpanBuilder newBuilder() {
        return new SpanBuilder();
    }

    /**
     * 把拼好的文字设置到TextView
     */
    public abstract void into(TextView textView);

    /**
     * Builds a hint from a plain label followed by a note sized to 12 dp, and sets it as the
     * EditText's hint rather than its text.
     */
    public static void applyPasswordHint(Context context, EditText editText) {
        SpanBuilder builder = SpanUtils.builder()
                .appendPlain("密码");
        // appendSize expects pixels, so the 12 dp are converted for this context's screen density
        // first.
        builder.appendSize("(6-20位有效数字或字母)", DpUtils.dp2px(context, 12.0F));
        builder.applyHint(editText);
    }

    /**
     * The only concrete SpanUtils shown; every append returns this so calls can be chained, and
     * into forwards to applyTo.
     */
    public static class SpanBuilder extends SpanUtils {
        /**
         * Holds the growing text; applyTo and applyHint set it to null, after which any further
         * append would throw a NullPointerException.
         */
        private SpannableStringBuilder spans = new SpannableStringBuilder();

        public SpanBuilder appendPlain(String value) {
            spans.append(SpanUtils.defaultSpan(value));
            return this;
        }

        /**
         * The passed builder gets an extra default span before it is appended, and keeps that span
         * afterwards.
         */
        public SpanBuilder appendBuilder(SpannableStringBuilder builder) {
            spans.append(applyDefaultSpan(builder));
            return this;
        }

        public SpanBuilder appendAppearance(String value, int pxSize, int color) {
            spans.append(appearanceSpan(value, pxSize, color));
            return this;
        }

        /**
         * Appends via boldForegroundSpan, so the text is both colored and bold; appendForeground
         * and appendHighlight forward here.
         */
        public SpanBuilder appendForegroundColor(String value, @ColorInt int color) {
            spans.append(boldForegroundSpan(value, color));
            return this;
        }

        public SpanBuilder appendStrikeColor(String value, @ColorInt int color) {
            spans.append(strikeForegroundSpan(value, color));
            return this;
        }

        public SpanBuilder appendStrike(String value) {
            spans.append(strikeSpan(value));
            return this;
        }

        public SpanBuilder appendSize(String value, int pxSize) {
            spans.append(sizedSpan(value, pxSize));
            return this;
        }

        public SpanBuilder appendBoldSize(String value, int pxSize) {
            spans.append(boldSizedSpan(value, pxSize));
            return this;
        }

        public SpanBuilder appendBoldColor(String value, int pxSize, @ColorInt int color) {
            spans.append(boldColoredSpan(value, pxSize, color));
            return this;
        }

        public SpanBuilder appendColor(String value, @ColorInt int color) {
            spans.append(colorSpan(value, color));
            return this;
        }

        /**
         * Wraps value in a ClickableSpan colored with color; the click only reaches listener once
         * applyTo has installed LinkMovementMethod on the TextView.
         */
        public SpanBuilder appendClick(String value, @ColorInt int color, View.OnClickListener listener) {
            SpannableString spannableString = new SpannableString(value);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // 去掉下划线
                    super.updateDrawState(ds);
                    // super runs first and sets link styling, and these two lines then override
                    // its color and turn the underline off; reversing the order would bring back
                    // the default link look.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The listener is called with the TextView that was clicked; a null listener
                    // would throw at click time, not when the span is added.
                    listener.onClick(widget);
                }
            }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spans.append(spannableString);
            return this;
        }

        /**
         * append, defaultSpan and the methods below are aliases that each forward to one of the
         * real appenders above, with no behavior of their own.
         */
        public SpanBuilder append(String value) {
            return appendPlain(value);
        }

        public SpanBuilder defaultSpan(String value) {
            return appendPlain(value);
        }

        /**
         * Appends the CharSequence unchanged and keeps any spans it already has, without adding
         * the default span.
         */
        public SpanBuilder appendSpan(CharSequence span) {
            spans.append(span);
            return this;
        }

        public SpanBuilder append(String value, int pxSize, int color) {
            return appendAppearance(value, pxSize, color);
        }

        public SpanBuilder appendSizeColor(String value, int pxSize, int color) {
            return appendAppearance(value, pxSize, color);
        }

        public SpanBuilder appendStyled(String value, int pxSize, int color) {
            return appendBoldColor(value, pxSize, color);
        }

        public SpanBuilder appendSized(String value, int pxSize) {
            return appendSize(value, pxSize);
        }

        public SpanBuilder boldTextSpan(String value, int pxSize) {
            return appendBoldSize(value, pxSize);
        }

        public SpanBuilder appendColored(String value, @ColorInt int color) {
            return appendColor(value, color);
        }

        public SpanBuilder colorTextSpan(String value, @ColorInt int color) {
            return appendColor(value, color);
        }

        public SpanBuilder appendColorEnd(String value, @ColorInt int color) {
            return appendColor(value, color);
        }

        /**
         * Forwards to appendColor, so the color comes from a TextAppearanceSpan, not from a
         * ForegroundColorSpan.
         */
        public SpanBuilder foregroundSpan(String value, @ColorInt int color) {
            return appendColor(value, color);
        }

        public SpanBuilder appendForeground(String value, @ColorInt int color) {
            return appendForegroundColor(value, color);
        }

        public SpanBuilder appendHighlight(String value, @ColorInt int color) {
            return appendForegroundColor(value, color);
        }

        /**
         * Forwards to appendStrikeColor: colored text with a line drawn through it.
         */
        public SpanBuilder appendMuted(String value, @ColorInt int color) {
            return appendStrikeColor(value, color);
        }

        public SpanBuilder appendClickable(String value, @ColorInt int color, View.OnClickListener listener) {
            return appendClick(value, color, listener);
        }

        @Override
        public void into(TextView textView) {
            applyTo(textView);
        }

        /**
         * Sets the built text on the view; after this the builder cannot be reused.
         */
        public void applyTo(TextView textView) {
            textView.setText(spans);
            // Needed for any ClickableSpan in the text to receive touches; without it, clickable
            // parts would show but do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Drops the builder's reference, which makes this SpanBuilder single-use.
            spans = null;
        }

        /**
         * Like applyTo, but sets the text as the hint and does not install LinkMovementMethod, so
         * clickable spans in a hint get no click handling from here.
         */
        public void applyHint(TextView textView) {
            textView.setHint(spans);
            spans = null;
        }
    }
}
