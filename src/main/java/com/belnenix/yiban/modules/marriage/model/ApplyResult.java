/*
 * Event carrying one success flag, posted on the EventBus by MarriagePricesActivity.
 */
package com.belnenix.yiban.modules.marriage.model;

public class ApplyResult {
    private boolean success;

    public ApplyResult(boolean success) {
        this.success = success;
    }

    public boolean getSuccess(){
        return success;
    }

}
