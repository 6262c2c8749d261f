/*
 * Converts between Java collections and JSON arrays. serialize turns a collection into an
 * ArrayList of serializable items. parse builds a concrete collection for the requested type and
 * fills it with items parsed against the first type argument, using createCollection to choose the
 * implementation.
 */
package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import org.json.alipay.JSONArray;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionHandler implements TypeParser, ValueSerializer {

    /**
     * Get Collection Object via collection type.
     */
    public static Collection<Object> createCollection(Class<?> collectionClass, Type genericType) {

        Collection<Object> collection = null;
        // Order matters because isAssignableFrom asks whether the declared type is a supertype of
        // the candidate; AbstractCollection is tested first since it is also a supertype of
        // HashSet. For example, Collection<String> or Set<String> gets a HashSet, List<String>
        // gets an ArrayList, and SortedSet gets a TreeSet. The LinkedHashSet and EnumSet branches
        // are reached only by those exact classes.
        if (collectionClass == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        } else if (collectionClass.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (collectionClass.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (collectionClass.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (collectionClass.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (collectionClass.isAssignableFrom(EnumSet.class)) {
            // EnumSet needs its element class up front, taken from the first type argument; a raw
            // EnumSet gets Object.class here.
            Type itemType;
            if (genericType instanceof ParameterizedType) {
                itemType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }

            collection = EnumSet.noneOf((Class) itemType);
        } else {
            // Any other type, such as a Queue interface, must be instantiable through a
            // no-argument constructor; otherwise the failure becomes an IllegalArgumentException
            // naming the class.
            try {
                collection = (Collection<Object>) collectionClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + collectionClass.getName());
            }
        }

        return collection;
    }

    /**
     * serialize the Object to Serializable Object;
     */
    @Override
    public final Object serialize(Object object) {
        // Always produces an ArrayList, so sets serialize as arrays in iteration order, and null
        // elements stay as null entries.
        List<Object> values = new ArrayList<Object>();

        Iterable<Object> collection = (Iterable<Object>) object;
        for (Object entry : collection) {
            values.add(JsonSerializer.toSerializable(entry));
        }

        return values;
    }

    /**
     * parse collection object from template object, it supports the generic collection type.
     *
     * @param jsonObject the parsed JSON value; only a {@link JSONArray} is handled
     * @param type the generic collection type
     */
    @Override
    public final Object parse(Object jsonObject, Type type) {

        // step : check
        if (!jsonObject.getClass().equals(JSONArray.class)) {
            return null;
        }

        // step : get item values ;
        Class<?> collectionClass = TypeUtils.getRawClass(type);
        JSONArray jsonArray = (JSONArray) jsonObject;
        Collection<Object> value = createCollection(collectionClass, type);
        // Raw collection types are rejected because the item type comes from the first type
        // argument. Items are added even when JsonParser.parse returns null for them.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
        for (int i = 0; i < jsonArray.length(); i++) {
            value.add(JsonParser.parse(jsonArray.get(i), itemType));
        }

        return value;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }


}
