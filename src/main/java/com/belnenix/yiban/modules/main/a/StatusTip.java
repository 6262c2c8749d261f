/*
 * Pairs an int state, fixed at construction, with a tip text that setTip can replace.
 */
package com.belnenix.yiban.modules.main.a;

public class StatusTip {
    public StatusTip(int state, String tip) {
        this.state = state;
        this.tip = tip;
    }

    private int state;
    private String tip;

    public int getState() {
        return state;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
