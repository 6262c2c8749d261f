/*
 * Serializable holder for a user's partner requirements. It keeps min/max ranges for age, height,
 * education and salary, a province and city, and marriage, child, house and car states. It also
 * holds read-only status, match figures and per-item set flags. The tail section exposes the same
 * fields again under other getter names, so callers using any of those names read one shared
 * value.
 */
package com.belnenix.yiban.data.bean;

import java.io.Serializable;

/**
 * 择偶标准（-1 / 0 为不限）
 */
public class ActionBean implements Serializable, Cloneable {

    /**
     * Each requirement range is a min/max pair in which a bound of -1 or 0 means no limit; for
     * example, ageMin 0 with ageMax 35 reads as "up to 35".
     */
    private int ageMin;
    private int ageMax;
    private int heightMin;
    private int heightMax;
    private int educationMin;
    private int educationMax;
    private int salaryMin;
    private int salaryMax;
    private String province;
    private String city;
    private int marryState;
    private int childState;
    private int houseState;
    private int carState;
    // 0 未设置
    private int state;
    /**
     * The match figures are kept as strings, exactly as received, and have getters only.
     */
    private String matchPercent;
    private String mateRate;
    // 各项要求是否设置（0 未设置）
    private int requireAge;
    private int requireHeight;
    private int requireEdu;
    private int requireIncome;
    private int requireWeight;
    private int requireCar;
    private int requireHouse;
    private int requireMarry;

    /**
     * Object.clone makes a shallow copy. Every field is a primitive or an immutable String, so the
     * copy can be edited without touching the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public int getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public int getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(int ageMax) {
        this.ageMax = ageMax;
    }

    public int getHeightMin() {
        return heightMin;
    }

    public void setHeightMin(int heightMin) {
        this.heightMin = heightMin;
    }

    public int getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(int heightMax) {
        this.heightMax = heightMax;
    }

    public int getEducationMin() {
        return educationMin;
    }

    public void setEducationMin(int educationMin) {
        this.educationMin = educationMin;
    }

    public int getEducationMax() {
        return educationMax;
    }

    public void setEducationMax(int educationMax) {
        this.educationMax = educationMax;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getMarryState() {
        return marryState;
    }

    public void setMarryState(int marryState) {
        this.marryState = marryState;
    }

    public int getChildState() {
        return childState;
    }

    public void setChildState(int childState) {
        this.childState = childState;
    }

    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }

    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
    }

    /**
     * state and every field after it have no setters here, so callers can read them but not change
     * them.
     */
    public int getState() {
        return state;
    }

    public String getMatchPercent() {
        return matchPercent;
    }

    public String getMateRate() {
        return mateRate;
    }

    public int getRequireAge() {
        return requireAge;
    }

    public int getRequireHeight() {
        return requireHeight;
    }

    public int getRequireEdu() {
        return requireEdu;
    }

    public int getRequireIncome() {
        return requireIncome;
    }

    public int getRequireWeight() {
        return requireWeight;
    }

    public int getRequireCar() {
        return requireCar;
    }

    public int getRequireHouse() {
        return requireHouse;
    }

    public int getRequireMarry() {
        return requireMarry;
    }

    // ---- 同一字段的其它叫法 ----

    public int getMinAge() {
        return ageMin;
    }

    public int getMaxAge() {
        return ageMax;
    }

    public int getMinHeight() {
        return heightMin;
    }

    public int getMaxHeight() {
        return heightMax;
    }

    public int getMinEducation() {
        return educationMin;
    }

    public int getMaxEducation() {
        return educationMax;
    }

    public int getMinIncome() {
        return salaryMin;
    }

    public int getMaxIncome() {
        return salaryMax;
    }

    /**
     * getIncomeMin/getIncomeMax duplicate getMinIncome/getMaxIncome, and all four read the salary
     * fields.
     */
    public int getIncomeMin() {
        return salaryMin;
    }

    public int getIncomeMax() {
        return salaryMax;
    }

    /**
     * Both marriage aliases read marryState, the same value returned by getMarryState.
     */
    public int getMarriage() {
        return marryState;
    }

    public int getMarryStatus() {
        return marryState;
    }
}
