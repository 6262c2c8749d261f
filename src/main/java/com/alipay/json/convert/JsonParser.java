package com.alipay.json.convert;

import com.alipay.json.util.TypeUtils;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonParser {

    /**
     * Order matters, since the first parser that supports the raw class and returns non-null wins.
     * BeanHandler supports everything, so it stays last.
     */
    public static List<TypeParser> parsers = new ArrayList<TypeParser>();

    static {
        // register all parser here
        parsers.add(new SimpleTypeHandler());
        parsers.add(new EnumHandler());
        parsers.add(new DateHandler());
        parsers.add(new MapHandler());
        parsers.add(new JsonValueHandler());
        parsers.add(new CollectionHandler());
        parsers.add(new ArrayHandler());
        parsers.add(new BeanHandler());
    }

    /**
     * Parse JSONAware Object to initialize target Object. The parsers are tried in order. If no parser was found,
     * null is returned.
     * 
     * @param jsonObject JSONAware Object. maybe {@link JSONArray}, {@link JSONObject} or string
     * @param type the target type
     */
    @SuppressWarnings("unchecked")
    public final static <T> T parse(Object jsonObject, Type type) {
        Object value;
        for (TypeParser parser : parsers) {
            boolean support = parser.supports(TypeUtils.getRawClass(type));
            if (support) {
                value = parser.parse(jsonObject, type);
                // A null result moves on to the next parser rather than ending the search.
                if (value != null) {
                    return (T) value;
                }
            }
        }

        return null;
    }

    /**
     * convert jsonString to target Object via string param
     */
    public final static Object parse(String json, Type type) {

        // Null or empty input gives null without consulting any parser.
        if (json == null || json.length() == 0) {
            return null;
        }

        // The outer characters of the trimmed text decide the form. "[1,2]" becomes a JSONArray,
        // "{...}" becomes a JSONObject, and anything else is passed on as a plain string.
        final String apendJsonStr = json.trim();
        Object jsonObject = null;

        if (apendJsonStr.startsWith("[") && apendJsonStr.endsWith("]")) {
            jsonObject = new JSONArray(apendJsonStr);

            return parse(jsonObject, type);
        }

        if (apendJsonStr.startsWith("{") && apendJsonStr.endsWith("}")) {
            jsonObject = new JSONObject(apendJsonStr);

            return parse(jsonObject, type);
        }

        // simple value of primitive or wrap
        return parse((Object) apendJsonStr, type);
    }
}
