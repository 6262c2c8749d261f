/*
 * Pairs a HashMap of named values with an int count; getParams returns the same map instance it
 * was given.
 */
package com.belnenix.yiban.model.result;

import java.util.HashMap;

public class CountedParams {
    private HashMap<String, Object> params;
    private int count;
    public CountedParams(HashMap<String, Object> params, int count) {
        this.params = params;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }
}
