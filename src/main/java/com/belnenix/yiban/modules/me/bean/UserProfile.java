/*
 * Editable profile model that adds detail fields to the UserProfile2 base. Copying goes through
 * copy2, which calls the base copy and casts the result, so clone and copy both return a
 * UserProfile. equals and hashCode compare the base's basic fields together with the detail
 * fields. A few getters give other names to existing values for checks made when saving.
 */
package com.belnenix.yiban.modules.me.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 编辑资料bean（基本资料与详细资料，resume/updateDetails）
 **/

public class UserProfile extends UserProfile2 implements Serializable {
    private String nationality;
    /**
     * Detail fields are boxed Integers that may be null; in equals, Objects.equals treats two
     * nulls as equal and a null against a value as different.
     */
    private Integer childState;
    private Integer drink;
    private Integer familyOrder;
    private Integer marryState; //婚史
    private Integer parentState;
    private Integer somke;
    private String tryst;
    private Integer weight;
    private String constellation;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Both clone and copy go through copy2, so there is a single copying path.
        return copy2();
    }

    @Override
    public UserProfile2 copy() throws CloneNotSupportedException {
        return copy2();
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Integer getChildState() {
        return childState;
    }

    public void setChildState(Integer childState) {
        this.childState = childState;
    }

    public Integer getDrink() {
        return drink;
    }

    public void setDrink(Integer drink) {
        this.drink = drink;
    }

    public Integer getFamilyOrder() {
        return familyOrder;
    }

    public void setFamilyOrder(Integer familyOrder) {
        this.familyOrder = familyOrder;
    }

    public Integer getMarryState() {
        return marryState;
    }

    public void setMarryState(Integer marryState) {
        this.marryState = marryState;
    }

    public Integer getParentState() {
        return parentState;
    }

    public void setParentState(Integer parentState) {
        this.parentState = parentState;
    }

    public Integer getSomke() {
        return somke;
    }

    public void setSomke(Integer somke) {
        this.somke = somke;
    }

    public String getTryst() {
        return tryst;
    }

    public void setTryst(String tryst) {
        this.tryst = tryst;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so a subclass instance never equals a
        // UserProfile.
        if (o == null || getClass() != o.getClass()) return false;
        UserProfile that = (UserProfile) o;
        // The negated chain of ORs is true only when every compared field matches; one differing
        // field, such as weight 60 against 61, makes it false.
        return !(!Objects.equals(getNickName(), that.getNickName()) ||
                !Objects.equals(getBirthday(), that.getBirthday()) ||
                !Objects.equals(getHeight(), that.getHeight()) ||
                !Objects.equals(getProvince(), that.getProvince()) ||
                !Objects.equals(getCity(), that.getCity()) ||
                !Objects.equals(getMarryTime(), that.getMarryTime()) ||
                !Objects.equals(getHomeProvince(), that.getHomeProvince()) ||
                !Objects.equals(getHomeCity(), that.getHomeCity()) ||
                !Objects.equals(childState, that.childState) ||
                !Objects.equals(drink, that.drink) ||
                !Objects.equals(getEducation(), that.getEducation()) ||
                !Objects.equals(familyOrder, that.familyOrder) ||
                !Objects.equals(marryState, that.marryState) ||
                !Objects.equals(parentState, that.parentState) ||
                !Objects.equals(getSalaryMax(), that.getSalaryMax()) ||
                !Objects.equals(getSalaryMin(), that.getSalaryMin()) ||
                !Objects.equals(somke, that.somke) ||
                !Objects.equals(tryst, that.tryst) ||
                !Objects.equals(weight, that.weight) ||
                !Objects.equals(constellation, that.constellation) ||
                !Objects.equals(nationality, that.nationality));
    }

    @Override
    public int hashCode() {
        // Hashes the same set of fields that equals compares, so equal profiles give equal hash
        // codes.
        return Objects.hash(getNickName(), getBirthday(), getHeight(), getProvince(), getCity(), getEducation(),
                getMarryTime(), getHomeProvince(), getHomeCity(), childState, drink, getEducation(),
                familyOrder, marryState, parentState, getSalaryMax(), getSalaryMin(), somke, tryst, weight, constellation,
                nationality);
    }


    // ---- 保存校验时的其它叫法 ----

    public Integer getExpectAge() {
        // These save-time aliases read existing fields: expected age is marryTime, family income
        // is salaryMin, live state is marryState and nation is homeCity.
        return getMarryTime();
    }

    public Integer getFamilyIncome() {
        return getSalaryMin();
    }

    public Integer getLiveState() {
        return marryState;
    }

    public String getNation() {
        return getHomeCity();
    }

    public UserProfile copy2() throws CloneNotSupportedException {
        // This must call super.copy, not copy: copy is overridden here to call copy2, so calling
        // it would recurse without end. The cast succeeds only if the base copy returns an
        // instance of this class.
        return (UserProfile) super.copy();
    }
}
