/*
 * Pairs an int index with a string label, both set in the constructor and read through getters.
 */
package com.belnenix.yiban.model.params.label;

public class IndexLabel {
    private int index;
    private String label;

    public IndexLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
