/*
 * Education verification response; EducationData extends AuthBaseInfo with a school name, an
 * education code, an eduName string and an eduState code.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class EducationResponse extends BaseResponse {

    private EducationData data;

    public EducationData getData() {
        return data;
    }

    public void setData(EducationData data) {
        this.data = data;
    }

    public static class EducationData extends AuthBaseInfo {

        private String schoolName;
        /**
         * education and eduState are separate ints: getEducation returns the first and getEduState
         * the second, so the two must not be swapped.
         */
        private int education;
        private String eduName;
        private int eduState;

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }


        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }


        public int getEduState() {
            return eduState;
        }

    }
}
