/*
 * Wraps one string, set in the constructor and read back through getValue; there is no setter.
 */
package com.belnenix.yiban.im;

/**
 * 字符串持有者
 */

public class StringHolder {
    private String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
