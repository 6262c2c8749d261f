/*
 * Static helpers that fill a LinearLayout with one child per profile field or partner requirement
 * that has a value. Each fill method first removes all existing children, so calling it again
 * replaces the rows instead of appending. Fields with no value add no row. The order of rows is
 * fixed: ID, education, income, hometown and marriage time for profiles; age, height, education
 * and income for requirements. Two styles exist: createInfoRow builds a label and value pair in
 * code, and createInfoText inflates a single TextView from a layout; the fill*Plain variants use
 * the second.
 */
package com.belnenix.yiban.modules.me;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.util.ProfileTableUtil;
import com.belnenix.yiban.util.ViewUtils;
import yiban.yiban1314.com.lib.constant.Constants;

/**
 * 资料填充的工具类
 *
 */
public class ProfileInfoViews {
    private static boolean showDemandLabels, showProfileLabels;



    /**
     * 填充资料数据
     *
     * @param profileView 需要填充的layout
     * @param userInfo    资料数据
     * @param context     上下文信息
     */
    public static void fillProfileInfo(String uid, LinearLayout profileView, UserInfo2 userInfo,
                                       Context context) {
        // Clearing first makes the method safe to call again on the same layout, for example after
        // the data changes.
        profileView.removeAllViews();

        // uid must be non-null; an empty uid skips the ID row.
        if (!uid.isEmpty()) {
            profileView.addView(createInfoRow(true, "ID", uid, context));
        }

        // Education is a 1-based index into EDUCATIONS: 1 maps to EDUCATIONS[0], and 0 means unset
        // and adds no row.
        if (userInfo.getEducation() > 0) {
            profileView.addView(createInfoRow(true, "学历", Constants.EDUCATIONS[userInfo.getEducation().intValue() - 1], context));
        }
        // The income row is skipped only when both bounds are 0. For example, min 5 and max 0
        // still adds a row, formatted by formatRange with unit "k" and the fallback label "不限".
        if (!(userInfo.getIncomeMax() == 0 && userInfo.getIncomeMin() == 0)) {
            profileView.addView(createInfoRow(true, "收入", ProfileTableUtil.formatRange(userInfo.getIncomeMin(), userInfo.getIncomeMax(), "k", "不限"), context));
        }
        if (!TextUtils.isEmpty(userInfo.getHometown())) {
            profileView.addView(createInfoRow(true, "家乡城市", userInfo.getHometown(), context));
        }
        // Marriage time is looked up in MARRIAGE_TIMES by its own value, not minus one as
        // education is; 0 means unset.
        if (userInfo.getMarriageTime() > 0) {
            profileView.addView(createInfoRow(true, "期望结婚时间", Constants.MARRIAGE_TIMES.get(userInfo.getMarriageTime()), context));
        }



    }


    /**
     * 填充资料数据
     */
    public static void fillPlainInfo(String uid, LinearLayout profileView, UserInfo2 userInfo,
                                     Context context) {
        // Same fields, checks and order as fillProfileInfo, but each row is a single inflated
        // TextView.
        profileView.removeAllViews();
        if (!uid.isEmpty()) {
            profileView.addView(createInfoText("ID", uid, context));
        }

        if (userInfo.getEducation() > 0) {
            profileView.addView(createInfoText("学历", Constants.EDUCATIONS[userInfo.getEducation().intValue() - 1], context));
        }
        if (!(userInfo.getIncomeMax() == 0 && userInfo.getIncomeMin() == 0)) {
            profileView.addView(createInfoText("收入", ProfileTableUtil.formatRange(userInfo.getIncomeMin(), userInfo.getIncomeMax(), "k", "不限"), context));
        }
        if (!TextUtils.isEmpty(userInfo.getHometown())) {
            profileView.addView(createInfoText("家乡城市", userInfo.getHometown(), context));
        }
        if (userInfo.getMarriageTime() > 0) {
            profileView.addView(createInfoText("期望结婚时间", Constants.MARRIAGE_TIMES.get(userInfo.getMarriageTime()), context));
        }

    }

    /**
     * 填充要求
     *
     * @param demandView  需要填充的layout
     * @param requirement 信息
     * @param context     上下文
     */
    public static void fillRequirements(ActionBean requirement, LinearLayout demandView, Context context) {
        // Each requirement row appears unless both of its bounds are 0. Age, height and income use
        // formatRange with their units, and education uses formatEducationRange.
        demandView.removeAllViews();
        if (!(requirement.getMinAge() == 0 && requirement.getMaxAge() == 0)) {
            demandView.addView(createInfoRow(false, "年龄", ProfileTableUtil.formatRange(requirement.getMinAge(), requirement.getMaxAge(), "岁", "不限"), context));
        }
        if (!(requirement.getMinHeight() == 0 && requirement.getMaxHeight() == 0)) {
            demandView.addView(createInfoRow(false, "身高", ProfileTableUtil.formatRange(requirement.getMinHeight(), requirement.getMaxHeight(), "cm", "不限"), context));
        }
        if (!(requirement.getMinEducation() == 0 && requirement.getMaxEducation() == 0)) {
            demandView.addView(createInfoRow(false, "学历", ProfileTableUtil.formatEducationRange(requirement.getMinEducation(), requirement.getMaxEducation()), context));
        }
        if (!(requirement.getMinIncome() == 0 && requirement.getMaxIncome() == 0)) {
            demandView.addView(createInfoRow(false, "月收入", ProfileTableUtil.formatRange(requirement.getMinIncome(), requirement.getMaxIncome(), "k", "不限"), context));
        }
    }

    /**
     * 填充要求
     *
     */
    public static void fillPlainRequirements(ActionBean requirement, LinearLayout demandView, Context context) {
        // Same requirements and checks as fillRequirements, but rendered with createInfoText.
        demandView.removeAllViews();

        if (!(requirement.getMinAge() == 0 && requirement.getMaxAge() == 0)) {
            demandView.addView(createInfoText("年龄", ProfileTableUtil.formatRange(requirement.getMinAge(), requirement.getMaxAge(), "岁", "不限"), context));
        }
        if (!(requirement.getMinHeight() == 0 && requirement.getMaxHeight() == 0)) {
            demandView.addView(createInfoText("身高", ProfileTableUtil.formatRange(requirement.getMinHeight(), requirement.getMaxHeight(), "cm", "不限"), context));
        }
        if (!(requirement.getMinEducation() == 0 && requirement.getMaxEducation() == 0)) {
            demandView.addView(createInfoText("学历", ProfileTableUtil.formatEducationRange(requirement.getMinEducation(), requirement.getMaxEducation()), context));
        }
        if (!(requirement.getMinIncome() == 0 && requirement.getMaxIncome() == 0)) {
            demandView.addView(createInfoText("月收入", ProfileTableUtil.formatRange(requirement.getMinIncome(), requirement.getMaxIncome(), "k", "不限"), context));
        }
    }

    /**
     * 创建信息行
     *
     * @param infoText 信息值
     * @param context  上下文
     * @return LinearLayout
     */
    public static LinearLayout createInfoRow(boolean add, String infoName, String infoText, Context context) {


        // h sets the left and right padding and h1 the bottom padding, both 8dp, converted to
        // pixels for the device density.
        int h = ViewUtils.dpToPx(context, 8);
        int h1 = ViewUtils.dpToPx(context, 8);
        int h2 = ViewUtils.dpToPx(context, 12);
        //创建layout中的布局
        LinearLayout lineLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        if (add) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        lineLayout.setLayoutParams(layoutParams);

        TextView nameText = new TextView(context);
        TextView valueText = new TextView(context);

        // Name and value each stay on one line at 14sp. The name is grey from R.color.text_aaa and
        // the value is black.
        nameText.setMaxLines(1);
        valueText.setMaxLines(1);
        nameText.setTextSize(14);
        valueText.setTextSize(14);
        nameText.setTextColor(context.getResources().getColor(R.color.text_aaa));
        valueText.setTextColor(Color.BLACK);
        lineLayout.setPadding(h, 0, h, h1);
        nameText.setText(infoName + ":");
        valueText.setText(infoText);

        // The label gets a fixed 110dp width, so values line up in one column across rows.
        nameText.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dpToPx(context, 110),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        valueText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        lineLayout.addView(nameText);
        lineLayout.addView(valueText);
        return lineLayout;
    }

    /**
     * 创建资料文字
     *
     * @param infoName 信息名
     * @param infoText 信息值
     * @param context  上下文
     * @return TextView
     */
    public static TextView createInfoText(String infoName, String infoText, Context context) {
        // The cast requires the root of layout_four_infos_textview to be a TextView; each call
        // inflates a new view.
        TextView tv = (TextView) ViewUtils.inflate(context, R.layout.layout_four_infos_textview);
        // The text is the name, a colon, two spaces, then the value, all in one TextView.
        tv.setText(infoName + ":  " + infoText);
        return tv;
    }


}
