/*
 * Wraps a HashMap of named values given at construction; getParams returns that same map instance.
 */
package com.belnenix.yiban.event;

import java.util.HashMap;

public class ParamsHolder {
    private HashMap<String, Object> params;

    public HashMap<String, Object> getParams() {
        return params;
    }

    public ParamsHolder(HashMap<String, Object> params) {
        this.params = params;
    }
}
