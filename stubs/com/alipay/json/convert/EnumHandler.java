// Stand-in for the Alipay JSON binder's EnumHandler (sibling of the in-tree com.alipay.json.convert files, not served): enums by name.
package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import java.lang.reflect.Type;

public final class EnumHandler implements TypeParser, ValueSerializer {
    @Override
    public boolean supports(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        return ((Enum<?>) object).name();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object parse(Object jsonObject, Type type) {
        return Enum.valueOf((Class) TypeUtils.getRawClass(type), String.valueOf(jsonObject));
    }
}
