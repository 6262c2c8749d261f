// Stand-in for the Alipay JSON binder's ArrayHandler (sibling of the in-tree com.alipay.json.convert files, not served): Java arrays to and from JSON arrays.
package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import org.json.alipay.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayHandler implements TypeParser, ValueSerializer {
    @Override
    public boolean supports(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public Object serialize(Object object) {
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < Array.getLength(object); i++) {
            values.add(JsonSerializer.toSerializable(Array.get(object, i)));
        }
        return values;
    }

    @Override
    public Object parse(Object jsonObject, Type type) {
        if (jsonObject.getClass() != JSONArray.class) {
            return null;
        }
        Type itemType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType()
                : TypeUtils.getRawClass(type).getComponentType();
        JSONArray jsonArray = (JSONArray) jsonObject;
        Object array = Array.newInstance(TypeUtils.getRawClass(itemType), jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            Array.set(array, i, JsonParser.parse(jsonArray.get(i), itemType));
        }
        return array;
    }
}
