/*
 * Stores the signed-in user's identity, profile and status flags in key–value storage through the
 * inherited put and get helpers. Each setter writes one key and each getter reads it back with a
 * default. saveUser and saveUserStatus spread a server object across many keys at once. Several
 * boolean checks near the end are derived from the stored admission flag rather than from keys of
 * their own.
 */
package com.belnenix.yiban.util;

import android.text.TextUtils;

import com.belnenix.yiban.model.response.UserStateResponse;
import com.belnenix.yiban.data.bean.ActionBean;
import com.belnenix.yiban.data.bean.HeadImage;
import com.belnenix.yiban.data.bean.LimitResumeUpHistory;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;

import yiban.yiban1314.com.lib.util.MessageUtils;

public class UserPrefs extends MessageUtils {

    public static void setUserId(int userId) {
        putInt("userId", userId);
    }

    /**
     * 0 is returned until a user id has been stored.
     */
    public static int getUserId() {
        return getInt("userId", 0);
    }

    public static void setTargetId(String targetId) {
        putString("targetId", targetId);
    }

    public static String getTargetId() {
        return getString("targetId");
    }

    /**
     * An unset id gives "0", not an empty string.
     */
    public static String getUserIdString() {
        return String.valueOf(getUserId());
    }

    public static void setSex(int sex) {
        putInt("sex", sex);
    }

    public static int getSex() {
        return getInt("sex", 0);
    }

    public static void setUid(String uid) {
        putString("uid", uid);
    }

    public static String getUid() {
        return getString("uid");
    }

    public static void setToken(String token) {
        putString("token", token);
    }

    public static String getToken() {
        return getString("token");
    }


    /**
     * The whole profile is stored first, then its parts under separate keys. saveResume runs after
     * setUid and sets the uid again from the resume, so when both exist the resume's uid is the
     * one left stored. A profile without authJob resets the job state to 0 rather than leaving the
     * old value in place.
     */
    public static void saveUser(UserProfile user) {
        putObject("user", user);
        setUid(user.getUid());
        if (ViewUtils.isNotNull(user.getResume())) {
            saveResume(user.getResume());
        }
        if (ViewUtils.isNotNull(user.getLimitResumeUpHistory())) {
            setLimitResumeUpHistory(user.getLimitResumeUpHistory());
        }
        // Called without a null check, unlike the resume and history calls above.
        setWxInfo(user.getWechat());
        setForbiddenWordState(user.isBannedChat());
        setEnterUser(user.isEnterUser());
        if (user.getAuthJob() != null) {
            setJobState(user.getAuthJob().getStatus());
        } else {
            setJobState(0);
        }
    }

    public static void setWxInfo(UserProfile.WechatInfo info) {
        putObject("wx", info);
    }

    public static UserProfile.WechatInfo getWxInfo() {
        return (UserProfile.WechatInfo) getObject("wx");
    }

    public static void setLimitResumeUpHistory(LimitResumeUpHistory history) {
        putObject("limitResumeUpHistory", history);
    }

    public static LimitResumeUpHistory getLimitResumeUpHistory() {
        return (LimitResumeUpHistory) getObject("limitResumeUpHistory");
    }

    public static UserProfile getUser() {
        return (UserProfile) getObject("user");
    }

    public static ActionBean getSpouse() {
        return (ActionBean) getObject("me_spouse");
    }

    /**
     * Also updates the uid and sex keys, so getSex reflects the most recently saved resume.
     */
    public static void saveResume(UserInfo2 user) {
        putObject("resume", user);
        setUid(user.getUid());
        setSex(user.getSex());
    }

    public static UserInfo2 getResume() {
        return (UserInfo2) getObject("resume");
    }


    public static void setResumeState(int state) {
        putInt("resume_state", state);
    }

    /**
     * Copies the status fields into separate keys; the old marriage state is stored as the
     * marriage entry flag.
     */
    public static void saveUserStatus(UserStateResponse.UserState state) {
        setResumeState(state.getResumeState());
        setWechatState(state.getWechatState());
        setVipState(state.getVipState());
        setBaoUser(state.isCashDepositUser());
        setMarriageIsExpired(state.isMarriageIsExpired());
        setMarriageIsOpen(state.isMarriageIsOpen());
        setMarriageIsApply(state.isMarriageIsApply());
        setMarriageEntryShow(state.isOldMarriageState());

        setUserVisitType(state.getUserVisitType());
        setNewUser(state.isNewUser());
    }

    public static int getResumeState() {
        return getInt("resume_state", 0);
    }

    public static void setWechatState(int state) {
        putInt("wechat_state", state);
    }

    public static int getWechatState() {
        return getInt("wechat_state", 0);
    }

    public static void setVipState(int state) {
        putInt("vip_state", state);
    }

    public static int getVipState() {
        return getInt("vip_state", 0);
    }

    //婚恋相关功能
    public static void setMarriageIsApply(boolean marriageIsApply) {
        putBoolean("marriageIsApply", marriageIsApply);
    }

    public static boolean isMarriageIsApply() {
        return getBoolean("marriageIsApply", false);
    }

    public static void setMarriageIsOpen(boolean marriageIsOpen) {
        putBoolean("marriageIsOpen", marriageIsOpen);
    }

    public static boolean isMarriageIsOpen() {
        return getBoolean("marriageIsOpen", false);
    }

    public static void setBaoUser(boolean baoUser) {
        putBoolean("is_bao_user", baoUser);
    }

    public static boolean isBaoUser() {
        return getBoolean("is_bao_user", false);
    }

    public static void setMarriageIsExpired(boolean marriageIsExpired) {
        putBoolean("marriageIsExpired", marriageIsExpired);
    }

    public static boolean isMarriageIsExpired() {
        return getBoolean("marriageIsExpired", false);
    }

    public static void setHeadImage(HeadImage headImage) {
        putObject("headimage", headImage);
    }


    public static HeadImage getHeadImage() {
        return (HeadImage) getObject("headimage");
    }


    /**
     * Reads the stored head image up to three times. A missing image or an empty URL gives ""
     * rather than null.
     */
    public static String getHeadImageUrl() {
        if (getHeadImage() != null && !TextUtils.isEmpty(getHeadImage().getUrl())) {
            return getHeadImage().getUrl();
        }
        return "";
    }

    /**
     * Follows the same rule as getHeadImageUrl, for the thumbnail URL.
     */
    public static String getHeadImageThumbUrl() {
        if (getHeadImage() != null && !TextUtils.isEmpty(getHeadImage().getThumbUrl())) {
            return getHeadImage().getThumbUrl();
        }
        return "";
    }

    public static void setImAccount(String account) {
        putString("im_account", account);
    }

    public static String getImAccount() {
        return getString("im_account");
    }

    public static void setImPassword(String psw) {
        putString("im_password", psw);
    }

    public static void setMarriageEntryShow(boolean isMarriageEntryShow) {
        putBoolean("marriage_entry_show", isMarriageEntryShow);
    }

    public static boolean isMarriageEntryShow() {
        return getBoolean("marriage_entry_show", false);
    }

    public static void setUserVisitType(int type) {
        putInt("user_visit_type", type);
    }

    public static int getUserVisitType() {
        return getInt("user_visit_type", 0);
    }

    public static void setForbiddenWordState(boolean state) {
        putBoolean("forbidden_word_state", state);
    }

    public static boolean isForbiddenWordState() {
        return getBoolean("forbidden_word_state", false);
    }

    public static void setEnterUser(boolean enterUser) {
        putBoolean("is_enter_user", enterUser);
    }

    /**
     * Defaults to true, so a user whose flag was never written counts as admitted.
     * isReserveMember, isFormal and isPrivileged all follow from this value.
     */
    public static boolean isEnterUser() {
        return getBoolean("is_enter_user", true);
    }


    public static void setNewUser(boolean newUser) {
        putBoolean("is_new_user", newUser);
    }

    /**
     * Also defaults to true when unset.
     */
    public static boolean isNewUser() {
        return getBoolean("is_new_user", true);
    }

    public static void setJobState(int type) {
        putInt("job_state", type);
    }

    public static int getJobState() {
        // 0 is also what saveUser writes when the profile has no job authentication, and
        // promptJobAuth shows its dialog for states 0 or 3.
        return getInt("job_state", 0);
    }

    // 预备会员：尚未入会（未通过审核）的用户
    public static boolean isReserveMember() {
        return !isEnterUser();
    }

    // 注册信息丢失时的提示
    public static String getRegSex() {
        return "请先选择性别";
    }

    public static LoginResponse.LoginData getLoginData() {
        return (LoginResponse.LoginData) getObject("login_data");
    }

    // 正式会员：已入会
    public static boolean isFormal() {
        return isEnterUser();
    }

    // 已入会的用户可见访客、牵线等系统会话
    public static boolean isPrivileged() {
        return isEnterUser();
    }

    /**
     * Reads the same key as isMarriageIsOpen.
     */
    public static boolean isMatchServiceOpen() {
        return isMarriageIsOpen();
    }
}
