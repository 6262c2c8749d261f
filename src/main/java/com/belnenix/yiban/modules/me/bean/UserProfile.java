package com.belnenix.yiban.modules.me.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 可编辑的资料（基本资料与详细资料），保存时整体提交 (resume/updateDetails)
 */
public class UserProfile implements Serializable, Cloneable {

    private int userId;
    private String nickName;
    private String birthday;
    private Integer height;
    private String province;
    private String city;
    private Integer education;
    private Integer marryTime;
    private Integer salaryMin;
    private Integer salaryMax;
    private Integer marryState;
    private Integer childState;
    private String nationality;
    private String homeProvince;
    private String homeCity;
    private Integer weight;
    private Integer somke;
    private Integer drink;
    private Integer familyOrder;
    private Integer parentState;
    private String tryst;
    private String constellation;
    private String pdesc;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public Integer getEducation() {
        return education;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public Integer getMarryTime() {
        return marryTime;
    }

    public void setMarryTime(Integer marryTime) {
        this.marryTime = marryTime;
    }

    public Integer getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(Integer salaryMin) {
        this.salaryMin = salaryMin;
    }

    public Integer getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(Integer salaryMax) {
        this.salaryMax = salaryMax;
    }

    public Integer getMarryState() {
        return marryState;
    }

    public void setMarryState(Integer marryState) {
        this.marryState = marryState;
    }

    public Integer getChildState() {
        return childState;
    }

    public void setChildState(Integer childState) {
        this.childState = childState;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public Integer getSomke() {
        return somke;
    }

    public void setSomke(Integer somke) {
        this.somke = somke;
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

    public Integer getParentState() {
        return parentState;
    }

    public void setParentState(Integer parentState) {
        this.parentState = parentState;
    }

    public String getTryst() {
        return tryst;
    }

    public void setTryst(String tryst) {
        this.tryst = tryst;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getPdesc() {
        return pdesc;
    }

    public void setPdesc(String pdesc) {
        this.pdesc = pdesc;
    }

    // ---- 保存校验时的其它叫法 ----

    public Integer getExpectAge() {
        return marryTime;
    }

    public Integer getFamilyIncome() {
        return salaryMin;
    }

    public Integer getLiveState() {
        return marryState;
    }

    public String getNation() {
        return homeCity;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    // 资料未修改时不提交：按全部字段比较
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && new Gson().toJson(this).equals(new Gson().toJson(o));
    }

    @Override
    public int hashCode() {
        return new Gson().toJson(this).hashCode();
    }
}
