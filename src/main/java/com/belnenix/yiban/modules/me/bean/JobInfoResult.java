/*
 * Wraps a job record as the data payload of a response that extends the shared BaseResponse type,
 * and callers read it through getData. The nested JobInfo adds profession, position, company name,
 * function and a numeric job state to the fields it inherits from AuthBaseInfo.
 */
package com.belnenix.yiban.modules.me.bean;

public class JobInfoResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse {

    private JobInfo data;

    public JobInfo getData() {
        return data;
    }

    public void setData(JobInfo data) {
        this.data = data;
    }

    /**
     * Job details. Only the five fields declared here are its own; the rest come from
     * AuthBaseInfo.
     */
    public static class JobInfo extends AuthBaseInfo {
        private String profession;

        private String position;
        private String compName;
        private int jobState;

        private String function;

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }

        /**
         * The job state has only this getter, so other classes can read it but cannot set it
         * through JobInfo.
         */
        public int getJobState() {
            return jobState;
        }
    }

}
