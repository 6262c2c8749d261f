/*
 * Reflective catch-all converter between plain objects and JSON. serialize walks a bean's fields
 * into a sorted map, and parse fills a new instance from a JSONObject. Both start at the runtime
 * or target class, step through each superclass and stop at Object. Both hand each field value
 * back to JsonSerializer.toSerializable or JsonParser.parse, so nested beans, collections and maps
 * recurse through the same dispatch.
 */
package com.alipay.json.convert;

import org.json.alipay.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

public final class BeanHandler implements TypeParser, ValueSerializer {

    @Override
    public final boolean supports(Class<?> clazz) {
        return true;
    }

    /**
     * Serialize the object to Map tree via declare field map;
     */
    @Override
    public final Object serialize(Object object) {
        Field[] fields = null;

        // TreeMap keeps keys sorted by field name, so output order is stable. A same-named field
        // met later in a superclass replaces the subclass entry.
        Map<String, Object> tree = new TreeMap<String, Object>();
        Class<?> targetClass = object.getClass();
        while (true) {
            fields = targetClass.getDeclaredFields();

            if (targetClass.equals(Object.class)) {

                break;
            }

            if (fields != null && fields.length > 0) {

                for (Field field : fields) {
                    Object value = null;
                    // this$0 is the synthetic field through which an inner class refers to its
                    // enclosing instance; skipping it keeps the outer object out of the map.
                    if (field != null && object != null && !"this$0".equals(field.getName())) {

                        boolean isAccessible = field.isAccessible();
                        field.setAccessible(true);
                        Object fieldObj = null;
                        try {
                            fieldObj = field.get(object);
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                        if (fieldObj != null) {
                            field.setAccessible(isAccessible);
                            value = JsonSerializer.toSerializable(fieldObj);
                        }
                    }

                    // Null field values are left out rather than stored as null keys.
                    if (value != null) {
                        tree.put(field.getName(), value);
                    }
                }
            }

            targetClass = targetClass.getSuperclass();
        }

        return tree;
    }

    /**
     * Populate bean via field set with jsonObject.
     *
     * @param jsonObject the parsed JSON value; only a {@link JSONObject} is handled
     */
    @Override
    public final Object parse(Object jsonObject, Type type) {

        // step 1: check it
        if (!jsonObject.getClass().equals(JSONObject.class)) {
            return null;
        }

        JSONObject object = (JSONObject) jsonObject;
        Field[] fields = null;

        // step 2 : Initialize target object
        Class<?> targetClass = (Class<?>) type;
        Object target = null;
        try {
            // type must be a plain Class with an accessible no-argument constructor. A
            // parameterized type fails the cast above, and newInstance errors are rethrown
            // unchanged.
            target = targetClass.newInstance();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        // step3 : populate target
        while (true) {
            fields = targetClass.getDeclaredFields();

            if (targetClass.equals(Object.class)) {

                break;
            }
            if (fields != null && fields.length > 0) {
                // step 3: push to bean by property field
                for (Field field : fields) {
                    String fieldName = field.getName();
                    Type fieldType = field.getGenericType();
                    // Only keys present in the JSON are applied, so missing fields keep their
                    // constructor values. Each value is converted against the field's generic
                    // type, so a List<Foo> field reaches CollectionHandler with its item type.
                    if (object.has(fieldName)) {

                        field.setAccessible(true);

                        Object sub = object.get(fieldName);
                        Object subVal = JsonParser.parse(sub, fieldType);

                        try {
                            field.set(target, subVal);
                        } catch (Throwable e) {
                            throw sneakyThrow(e);
                        }
                    }
                }
            }

            targetClass = targetClass.getSuperclass();
        }

        return target;
    }

    // rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
