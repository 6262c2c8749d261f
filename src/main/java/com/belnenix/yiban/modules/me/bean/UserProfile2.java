/*
 * Profile with value equality and copying. equals and hashCode use the same thirteen fields, so
 * instances with identical values compare equal and hash alike. clone and copy both make a shallow
 * copy through Object.clone; every field is an int, a String or an Integer, none of which can
 * change in place, so editing a copy through its setters never affects the source.
 */
package com.belnenix.yiban.modules.me.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

public class UserProfile2 implements Serializable,Cloneable {

    /**
     * Delegates to copy, so clone and copy return the same shallow copy; the return type stays
     * Object to match Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    private int userId;
    private String province;
    private String city;
    private String pdesc;
    private String birthday;
    /**
     * The boxed Integer fields can be null, and equals and hashCode treat null as different from
     * 0.
     */
    private Integer height;
    private String nickName;
    private String homeProvince;
    private String homeCity;
    private Integer marryTime;
    private Integer education;
    private Integer salaryMin;
    private Integer salaryMax;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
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

    public String getPdesc() {
        // A null or empty pdesc is returned unchanged, so replaceAll never runs on null.
        if (TextUtils.isEmpty(pdesc)) {
            return pdesc;
        }
        // Each "&nbsp;" becomes a space, for example "a&nbsp;&nbsp;b" gives "a  b". The pattern
        // has no regex metacharacters, so it matches literally. The field keeps the raw text, and
        // equals compares that raw value.
        return pdesc.replaceAll("&nbsp;", " ");
    }

    public void setPdesc(String pdesc) {
        this.pdesc = pdesc;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getMarryTime() {
        return marryTime;
    }

    public void setMarryTime(Integer marryTime) {
        this.marryTime = marryTime;
    }

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(Integer salaryMax) {
        this.salaryMax = salaryMax;
    }

    public Integer getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(Integer salaryMin) {
        this.salaryMin = salaryMin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // instanceof also rejects null and accepts subclasses.
        if (!(obj instanceof UserProfile2)) {
            return false;
        }

        UserProfile2 userProfile = (UserProfile2) obj;
        return userId == userProfile.userId
                && Objects.equals(homeCity, userProfile.homeCity)
                && Objects.equals(homeProvince, userProfile.homeProvince)
                && Objects.equals(province, userProfile.province)
                && Objects.equals(city, userProfile.city)
                && Objects.equals(pdesc, userProfile.pdesc)
                && Objects.equals(birthday, userProfile.birthday)
                && Objects.equals(height, userProfile.height)
                && Objects.equals(nickName, userProfile.nickName)
                && Objects.equals(marryTime, userProfile.marryTime)
                && Objects.equals(education, userProfile.education)
                && Objects.equals(salaryMin, userProfile.salaryMin)
                && Objects.equals(salaryMax, userProfile.salaryMax);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always produce equal hashes.
        return Objects.hash(userId, homeCity, homeProvince, province, city, pdesc, birthday, height, nickName, marryTime, education, salaryMin,salaryMax);
    }

    /**
     * super.clone does not throw here because the class implements Cloneable, but the checked
     * exception is still declared, so callers must handle it.
     */
    public UserProfile2 copy() throws CloneNotSupportedException {
        return (UserProfile2) super.clone();
    }
}
