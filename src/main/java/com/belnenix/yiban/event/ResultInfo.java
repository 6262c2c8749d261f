/*
 * Reports an outcome as a success flag with an optional message and code.
 */
package com.belnenix.yiban.event;

public class ResultInfo {
    private boolean success;
    private String message;
    private int code;

    public ResultInfo(boolean success, String message, int code) {
        this.success = success;
        this.message = message;
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Leaves the message null and the code 0, so only the flag carries information.
     */
    public ResultInfo(boolean success) {
        this.success = success;
    }


}
