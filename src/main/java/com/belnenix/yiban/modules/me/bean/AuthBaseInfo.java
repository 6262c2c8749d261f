package com.belnenix.yiban.modules.me.bean;

public class AuthBaseInfo {

    private int id;
    private int adminId;
    private int userId;
    private int authType;
    private String img;
    private String remark;
    private long createTime;
    private long updateTime;

    public String getPassTip() {
        return passTip;
    }

    public void setPassTip(String passTip) {
        this.passTip = passTip;
    }

    private String passTip;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
