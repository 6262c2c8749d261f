/*
 * Immutable event carrying a selected material image path and its auth type number, fixed at
 * construction and read through getters.
 */
package com.belnenix.yiban.model.params;

/**
 * 选好的职业认证材料图片及材料类型
 */
public class UploadMaterialEvent {

    private String imagePath;
    private int authType;

    public UploadMaterialEvent(String imagePath, int authType) {
        this.imagePath = imagePath;
        this.authType = authType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getAuthType() {
        return authType;
    }
}
