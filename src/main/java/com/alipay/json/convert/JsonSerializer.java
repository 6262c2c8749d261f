/*
 * Turns objects into JSON text in two stages. toSerializable reduces a value to simple values,
 * lists and maps by asking each registered ValueSerializer in order. toJson then wraps that result
 * in the matching JSON type. Registration order decides which handler wins, with SimpleTypeHandler
 * tried first and the catch-all BeanHandler last.
 */
package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {

    public static List<ValueSerializer> serializers = new ArrayList<ValueSerializer>();

    static {
        // register all serialier here
        serializers.add(new SimpleTypeHandler());
        serializers.add(new EnumHandler());
        serializers.add(new DateHandler());
        serializers.add(new MapHandler());
        serializers.add(new CollectionHandler());
        serializers.add(new ArrayHandler());
        serializers.add(new BeanHandler());
    }

    /**
     * Convert the object to JsonString. All Collection, Map and other bean objects are converted via
     * {@link #toSerializable(Object)} first, and then the json object is constructed.
     */
    public final static String toJson(Object object) {

        if (object == null) {
            return null;
        }

        Object serializable = toSerializable(object);

        // A simple result is emitted through its toString as one quoted JSON string, so a value
        // TypeUtils counts as simple comes out as a string literal rather than a bare number or
        // boolean.
        if (TypeUtils.isSimpleType(serializable.getClass())) {
            return JSONObject.quote(serializable.toString());
        }

        if (Collection.class.isAssignableFrom(serializable.getClass())) {
            // The cast expects collection results to be Lists, which holds for CollectionHandler's
            // ArrayList output.
            List<Object> list = (List<Object>) serializable;
            JSONArray jsonArray = new JSONArray(list);
            return jsonArray.toString();
        }

        // BeanHandler yields a TreeMap keyed by field name, so a bean with no non-null fields
        // becomes {}.
        if (Map.class.isAssignableFrom(serializable.getClass())) {
            Map<String, Object> tree = (Map<String, Object>) serializable;
            JSONObject jsonObject = new JSONObject(tree);
            return jsonObject.toString();
        }

        throw new IllegalArgumentException("Unsupported Class : " + String.valueOf(serializable.getClass()));
    }

    /**
     * Convert the object to Serializable Object (List, Map, Basic Type).
     */
    public final static Object toSerializable(Object object) {
        if (object == null) {
            return null;
        }

        Object value;
        for (ValueSerializer serializer : serializers) {
            // A serializer that supports the class but returns null passes the value on to the
            // next one.
            if (serializer.supports(object.getClass())) {
                value = serializer.serialize(object);
                if (value != null) {
                    return value;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + String.valueOf(object.getClass()));
    }

}
