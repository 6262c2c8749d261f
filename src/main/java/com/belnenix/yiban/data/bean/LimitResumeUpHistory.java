/*
 * Serializable limits on editing birthday and height: remaining counts, plus a message shown when
 * one reaches 0. Alias getters and setters map onto the same fields.
 */
package com.belnenix.yiban.data.bean;

import java.io.Serializable;

/**
 * 资料修改次数限制（剩余可修改次数，0 时提示 message）
 */
public class LimitResumeUpHistory implements Serializable {

    private int birthdayLimit;
    private int heightLimit;
    private int birthdayTotalCount;
    private String message;

    public int getBirthdayLimit() {
        return birthdayLimit;
    }

    public int getHeightLimit() {
        return heightLimit;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the remaining count, birthdayLimit, not birthdayTotalCount.
     */
    public int getBirthdayCount() {
        return birthdayLimit;
    }

    public int getHeightCount() {
        return heightLimit;
    }

    public String getTip() {
        return message;
    }

    /**
     * Writes birthdayLimit, so both getBirthdayLimit and getBirthdayCount return this value.
     */
    public void setBirthdayRemainCount(int count) {
        this.birthdayLimit = count;
    }

    public void setBirthdayTotalCount(int count) {
        this.birthdayTotalCount = count;
    }

    public void setLimitMsg(String message) {
        this.message = message;
    }
}
