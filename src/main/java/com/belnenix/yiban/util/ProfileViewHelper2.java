/*
 * Fills the views of a profile screen: a one-line summary of age, height and places, the status
 * blocks for identity, job, education, car and house verification, and rows of key/value labels
 * built in code. Each render method branches on a status code and on whether the viewer is the
 * owner, then sets text, colour and a right-hand drawable on the views passed in. In all five
 * render methods, status 2 is the branch that shows getAuthTime(). The row builders add
 * LinearLayout rows to a container through addConditionRow. That method reads two static flags so
 * that every row except the first in its group gets a top margin, and each of the three public row
 * builders resets its group's flag before adding rows. The bind and toggle methods near the end
 * forward their arguments unchanged.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.UserProfile.AuthCar;
import com.belnenix.yiban.data.bean.UserProfile.AuthEdu;
import com.belnenix.yiban.data.bean.UserProfile.AuthHouse;
import com.belnenix.yiban.data.bean.UserProfile.AuthJob;
import com.belnenix.yiban.data.bean.UserProfile.GlobalIdentity;

import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.constant.DictType;

/**
 * 资料页视图渲染工具类
 * <p>
 * 包括基础信息、认证状态、匹配条件等区域的渲染。
 */
public class ProfileViewHelper2 {

    // ── 内部状态：两组条件行各自是否已添加过行 ──
    private static boolean hasTopRow;
    /**
     * Marks that the showMatchConditions group already has a row, and hasTopRow does the same for
     * the addConditionRows/bindDetailInfo group. addConditionRow reads these flags to decide on a
     * top margin. Both are static, so they carry over between calls and across containers until a
     * builder resets them.
     */
    private static boolean hasBottomRow;

    // ==========================================================
    //  基础信息文字
    // ==========================================================

    /**
     * 构建并设置基础信息文字（age 岁 | 身高 | hometown | workCity）
     *
     * @param age         年龄
     * @param heightCm    身高（cm）
     * @param hometown    第三段文字（为空则不显示）
     * @param workCity    最后一段文字（为空则不显示）
     * @param target      目标 TextView
     * @param ctx         上下文（用于 getString）
     */
    public static void setBasicInfoText(int age, Integer heightCm,
                                        String hometown, String workCity,
                                        TextView target, Context ctx) {
        // Height text: null gives no height segment, below 145 shows the min_height string, above
        // 200 shows the max_height string, and otherwise the number gets "cm". For example, 170
        // gives "170cm", and 145 and 200 still show numbers.
        String heightStr;
        if (heightCm == null) {
            heightStr = "";
        } else if (heightCm < 145) {
            heightStr = ctx.getString(R.string.min_height);
        } else if (heightCm > 200) {
            heightStr = ctx.getString(R.string.max_height);
        } else {
            heightStr = heightCm + "cm";
        }

        // Every present segment except workCity carries its own trailing " | ", and age 0 or below
        // omits the age. Traces: (28, 170, "A", "B") gives "28岁 | 170cm | A | B", and (28, 170,
        // "", "") gives "28岁 | 170cm | ".
        String info = (age > 0 ? age + "岁 | " : "") + (heightStr.isEmpty() ? "" : heightStr + " | ");
        if (!TextUtils.isEmpty(hometown)) {
            info += hometown + " | ";
        }
        if (!TextUtils.isEmpty(workCity)) {
            info += workCity;
        }
        target.setText(info);
    }

    // ==========================================================
    //  身份认证渲染
    // ==========================================================

    /**
     * 渲染身份认证模块
     *
     * @param rz          认证数据（可为 null）
     * @param logoIv      认证 Logo ImageView
     * @param titleTv     标题 TextView
     * @param formNameTv  展示姓名/认证状态的 TextView
     * @param roleTv      展示姓名的 TextView
     * @param idNumTv     证件信息 TextView
     * @param passTv      认证通过时间 TextView
     * @param hintTv      提示 TextView
     * @param isSelf      是否为自己看自己
     * @param ctx         上下文
     */
    public static void renderCardAuth(GlobalIdentity rz,
                                      ImageView logoIv,
                                      TextView titleTv,
                                      TextView formNameTv,
                                      TextView roleTv,
                                      TextView idNumTv,
                                      TextView passTv,
                                      TextView hintTv,
                                      boolean isSelf,
                                      Context ctx) {
        // The logo and the black title colour are applied on every path, whatever the status.
        logoIv.setImageResource(R.mipmap.ic_formal_card_on);
        titleTv.setTextColor(Color.BLACK);

        // A null rz, status 0 and status 1 share this branch. Only the status-2 branch below
        // writes roleTv, idNumTv and passTv, so the other branches leave those views untouched.
        if (rz == null || rz.getStatus() == 0 || rz.getStatus() == 1) {
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
            if (isSelf) {
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_right), null);
                // The owner sees auth_going with the hint visible only when rz exists with status
                // 1. A null rz or status 0 shows auth_go_card with the hint hidden.
                if (rz != null && rz.getStatus() != 0) {
                    formNameTv.setText(R.string.auth_going);
                    hintTv.setVisibility(View.VISIBLE);
                } else {
                    formNameTv.setText(R.string.auth_go_card);
                    hintTv.setVisibility(View.GONE);
                }
            } else {
                // Non-owners get card_authenticationing with the off arrow, and hintTv keeps its
                // previous visibility.
                formNameTv.setText(R.string.card_authenticationing);
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_right_off), null);
            }
        } else if (rz.getStatus() == 2) {
            // Status 2 puts the name in both formNameTv and roleTv and adds the literal time label
            // before getAuthTime(). The hint is shown only to the owner.
            formNameTv.setText(rz.getName());
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
            roleTv.setText(rz.getName());
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
            idNumTv.setText(rz.getIdNumber());
            passTv.setText("认证通过时间：" + rz.getAuthTime());
            if (isSelf) {
                hintTv.setVisibility(View.VISIBLE);
            } else {
                hintTv.setVisibility(View.GONE);
            }
        } else if (isSelf) {
            // Any code other than 0, 1 or 2, such as 3, shows auth_un_card in red to the owner,
            // with the right arrow and the hint visible.
            formNameTv.setText(R.string.auth_un_card);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_ff0000));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right), null);
            hintTv.setVisibility(View.VISIBLE);
        } else {
            // Non-owners with any such code get the same grey card_authenticationing look as the
            // pending branch.
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right_off), null);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
            formNameTv.setText(R.string.card_authenticationing);
        }
    }

    // ==========================================================
    //  职业认证渲染
    // ==========================================================

    /**
     * 渲染职业认证模块
     *
     * @param job         职业数据（可为 null）
     * @param logoIv      认证 Logo ImageView
     * @param titleTv     标题 TextView
     * @param formNameTv  展示职位/认证状态的 TextView
     * @param roleTv      行业/职能信息 TextView
     * @param jobTv       认证方式/职位信息 TextView
     * @param passTv      认证通过时间/认证状态 TextView
     * @param hintTv      提示 TextView
     * @param isSelf      是否为自己看自己
     * @param ctx         上下文
     */
    public static void renderProfessionAuth(AuthJob job,
                                            ImageView logoIv,
                                            TextView titleTv,
                                            TextView formNameTv,
                                            TextView roleTv,
                                            TextView jobTv,
                                            TextView passTv,
                                            TextView hintTv,
                                            boolean isSelf,
                                            Context ctx) {
        // When job data exists, showAuthEditHint first makes hintTv visible for every viewer. The
        // status-2 branch hides it again for non-owners, and the other statuses leave it showing.
        if (job != null) {
            showAuthEditHint(hintTv, isSelf, ctx);
            // Status 2 shows the active logo and the position in the main colour, and joins
            // industry and function with three spaces. getAuthType() is used directly as an index
            // into professionAuthTypes, so it must lie within that array.
            if (job.getStatus() == 2) {
                logoIv.setImageResource(R.mipmap.ic_formal_profession_on);
                titleTv.setTextColor(Color.BLACK);
                formNameTv.setText(job.getPosition());
                formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
                roleTv.setText(job.getIndustry() + "   " + job.getFunction());
                jobTv.setText("通过" + Constants.professionAuthTypes[job.getAuthType()] + "认证");
                passTv.setText("认证通过时间：" + job.getAuthTime());
                if (!isSelf) {
                    hintTv.setVisibility(View.GONE);
                }
            } else {
                // Non-passed statuses write industry and function with no separator, plus the
                // position, and the logo and title keep whatever they showed before.
                roleTv.setText("行业/职能：" + job.getIndustry() + job.getFunction());
                jobTv.setText("职位：" + job.getPosition());
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_off), null);

                // Status 3 shows auth_fall in red to the owner and the position in grey to others.
                // Both viewers get the status-3 text in passTv.
                if (job.getStatus() == 3) {
                    if (isSelf) {
                        formNameTv.setText(R.string.auth_fall);
                        formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_ff0000));
                    } else {
                        formNameTv.setText(job.getPosition());
                        formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
                    }
                    passTv.setText(buildAuthStatusText(3));
                } else {
                    // For any code other than 2 and 3 the position is shown in grey. Only codes 0
                    // and 1 write passTv, so any other code leaves it unchanged.
                    formNameTv.setText(job.getPosition());
                    formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
                    if (job.getStatus() == 0) {
                        passTv.setText(buildAuthStatusText(0));
                    } else if (job.getStatus() == 1) {
                        passTv.setText(buildAuthStatusText(1));
                    }
                }
            }
        } else if (isSelf) {
            // With no job data, the owner sees auth_go_card with the right arrow, and other
            // viewers see invitations_title in the main colour with the blue arrow.
            formNameTv.setText(R.string.auth_go_card);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right), null);
        } else {
            formNameTv.setText(R.string.invitations_title);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right_blue), null);
        }
    }

    // ==========================================================
    //  学历认证渲染
    // ==========================================================

    /**
     * 渲染学历认证模块
     *
     * @param edu         学历数据（可为 null）
     * @param logoIv      认证 Logo ImageView
     * @param titleTv     标题 TextView
     * @param formNameTv  展示学历/认证状态的 TextView
     * @param roleTv      学校信息 TextView
     * @param jobTv       认证方式/学历信息 TextView
     * @param passTv      认证通过时间/认证状态 TextView
     * @param hintTv      提示 TextView
     * @param isSelf      是否为自己看自己
     * @param ctx         上下文
     */
    public static void renderEducationAuth(AuthEdu edu,
                                           ImageView logoIv,
                                           TextView titleTv,
                                           TextView formNameTv,
                                           TextView roleTv,
                                           TextView jobTv,
                                           TextView passTv,
                                           TextView hintTv,
                                           boolean isSelf,
                                           Context ctx) {
        // Follows the same layout as renderProfessionAuth, with the education code as the key into
        // educationMap. On the passed path that key gives the title text and the text after the
        // school.
        if (edu != null) {
            showAuthEditHint(hintTv, isSelf, ctx);
            if (edu.getStatus() == 2) {
                logoIv.setImageResource(R.mipmap.ic_formal_edu_on);
                titleTv.setTextColor(Color.BLACK);
                formNameTv.setText(Constants.educationMap.get(edu.getEducation()));
                formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
                roleTv.setText(edu.getSchool() + "   " + Constants.educationMap.get(edu.getEducation()));
                // getAuthType() indexes educationAuthTypes directly, so it must lie within that
                // array.
                jobTv.setText("通过" + Constants.educationAuthTypes[edu.getAuthType()] + "认证");
                passTv.setText("认证通过时间：" + edu.getAuthTime());
                if (!isSelf) {
                    hintTv.setVisibility(View.GONE);
                }
            } else {
                // Precondition: getSchool() and the educationMap entry for the code must be
                // non-null, because isEmpty() is called on both. An empty school leaves roleTv
                // unchanged.
                if (!edu.getSchool().isEmpty()) {
                    roleTv.setText("毕业学校：" + edu.getSchool());
                }
                // The education row is skipped when the mapped text is empty or equals "不限". In
                // that case jobTv keeps its previous text.
                if (!Constants.educationMap.get(edu.getEducation()).isEmpty()
                        && !Constants.educationMap.get(edu.getEducation()).equals("不限")) {
                    jobTv.setText("学历：" + Constants.educationMap.get(edu.getEducation()));
                }
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_off), null);
                // Status 3 shows auth_fall in red to the owner and the mapped education in grey to
                // others. Codes 0 and 1 pick their own passTv text, and any other code leaves
                // passTv unchanged.
                if (edu.getStatus() == 3) {
                    if (isSelf) {
                        formNameTv.setText(R.string.auth_fall);
                        formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_ff0000));
                    } else {
                        formNameTv.setText(Constants.educationMap.get(edu.getEducation()));
                        formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
                    }
                    passTv.setText(buildAuthStatusText(3));
                } else {
                    formNameTv.setText(Constants.educationMap.get(edu.getEducation()));
                    formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
                    if (edu.getStatus() == 0) {
                        passTv.setText(buildAuthStatusText(0));
                    } else if (edu.getStatus() == 1) {
                        passTv.setText(buildAuthStatusText(1));
                    }
                }
            }
        } else if (isSelf) {
            formNameTv.setText(R.string.auth_go_card);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right), null);
        } else {
            formNameTv.setText(R.string.invitations_title);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right_blue), null);
        }
    }

    // ==========================================================
    //  车认证渲染
    // ==========================================================

    /**
     * 渲染车认证模块
     */
    public static void renderCarAuth(AuthCar car,
                                     ImageView logoIv,
                                     TextView titleTv,
                                     TextView formNameTv,
                                     TextView authTypeTv,
                                     TextView passTv,
                                     TextView hintTv,
                                     boolean isSelf,
                                     Context ctx) {
        // Car and house verification branch differently from job and education: when the status is
        // not 2, only the owner sees status detail, and everyone else gets the invitation look.
        if (car != null) {
            showAuthEditHint(hintTv, isSelf, ctx);
            if (car.getStatus() == 2) {
                logoIv.setImageResource(R.mipmap.ic_formal_car_on);
                titleTv.setTextColor(Color.BLACK);
                formNameTv.setText(car.getCarName());
                formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
                // getAuthType() indexes carAuthTypes directly, so it must lie within that array.
                authTypeTv.setText("通过" + Constants.carAuthTypes[car.getAuthType()] + "认证");
                passTv.setText("认证通过时间：" + car.getAuthTime());
                if (!isSelf) {
                    hintTv.setVisibility(View.GONE);
                }
            } else if (isSelf) {
                // The owner with a non-passed status always gets the right arrow. Status 3 shows
                // auth_fall in red, and 0 or 1 show grey text.
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_right), null);
                if (car.getStatus() == 3) {
                    formNameTv.setText(R.string.auth_fall);
                    formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_ff0000));
                    passTv.setText(buildAuthStatusText(3));
                } else {
                    formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
                    if (car.getStatus() == 0) {
                        // Status 0 hides the hint that showAuthEditHint just made visible, while
                        // status 1 keeps it and shows auth_going. Any other code sets only the
                        // grey colour.
                        formNameTv.setText(R.string.auth_go_card);
                        passTv.setText(buildAuthStatusText(0));
                        hintTv.setVisibility(View.GONE);
                    } else if (car.getStatus() == 1) {
                        formNameTv.setText(R.string.auth_going);
                        passTv.setText(buildAuthStatusText(1));
                    }
                }
            } else {
                // Non-owners see the same invitations_title look here as when there is no car
                // data, although hintTv stays visible from showAuthEditHint.
                formNameTv.setText(R.string.invitations_title);
                formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_right_blue), null);
            }
        } else if (isSelf) {
            formNameTv.setText(R.string.auth_go_card);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right), null);
        } else {
            formNameTv.setText(R.string.invitations_title);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right_blue), null);
        }
    }

    // ==========================================================
    //  房认证渲染
    // ==========================================================

    /**
     * 渲染房认证模块
     */
    public static void renderHouseAuth(AuthHouse house,
                                       ImageView logoIv,
                                       TextView titleTv,
                                       TextView formNameTv,
                                       TextView authTypeTv,
                                       TextView passTv,
                                       TextView hintTv,
                                       boolean isSelf,
                                       Context ctx) {
        // Uses the same branching as renderCarAuth, with the house name and houseAuthTypes indexed
        // by getAuthType().
        if (house != null) {
            showAuthEditHint(hintTv, isSelf, ctx);
            if (house.getStatus() == 2) {
                logoIv.setImageResource(R.mipmap.ic_formal_house_on);
                titleTv.setTextColor(Color.BLACK);
                formNameTv.setText(house.getHouseName());
                formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
                authTypeTv.setText("通过" + Constants.houseAuthTypes[house.getAuthType()] + "认证");
                passTv.setText("认证通过时间：" + house.getAuthTime());
                if (!isSelf) {
                    hintTv.setVisibility(View.GONE);
                }
            } else if (isSelf) {
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_right), null);
                if (house.getStatus() == 3) {
                    formNameTv.setText(R.string.auth_fall);
                    formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_ff0000));
                    passTv.setText(buildAuthStatusText(3));
                } else {
                    formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
                    if (house.getStatus() == 0) {
                        formNameTv.setText(R.string.auth_go_card);
                        passTv.setText(buildAuthStatusText(0));
                        hintTv.setVisibility(View.GONE);
                    } else if (house.getStatus() == 1) {
                        formNameTv.setText(R.string.auth_going);
                        passTv.setText(buildAuthStatusText(1));
                    }
                }
            } else {
                formNameTv.setText(R.string.invitations_title);
                formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
                formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_right_blue), null);
            }
        } else if (isSelf) {
            formNameTv.setText(R.string.auth_go_card);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.text_aaa));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right), null);
        } else {
            formNameTv.setText(R.string.invitations_title);
            formNameTv.setTextColor(ctx.getResources().getColor(R.color.c_main));
            formNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right_blue), null);
        }
    }

    // ==========================================================
    //  匹配条件图文
    // ==========================================================

    /**
     * 添加条件条目到指定容器（横向键值对）。
     *
     * @param toUserId            非空时添加
     * @param education           学历编号（0 和 -1 不添加）
     * @param salaryLeft          月收入下限（-1=不限）
     * @param salaryRight         月收入上限（-1=不限）
     * @param hometownCity        家乡城市（非空时才添加）
     * @param marriageTime        期望结婚时间编号
     * @param marriageTimeFlag    为 -1 时不添加期望结婚时间
     * @param ctx                 上下文
     * @param container           要添加条目的 LinearLayout
     */
    public static void addConditionRows(
            String toUserId,
            int education, int salaryLeft, int salaryRight,
            String hometownCity,
            int marriageTime, int marriageTimeFlag,
            Context ctx, LinearLayout container) {
        // Resets the top-group flag, so the first row added below gets no top margin even if the
        // container already holds rows.
        hasTopRow = false;

        // The value is shown as given, under the literal key "TO_USER_ID".
        if (!TextUtils.isEmpty(toUserId)) {
            // String 类型的值直接显示，不拼单位
            addConditionRow(true, "TO_USER_ID", toUserId, ctx, container);
        }

        // Codes other than 0 and -1 are used directly as education - 1 into educationNames. They
        // must therefore lie between 1 and the array length. For example, 3 reads index 2.
        if (education != 0 && education != -1) {
            // 学历编号从 1 开始，对应数组下标 education - 1
            addConditionRow(true, "学历", Constants.educationNames[education - 1], ctx, container);
        }

        // The row needs both bounds non-zero, and -1 marks an open bound. Traces: (-1, 8) gives
        // "8k以下", (5, -1) gives "5k以上", (5, 8) gives "5k-8k" and (-1, -1) gives "不限". The (-1, 2)
        // and (50, -1) cases produce the same text the generic open-bound branches would.
        if (salaryLeft != 0 && salaryRight != 0) {
            String salaryText;
            if (salaryLeft == -1 && salaryRight == 2) {
                salaryText = "2k以下";
            } else if (salaryLeft == 50 && salaryRight == -1) {
                salaryText = "50k以上";
            } else if (salaryLeft == -1 && salaryRight == -1) {
                salaryText = "不限";
            } else if (salaryLeft == -1 && salaryRight != -1) {
                salaryText = salaryRight + "k以下";
            } else if (salaryRight == -1 && salaryLeft != -1) {
                salaryText = salaryLeft + "k以上";
            } else {
                salaryText = salaryLeft + "k-" + salaryRight + "k";
            }
            addConditionRow(true, "收入", salaryText, ctx, container);
        }

        if (!TextUtils.isEmpty(hometownCity)) {
            addConditionRow(true, "家乡城市", hometownCity, ctx, container);
        }

        // A marriageTimeFlag of -1 suppresses the row whatever the code. Otherwise any non-zero
        // code is looked up in marriageTimeMap.
        if (marriageTime != 0 && marriageTimeFlag != -1) {
            addConditionRow(true, "期望结婚时间",
                    Constants.marriageTimeMap.get(marriageTime), ctx, container);
        }
    }

    /**
     * 显示匹配条件区域并隐藏箭头
     *
     * @param actionInfo 匹配条件数据
     * @param container  条件 LinearLayout
     * @param arrow      箭头视图
     * @param ctx        上下文
     */
    public static void showMatchConditions(ActionBean actionInfo,
                                           LinearLayout container,
                                           ImageView arrow,
                                           Context ctx) {
        // Resets the bottom-group flag. Existing children are not removed, so each call appends
        // four more rows to the container.
        hasBottomRow = false;
        container.setVisibility(View.VISIBLE);
        arrow.setVisibility(View.GONE);

        // The four rows are always added in order: age, height, education, income. Each range
        // passes its unit and "不限" to ProfileTableUtil.formatRange.
        addConditionRow(false, "年龄", ProfileTableUtil.formatRange(actionInfo.getMinAge(), actionInfo.getMaxAge(), "岁", "不限"), ctx, container);
        addConditionRow(false, "身高", ProfileTableUtil.formatRange(actionInfo.getMinHeight(), actionInfo.getMaxHeight(), "cm", "不限"), ctx, container);

        String eduText;
        // For education, -1 marks an open bound. With map meaning educationMap: min -1 and max 4
        // give map(4)+"以下", min 3 and max -1 give map(3)+"以上", min = max = 3 gives map(3), min 2
        // and max 4 give map(2)+"-"+map(4), and both -1 give "不限".
        if (actionInfo.getMinEducation() == -1) {
            eduText = actionInfo.getMaxEducation() == -1 ? "不限"
                    : Constants.educationMap.get(actionInfo.getMaxEducation()) + "以下";
        } else {
            eduText = actionInfo.getMaxEducation() == -1 ? Constants.educationMap.get(actionInfo.getMinEducation()) + "以上"
                    : actionInfo.getMinEducation() == actionInfo.getMaxEducation() ? Constants.educationMap.get(actionInfo.getMinEducation())
                    : Constants.educationMap.get(actionInfo.getMinEducation()) + "-" + Constants.educationMap.get(actionInfo.getMaxEducation());
        }
        addConditionRow(false, "学历", eduText, ctx, container);
        addConditionRow(false, "月收入", ProfileTableUtil.formatRange(actionInfo.getMinIncome(), actionInfo.getMaxIncome(), "k", "不限"), ctx, container);
    }

    // ==========================================================
    //  展开/折叠工具方法
    // ==========================================================

    /**
     * 切换区域展开状态（带箭头方向变换）
     *
     * @param section 区域容器视图
     * @param arrow   对应的箭头 TextView
     * @param ctx     上下文
     */
    public static void toggleSection(ConstraintLayout section, TextView arrow, Context ctx) {
        // Visibility is the only state here. An open section shows ic_up_on and a closed one shows
        // ic_down_on. A section that is INVISIBLE counts as closed, so this call makes it VISIBLE.
        if (section.getVisibility() == View.VISIBLE) {
            arrow.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
            section.setVisibility(View.GONE);
        } else {
            arrow.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_up_on), null);
            section.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换区域展开状态（带图标 active/inactive 切换）
     *
     * @param active  是否激活状态
     * @param section 区域容器视图
     * @param arrow   对应的箭头 TextView
     * @param ctx     上下文
     */
    public static void toggleSectionWithArrow(boolean active, ConstraintLayout section,
                                              TextView arrow, Context ctx) {
        // Toggles like toggleSection, with active choosing between the on and off icon sets. For
        // example, active=false on a GONE section sets ic_up_off and then opens it.
        if (section.getVisibility() == View.VISIBLE) {
            section.setVisibility(View.GONE);
            if (active) {
                arrow.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_on), null);
            } else {
                arrow.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_down_off), null);
            }
        } else {
            if (active) {
                arrow.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_up_on), null);
            } else {
                arrow.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ctx.getResources().getDrawable(R.mipmap.ic_up_off), null);
            }
            section.setVisibility(View.VISIBLE);
        }
    }

    // ==========================================================
    //  私有工具方法
    // ==========================================================

    /**
     * 构建带颜色的认证状态文字。
     * 1=认证审核中(灰色), 3=认证失败(红色), 其他=未提交认证(红色)
     */
    private static Spanned buildAuthStatusText(int status) {
        // Only codes 1 and 3 have their own text, and 0 and every other code fall to the last
        // branch. Html.fromHtml turns the font colour attribute into a coloured span.
        if (status == 1) {
            return Html.fromHtml("认证状态：<font color='#aaaaaa'>认证审核中</font>");
        } else if (status == 3) {
            return Html.fromHtml("认证状态：<font color='#ff0000'>认证失败</font>");
        } else {
            return Html.fromHtml("认证状态：<font color='#ff0000'>未提交认证</font>");
        }
    }

    /**
     * 显示提示视图；自己查看时显示为"编辑提示"样式
     */
    private static void showAuthEditHint(TextView hintTv, boolean isSelf, Context ctx) {
        // Visibility is forced on for every viewer. Text, colour and arrow are set only for the
        // owner, so for other viewers hintTv keeps its existing text until a caller hides it.
        hintTv.setVisibility(View.VISIBLE);
        if (isSelf) {
            hintTv.setTextColor(ctx.getResources().getColor(R.color.text_ff0000));
            hintTv.setText(R.string.auth_edit_look);
            hintTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ctx.getResources().getDrawable(R.mipmap.ic_right_red), null);
        }
    }

    /**
     * 向 container 中添加一个键值对行。
     *
     * @param isTogether true=addConditionRows 添加的行，false=showMatchConditions 添加的行；
     *                   两组各自记录是否已有行，非首行加上边距
     */
    private static void addConditionRow(boolean isTogether, String key, String value,
                                        Context ctx, LinearLayout container) {
        // The fixed sizes are 8 for horizontal padding, 4 for vertical padding and 12 for the gap
        // above rows after the first. Each passes through ViewUtils.dp2px.
        int paddingH = ViewUtils.dp2px(ctx, 8.0F);
        int paddingV = ViewUtils.dp2px(ctx, 4.0F);
        int marginTop = ViewUtils.dp2px(ctx, 12.0F);

        LinearLayout row = new LinearLayout(ctx);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Each group reads only its own flag, so rows from one group do not change the margins of
        // the other, even in the same container. For example, three rows added right after a reset
        // get top margins of 0, 12 and 12 before conversion.
        if (isTogether && hasTopRow) {
            layoutParams.setMargins(0, marginTop, 0, 0);
        } else if (isTogether) {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        if (!isTogether && hasBottomRow) {
            layoutParams.setMargins(0, marginTop, 0, 0);
        } else if (!isTogether) {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        row.setLayoutParams(layoutParams);

        TextView tvKey = new TextView(ctx);
        TextView tvValue = new TextView(ctx);
        // The key and value labels are single-line: the key is white text on bg_d0d0d0, and the
        // value is black text on text_bg_f5f5f5.
        tvKey.setMaxLines(1);
        tvValue.setMaxLines(1);
        tvKey.setTextColor(Color.WHITE);
        tvValue.setTextColor(Color.BLACK);
        tvKey.setBackgroundColor(ctx.getResources().getColor(R.color.bg_d0d0d0));
        tvValue.setBackgroundColor(ctx.getResources().getColor(R.color.text_bg_f5f5f5));
        tvKey.setPadding(paddingH, paddingV, paddingH, paddingV);
        tvValue.setPadding(paddingH, paddingV, paddingH, paddingV);
        tvKey.setText(key);
        tvValue.setText(value);

        tvKey.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tvValue.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        row.addView(tvKey);
        row.addView(tvValue);

        // Once a row exists the group's flag stays true until the next reset, so every later row
        // in that group gets the top margin.
        if (isTogether) {
            hasTopRow = true;
        } else {
            hasBottomRow = true;
        }
        container.addView(row);
    }

    // ---- 同一方法的其它叫法 ----

    public static void bindBaseInfo(int age, Integer heightCm, String hometown, String workCity, TextView target, Context ctx) {
        // Each method from here to toggleStateInfo forwards its arguments unchanged and behaves
        // exactly like the method it calls.
        setBasicInfoText(age, heightCm, hometown, workCity, target, ctx);
    }

    public static void bindCardInfo(GlobalIdentity rz, ImageView logoIv, TextView titleTv, TextView formNameTv, TextView roleTv,
                                    TextView idNumTv, TextView passTv, TextView hintTv, boolean isSelf, Context ctx) {
        renderCardAuth(rz, logoIv, titleTv, formNameTv, roleTv, idNumTv, passTv, hintTv, isSelf, ctx);
    }

    public static void bindJobInfo(AuthJob job, ImageView logoIv, TextView titleTv, TextView formNameTv, TextView roleTv,
                                   TextView jobTv, TextView passTv, TextView hintTv, boolean isSelf, Context ctx) {
        renderProfessionAuth(job, logoIv, titleTv, formNameTv, roleTv, jobTv, passTv, hintTv, isSelf, ctx);
    }

    public static void bindEduInfo(AuthEdu edu, ImageView logoIv, TextView titleTv, TextView formNameTv, TextView roleTv,
                                   TextView jobTv, TextView passTv, TextView hintTv, boolean isSelf, Context ctx) {
        renderEducationAuth(edu, logoIv, titleTv, formNameTv, roleTv, jobTv, passTv, hintTv, isSelf, ctx);
    }

    public static void bindCarInfo(AuthCar car, ImageView logoIv, TextView titleTv, TextView formNameTv, TextView authTypeTv,
                                   TextView passTv, TextView hintTv, boolean isSelf, Context ctx) {
        renderCarAuth(car, logoIv, titleTv, formNameTv, authTypeTv, passTv, hintTv, isSelf, ctx);
    }

    public static void bindHouseInfo(AuthHouse house, ImageView logoIv, TextView titleTv, TextView formNameTv, TextView authTypeTv,
                                     TextView passTv, TextView hintTv, boolean isSelf, Context ctx) {
        renderHouseAuth(house, logoIv, titleTv, formNameTv, authTypeTv, passTv, hintTv, isSelf, ctx);
    }

    public static void bindStandardInfo(ActionBean actionInfo, LinearLayout container, ImageView arrow, Context ctx) {
        showMatchConditions(actionInfo, container, arrow, ctx);
    }

    public static void toggleInfo(ConstraintLayout section, TextView arrow, Context ctx) {
        toggleSection(section, arrow, ctx);
    }

    public static void toggleStateInfo(boolean active, ConstraintLayout section, TextView arrow, Context ctx) {
        toggleSectionWithArrow(active, section, arrow, ctx);
    }

    /**
     * 个人详细资料：ID、学历、收入、婚姻状况、城市、期望结婚时间、子女情况
     */
    public static void bindDetailInfo(String uid, int education, String income, int maritalStatus, String city,
                                      Integer marryTime, int children, Context ctx, LinearLayout container) {
        // Shares the top-group flag with addConditionRows, so resetting it here places this list's
        // first row with no top margin.
        hasTopRow = false;
        if (!TextUtils.isEmpty(uid)) {
            addConditionRow(true, "ID", uid, ctx, container);
        }
        if (education > 0) {
            // Any positive code indexes educationNames at education - 1, so it must not exceed the
            // array length.
            addConditionRow(true, "学历", Constants.educationNames[education - 1], ctx, container);
        }
        if (!TextUtils.isEmpty(income)) {
            addConditionRow(true, "收入", income, ctx, container);
        }
        if (maritalStatus > 0) {
            // maritalStatus and children are keys into DictType maps, and each row is added only
            // when its key is positive.
            addConditionRow(true, "婚姻状况", DictType.MARRY_STATE_MAP.get(maritalStatus), ctx, container);
        }
        if (!TextUtils.isEmpty(city)) {
            addConditionRow(true, "所在城市", city, ctx, container);
        }
        // marryTime is an Integer, so it is checked for null before the > 0 comparison unboxes it.
        if (marryTime != null && marryTime > 0) {
            addConditionRow(true, "期望结婚时间", Constants.marriageTimeMap.get(marryTime), ctx, container);
        }
        if (children > 0) {
            addConditionRow(true, "子女情况", DictType.CHILD_STATE_MAP.get(children), ctx, container);
        }
    }
}
