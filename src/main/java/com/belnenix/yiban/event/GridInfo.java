/*
 * Holds four edge values and a bounded flag; only the four-argument constructor sets bounded to
 * true.
 */
package com.belnenix.yiban.event;

public class GridInfo {
    private int left;
    private int top;
    private int right;
    private int bottom;
    private boolean bounded;

    public GridInfo(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.bounded = true;
    }

    /**
     * Sets only left; top, right and bottom stay 0 and bounded stays false.
     */
    public GridInfo(int left) {
        this.left = left;
    }

    public boolean getBounded() {
        return bounded;
    }

    public GridInfo() {

    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
