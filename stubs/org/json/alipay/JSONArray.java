// Stand-in for org.json.alipay.JSONArray, the org.json copy that old Alipay SDKs shipped (15.8.x has it only obfuscated): wraps android's org.json.JSONArray; bad JSON is an unchecked IllegalArgumentException.
package org.json.alipay;

import java.util.Collection;

public class JSONArray {
    private final org.json.JSONArray json;

    JSONArray(org.json.JSONArray json) {
        this.json = json;
    }

    public JSONArray(String source) {
        try {
            json = new org.json.JSONArray(source);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONArray(Collection<?> collection) {
        json = new org.json.JSONArray(collection);
    }

    public int length() {
        return json.length();
    }

    /**
     * Gives null out of range; org.json throws.
     */
    public Object get(int index) {
        return JSONObject.wrap(json.opt(index));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
