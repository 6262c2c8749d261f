/*
 * Fills profile-screen views from a user's profile data: a summary line of age, height, income and
 * marriage plans, plus the verification state of the identity card, job, education, car and house.
 * The methods are static and keep no state, writing only into the views passed to them. Each auth
 * method maps a numeric status to an icon, text, colour and right-hand drawable; status 2 is
 * treated as verified and 3, per the existing comments, as failed. The isOpenAuth flag decides
 * whether unverified items invite the user to verify, or whether the status text is hidden in
 * favour of hiddenAgentTv.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import yiban.yiban1314.com.lib.constant.Constants;

/**
 * 个人信息展示相关帮助类，视图展示逻辑
 */

public class ProfileViewHelper {

    /**
     * 显示基础信息；年龄+身高+收入+婚恋状态
     */
    public static void setBasicInfo(int age, Integer height, String income, Integer maritalStatus, TextView tvAgeInfo, Context mContext) {
        // Builds one line of the form "age | height | income | marriage text". Age 0 or below
        // drops the age part entirely, while the height and marriage parts are always present.
        String heightStr, incomeStr, maritalStatusStr;
        //年龄大于0时才显示
        String ageStr = age > 0 ? age + "岁 | " : "";
        //收入情况
        incomeStr = income;
        //身高范围在145~200cm之间；超出范围显示边界文案
        if (height < 145) {
            // A height under 145, e.g. 140, shows the min_height string instead of a number; 145
            // itself falls through to the plain "145cm" branch.
            heightStr = mContext.getString(R.string.min_height);
        } else if (height > 200) {
            // Likewise 201 and above use max_height, so 200 still prints "200cm".
            heightStr = mContext.getString(R.string.max_height);
        } else {
            heightStr = height + "cm";
        }

        //婚恋状态
        if (maritalStatus > 0) {
            // A positive key, e.g. 2, wraps the marryTimeMap text as "期望…结婚"; zero or a negative
            // key uses the map text alone. A key missing from the map puts the text "null" into
            // the line through string concatenation or StringBuilder.append.
            maritalStatusStr = "期望" + Constants.marryTimeMap.get(maritalStatus) + "结婚";
        } else {
            maritalStatusStr = Constants.marryTimeMap.get(maritalStatus);
        }

        StringBuilder sb = new StringBuilder();
        // The height is always followed by a separator, and income adds its own " | " only when
        // non-empty, so an empty income never leaves a doubled bar.
        sb.append(ageStr).append(heightStr).append(" | ");
        if (!TextUtils.isEmpty(incomeStr)) {
            sb.append(incomeStr).append(" | ");
        }
        sb.append(maritalStatusStr);
        // Example: age 28, height 170, empty income and maritalStatus 0 give "28岁 | 170cm | "
        // followed by marryTimeMap.get(0).
        tvAgeInfo.setText(sb.toString());
    }

    /**
     * 显示身份证认证状态；已认证时显示身份证姓名、身份证号、认证通过时间，否则显示认证状态
     *
     * @param globalIdentity 身份证实体信息
     * @param nameTv         身份证姓名
     * @param codeTv         身份证号
     * @param passTimeTv     认证通过时间
     */
    public static void setCardAuthState(UserProfile.GlobalIdentity globalIdentity, TextView nameTv, TextView codeTv, TextView passTimeTv, boolean isOpenAuth) {
        // Only status 2 fills in the name, number and pass time, and this branch leaves the
        // visibility of all three views as it finds it.
        if (globalIdentity != null && globalIdentity.getStatus() == 2) {
            nameTv.setText(globalIdentity.getName());
            codeTv.setText(globalIdentity.getIdCard());
            passTimeTv.setText("认证通过时间：" + globalIdentity.getPassTime());
        } else {
            // When auth is open, status 1 shows card_authenticationing1 and any other non-zero
            // status shows card_authentication_error1. A null record or status 0 counts as not yet
            // submitted.
            if (isOpenAuth) {
                if (globalIdentity != null && globalIdentity.getStatus() != 0) {
                    if (globalIdentity.getStatus() == 1) {
                        codeTv.setText(R.string.card_authenticationing1);
                    } else {
                        codeTv.setText(R.string.card_authentication_error1);
                    }
                } else {
                    //还没有提交认证
                    codeTv.setText(R.string.auth_go_card);
                }
            } else {
                // With auth closed, every unverified state, including a null record, shows the
                // same card_authenticationing text.
                codeTv.setText(R.string.card_authenticationing);
            }
            // Name and pass time become INVISIBLE rather than GONE, so they keep their layout
            // space and codeTv does not shift.
            nameTv.setVisibility(View.INVISIBLE);
            passTimeTv.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * 显示职业信息，如果未开放认证则显示替代提示
     *
     * @param authJob       实体
     * @param iconImg       图标
     * @param name          标题
     * @param authStatusTv  状态显示
     * @param hiddenAgentTv 未开放认证时显示的提示
     */
    public static void setProfessionState(UserProfile.AuthJob authJob, ImageView iconImg, TextView name, TextView authStatusTv, TextView hiddenAgentTv, Context mContext, boolean isOpenAuth) {
        // Verified (status 2) switches the icon and the status arrow to their on images, turns the
        // title black and shows the job name in c_main. The title colour is changed only in this
        // branch.
        if (authJob != null) {
            if (authJob.getStatus() == 2) {
                iconImg.setImageResource(R.mipmap.ic_profession_on);
                name.setTextColor(Color.BLACK);
                authStatusTv.setTextColor(mContext.getResources().getColor(R.color.c_main));
                authStatusTv.setText(authJob.getJobName());
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_down_on), null);
            } else {
                iconImg.setImageResource(R.mipmap.ic_profession_off);
                //3:认证未通过
                if (authJob.getStatus() == 3 && isOpenAuth) {
                    authStatusTv.setText(R.string.au_no_pass);
                    authStatusTv.setTextColor(Color.RED);
                    authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
                } else {
                    authStatusTv.setText(authJob.getJobName());
                    authStatusTv.setTextColor(Color.parseColor("#aaaaaa"));
                    authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_down_off), null);
                }
            }
        } else {
            // With no job record and auth open, the status view prompts verification with a right
            // arrow. With auth closed, the status view is removed with GONE and hiddenAgentTv is
            // shown instead.
            if (isOpenAuth) {
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
                authStatusTv.setText(R.string.to_autherntication);
            } else {
                authStatusTv.setVisibility(View.GONE);
                hiddenAgentTv.setVisibility(View.VISIBLE);
            }

            // The off icon is set after either branch, so a missing record always shows it.
            iconImg.setImageResource(R.mipmap.ic_profession_off);
        }
    }

    /**
     * 显示学历认证信息
     *
     * @param authEdu       学历认证实体
     * @param iconImg       图标
     * @param name          标题
     * @param authStatusTv  状态
     * @param hiddenAgentTv 未开放认证时显示的提示
     */
    public static void setEducationState(UserProfile.AuthEdu authEdu, ImageView iconImg,
                                         TextView name, TextView authStatusTv, TextView hiddenAgentTv, Context mContext, boolean isOpenAuth) {
        // Follows the same decision table as setProfessionState, but the shown value is the
        // educationMap text for the education code. A code absent from the map passes null to
        // setText.
        if (authEdu != null) {
            if (authEdu.getStatus() == 2) {
                iconImg.setImageResource(R.mipmap.ic_education_on);
                name.setTextColor(Color.BLACK);
                authStatusTv.setTextColor(mContext.getResources().getColor(R.color.c_main));
                authStatusTv.setText(Constants.educationMap.get(authEdu.getEducation()));
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_down_on), null);
            } else {
                iconImg.setImageResource(R.mipmap.ic_education_off);
                //认证未通过
                if (authEdu.getStatus() == 3 && isOpenAuth) {
                    authStatusTv.setText(R.string.au_no_pass);
                    authStatusTv.setTextColor(Color.RED);
                    authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
                } else {
                    // Pending records, and failed records when auth is closed, still show the
                    // claimed education in grey with a down arrow.
                    authStatusTv.setText(Constants.educationMap.get(authEdu.getEducation()));
                    authStatusTv.setTextColor(Color.parseColor("#aaaaaa"));
                    authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_down_off), null);
                }
            }
        } else {
            if (isOpenAuth) {
                authStatusTv.setText(R.string.to_autherntication);
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
            } else {
                authStatusTv.setVisibility(View.GONE);
                hiddenAgentTv.setVisibility(View.VISIBLE);
            }
            iconImg.setImageResource(R.mipmap.ic_education_off);

        }
    }

    /**
     * 显示车辆认证信息
     *
     * @param authCar       车辆认证实体
     * @param iconImg       图标
     * @param name          标题
     * @param authStatusTv  状态
     * @param hiddenAgentTv 未开放认证时显示的提示
     */
    public static void setCarState(UserProfile.AuthCar authCar, ImageView iconImg, TextView name, TextView authStatusTv, TextView hiddenAgentTv, Context mContext, boolean isOpenAuth) {
        // Unlike job and education, an unverified car record with auth closed hides authStatusTv
        // and shows hiddenAgentTv, just as when no record exists.
        if (authCar != null) {
            if (authCar.getStatus() == 2) {
                iconImg.setImageResource(R.mipmap.ic_car_on);
                name.setTextColor(Color.BLACK);
                authStatusTv.setTextColor(mContext.getResources().getColor(R.color.c_main));
                authStatusTv.setText(authCar.getCarInfo());
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_down_on), null);
            } else {
                iconImg.setImageResource(R.mipmap.ic_car_off);
                if (isOpenAuth) {
                    // With auth open, the right arrow is set once for both the failed and the
                    // other unverified states; any status other than 2 or 3 reads as
                    // authernticationing in grey.
                    authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
                    //3:认证未通过
                    if (authCar.getStatus() == 3) {
                        authStatusTv.setText(R.string.au_no_pass);
                        authStatusTv.setTextColor(Color.RED);
                    } else {
                        authStatusTv.setText(R.string.authernticationing);
                        authStatusTv.setTextColor(Color.parseColor("#aaaaaa"));
                    }
                } else {
                    authStatusTv.setVisibility(View.GONE);
                    hiddenAgentTv.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isOpenAuth) {
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
                authStatusTv.setText(R.string.to_autherntication);
            } else {
                authStatusTv.setVisibility(View.GONE);
                hiddenAgentTv.setVisibility(View.VISIBLE);
            }
            iconImg.setImageResource(R.mipmap.ic_car_off);
        }
    }

    /**
     * 显示房产认证信息
     *
     * @param authHouse     房产实体
     * @param iconImg       图标
     * @param name          标题
     * @param authStatusTv  状态
     * @param hiddenAgentTv 未开放认证时显示的提示
     */
    public static void setHouseState(UserProfile.AuthHouse authHouse, ImageView iconImg, TextView name, TextView authStatusTv, TextView hiddenAgentTv, Context mContext, boolean isOpenAuth) {
        // Uses the same decision table as setCarState, with getHouseInfo as the verified text.
        if (authHouse != null) {
            if (authHouse.getStatus() == 2) {
                iconImg.setImageResource(R.mipmap.ic_house_on);
                name.setTextColor(Color.BLACK);
                authStatusTv.setTextColor(mContext.getResources().getColor(R.color.c_main));
                authStatusTv.setText(authHouse.getHouseInfo());
                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_down_on), null);
            } else {
                iconImg.setImageResource(R.mipmap.ic_house_off);
                if (isOpenAuth) {
                    authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
                    //3:认证未通过
                    if (authHouse.getStatus() == 3) {
                        authStatusTv.setText(R.string.au_no_pass);
                        authStatusTv.setTextColor(Color.RED);
                    } else {
                        authStatusTv.setTextColor(Color.parseColor("#aaaaaa"));
                        authStatusTv.setText(R.string.authernticationing);
                    }
                }
                else {
                    authStatusTv.setVisibility(View.GONE);
                    hiddenAgentTv.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // The icon is set before the auth check here; the order has no effect, because the two
            // branches write to different views.
            iconImg.setImageResource(R.mipmap.ic_house_off);
            if (isOpenAuth) {
                authStatusTv.setText(R.string.to_autherntication);

                authStatusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_right_off), null);
            } else {
                authStatusTv.setVisibility(View.GONE);
                hiddenAgentTv.setVisibility(View.VISIBLE);
            }
        }
    }

}
