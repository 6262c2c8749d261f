// Stand-in for org.json.alipay.JSONObject, the org.json copy that old Alipay SDKs shipped (15.8.x has it only obfuscated): wraps android's org.json.JSONObject; bad JSON is an unchecked IllegalArgumentException.
package org.json.alipay;

import java.util.Iterator;
import java.util.Map;

public class JSONObject {
    private final org.json.JSONObject json;

    JSONObject(org.json.JSONObject json) {
        this.json = json;
    }

    public JSONObject(String source) {
        try {
            json = new org.json.JSONObject(source);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public JSONObject(Map<String, Object> map) {
        json = new org.json.JSONObject(map);
    }

    public static String quote(String string) {
        return org.json.JSONObject.quote(string);
    }

    /** 嵌套的 org.json 对象/数组换成本包的包装 */
    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray) {
            return new JSONArray((org.json.JSONArray) value);
        }
        return value;
    }

    public boolean has(String key) {
        return json.has(key);
    }

    /**
     * A missing key gives null here; org.json's get throws.
     */
    public Object get(String key) {
        return wrap(json.opt(key));
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
