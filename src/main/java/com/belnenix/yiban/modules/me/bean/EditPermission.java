/*
 * Immutable flag, fixed at construction, saying whether the profile may be edited.
 */
package com.belnenix.yiban.modules.me.bean;

/**
 * 能否修改编辑资料
 **/

public class EditPermission {
    private boolean isCanModify;

    public EditPermission(boolean canModify) {
        isCanModify = canModify;
    }

    public boolean isCanModify() {
        return isCanModify;
    }
}
