// Stand-in for the Alipay JSON binder's JsonValueHandler (sibling of the in-tree com.alipay.json.convert files, not served): a JSONObject / JSONArray target takes the parsed value as it is.
package com.alipay.json.convert;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

import java.lang.reflect.Type;

public final class JsonValueHandler implements TypeParser {
    @Override
    public boolean supports(Class<?> clazz) {
        return clazz == JSONObject.class || clazz == JSONArray.class;
    }

    @Override
    public Object parse(Object jsonObject, Type type) {
        return jsonObject.getClass() == type ? jsonObject : null;
    }
}
