/*
 * Static helpers that turn profile, filter and verification data into text, visibility and icons
 * on Android views, and that gate navigation behind login, VIP and profile-completeness checks.
 * The range helpers mostly read -1 as an open end of a range and 0 as an unset value. The
 * converters hand their results to small callback interfaces instead of returning them. Navigation
 * helpers post a sticky wrapper object through BaseUtils and then open a screen through
 * ActivityNavigator. The group at the end forwards under other names to the methods above it, and
 * the overloads are chosen only by parameter types.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.action.LoveTouchListener;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.HeadImage;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.model.params.ActionWrapper;
import com.belnenix.yiban.model.params.DetailWrapper;
import com.belnenix.yiban.modules.home.bean.BaseListBean;
import com.belnenix.yiban.modules.user.presenter.UserActionPresenter;

import java.io.File;
import java.util.HashMap;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.text.image.ImageLoader2;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

public class ProfileBinder {

    /**
     * A height of 0 returns before touching the view, so it keeps its previous text. Heights below
     * 145 and above 200 each get a fixed literal, so only 145 to 200 inclusive is shown as the
     * number itself.
     */
    public static void setHeightText(int height, TextView view) {
        if (height == 0) {
            return;
        }
        if (height < 145) {
            view.setText("");
        } else if (height > 200) {
            view.setText("");
        } else {
            view.setText(height + "");
        }
    }

    public static void setRangeText(int min, int max, TextView view) {
        // A 0 on either side counts as no data and wins over every other case, so (0, 30) takes
        // this branch and not the open-end branch.
        if (min == 0 || max == 0) {
            view.setText("");
            return;
        }
        // Exactly one side being -1 means an open range, and only the known side is printed: (20,
        // -1) shows "20" and (-1, 30) shows "30".
        if (min != -1 && max == -1) {
            view.setText(min + "");
            return;
        }
        if (min == -1 && max != -1) {
            view.setText(max + "");
            return;
        }
        // Both sides are set here; equal bounds print one number, so (25, 25) shows "25". The
        // final fallthrough after this block is reached only when both sides are -1.
        if (min != -1 && max != -1) {
            if (min == max) {
                view.setText(min + "");
            } else {
                view.setText(min + "" + max + "");
            }
            return;
        }
        view.setText("");
    }

    /**
     * Both bounds are keys into Constants.EDUCATION, and -1 marks an open side. Example: (2, 4)
     * shows the labels for keys 2 and 4 joined by "-", and (3, 3) shows the single label for 3.
     * Unlike setRangeText, 0 is treated as an ordinary key here.
     */
    public static void setDictRangeText(int min, int max, TextView view) {
        if (min == -1) {
            if (max == -1) {
                view.setText("");
            } else {
                view.setText(Constants.EDUCATION.get(max) + "");
            }
        } else {
            if (max == -1) {
                view.setText(Constants.EDUCATION.get(min) + "");
            } else {
                if (min == max) {
                    view.setText(Constants.EDUCATION.get(min));
                } else {
                    view.setText(Constants.EDUCATION.get(min) + "-" + Constants.EDUCATION.get(max));
                }
            }
        }
    }

    /**
     * 设置有后缀的区间文本
     *
     * @param min    起始值
     * @param max    结束值
     * @param suffix 后缀
     * @param view   视图
     */
    public static void setSuffixRangeText(int min, int max, String suffix, TextView view, String... defSerices) {
        // -1 marks an open side; when both sides are open, the first optional default string is
        // shown if one was passed. Example with suffix s: (20, 30) gives "20s-30s", (20, -1) gives
        // "20s", (-1, 30) gives "30s".
        if (min == -1) {
            if (max == -1) {
                // 不限
                if (defSerices != null && defSerices.length > 0) {
                    view.setText(defSerices[0]);
                } else {
                    view.setText("");
                }
            } else {
                view.setText(max + suffix + "");
            }
        } else {
            if (max == -1) {
                view.setText(min + suffix + "");
            } else {
                if (min == max) {
                    // Equal bounds of 0 mean no value and get the fixed literal, so "0s" is never
                    // shown; any other equal pair, such as (25, 25), gives "25s".
                    if (min == 0) {
                        view.setText("");
                    } else {
                        view.setText(min + suffix);
                    }
                } else {
                    view.setText(min + suffix + "-" + max + suffix);
                }
            }
        }
    }

    public static void setMarryTimeText(int couple_ready_time, TextView view) {
        // Code -1 gets a fixed phrase, 0 means unset, and every other code is looked up in
        // Constants.MARRY_TIME.
        if (couple_ready_time == -1) {
            view.setText("不限结婚时间");
        } else if (couple_ready_time == 0) {
            view.setText("");
        } else {
            view.setText(Constants.MARRY_TIME.get(couple_ready_time));
        }
    }

    /**
     * Same mapping as setMarryTimeText, but it returns the text so callers can build it into other
     * views, as bindProfileHeader does.
     */
    public static String getMarryTimeText(int couple_ready_time) {
        if (couple_ready_time == -1) {
            return "不限结婚时间";
        } else if (couple_ready_time == 0) {
            return "";
        } else {
            return Constants.MARRY_TIME.get(couple_ready_time) + "";
        }
    }


    /**
     * Same branches as setMarryTimeText; the only difference is that the lookup result is
     * concatenated with a literal before it is set.
     */
    public static void setMarryTimeLabel(int couple_ready_time, TextView view) {
        if (couple_ready_time == -1) {
            view.setText("不限结婚时间");
        } else if (couple_ready_time == 0) {
            view.setText("");
        } else {
            view.setText(Constants.MARRY_TIME.get(couple_ready_time) + "");
        }
    }

    /**
     * Binds one list card. A null headImage leaves both images as they were, and a null userInfo
     * skips the nickname, description, marriage-time and like-button setup.
     */
    public static void bindUserCard(BaseVH vh, UserInfo2 userInfo, HeadImage headImage, BaseListBean.AuthJobInfo authJobInfo, ActionPresenter presenter) {
        // 头像 头像背景
        if (headImage != null) {
            ImageLoaderHelper.displayImage2(vh.<ImageView>getView(R.id.piv_head), headImage.getBackgroundUrl());
            ImageLoaderHelper.displayCircle(vh.<ImageView>getView(R.id.iv_head), headImage.getHeadUrl());
        }

        if (userInfo != null) {
            vh
                    .setText(R.id.tv_nickname, TextUtils.isEmpty(userInfo.getNickname()) ? " " : userInfo.getNickname())// 昵称
                    .setTextForPosition(R.id.tv_desc, TextUtils.isEmpty(userInfo.getDesc()) ? " " : userInfo.getDesc(), vh.getAdapterPosition())
                    .setText(R.id.tv_marry_time, userInfo.getMarryTime());
            final LikeButton lb_beckoning = vh.getView(R.id.lb_beckoning);
            // The like button takes a LoveTouchListener built from the user id, the current
            // beckoning state and the presenter, so touch handling for that button sits in the
            // listener and not here.
            vh.setOnTouchListener(R.id.lb_beckoning, new LoveTouchListener(lb_beckoning, userInfo.getUserId(), userInfo.getBeckoningState(), presenter));
        }
        // 认证职业
        if (authJobInfo != null) {
            vh
                    .setText(R.id.tv_job, authJobInfo.getProfession() + " " + authJobInfo.getPosition())
                    .setVisible(R.id.tv_job, true);
        } else {
            // The job row is hidden explicitly so that a reused view holder does not keep the job
            // text of an earlier card.
            vh
                    .setVisible(R.id.tv_job, false);
        }
    }

    /**
     * Turns picker positions into values: start becomes startAge + offset - 1. If a start exists,
     * end is counted from that start, otherwise from the offset. Example: (3, 5, 18) gives start
     * 20 and end 5 + 20 - 1 = 24. With startAge 0 the start stays null, and (0, 5, 18) gives end
     * 22. A 0 endAge keeps end null.
     */
    public static void applyAgeRangeOffset(int startAge, int endAge, int offset, IntegerRangeCallback callback) {
        Integer start = null, end = null;
        if (startAge != 0) {
            start = startAge + offset - 1;
        }
        if (endAge != 0) {
            end = (start == null) ? (endAge + offset - 1) : (endAge + start - 1);
        }
        callback.onIntegerRange(start, end);
    }

    /**
     * Same scheme without an offset: a non-zero start is used as is, and end is counted from it.
     * Example: (20, 5) gives start 20 and end 24, (0, 5) gives end 5, and either argument at 0
     * becomes null.
     */
    public static void applyAgeRange(int startAge, int endAge, IntegerRangeCallback callback) {
        Integer start = null, end = null;
        if (startAge != 0) {
            start = startAge;
        }
        if (endAge != 0) {
            end = (start == null) ? endAge : (endAge + start - 1);
        }
        callback.onIntegerRange(start, end);
    }

    /**
     * Null marks an open side. Example with suffix s: (20, 30) gives "20s-30s", (20, null) gives
     * "20s", and (20, 20) gives "20s" because equals compares values.
     */
    public static void setAgeRangeText(Integer beginAge, Integer endAge, String suffix, TextView view) {
        if (beginAge == null) {
            // beginAge is null in this branch, so this reference comparison is true only when
            // endAge is null as well.
            if (beginAge == endAge) {
                view.setText("");
            } else {
                view.setText(endAge + suffix + "");
            }
        } else {
            String textBeginAge = beginAge + suffix;
            if (endAge == null) {
                view.setText(textBeginAge + "");
            } else {
                String textEndAge = endAge + suffix;
                if (!beginAge.equals(endAge)) {
                    view.setText(textBeginAge + "-" + textEndAge);
                } else {
                    view.setText(textBeginAge);
                }
            }
        }
    }

    /**
     * Same null-based branching as setAgeRangeText, but the caller supplies the finished texts for
     * each end; begin and end only decide which text is shown.
     */
    public static void setRangeLabelText(Integer begin, Integer end, String textBegin, String textEnd, TextView otherAgeValue) {
        if (begin == null) {
            // begin is null here, so this is true only when end is also null.
            if (begin == end) {
                otherAgeValue.setText("");
            } else {
                otherAgeValue.setText(textEnd + "");
            }
        } else {
            if (end == null) {
                otherAgeValue.setText(textBegin + "");
            } else {
                if (!begin.equals(end)) {
                    otherAgeValue.setText(textBegin + "-" + textEnd);
                } else {
                    otherAgeValue.setText(textBegin);
                }
            }
        }
    }

    /**
     * Both 0 and -1 count as an open or unset side. When begin is open, the text is set only if
     * end differs from begin, so (0, 0) and (-1, -1) take the fixed branch, while (0, -1) still
     * shows textEnd.
     */
    public static void setValueRangeText(int begin, int end, String textBegin, String textEnd, TextView view) {
        if ((begin == 0 || begin == -1)) {
            if (begin == end) {
                view.setText("");
            } else {
                view.setText(textEnd + "");
            }
        } else {
            // begin is set here; an open end shows textBegin alone, and equal bounds show it once
            // instead of "a-a".
            if (end == 0 || end == -1) {
                view.setText(textBegin + "");
            } else {
                if (begin != end) {
                    view.setText(textBegin + "-" + textEnd);
                } else {
                    view.setText(textBegin);
                }
            }
        }
    }

    /**
     * Sets the label and records both bounds in params under the caller's keys. The keys are
     * written even when the bounds are -1, so the filter request always carries both. Example with
     * suffix s: (20, 30) shows "20s-30s" and puts 20 and 30; (-1, 30) shows "30s".
     */
    public static HashMap<String, Object> putRangeFilter(int begin, int end, String beginKey, String endKey, String suffix, HashMap<String, Object> params, TextView view) {
        if (begin != end) {
            if (begin == -1) {
                view.setText(end + suffix + "");
            } else {
                if (end == -1) {
                    view.setText(begin + suffix + "");
                } else {
                    view.setText(begin + suffix + "-" + end + suffix);
                }
            }
        } else {
            // Equal bounds that are positive show one value; equal bounds of 0 or -1 show the
            // unlimited string resource.
            if (begin > 0) {
                view.setText(begin + suffix);
            } else {
                view.setText(R.string.unlimited);
            }
        }

        // The same params map passed in is changed and returned, so calls can be chained on one
        // map.
        params.put(beginKey, begin);
        params.put(endKey, end);
        return params;
    }

    /**
     * Writes the province and city keys into params for a location filter and sets the label. "-1"
     * is the "any" marker: an open province forces city to "-1" as well, and the label keeps its
     * initial text.
     */
    public static HashMap<String, Object> putLocationFilter(String province, String city, HashMap<String, Object> params, TextView view) {
        String text = "";
        if ("-1".equals(province)) {
            params.put("province", "-1");
            params.put("city", "-1");
        } else {
            if ("-1".equals(city)) {
                text = province + "";
                params.put("province", province);
                params.put("city", "-1");
            } else {
                // Province and city are joined with "|" for display only; params keep them as
                // separate entries.
                text = province + "|" + city;
                params.put("province", province);
                params.put("city", city);
            }
        }
        view.setText(text);
        return params;
    }

    /**
     * end2 stays 0 when end is 0; otherwise it is counted from the start. Example: (3, 4) gives
     * (3, 6), and (0, 4) gives (0, 4).
     */
    public static void applyIntRange(int start, int end, IntRangeCallback callback) {
        int start2 = start == 0 ? 0 : start;
        int end2 = 0;
        if (end != 0) {
            end2 = (start2 == 0) ? end : (end + start2 - 1);
        }
        callback.onIntRange(start2, end2);
    }

    /**
     * The view is enabled only if ViewUtils.canEnable allows it; the method never disables a view.
     */
    public static void enableView(View view) {
        if (ViewUtils.canEnable(view)) {
            view.setEnabled(true);
        }
    }

    /**
     * With isChange 0 and a stored limit message, the message is shown as a plain notice and the
     * callback is never run. Otherwise the dialog text depends on isChange (above 1 picks
     * more_one_change, else one_change), and its button runs callback.onConfirm. isChange 0 with
     * an empty message also reaches that second dialog.
     */
    public static void showChangeDialog(final Context context, int isChange, final VoidCallback callback) {
        if (isChange == 0 && !TextUtils.isEmpty(UserPrefs.getLimitResumeUpHistory().getMessage())) {
            DialogUtils.showCancelDialogStringRes(context, R.string.alert, UserPrefs.getLimitResumeUpHistory().getMessage(), R.string.ok_know);
        } else {
            DialogUtils.showCancelDialogResWithListener(
                    context,
                    R.string.alert,
                    isChange > 1 ? R.string.more_one_change : R.string.one_change,
                    R.string.ok_know,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callback.onConfirm();
                        }
                    });
        }
    }

    public static void showBirthdayPicker(Context context, String dateValue, final StringCallback callback) {
        PickerDialog.showDatePicker(context, R.string.select_birthday, dateValue, new PickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day, String selectedYear, String selectedMonth, String selectedDay) {
                // The picker's year, month and day strings are joined with "-", so the caller gets
                // exactly the formatting the picker supplies.
                callback.onResult(selectedYear + "-" + selectedMonth + "-" + selectedDay);
            }
        });
    }

    /**
     * Returns early when the tourist-login check reports true. A user who is missing, has no info
     * or has infoState 0 must confirm a dialog first. Either way a sticky DetailWrapper is posted
     * before the detail screen opens, so that screen can pick up the data.
     */
    public static void checkBasicInfo(final Context context, final String source, UserInfo2 userInfo) {
        if (AuthGuard.checkTouristLogin(context, true))
            return;
        if (UserPrefs.getUser() == null || UserPrefs.getUser().getUserInfo() == null || UserPrefs.getUser().getUserInfo().getInfoState() == 0) {
            DialogUtils.showConfirmDialogButtonTexts(context, R.string.alert, R.string.info_to_detailed, R.string.to_perfect, R.string.cancel,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserPrefs.getUser() == null) {
                                // With no stored user, the wrapper carries null. The passed
                                // userInfo is used only in the else branch below.
                                BaseUtils.postSticky(new DetailWrapper(null));
                            } else {
                                BaseUtils.postSticky(new DetailWrapper(UserPrefs.getUser().getUserInfo()));
                            }
                            ActivityNavigator.openDetailedInfoWithFlag(context, source, true);
                        }
                    }
            );
        } else {
            BaseUtils.postSticky(new DetailWrapper(userInfo));
            ActivityNavigator.openDetailedInfo(context, source);
        }
    }

    /**
     * Same gate as checkBasicInfo, based on the stored spouse record and its state. The int passed
     * to openSpouseStandard is 0 when coming from the completion prompt and 1 for a user who
     * already has a spouse record.
     */
    public static void checkOccupationInfo(final Context context, final ActionBean actionBean) {
        if (AuthGuard.checkTouristLogin(context, true))
            return;
        if (UserPrefs.getUser() == null || UserPrefs.getUser().getSpouse() == null || UserPrefs.getUser().getSpouse().getState() == 0) {
            DialogUtils.showConfirmDialogButtonTexts(
                    context, R.string.alert, R.string.info_to_detailed, R.string.to_perfect, R.string.cancel,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserPrefs.getUser() == null) {
                                BaseUtils.postSticky(new ActionWrapper(null));
                            } else {
                                // Here the wrapper carries the stored spouse from UserPrefs, not
                                // the actionBean argument, which is used only in the else branch.
                                BaseUtils.postSticky(new ActionWrapper(UserPrefs.getSpouse()));
                            }
                            ActivityNavigator.openSpouseStandard(context, 0);
                        }
                    }
            );
        } else {
            BaseUtils.postSticky(new ActionWrapper(actionBean));
            ActivityNavigator.openSpouseStandard(context, 1);
        }
    }

    /**
     * Expects userProfile, its head image and its resume to be non-null, since they are
     * dereferenced without checks.
     */
    public static void bindProfileHeader(final Context context, BaseVH holder, final UserProfile userProfile, boolean isHome, final boolean showTouristDialog) {

        ImageLoaderHelper.displayCircle(holder.<ImageView>getView(R.id.iv_head), userProfile.getHeadImg().getHeadUrl());
        holder.setOnClickListener(R.id.iv_head, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With showTouristDialog set, the profile opens only when the VIP check with tip
                // returns true; without it the tap always navigates.
                if (showTouristDialog) {
                    if (DialogUtils2.checkVipWithTip(v.getContext(), v.getContext().getString(R.string.vip_dialog_wx_record_des), true)) {
                        ActivityNavigator.openUserInfo(context, userProfile.getResume().getUserId());
                    }
                } else {
                    ActivityNavigator.openUserInfo(context, userProfile.getResume().getUserId());
                }
            }
        });
        holder.setVisible(R.id.iv_vip, userProfile.isVipStatus());// vip状态
        holder.setText(R.id.tv_name, userProfile.getResume().getNickname()); // 昵称

        // 标签
        if (isHome) {
            // isHome only picks the tag item layout; both calls pass the same four resume fields.
            fillTagLayout(context, (LinearLayout) holder.getView(R.id.ll_tags), R.layout.item_home_tab,
                    userProfile.getResume().getAge(),
                    userProfile.getResume().getHeight(),
                    userProfile.getResume().getBeckoning(),
                    userProfile.getResume().getOccupation());
        } else {
            fillTagLayout(context, (LinearLayout) holder.getView(R.id.ll_tags), R.layout.item_visit_tab,
                    userProfile.getResume().getAge(),
                    userProfile.getResume().getHeight(),
                    userProfile.getResume().getBeckoning(),
                    userProfile.getResume().getOccupation());
        }
        holder.setText(R.id.tv_auth_msg, userProfile.getAuthMsg()); // 认证信息
        // The resume's marriage state is shown through the marry-time code mapping of
        // getMarryTimeText.
        holder.setText(R.id.tv_marry_time, getMarryTimeText(userProfile.getResume().getMarriageState()));
        //职位
        if (holder.getView(R.id.tv_job) != null && holder.getView(R.id.tv_job) instanceof TextView) {
            if (userProfile.getAuthJob() != null) {
                holder.setText(R.id.tv_job, userProfile.getAuthJob().getProfession() + " " + userProfile.getAuthJob().getPosition());
                // The verified icon is set or cleared on every bind, so a reused holder does not
                // keep an icon from another profile.
                if (userProfile.isJobAuthStatus()) {
                    ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.ic_authentication_on), null);
                } else {
                    ((TextView) holder.getView(R.id.tv_job)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                holder.setVisible(R.id.tv_job, true);// 职业认证显示
                holder.setVisible(R.id.my_divider_job, true);// 职业认证分割显示
            } else {
                holder.setVisible(R.id.my_divider_job, false);// 职业认证分割显示
                holder.setVisible(R.id.tv_job, false);// 职业认证不显示
            }
        }
    }

    /**
     * 弹出VIP对话框
     */
    public static void showVipDialog(final Context context, int isLogin) {
        // Does nothing when the tourist-login check reports true. The note line is appended as an
        // HTML font tag whose color depends on reserve membership, and Html.fromHtml turns the
        // whole string into styled text.
        if (AuthGuard.checkTouristLogin(context, true))
            return;
        String color = UserPrefs.isReserveMember() ? "" : "";
        String spanned = context.getResources().getString(R.string.matcher_login_state_dialog_des);
        spanned += "<br><br><font color='" + color + "'>" + "注：如已开通，请返回上一页后再试，即可查看" + "</font>";
        // The dialog appears only when isLogin is 0 and the marriage membership has not expired;
        // in every other case no dialog is shown.
        if (isLogin == 0 && !UserPrefs.isMarriageIsExpired()) {
            DialogUtils.showConfirmDialogSpanned(context, R.string.vip_dialog, Html.fromHtml(spanned), R.string.open_vip_detail, R.string.cancel,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openMarriagePrices(context);
                        }
                    });
        }
    }

    /**
     * Resets the setting text color and icon first. Identity state 2 then shows the stored name in
     * the main color, with an arrow chosen by reserve membership; every other state, including a
     * missing identity, shows the in-progress string in grey.
     */
    public static void bindAuthState(Context context, UserProfile userProfile, ImageView ivAuthState, TextView tvSetting, TextView tvAuthState, int formal_none, int formal_four_auth_card_off) {
        tvSetting.setTextColor(Color.BLACK);
        ivAuthState.setImageResource(formal_none);
        if (userProfile.getGlobalIdentityInfo() != null && userProfile.getGlobalIdentityInfo().getGlobalIdentityState() == 2) {
            tvAuthState.setText(userProfile.getGlobalIdentityInfo().getName());
            tvAuthState.setTextColor(context.getResources().getColor(R.color.c_main));
            if (UserPrefs.isReserveMember()) {
                tvAuthState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
            } else {
                tvAuthState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);
            }
        } else {
            tvAuthState.setText(R.string.card_authenticationing);
            tvAuthState.setTextColor(context.getResources().getColor(R.color.text_aaa));
            tvAuthState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }
    }

    /**
     * authType picks the record: 1 job, 2 education, 3 car, 4 house, and its state defaults to 0
     * when the record is null. Only the record for that type is ever set, so the null check below
     * is true exactly when that record is missing or authType is outside 1 to 4.
     */
    public static void bindAuthItem(Context context, UserProfile userProfile, int authType, ImageView ivAuthState, TextView tvSetting, TextView tvAuthState, TextView tvSetting1, int formal_icon_setting, int formal_authentication) {
        UserProfile.AuthJob authJob = null;
        UserProfile.AuthEdu authEdu = null;
        UserProfile.AuthCar authCar = null;
        UserProfile.AuthHouse authHouse = null;
        int state = 0;
        if (authType == 1) {
            authJob = userProfile.getAuthJob();
            if (authJob != null) {
                state = authJob.getJobState();
            }
        } else if (authType == 2) {
            authEdu = userProfile.getAuthEdu();
            if (authEdu != null) {
                state = authEdu.getEduState();
            }
        } else if (authType == 3) {
            authCar = userProfile.getAuthCar();
            if (authCar != null) {
                state = authCar.getCarState();
            }
        } else if (authType == 4) {
            authHouse = userProfile.getAuthHouse();
            if (authHouse != null) {
                state = authHouse.getHouseState();
            }
        }
        if (UserPrefs.isReserveMember()) {
            tvAuthState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
        }
        if (authJob == null && authEdu == null && authCar == null && authHouse == null) {
            tvSetting1.setVisibility(View.VISIBLE);
            tvAuthState.setVisibility(View.GONE);
            ivAuthState.setImageResource(formal_authentication);
        } else {
            // Job and education always show their state text once a record exists; car and house
            // show it only when verified, in the branch below.
            if (authType == 1) {
                tvSetting1.setVisibility(View.GONE);
                tvAuthState.setVisibility(View.VISIBLE);
            }
            if (authType == 2) {
                tvSetting1.setVisibility(View.GONE);
                tvAuthState.setVisibility(View.VISIBLE);
            }

            // State 2 counts as verified: the text comes from the record (job position, education
            // label, car name or house address) in the main color.
            if (state == 2) {  // 已认证
                if (authType == 3) {
                    tvSetting1.setVisibility(View.GONE);
                    tvAuthState.setVisibility(View.VISIBLE);
                }
                if (authType == 4) {
                    tvSetting1.setVisibility(View.GONE);
                    tvAuthState.setVisibility(View.VISIBLE);
                }
                ivAuthState.setImageResource(formal_icon_setting);
                tvSetting.setTextColor(Color.BLACK);
                if (authType == 1) {
                    tvAuthState.setText(authJob.getPosition());
                } else if (authType == 2) {
                    tvAuthState.setText(Constants.EDUCATION.get(authEdu.getEducation()));
                } else if (authType == 3) {
                    tvAuthState.setText(authCar.getCarName());
                } else if (authType == 4) {
                    tvAuthState.setText(authHouse.getAddr());
                }
                tvAuthState.setTextColor(context.getResources().getColor(R.color.c_main));
                if (!UserPrefs.isReserveMember()) {
                    tvAuthState.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_pass), null);
                }
            } else {// 未认证或认证失败
                // Unverified job and education records still show their value, but with the
                // setting text in grey. Car and house fall back to the same "not set" look as a
                // missing record.
                if (authType == 1) {
                    tvAuthState.setText(authJob.getPosition());
                    tvSetting.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
                } else if (authType == 2) {
                    tvAuthState.setText(Constants.EDUCATION.get(authEdu.getEducation()));
                    tvSetting.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.formal_arrow_default), null);
                } else {
                    tvSetting1.setVisibility(View.VISIBLE);
                    tvAuthState.setVisibility(View.GONE);
                    ivAuthState.setImageResource(formal_authentication);
                }
                ivAuthState.setImageResource(formal_authentication);
                tvSetting.setTextColor(context.getResources().getColor(R.color.text_aaa));
            }
        }
    }

    /**
     * A height of 0 also falls under the min_height text here, because 0 is below 145;
     * setHeightText would skip the update instead. An age of 0 or less and null beckoning or
     * occupation are appended as empty strings.
     */
    public static void setProfileSummary(Context context, UserInfo2 userInfo, TextView view) {
        int height = userInfo.getHeight();

        String strHeight;
        if (height < 145) {
            strHeight = context.getString(R.string.min_height);
        } else if (height > 200) {
            strHeight = context.getString(R.string.max_height);
        } else {
            strHeight = userInfo.getHeight() + "";
        }

        SpanUtils.builder()
                .append(userInfo.getAge() > 0 ? (userInfo.getAge() + "") : "")
                .append(strHeight)
                .append(userInfo.getBeckoning() == null ? "" : ("" + userInfo.getBeckoning()))
                .append(userInfo.getOccupation() == null ? "" : ("" + userInfo.getOccupation()))
                .into(view);
    }

    /**
     * Same as setProfileSummary but without the beckoning part.
     */
    public static void setProfileSummaryShort(Context context, UserInfo2 userInfo, TextView view) {
        int height = userInfo.getHeight();

        String strHeight;
        if (height < 145) {
            strHeight = context.getString(R.string.min_height);
        } else if (height > 200) {
            strHeight = context.getString(R.string.max_height);
        } else {
            strHeight = userInfo.getHeight() + "";
        }

        SpanUtils.builder()
                .append(userInfo.getAge() > 0 ? (userInfo.getAge() + "") : "")
                .append(strHeight)
                .append(userInfo.getOccupation() == null ? "" : ("" + userInfo.getOccupation()))
                .into(view);
    }

    /**
     * Only codes -1 to 4 are looked up. Any other value, and the code 0, leave the marriage-time
     * part empty. Code -1 is looked up in MARRY_TIME here, unlike setMarryTimeText, which shows a
     * fixed phrase for -1.
     */
    public static void setProfileSummaryWithTag(Context context, UserInfo2 userInfo, Integer couple_ready_time, TextView view) {
        int height = userInfo.getHeight();

        String strHeight;
        if (height < 145) {
            strHeight = context.getString(R.string.min_height);
        } else if (height > 200) {
            strHeight = context.getString(R.string.max_height);
        } else {
            strHeight = userInfo.getHeight() + "";
        }

        String strCoupleTime = "";
        if (couple_ready_time > -2 && couple_ready_time < 5) {
            if (couple_ready_time == -1) {
                strCoupleTime = Constants.MARRY_TIME.get(couple_ready_time);
            } else if (couple_ready_time == 0) {
                strCoupleTime = "";
            } else {
                strCoupleTime = Constants.MARRY_TIME.get(couple_ready_time) + "";
            }
        }

        SpanUtils.builder()
                .append(userInfo.getAge() > 0 ? (userInfo.getAge() + "") : "")
                .append(strHeight)
                .append(TextUtils.isEmpty(strCoupleTime) ? "" : ("" + strCoupleTime))
                .into(view);
    }

    // 实名认证
    public static void bindIdCardAuth(Context context, UserProfile.GlobalIdentity identity, ImageView ivAuthState, TextView tvAuthState) {
        // The text color is reset before branching, so the red used for a failed check does not
        // remain on a reused view. State 2 shows the name with the "on" icon, 1 the "on" icon with
        // in-progress text, other non-zero states the error text, and a null identity or state 0
        // the prompt to verify.
        tvAuthState.setTextColor(context.getResources().getColor(R.color.c_aa));
        if (identity != null && identity.getGlobalIdentityState() == 2) {
            ivAuthState.setImageResource(R.mipmap.formal_four_auth_card_on);
            tvAuthState.setText(identity.getName());
        } else {
            ivAuthState.setImageResource(R.mipmap.formal_four_auth_card_off);
            if (identity != null && identity.getGlobalIdentityState() != 0) {
                if (identity.getGlobalIdentityState() == 1) {
                    ivAuthState.setImageResource(R.mipmap.formal_four_auth_card_on);
                    tvAuthState.setText(R.string.card_authenticationing1);
                } else {
                    tvAuthState.setText(R.string.card_authentication_four_error);
                    tvAuthState.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                tvAuthState.setText(R.string.auth_go_card);
            }
        }
    }

    /**
     * Picks the record type with instanceof and reads its state. A non-null object of another type
     * leaves state at 0, so it only gets the unverified icon and grey color, and no text is set.
     */
    public static void bindAuthStatus(Context context, Object item, ImageView ivAuthState, TextView tvAuthState, int formal_icon_setting_profession, int authentication_org) {
        UserProfile.AuthJob authJob = null;
        UserProfile.AuthEdu authEdu = null;
        UserProfile.AuthCar authCar = null;
        UserProfile.AuthHouse authHouse = null;
        UserProfile.AuthVideo authVideo = null;
        int state = 0;

        tvAuthState.setTextColor(context.getResources().getColor(R.color.c_aa));
        if (item != null) {
            if (item instanceof UserProfile.AuthJob) {
                authJob = (UserProfile.AuthJob) item;
                state = authJob.getJobState();
            } else if (item instanceof UserProfile.AuthEdu) {
                authEdu = (UserProfile.AuthEdu) item;
                state = authEdu.getEduState();
            } else if (item instanceof UserProfile.AuthCar) {
                authCar = (UserProfile.AuthCar) item;
                state = authCar.getCarState();
            } else if (item instanceof UserProfile.AuthHouse) {
                authHouse = (UserProfile.AuthHouse) item;
                state = authHouse.getHouseState();
            } else if (item instanceof UserProfile.AuthVideo) {
                authVideo = (UserProfile.AuthVideo) item;
                state = authVideo.getState();
            }
            // State 2 counts as verified. The text depends on the type: job position, education
            // label, car name, house city, or a fixed success string for video.
            if (state == 2) {  // 已认证
                ivAuthState.setImageResource(formal_icon_setting_profession);
                if (authJob != null) {
                    tvAuthState.setText(authJob.getPosition());
                } else if (authEdu != null) {
                    tvAuthState.setText(Constants.EDUCATION.get(authEdu.getEducation()));
                } else if (authCar != null) {
                    tvAuthState.setText(authCar.getCarName());
                } else if (authHouse != null) {
                    tvAuthState.setText(authHouse.getCity());
                } else if (authVideo != null) {
                    tvAuthState.setText(R.string.authentication_success1);
                }
            } else {// 未认证或认证失败
                ivAuthState.setImageResource(authentication_org);
                // State 3 counts as rejected and is checked before the type, so it shows the
                // no-pass text in red whatever the record is. Other states show the job or
                // education value, or an in-progress string for car, house and video.
                if (state == 3) {
                    tvAuthState.setText(R.string.au_no_pass);
                    tvAuthState.setTextColor(Color.RED);
                } else if (authJob != null) {
                    tvAuthState.setText(authJob.getPosition());
                } else if (authEdu != null) {
                    tvAuthState.setText(Constants.EDUCATION.get(authEdu.getEducation()));
                } else if (authCar != null || authHouse != null || authVideo != null) {
                    tvAuthState.setText(R.string.authernticationing);
                }
            }
        } else {
            tvAuthState.setText(R.string.to_autherntication);
            ivAuthState.setImageResource(authentication_org);
        }
    }

    /**
     * A null button is ignored. On each tap, the tourist check must report false, the enter-status
     * check must pass and the VIP check must return true before anything happens.
     */
    public static void bindOpenButton(final Button button, final UserActionPresenter presenter, final int userId) {
        if (button == null) {
            return;
        }
        ClickUtils.setClickListener(button, new ClickCallback() {
            @Override
            public void onClick(Object v) {
                if (AuthGuard.checkTouristLogin(button.getContext(), true))
                    return;
                if (AuthGuard.checkEnterStatus(button.getContext())) {
                    if (DialogUtils2.checkVip(button.getContext(), true)) {
                        if (!UserPrefs.isMarriageIsExpired()) {
                            // vip
                            ActivityNavigator.openMarriagePrices(button.getContext());
                        } else {
                            // After an expired membership, the button's current label picks the
                            // action: a label equal to open_ys blocks the user, and any other
                            // label cancels the block.
                            if (button.getText().toString().equals(button.getContext().getString(R.string.open_ys))) {
                                presenter.setBlockState2(userId);
                            } else {
                                presenter.cancelBlockState(userId);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * A remote URL is preferred over a local file path, and the chosen one is written into
     * photoInfo. The ID-card tag is shown only for a local file. The mask appears whenever
     * photoInfo ends up with a path, which also counts a path set on it before this call.
     */
    public static void setPhotoPreview(PhotoInfo photoInfo, String photoUrl, String localPhoto, ImageView imageView, ImageView viewMask, ImageView idCardTag) {
        if (!TextUtils.isEmpty(photoUrl)) {
            photoInfo.setPhotoPath(photoUrl);
            ImageLoaderHelper.displayImage2(imageView, photoInfo.getPhotoPath());
        } else if (!TextUtils.isEmpty(localPhoto)) {
            photoInfo.setPhotoPath(localPhoto);
            ImageLoader2.loadFile(imageView, new File(photoInfo.getPhotoPath()));
            if (idCardTag != null) idCardTag.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(photoInfo.getPhotoPath())) {
            viewMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null layout is ignored. Old tags are removed first, then one inflated tag is added for
     * each non-zero age and height and each non-empty beckoning and occupation, always in that
     * order. Height uses the same 145 and 200 bounds as setHeightText.
     */
    public static void fillTagLayout(Context context, LinearLayout tagsLayout, int itemLayoutId, int age, int height, String beckoning, String occupation) {
        if (tagsLayout == null) return;
        tagsLayout.removeAllViews();
        if (age != 0) {
            TextView tab = (TextView) ViewUtils.inflate(context, itemLayoutId, tagsLayout);
            tab.setText(age + "");
            tagsLayout.addView(tab);
        }
        if (height != 0) {
            TextView tab = (TextView) ViewUtils.inflate(context, itemLayoutId, tagsLayout);
            if (height < 145) {
                tab.setText("");
            } else if (height > 200) {
                tab.setText("");
            } else {
                tab.setText(height + "");
            }
            tagsLayout.addView(tab);
        }
        if (!TextUtils.isEmpty(beckoning)) {
            TextView tab = (TextView) ViewUtils.inflate(context, itemLayoutId, tagsLayout);
            tab.setText(beckoning);
            tagsLayout.addView(tab);
        }
        if (!TextUtils.isEmpty(occupation)) {
            TextView tab = (TextView) ViewUtils.inflate(context, itemLayoutId, tagsLayout);
            tab.setText(occupation);
            tagsLayout.addView(tab);
        }
    }

    /**
     * Receives the single string a helper produces, such as the formatted date from
     * showBirthdayPicker.
     */
    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * Receives a range whose sides may be null for "unset", as produced by applyAgeRange and
     * applyAgeRangeOffset.
     */
    public interface IntegerRangeCallback {
        void onIntegerRange(Integer begin, Integer end);
    }

    /**
     * Primitive version used by applyIntRange, where 0 plays the role of null.
     */
    public interface IntRangeCallback {
        void onIntRange(int begin, int end);
    }

    /**
     * Run when the user confirms a dialog, as in showChangeDialog.
     */
    public interface VoidCallback {
        void onConfirm();
    }

    // ---- 同一方法的其它叫法 ----

    public static void bindHeight(Integer height, TextView view) {
        // Null becomes 0, so a missing height leaves the view unchanged through the early return
        // in setHeightText.
        setHeightText(height == null ? 0 : height, view);
    }

    public static void bindMarryTime(Integer marryTime, TextView view) {
        // Null becomes 0, which takes the unset branch of setMarryTimeText.
        setMarryTimeText(marryTime == null ? 0 : marryTime, view);
    }

    public static void bindSalary(Integer salaryMin, Integer salaryMax, TextView view) {
        // A null on either side becomes 0, which takes the first, no-data branch of setRangeText.
        setRangeText(salaryMin == null ? 0 : salaryMin, salaryMax == null ? 0 : salaryMax, view);
    }

    public static HashMap<String, Object> bindRange(int begin, int end, String beginKey, String endKey, String suffix, HashMap<String, Object> params, TextView view) {
        return putRangeFilter(begin, end, beginKey, endKey, suffix, params, view);
    }

    public static HashMap<String, Object> bindCity(String province, String city, HashMap<String, Object> params, TextView view) {
        return putLocationFilter(province, city, params, view);
    }

    public static void convertRange(int startAge, int endAge, IntegerRangeCallback callback) {
        // Same conversion as applyAgeRange.
        applyAgeRange(startAge, endAge, callback);
    }

    public static void convertRangeFrom(int startAge, int endAge, int offset, IntegerRangeCallback callback) {
        // Same conversion as applyAgeRangeOffset.
        applyAgeRangeOffset(startAge, endAge, offset, callback);
    }

    public static void showRange(Integer begin, Integer end, String suffix, TextView view) {
        // showRange and showIntegerRange both forward unchanged to setAgeRangeText.
        setAgeRangeText(begin, end, suffix, view);
    }

    public static void showIntegerRange(Integer begin, Integer end, String suffix, TextView view) {
        setAgeRangeText(begin, end, suffix, view);
    }

    public static void showRangeLabels(Integer begin, Integer end, String textBegin, String textEnd, TextView view) {
        // Forwards to setRangeLabelText, where null marks an open side.
        setRangeLabelText(begin, end, textBegin, textEnd, view);
    }

    public static void showLabelRange(int begin, int end, String textBegin, String textEnd, TextView view) {
        // Forwards to setValueRangeText, where 0 and -1 mark an open side.
        setValueRangeText(begin, end, textBegin, textEnd, view);
    }

    public static void checkModifyLimit(Context context, int isChange, VoidCallback callback) {
        // Same modification-limit dialog as showChangeDialog(Context, int, VoidCallback).
        showChangeDialog(context, isChange, callback);
    }

    public static void showDatePicker(Context context, String dateValue, StringCallback callback) {
        showBirthdayPicker(context, dateValue, callback);
    }

    public static void checkBasicInfo(Context context, String dateValue, StringCallback callback) {
        // Although it shares its name with the profile check, this overload takes a StringCallback
        // and opens the birthday date picker.
        showBirthdayPicker(context, dateValue, callback);
    }

    public static void showChangeDialog(Context context, String source, UserInfo2 userInfo) {
        // This overload, picked by its String and UserInfo2 parameters, runs the
        // profile-completeness check and not the modification dialog.
        checkBasicInfo(context, source, userInfo);
    }

    public static void openDetailInfo(Context context, String source, UserInfo2 userInfo) {
        // Same profile-completeness check and navigation as checkBasicInfo.
        checkBasicInfo(context, source, userInfo);
    }

    public static void openAccountStatus(Context context, int isLogin) {
        // Same login-state VIP dialog as showVipDialog.
        showVipDialog(context, isLogin);
    }
}
