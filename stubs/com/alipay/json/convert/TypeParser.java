// Stand-in for the Alipay JSON binder's TypeParser (sibling of the in-tree com.alipay.json.convert files, not served): turns a parsed JSON value into a given type.
package com.alipay.json.convert;

import java.lang.reflect.Type;

public interface TypeParser {
    boolean supports(Class<?> clazz);

    Object parse(Object jsonObject, Type type);
}
