/*
 * Holds a set of profile values: sex and education codes, a birth date split into year, month and
 * day strings, a height string, an income range, a province, a city and a surname. Every field is
 * a primitive or a String, so Java serialization can write all of them.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import java.io.Serializable;

public class UserFilter implements Serializable {
    //用户基本信息的内容
    private int sex;
    /**
     * sex and edu are int codes that read 0 when unset; this class does not define what their
     * values mean.
     */
    private int edu;
    /**
     * The date parts are separate Strings with no check that they form a real date, so year
     * "1990", month "2" and day "30" are stored exactly as given.
     */
    private String year;
    private String month;
    private String day;
    private String hight;
    /**
     * incomeMin and incomeMax are set separately, and nothing here keeps incomeMin at or below
     * incomeMax.
     */
    private int incomeMin;
    private int incomeMax;
    private String province;
    private String city;
    private String surname;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHight() {
        return hight;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public int getIncomeMin() {
        return incomeMin;
    }

    public void setIncomeMin(int incomeMin) {
        this.incomeMin = incomeMin;
    }

    public int getIncomeMax() {
        return incomeMax;
    }

    public void setIncomeMax(int incomeMax) {
        this.incomeMax = incomeMax;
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

    public void setSurname(String surname) {
        this.surname = surname;
    }
}
