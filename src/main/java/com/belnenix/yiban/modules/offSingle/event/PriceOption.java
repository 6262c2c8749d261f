/*
 * One selectable donation amount: the price is fixed at construction while the choice flag can be
 * toggled, so a list of options can mark the selected one.
 */
package com.belnenix.yiban.modules.offSingle.event;

/**
 * 打赏金额选项
 */
public class PriceOption {
    private String price;
    private boolean choice;

    public PriceOption(String price, boolean choice) {
        this.price = price;
        this.choice = choice;
    }

    public String getPrice() {
        return price;
    }

    public boolean isChoice() {
        return choice;
    }

    /**
     * Only mutator. Keeping a single option chosen is up to the caller, which must clear the
     * others.
     */
    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
