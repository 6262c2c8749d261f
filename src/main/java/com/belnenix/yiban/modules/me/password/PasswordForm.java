/*
 * Request body for changing the password, carrying the user id and the old and new passwords.
 */
package com.belnenix.yiban.modules.me.password;

/**
 * 修改密码的请求体 (user/updatePsw)
 */
public class PasswordForm {
    private int userId;
    private String oldPsw;
    private String newPsw;
    /**
     * Transient, so serializers that honor the keyword, such as Gson by default, leave it out of
     * the body.
     */
    private transient String newPsw2;

    public PasswordForm(int userId, String oldPsw, String newPsw, String newPsw2) {
        this.userId = userId;
        this.oldPsw = oldPsw;
        this.newPsw = newPsw;
        this.newPsw2 = newPsw2;
    }

    public String getOldPsw() {
        return oldPsw;
    }

    public String getNewPsw() {
        return newPsw;
    }

    public String getNewPsw2() {
        return newPsw2;
    }
}
