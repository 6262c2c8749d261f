/*
 * Carries one int count, set once through the constructor and read back through getCount.
 */
package com.belnenix.yiban.event;

public class CountHolder {
    private int count;

    public int getCount() {
        return count;
    }

    public CountHolder(int count) {
        this.count = count;
    }
}
