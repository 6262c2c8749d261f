/*
 * Holds an isOperation flag, an isUpload flag and an int num, all fixed by the constructor and
 * read afterwards.
 */
package com.belnenix.yiban.modules.me.bean;

public class UploadState {
    private boolean isOperation;
    private boolean isUpload;
    private int num;

    /**
     * The arguments come in the order isOperation, isUpload, num, so the two booleans are easy to
     * swap.
     */
    public UploadState(boolean isOperation, boolean isUpload, int num) {
        this.isOperation = isOperation;
        this.isUpload = isUpload;
        this.num = num;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public int getNum() {
        return num;
    }

    public boolean isOperation() {
        return isOperation;
    }
}
