/*
 * Holds one description string, set in the constructor and replaceable through setDesc.
 */
package com.belnenix.yiban.modules.me.bean;

public class DescBean {

    private String desc;

    public DescBean(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
