// Stand-in for the Alipay JSON binder's DateHandler (sibling of the in-tree com.alipay.json.convert files, not served): dates as epoch milliseconds.
package com.alipay.json.convert;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateHandler implements TypeParser, ValueSerializer {
    @Override
    public boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public Object serialize(Object object) {
        return ((Date) object).getTime();
    }

    @Override
    public Object parse(Object jsonObject, Type type) {
        return new Date(Long.parseLong(String.valueOf(jsonObject)));
    }
}
