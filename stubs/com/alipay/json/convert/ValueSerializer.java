// Stand-in for the Alipay JSON binder's ValueSerializer (sibling of the in-tree com.alipay.json.convert files, not served): turns a value into List / Map / simple value.
package com.alipay.json.convert;

public interface ValueSerializer {
    boolean supports(Class<?> clazz);

    Object serialize(Object object);
}
