/*
 * Shared base for verification records; CarData, EducationData and HouseAuthData extend it to get
 * its id, user, type, image, remark, timestamps and passTip. Several getters are aliases of one
 * field, so a change to img, remark or passTip shows through all of them.
 */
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

    /**
     * Backs getPassTip as well as getStatusText, getButtonText and getStateText; all four return
     * this same value.
     */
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

    // 审核说明（未通过时为原因）
    public String getMessage() {
        return remark;
    }

    /**
     * Alias of getImg; both return the img field.
     */
    public String getImageUrl() {
        return img;
    }

    // 已提交时按钮上显示的状态文字（各认证页的叫法）
    public String getStatusText() {
        return passTip;
    }

    public String getButtonText() {
        return passTip;
    }

    public String getStateText() {
        return passTip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
