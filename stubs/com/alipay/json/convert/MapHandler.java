// Stand-in for the Alipay JSON binder's MapHandler (sibling of the in-tree com.alipay.json.convert files, not served): maps to and from JSON objects.
package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import org.json.alipay.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class MapHandler implements TypeParser, ValueSerializer {
    @Override
    public boolean supports(Class<?> clazz) {
        return Map.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        Map<String, Object> tree = new TreeMap<String, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
            tree.put(String.valueOf(entry.getKey()), JsonSerializer.toSerializable(entry.getValue()));
        }
        return tree;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object parse(Object jsonObject, Type type) {
        if (jsonObject.getClass() != JSONObject.class) {
            return null;
        }
        Class<?> mapClass = TypeUtils.getRawClass(type);
        Map<String, Object> map;
        try {
            map = mapClass.isInterface() ? new HashMap<String, Object>() : (Map<String, Object>) mapClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("create instance error, class " + mapClass.getName());
        }
        Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        JSONObject object = (JSONObject) jsonObject;
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, valueType == Object.class ? object.get(key) : JsonParser.parse(object.get(key), valueType));
        }
        return map;
    }
}
