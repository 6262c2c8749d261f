/*
 * Nests a user's profile inside a payload that holds a sex tip, a list of header tips and a user
 * detail. The user detail in turn holds resume data and avatar image addresses. Callers go through
 * getData, then getUser, then getResume or getHeadImg, and each step returns null if that level
 * was never filled. ResumeData defines equality by value over all its fields, so two separately
 * built resumes with the same values compare equal.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;
import java.util.Objects;

public class UserInfoResponse extends BaseResponse {
    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    public static class UserInfoData {

        private String sexTip;
        private UserInfoDetail user;
        private List<String> headtips;

        public String getSexTip() {
            return sexTip;
        }

        public void setSexTip(String sexTip) {
            this.sexTip = sexTip;
        }

        public UserInfoDetail getUser() {
            return user;
        }

        public void setUser(UserInfoDetail user) {
            this.user = user;
        }

        public void setHeadtips(List<String> headtips) {
            this.headtips = headtips;
        }

        public static class UserInfoDetail {

            private ResumeData resume;
            private AvatarImages headImg;

            public ResumeData getResume() {
                return resume;
            }

            public void setResume(ResumeData resume) {
                this.resume = resume;
            }

            public AvatarImages getHeadImg() {
                return headImg;
            }

            public void setHeadImg(AvatarImages headImg) {
                this.headImg = headImg;
            }

            /**
             * AvatarImages keeps a full and a small image address. getUrl returns the full one,
             * headImg, and this class has no getHeadImg.
             */
            public static class AvatarImages{

                private String smallHeadImg;
                private String headImg;

                public void setHeadImg(String headImg) {
                    this.headImg = headImg;
                }

                public String getUrl() {
                    return headImg;
                }

                public String getSmallHeadImg() {
                    return smallHeadImg;
                }

                public void setSmallHeadImg(String smallHeadImg) {
                    this.smallHeadImg = smallHeadImg;
                }
            }

            public static class ResumeData {

                /**
                 * marryState, marryTime, salaryMin, salaryMax and height are ints returned as they
                 * are; none of them is range-checked, and any unset one reads 0.
                 */
                private int marryState;
                private int id;
                private int sex;

                private String city;

                private String province;
                private String chenghu;
                private int salaryMin;
                private int salaryMax;
                private int height;
                /**
                 * birthday is kept as a String, so equality compares its exact text, and the same
                 * date written in two formats counts as unequal.
                 */
                private String birthday;
                private int marryTime;

                /**
                 * Compares the eleven fields one by one: seven ints with != and four Strings with
                 * Objects.equals, so a null string on both sides counts as equal. For example, two
                 * resumes with the same values and a null city on both are equal, but a null city
                 * on one and a set city on the other are not.
                 */
                @Override
                public boolean equals(Object obj) {
                    if(this == obj){
                        return true;
                    }
                    // instanceof is false for null, so equals(null) returns false without a
                    // separate check; an instance of a subclass of ResumeData still passes this
                    // test.
                    if(!(obj instanceof ResumeData)){
                        return false;
                    }
                    ResumeData rd = (ResumeData) obj;

                    // The whole test is negated, so a mismatch in any one field makes the inner
                    // expression true and the result false.
                    return !(this.height != rd.height || this.marryTime != rd.marryTime ||
                            this.salaryMax != rd.salaryMax || this.salaryMin != rd.salaryMin ||
                            this.sex != rd.sex || this.id != rd.id || this.marryState != rd.marryState ||
                            !Objects.equals(this.birthday,rd.birthday) || !Objects.equals(this.chenghu,rd.chenghu) ||
                            !Objects.equals(this.city,rd.city) || !Objects.equals(this.province,rd.province));
                }

                /**
                 * Hashes exactly the eleven fields that equals compares, so equal resumes always
                 * get equal hash codes. Every field has a setter, so changing one after the object
                 * is stored in a hash set or used as a map key changes its hash, and the entry can
                 * no longer be found.
                 */
                @Override
                public int hashCode() {
                    return Objects.hash(this.birthday,this.chenghu,this.city,this.height,this.marryTime,this.province,
                            this.salaryMax,this.salaryMin,this.sex,this.id,this.marryState);
                }

                public int getMarryState() {
                    return marryState;
                }

                public void setMarryState(int marryState) {
                    this.marryState = marryState;
                }

                public String getBirthday() {
                    return birthday;
                }

                public void setBirthday(String birthday) {
                    this.birthday = birthday;
                }

                public String getChenghu() {
                    return chenghu;
                }

                public void setChenghu(String chenghu) {
                    this.chenghu = chenghu;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getMarryTime() {
                    return marryTime;
                }

                public void setMarryTime(int marryTime) {
                    this.marryTime = marryTime;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public int getSalaryMax() {
                    return salaryMax;
                }

                public void setSalaryMax(int salaryMax) {
                    this.salaryMax = salaryMax;
                }

                public int getSalaryMin() {
                    return salaryMin;
                }

                public void setSalaryMin(int salaryMin) {
                    this.salaryMin = salaryMin;
                }

                public int getSex() {
                    return sex;
                }

                public void setSex(int sex) {
                    this.sex = sex;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

        }
    }
}
