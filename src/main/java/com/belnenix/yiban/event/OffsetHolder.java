/*
 * Wraps a single int offset given at construction.
 */
package com.belnenix.yiban.event;

public class OffsetHolder {
    private int offset;

    public OffsetHolder(int offset) {
        this.offset = offset;
    }
}
