/*
 * Extends UserProfile with read-only account and review data such as uid, sex, age, audit status
 * and completion rate. It maps many alternative getter names onto these fields or onto UserProfile
 * getters. Nullable Integer values from UserProfile become 0 wherever an int is returned, and
 * getIncome builds a range text from the two salary bounds.
 */
package com.belnenix.yiban.data.bean;

import com.belnenix.yiban.util.ProfileTableUtil;

/**
 * 用户资料（简历）：可编辑的基本资料和详细资料之外，还有年龄、审核状态等只读信息
 */
public class UserInfo2 extends com.belnenix.yiban.modules.me.bean.UserProfile {

    private String uid;
    private int sex;
    private int age;
    // 资料审核状态：3 审核不通过
    private int auditStatus;
    // 资料完整度，如 "80%"
    private String baseRate;
    private String degree;
    private String occupation;
    private String beckoning;
    private int beckoningState;
    private int marriageStatus;
    private int children;
    private String extraTag;
    private int myResumeScore;
    private String resumeMessage;
    // 详细资料是否已填写（0 未填写）
    private int infoState;
    private boolean vipStatus;

    /**
     * The copy comes from clone() and is returned as a UserProfile; the checked exception is
     * passed on to the caller.
     */
    public com.belnenix.yiban.modules.me.bean.UserProfile cloneProfile() throws CloneNotSupportedException {
        return (com.belnenix.yiban.modules.me.bean.UserProfile) clone();
    }

    public String getUid() {
        return uid;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBaseRate() {
        return baseRate;
    }

    public String getDegree() {
        return degree;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBeckoning() {
        return beckoning;
    }

    public int getBeckoningState() {
        return beckoningState;
    }

    public int getMarriageStatus() {
        return marriageStatus;
    }

    public int getChildren() {
        return children;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public int getMyResumeScore() {
        return myResumeScore;
    }

    public String getResumeMessage() {
        return resumeMessage;
    }

    public int getInfoState() {
        return infoState;
    }

    /**
     * 收入区间文字
     */
    public String getIncome() {
        // Uses the null-safe getIncomeMin/getIncomeMax, so a missing bound arrives as 0. The unit
        // "k" and the no-limit text are handed to ProfileTableUtil.formatRange.
        return ProfileTableUtil.formatRange(getIncomeMin(), getIncomeMax(), "k", "不限");
    }

    // ---- 同一字段的其它叫法 ----

    public String getName() {
        return getNickName();
    }

    public String getNickname() {
        return getNickName();
    }

    /**
     * Six getters, getDesc through getSignature, all return getPdesc().
     */
    public String getDesc() {
        return getPdesc();
    }

    public String getDescription() {
        return getPdesc();
    }

    public String getIntro() {
        return getPdesc();
    }

    public String getIntroduce() {
        return getPdesc();
    }

    public String getSelfIntro() {
        return getPdesc();
    }

    public String getSignature() {
        return getPdesc();
    }

    public String getArea() {
        return getCity();
    }

    public String getHometown() {
        return getHomeCity();
    }

    /**
     * A null salary bound becomes 0; for example, salaryMin null with salaryMax 20 gives 0 and 20.
     */
    public int getIncomeMin() {
        return getSalaryMin() == null ? 0 : getSalaryMin();
    }

    public int getIncomeMax() {
        return getSalaryMax() == null ? 0 : getSalaryMax();
    }

    /**
     * Returns the audit status code, where 3 means rejected per the field note; it does not return
     * infoState.
     */
    public int getInfoStatus() {
        return auditStatus;
    }

    public String getInfoPercent() {
        return baseRate;
    }

    public String getJob() {
        return occupation;
    }

    /**
     * Reads this class's marriageStatus field, not a UserProfile value.
     */
    public int getMarryStatus() {
        return marriageStatus;
    }

    public int getMaritalStatus() {
        return marriageStatus;
    }

    /**
     * Based on getMarryTime, not marriageStatus, with null becoming 0. getMarriageTime and
     * getExpect return the same number.
     */
    public int getMarriageState() {
        return getMarryTime() == null ? 0 : getMarryTime();
    }

    public int getMarriageTime() {
        return getMarriageState();
    }

    public int getExpect() {
        return getMarriageState();
    }

    /**
     * 资料所属用户
     */
    public int getResumeZone() {
        // Same value as getId: the user id from UserProfile.
        return getUserId();
    }

    public boolean getVipStatus() {
        return vipStatus;
    }

    public boolean isVip() {
        return vipStatus;
    }

    public int getId() {
        return getUserId();
    }

    /**
     * These tail getters reuse unrelated fields: getPageUrl returns uid, getTagCount returns age,
     * getTagStyle returns height and may be null, and getTagText returns occupation.
     */
    public String getPageUrl() {
        return uid;
    }

    public int getTagCount() {
        return age;
    }

    public Integer getTagStyle() {
        return getHeight();
    }

    public String getTagText() {
        return occupation;
    }
}
