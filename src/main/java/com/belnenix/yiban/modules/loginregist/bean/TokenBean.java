/*
 * Holds a single token string, which stays null until setToken is called.
 */
package com.belnenix.yiban.modules.loginregist.bean;

public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
