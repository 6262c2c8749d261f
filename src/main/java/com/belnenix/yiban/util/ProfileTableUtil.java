/*
 * Fills two profile tables with display strings. fillProfileTable shows a user's own details and
 * fills a row only when its value is set. fillStandardTable shows a partner-requirement range for
 * every row, where -1 at either end means that end is open. setRangeText, formatRange and
 * formatEducationRange share one rule: both ends -1 gives a default text, one end -1 gives an "以下"
 * or "以上" bound, equal ends give a single value, and anything else gives "min-max".
 */
package com.belnenix.yiban.util;

import android.text.TextUtils;
import android.widget.TableLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.UserInfo2;

import yiban.yiban1314.com.lib.constant.Constants;

public class ProfileTableUtil {
    private final static String TAG = "com.belnenix.yiban.f.ab";

    /**
     * Each row is looked up and set only when its field holds a value, so rows for unset fields
     * keep whatever text the layout already gave them.
     */
    public static void fillProfileTable(TableLayout tlRoot, UserInfo2 userInfo) {
        if(userInfo.getAge() != 0) {
            TextView tv_tab_age = (TextView) tlRoot.findViewById(R.id.tv_tab_age);
            tv_tab_age.setText(userInfo.getAge() + "岁");
        }

        // Heights outside 145–200 are replaced by string resources. For example, 140 shows
        // min_height, 210 shows max_height and 170 shows "170cm".
        if (userInfo.getHeight() != 0) {
            TextView tv_tab_height = (TextView) tlRoot.findViewById(R.id.tv_tab_height);
            if (userInfo.getHeight() < 145) {
                tv_tab_height.setText(R.string.min_height);
            } else if (userInfo.getHeight() > 200) {
                tv_tab_height.setText(R.string.max_height);
            } else {
                tv_tab_height.setText(userInfo.getHeight() + "cm");
            }
        }

        if(!TextUtils.isEmpty(userInfo.getCity())) {
            TextView tv_tab_city = (TextView) tlRoot.findViewById(R.id.tv_tab_city);
            tv_tab_city.setText("现居城市：" + userInfo.getCity());
        }


        int incomeMin = userInfo.getIncomeMin();
        int incomeMax = userInfo.getIncomeMax();
        // A 0 at either end means income is unset and the row is skipped; -1 marks an open end.
        // For example, (-1, 8) gives "8k以下", (10, -1) gives "10k以上", (5, 5) gives "5k" and (5, 10)
        // gives "5k-10k".
        if(incomeMin != 0 && incomeMax != 0) {
            TextView tv_tab_income = (TextView) tlRoot.findViewById(R.id.tv_tab_income);
            if (incomeMin == -1 && incomeMax == 2) {
                tv_tab_income.setText("2k以下");
            } else if (incomeMin == 50 && incomeMax == -1) {
                tv_tab_income.setText("50k以上");
            } else if (incomeMin == -1 && incomeMax == -1) {
                tv_tab_income.setText("不限");
            } else if (incomeMin == -1) {
                tv_tab_income.setText(incomeMax + "k以下");
            } else if (incomeMax == -1) {
                tv_tab_income.setText(incomeMin + "k以上");
            } else if (incomeMax == incomeMin) {
                tv_tab_income.setText(incomeMin + "k");
            } else {
                tv_tab_income.setText(incomeMin + "k-" + incomeMax + "k");
            }
        }

        // Education codes start at 1 and the array is zero-based, so code 3 reads
        // EDUCATION_ARRAY[2]; 0 and -1 leave the row alone.
        if(userInfo.getEducation() != 0 && userInfo.getEducation() != -1) {
            TextView tv_tab_education = (TextView) tlRoot.findViewById(R.id.tv_tab_education);
            tv_tab_education.setText(yiban.yiban1314.com.lib.constant.Constants.EDUCATION_ARRAY[userInfo.getEducation() - 1]);
        }

        // Only positive codes are looked up in EXPECT_MAP; a code missing from the map yields null
        // text.
        if(userInfo.getExpect() > 0) {
            TextView tvExpect = (TextView) tlRoot.findViewById(R.id.tv_tab_expect);
            tvExpect.setText(yiban.yiban1314.com.lib.constant.Constants.EXPECT_MAP.get(userInfo.getExpect()));
        }

    }



    /**
     * Unlike fillProfileTable, every row is written, with a "不限" text when unrestricted; a null
     * bean leaves the table untouched.
     */
    public static void fillStandardTable(TableLayout tlRoot, ActionBean actionBean) {
        if(actionBean == null) return;

        //年龄
        TextView tvAge = (TextView) tlRoot.findViewById(R.id.tv_standard_tab_age);
        setRangeText(actionBean.getAgeMin(), actionBean.getAgeMax(), "岁", "年龄不限", tvAge);

        //身高
        TextView tvHeight = (TextView) tlRoot.findViewById(R.id.tv_standard_tab_height);
        setRangeText(actionBean.getHeightMin(), actionBean.getHeightMax(), "cm", "身高不限", tvHeight);

        //学历
        TextView tvEducation = (TextView) tlRoot.findViewById(R.id.tv_standard_tab_education);
        // Applies the same four-way range rule as setRangeText, but ends are mapped to names
        // through EDUCATION_MAP and no suffix is added.
        if (actionBean.getEducationMin() == -1) {
            if (actionBean.getEducationMax() == -1) {
                tvEducation.setText("学历不限");
            } else {
                tvEducation.setText(Constants.EDUCATION_MAP.get(actionBean.getEducationMax()) + "以下");
            }
        } else {
            if (actionBean.getEducationMax() == -1) {
                tvEducation.setText(Constants.EDUCATION_MAP.get(actionBean.getEducationMin()) + "以上");
            } else if (actionBean.getEducationMin() == actionBean.getEducationMax()) {
                tvEducation.setText(Constants.EDUCATION_MAP.get(actionBean.getEducationMin()));
            } else {
                tvEducation.setText(Constants.EDUCATION_MAP.get(actionBean.getEducationMin()) +
                        "-" + Constants.EDUCATION_MAP.get(actionBean.getEducationMax()));
            }
        }

        //收入
        TextView tvIncome = (TextView) tlRoot.findViewById(R.id.tv_standard_tab_income);
        setRangeText(actionBean.getIncomeMin(), actionBean.getIncomeMax(), "k", "收入不限", tvIncome);

        //城市
        TextView tvCity = (TextView) tlRoot.findViewById(R.id.tv_standard_tab_city);
        // City is compared against the string "-1", not an int; otherwise it is shown as
        // "province|city".
        if (actionBean.getCity().equals("-1")) {
            tvCity.setText("居住地不限");
        } else {
            tvCity.setText(actionBean.getProvince() + "|" + actionBean.getCity());
        }

        //婚姻
        TextView tvMarry = (TextView) tlRoot.findViewById(R.id.tv_standard_tab_marry);
        if (actionBean.getMarriage() == -1) {
            tvMarry.setText("婚姻不限");
        } else {
            tvMarry.setText(Constants.MARRIAGE_MAP.get(actionBean.getMarriage()));
        }
    }


    /**
     * Worked examples: (-1, -1, "岁", "年龄不限") shows "年龄不限", (-1, 180, "cm", …) shows "180cm以下",
     * (18, 18, "岁", …) shows "18岁", and (18, 25, "岁", …) shows "18岁-25岁".
     */
    public static void setRangeText(int startValue, int endValue,
                                     String suffix, String startText, TextView textView) {
        if (startValue == -1) {
            if (endValue == -1) {
                textView.setText(startText);
            } else {
                textView.setText(endValue + suffix + "以下");
            }
        } else {
            if (endValue == -1) {
                textView.setText(startValue + suffix + "以上");
            } else  if (startValue == endValue) {
                textView.setText(startValue + suffix);
            } else {
                textView.setText(startValue + suffix + "-" + endValue + suffix);
            }
        }
    }


    /**
     * Same branches as setRangeText but returns the string, so it can be used where there is no
     * TextView; (20, -1, "k", …) returns "20k以上".
     */
    public static String formatRange(int startValue, int endValue, String suffix, String startText) {
        String str;
        if (startValue == -1) {
            if (endValue == -1) {
                str = startText;
            } else {
                str = endValue + suffix + "以下";
            }
        } else {
            if (endValue == -1) {
                str = startValue + suffix + "以上";
            } else  if (startValue == endValue) {
                str = startValue + suffix;
            } else {
                str = startValue + suffix + "-" + endValue + suffix;
            }
        }
        return str;
    }

    /**
     * Uses the education range rule with "不限" as the fully open text, mapping each end through
     * EDUCATION_MAP.
     */
    public static String formatEducationRange(int startValue, int endValue) {
        String str;
        if (startValue == -1) {
            if (endValue == -1) {
                str = "不限";
            } else {
                str = Constants.EDUCATION_MAP.get(endValue) + "以下";
            }
        } else {
            if (endValue == -1) {
                str = Constants.EDUCATION_MAP.get(startValue)  + "以上";
            } else  if (startValue == endValue) {
                str = Constants.EDUCATION_MAP.get(startValue);
            } else {
                str = Constants.EDUCATION_MAP.get(startValue) +
                        "-" + Constants.EDUCATION_MAP.get(endValue);
            }
        }
        return str;
    }



}
