/*
 * Builds the consent sentence under a login screen and makes each agreement name in it tappable.
 * It joins connector words (configured, or Chinese defaults when none are set) with the operator
 * agreement name and up to three clause names, optionally wrapped in 《》. It then finds each name
 * in the string and attaches a ClickableSpan; a tap reports to the listeners in SdkCallbacks and
 * opens CTCCPrivacyProtocolActivity with that name's URL and title. Finally applyLayout positions
 * the surrounding view and the styled text goes into the TextView. The static fields hold the
 * pieces of the latest sentence, and every call overwrites them.
 */
package com.chuanglan.shanyan_sdk.f;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.SdkCallbacks;
import com.chuanglan.shanyan_sdk.utils.DeviceUtils;
import com.chuanglan.shanyan_sdk.utils.DisplayUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils;
import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

public class PrivacyTextHelper {
    /**
     * One builder shared by all calls; each call replaces it and the finally block of
     * setPrivacyText empties it again.
     */
    private static SpannableStringBuilder spannable;
    /**
     * Clause pieces with their connector word attached, or "" when that clause name is not
     * configured; the span search checks these to decide which spans to place.
     */
    private static String firstClauseText;
    private static String secondClauseText;
    private static String thirdClauseText;
    /**
     * The whole sentence that the span offsets are computed against.
     */
    private static String fullText;

    /**
     * Scales dp by screen density and rounds half up, e.g. 10 dp at density 2.75 gives (int)(27.5
     * + 0.5) = 28 px.
     */
    private static int dpToPx(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (f * density + 0.5f);
    }

    /**
     * Positions target inside a RelativeLayout, treating -1 as "not set" for marginTopDp and
     * marginLeftDp. An unset top anchors the view to the parent bottom with a bottom margin, while
     * a set top anchors it to the parent top and ignores the bottom margin. An unset left uses
     * fixed 40/60 dp side margins and centers horizontally; a set left uses that value on both
     * sides and aligns left unless the config asks for centering. For example, top = -1, left =
     * 20, bottom = 30 gives a bottom-anchored view with 20 dp on each side.
     */
    private static void applyLayout(Context ctx, View target, float marginTopDp, float marginBottomDp, float marginLeftDp, SdkConfig set) {
        // The view must already carry layout params; a null here throws, and the exception reaches
        // the catch in setPrivacyText.
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams basic = new ViewGroup.MarginLayoutParams(lp);
        int top = dpToPx(ctx, marginTopDp);
        int bottom = dpToPx(ctx, marginBottomDp);
        int left = dpToPx(ctx, marginLeftDp);
        // This first pass only fills the MarginLayoutParams; the left and right margins are
        // replaced below, so in effect it keeps the top or bottom margin.
        if (marginLeftDp == -1 && marginTopDp == -1) {
            basic.setMargins(0, 0, 0, bottom);
        } else if ( marginLeftDp != -1 && marginTopDp == -1) {
            basic.setMargins(left,0,0,bottom);
        } else if (marginLeftDp == -1 && marginTopDp != -1 ) {
            basic.setMargins(0,top,0,0);
        } else if (marginLeftDp != -1 && marginTopDp != -1 ) {
            basic.setMargins(left,top,0,0);
        }

        // Built from basic so the top and bottom margins set above carry over into the
        // RelativeLayout params.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(basic);
        if (marginLeftDp == -1 && marginTopDp == -1) {
            rlp.leftMargin = DisplayUtils.dpToPx(ctx, 40f);
            rlp.rightMargin = DisplayUtils.dpToPx(ctx, 60f);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (marginLeftDp != -1 && marginTopDp == -1) {
            rlp.leftMargin = DisplayUtils.dpToPx(ctx, marginLeftDp);
            rlp.rightMargin = DisplayUtils.dpToPx(ctx, marginLeftDp);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            if (set != null && set.isPrivacyCenterHorizontal()) {
                rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        } else if (marginLeftDp == -1 && marginTopDp != -1) {
            rlp.leftMargin = DisplayUtils.dpToPx(ctx, 40f);
            rlp.rightMargin = DisplayUtils.dpToPx(ctx, 60f);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (marginLeftDp != -1 && marginTopDp != -1) {
            rlp.leftMargin = DisplayUtils.dpToPx(ctx, marginLeftDp);
            rlp.rightMargin = DisplayUtils.dpToPx(ctx, marginLeftDp);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (set != null && set.isPrivacyCenterHorizontal()) {
                rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }
        // -1 keeps WRAP_CONTENT; any other value is a fixed width in dp.
        if (set != null && set.getPrivacyWidth() != -1) {
            rlp.width = DisplayUtils.dpToPx(ctx, set.getPrivacyWidth());
        }
        target.setLayoutParams(rlp);
    }

    /**
     * Callers must pass first, second and third equal to the config's clause names 1 to 3, since
     * fullText is built from the config but spans are placed by searching for these arguments. If
     * a name is not found, indexOf gives -1, setSpan throws, and the outer catch drops the whole
     * update, so neither the layout nor the text is applied. color styles the links; textColor
     * styles the rest of the text.
     */
    public static void setPrivacyText(
            final SdkConfig config,
            final Context context,
            TextView tv,
            final String operator,
            final String first,
            final String second,
            final String third,
            final String operatorUrl,
            final String firstUrl,
            final String secondUrl,
            final String thirdUrl,
            final int color,
            int textColor,
            View targetLayout,
            int topPx,
            int bottomPx,
            int leftPx,
            final String type) {
        String text1, text2, text3, text4, text5;
        ClickableSpan clickableSpan1;
        ClickableSpan clickableSpan2;
        ClickableSpan clickableSpan3;
        ClickableSpan clickableSpan4;
        try {
            // The defaults apply only when all five texts are empty. As soon as any one is
            // configured, all five are read from the config, including those left unset.
            if (StringUtils.isEmpty(config.getPrivacyTextStart()) && StringUtils.isEmpty(config.getPrivacySeparator1()) && StringUtils.isEmpty(config.getPrivacySeparator2())
                    && StringUtils.isEmpty(config.getPrivacySeparator3()) && StringUtils.isEmpty(config.getPrivacyTextEnd())) {

                text1 = "和";
                text2 = "、";
                text3 = "、";
                text4 = "同意";
                text5 = "并授权" + DeviceUtils.getAppName(context) + "获取本机号码";
            } else {
                text1 = config.getPrivacySeparator1();
                text2 = config.getPrivacySeparator2();
                text3 = config.getPrivacySeparator3();
                text4 = config.getPrivacyTextStart();
                text5 = config.getPrivacyTextEnd();
            }

            // Four layouts come from two flags. With brackets and the operator first, clause 1 "A"
            // and no other clauses give "同意《Op》和《A》" followed by text5. With the operator last,
            // each connector follows its clause instead, giving "同意《A》和《Op》" and so on.
            if (!config.isPrivacyBracketsHidden()) {
                if (!config.isOperatorProtocolLast()) {
                    firstClauseText = StringUtils.isNotEmpty(config.getClauseName1()) ? text1 + "《" + config.getClauseName1() + "》" : "";
                    secondClauseText = StringUtils.isNotEmpty(config.getClauseName2()) ? text2 + "《" + config.getClauseName2() + "》" : "";
                    thirdClauseText = StringUtils.isNotEmpty(config.getClauseName3()) ? text3 + "《" + config.getClauseName3() + "》" : "";
                    fullText = text4 + "《" + operator + "》" + firstClauseText + secondClauseText + thirdClauseText + text5;
                } else {
                    firstClauseText = StringUtils.isNotEmpty(config.getClauseName1()) ? "《" + config.getClauseName1() + "》" + text1 : "";
                    secondClauseText = StringUtils.isNotEmpty(config.getClauseName2()) ? "《" + config.getClauseName2() + "》" + text2 : "";
                    thirdClauseText = StringUtils.isNotEmpty(config.getClauseName3()) ? "《" + config.getClauseName3() + "》" + text3 : "";
                    fullText = text4 + firstClauseText + secondClauseText + thirdClauseText+"《" + operator + "》" + text5;
                }
            } else {
                if (!config.isOperatorProtocolLast()) {
                    firstClauseText = StringUtils.isNotEmpty(config.getClauseName1()) ? text1 + config.getClauseName1() : "";
                    secondClauseText = StringUtils.isNotEmpty(config.getClauseName2()) ? text2 + config.getClauseName2() : "";
                    thirdClauseText = StringUtils.isNotEmpty(config.getClauseName3()) ? text3 + config.getClauseName3() : "";
                    fullText = text4 + operator + firstClauseText + secondClauseText + thirdClauseText + text5;
                } else {
                    firstClauseText = StringUtils.isNotEmpty(config.getClauseName1()) ? config.getClauseName1() + text1 : "";
                    secondClauseText = StringUtils.isNotEmpty(config.getClauseName2()) ? config.getClauseName2() + text2 : "";
                    thirdClauseText = StringUtils.isNotEmpty(config.getClauseName3()) ? config.getClauseName3() + text3 : "";
                    fullText = text4 +firstClauseText + secondClauseText + thirdClauseText +  operator + text5;
                }
            }
            // A fresh builder holds the new text; spans are added to it below once their offsets
            // are known.
            spannable = new SpannableStringBuilder();
            spannable.append(fullText);
            // Span for the operator agreement: index 0 for both listeners, with the action payload
            // "operator|type". It opens operatorUrl titled with the operator name.
            clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        if (SdkCallbacks.privacyClickListener != null) {
                            SdkCallbacks.privacyClickListener.onPrivacyClick(0, "" + operator, type);
                        }
                        if (SdkCallbacks.actionListener != null) {
                            SdkCallbacks.actionListener.onAction(1, 0, operator + "|" + type);
                        }
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start even when context is not
                        // an Activity, such as an application context.
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", operatorUrl);
                        intent.putExtra("title", operator);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // A failure while handling a tap is logged and swallowed so it does not
                        // propagate from the click handler.
                        e.printStackTrace();
                        LogUtils.error("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (config != null && config.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(color);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span for clause 1, reported as index 1 and opening firstUrl.
            clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        if (SdkCallbacks.privacyClickListener != null) {
                            SdkCallbacks.privacyClickListener.onPrivacyClick(1, "" + first, type);
                        }
                        if (SdkCallbacks.actionListener != null) {
                            SdkCallbacks.actionListener.onAction(1, 1, first + "|" + type);
                        }
                        String title = null;
                        // A title in clauseTitles[0] overrides the clause name; the length check
                        // keeps an empty array from throwing.
                        if (config.getClauseTitles() != null && config.getClauseTitles().length > 0) {
                            title = config.getClauseTitles()[0];
                        } else {
                            title = first;
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", firstUrl);
                        intent.putExtra("title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.error("ExceptionShanYanTask", "clickableSpan2 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (config != null && config.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(color);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span for clause 2, reported as index 2 and opening secondUrl; the title comes from
            // clauseTitles[1] only when the array has at least two entries.
            clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        if (SdkCallbacks.privacyClickListener != null) {
                            SdkCallbacks.privacyClickListener.onPrivacyClick(2, "" + second, type);
                        }
                        if (SdkCallbacks.actionListener != null) {
                            SdkCallbacks.actionListener.onAction(1, 2, second + "|" + type);
                        }
                        String title = null;
                        if (config.getClauseTitles() != null && config.getClauseTitles().length > 1) {
                            title = config.getClauseTitles()[1];
                        } else {
                            title = second;
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", secondUrl);
                        intent.putExtra("title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.error("ExceptionShanYanTask", "clickableSpan3 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (config != null && config.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(color);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span for clause 3, reported as index 3 and opening thirdUrl; the title comes from
            // clauseTitles[2] only when the array has at least three entries.
            clickableSpan4 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        if (SdkCallbacks.privacyClickListener != null) {
                            SdkCallbacks.privacyClickListener.onPrivacyClick(3, "" + third, type);
                        }
                        if (SdkCallbacks.actionListener != null) {
                            SdkCallbacks.actionListener.onAction(1, 3, third + "|" + type);
                        }
                        String title = null;
                        if (config.getClauseTitles() != null && config.getClauseTitles().length > 2) {
                            title = config.getClauseTitles()[2];
                        } else {
                            title = third;
                        }
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", thirdUrl);
                        intent.putExtra("title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.error("ExceptionShanYanTask", "clickableSpan4 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (config != null && config.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(color);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // Spans must be placed in the same order the names appear in fullText, because each
            // search starts where the previous name ended.
            if (!config.isPrivacyBracketsHidden()) {
                // with brackets shown, each span also covers the surrounding 《 and 》
                if (config.isOperatorProtocolLast() && !(firstClauseText == null || firstClauseText.length() == 0)) {
                    // The operator-last order is used only when clause 1 is present. The -1 steps
                    // back onto the 《, and the end at start + length + 2 takes in the 》.
                    int firstStart = fullText.indexOf(first) - 1;
                    spannable.setSpan(clickableSpan2, firstStart, firstStart + first.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (secondClauseText != null && secondClauseText.length() > 0) {
                        // Starting after the previous name keeps an identical substring earlier in
                        // the sentence, such as a repeated or contained name, from being matched.
                        int secondStart = fullText.indexOf(second, firstStart + first.length()) - 1;
                        spannable.setSpan(clickableSpan3, secondStart, secondStart + second.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (thirdClauseText != null && thirdClauseText.length() > 0) {
                            int thirdEnd = fullText.indexOf(third, secondStart + second.length()) - 1;
                            spannable.setSpan(clickableSpan4, thirdEnd, thirdEnd + third.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // With all three clauses present, the operator is the last name in the
                            // text and is searched for after clause 3.
                            int operatorStart2 = fullText.indexOf(operator, thirdEnd + third.length()) - 1;
                            spannable.setSpan(clickableSpan1, operatorStart2, operatorStart2 + operator.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            int operatorStart1 = fullText.indexOf(operator, secondStart + second.length()) - 1;
                            spannable.setSpan(clickableSpan1, operatorStart1, operatorStart1 + operator.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        int operatorStart = fullText.indexOf(operator, firstStart + first.length()) - 1;
                        spannable.setSpan(clickableSpan1, operatorStart, operatorStart + operator.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Here the operator comes first. For "同意《Op》…", "Op" is found at 3, so the
                    // span runs from 2 up to 2 + 2 + 2 = 6 (exclusive) and covers "《Op》".
                    int operatorStart = fullText.indexOf(operator) - 1;
                    spannable.setSpan(clickableSpan1, operatorStart, operatorStart + operator.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Stays 0 when clause 1 is absent, so the clause 2 search starts near the
                    // beginning of the text rather than after the operator.
                    int firstEnd = 0;
                    if (firstClauseText != null && firstClauseText.length() > 0) {
                        firstEnd = fullText.indexOf(first, operatorStart + operator.length()) - 1;
                        spannable.setSpan(clickableSpan2, firstEnd, firstEnd + first.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    int secondEnd = 0;
                    if (secondClauseText != null && secondClauseText.length() > 0) {
                        // Searching from firstEnd + first.length() only approximately skips past
                        // clause 1, because firstEnd sits on the 《; the next name still lies
                        // beyond it.
                        secondEnd = fullText.indexOf(second, firstEnd + first.length()) - 1;
                        spannable.setSpan(clickableSpan3, secondEnd, secondEnd + second.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (thirdClauseText != null && thirdClauseText.length() > 0) {
                        int thirdEnd = fullText.indexOf(third, secondEnd + second.length()) - 1;
                        spannable.setSpan(clickableSpan4, thirdEnd, thirdEnd + third.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            } else {
                // Without brackets, each span covers exactly the name itself, so there is no -1 or
                // +2 adjustment.
                if (config.isOperatorProtocolLast() && !(firstClauseText == null || firstClauseText.length() == 0)) {
                    int firstStart = fullText.indexOf(first);
                    spannable.setSpan(clickableSpan2, firstStart, firstStart + first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (secondClauseText != null && secondClauseText.length() > 0) {
                        int secondStart = fullText.indexOf(second, firstStart + first.length());
                        spannable.setSpan(clickableSpan3, secondStart, secondStart + second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (thirdClauseText != null && thirdClauseText.length() > 0) {
                            int thirdStart = fullText.indexOf(third, secondStart + second.length());
                            spannable.setSpan(clickableSpan4, thirdStart, thirdStart + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // The operator follows clause 3 here, so its search starts after
                            // clause 3 ends.
                            int operatorStart2 = fullText.indexOf(operator, thirdStart + third.length());
                            spannable.setSpan(clickableSpan1, operatorStart2, operatorStart2 + operator.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            int operatorStart1 = fullText.indexOf(operator, secondStart + second.length());
                            spannable.setSpan(clickableSpan1, operatorStart1, operatorStart1 + operator.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        int operatorStart = fullText.indexOf(operator, firstStart + first.length());
                        spannable.setSpan(clickableSpan1, operatorStart, operatorStart + operator.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // With the operator first and no brackets, for example "同意Op和A…", "Op" is
                    // found at 2 and its span covers indices 2 to 3.
                    int operatorStart = fullText.indexOf(operator);
                    spannable.setSpan(clickableSpan1, operatorStart, operatorStart + operator.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Remains 0 when clause 1 is missing, so the clause 2 search starts near the
                    // beginning of the text.
                    int firstStart = 0;
                    if (firstClauseText != null && firstClauseText.length() > 0) {
                        firstStart = fullText.indexOf(first, operatorStart + operator.length());
                        spannable.setSpan(clickableSpan2, firstStart, firstStart + first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    int secondStart = 0;
                    if (secondClauseText != null && secondClauseText.length() > 0) {
                        secondStart = fullText.indexOf(second, firstStart + first.length());
                        spannable.setSpan(clickableSpan3, secondStart, secondStart + second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (thirdClauseText != null && thirdClauseText.length() > 0) {
                        int thirdStart = fullText.indexOf(third, secondStart + second.length());
                        spannable.setSpan(clickableSpan4, thirdStart, thirdStart + third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // Runs only if every span was placed; the topPx, bottomPx and leftPx values are
            // treated as dp inside applyLayout.
            applyLayout(context, targetLayout, topPx, bottomPx, leftPx, config);
            // Without LinkMovementMethod the TextView does not deliver touches to ClickableSpans,
            // so no tap would open an agreement.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setTextColor(textColor);
            // A transparent highlight avoids a colored block behind a link while it is pressed.
            tv.setHighlightColor(Color.TRANSPARENT);
            if (config.isPrivacyGravityLeft()) {
                tv.setGravity(Gravity.LEFT);
            } else {
                tv.setGravity(Gravity.CENTER);
            }
            // Runs last, after the spans and styling are set.
            tv.setText(spannable);

        } catch (Exception e) {
            // Any failure, including a name not being found, is only printed; the TextView keeps
            // whatever it showed before.
            e.printStackTrace();
        } finally {
            // Runs after success or failure alike, emptying the shared builder and removing its
            // spans.
            spannable.clear();
            spannable.clearSpans();
        }
    }
}
