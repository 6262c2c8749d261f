// Stand-in for the Alipay JSON binder's SimpleTypeHandler (sibling of the in-tree com.alipay.json.convert files, not served): strings, numbers, booleans, chars.
package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class SimpleTypeHandler implements TypeParser, ValueSerializer {
    @Override
    public boolean supports(Class<?> clazz) {
        return TypeUtils.isSimpleType(clazz);
    }

    @Override
    public Object serialize(Object object) {
        return object;
    }

    @Override
    public Object parse(Object jsonObject, Type type) {
        Class<?> clazz = TypeUtils.getRawClass(type);
        String text = String.valueOf(jsonObject);
        if (clazz == String.class) {
            return text;
        }
        if (clazz == boolean.class || clazz == Boolean.class) {
            return Boolean.valueOf(text);
        }
        if (clazz == char.class || clazz == Character.class) {
            return text.length() > 0 ? text.charAt(0) : null;
        }
        BigDecimal number = new BigDecimal(text);
        if (clazz == int.class || clazz == Integer.class) {
            return number.intValue();
        } else if (clazz == long.class || clazz == Long.class) {
            return number.longValue();
        } else if (clazz == double.class || clazz == Double.class) {
            return number.doubleValue();
        } else if (clazz == float.class || clazz == Float.class) {
            return number.floatValue();
        } else if (clazz == short.class || clazz == Short.class) {
            return number.shortValue();
        } else if (clazz == byte.class || clazz == Byte.class) {
            return number.byteValue();
        } else if (clazz == BigInteger.class) {
            return number.toBigInteger();
        }
        return number;
    }
}
