/*
 * Key-value storage in one private SharedPreferences file, plus one shared network-error string.
 * Strings, booleans, ints and longs go straight into the preferences. Other objects are
 * Java-serialized, Base64-encoded and stored as strings, and getObject reverses those steps. Many
 * methods are aliases that forward to a few core ones.
 */
package yiban.yiban1314.com.lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import yiban.yiban1314.com.lib.R;

/**
 * 本地保存（SharedPreferences）与公用提示文字，App的UserPrefs继承使用
 */
public class MessageUtils {

    private static SharedPreferences prefs() {
        // The preferences are looked up on every call through the context from AppHolder.get();
        // reads and writes share data only because they use the same file name.
        return AppHolder.get().getSharedPreferences("yiban_prefs", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key and a stored "" both return "".
        return prefs().getString(key, "");
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static String loadString(String key) {
        return getString(key);
    }

    public static void putValue(String key, String value) {
        putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static boolean loadBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    /**
     * 保存可序列化的对象（null时删除）
     */
    public static void putObject(String key, Object value) {
        // A null value removes the key, so a later getObject returns null.
        if (value == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // The value must be Serializable, along with everything it references; otherwise
            // writeObject throws, the error is logged and the previously stored value stays.
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the Base64 text on one line, and getObject decodes with the same flag.
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            LogUtils.error("putObject", key, e);
        }
    }

    public static Object getObject(String key) {
        String value = getString(key);
        // Covers both a missing key and an empty stored string.
        if (value.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            // Any failure, such as corrupt text or a class that no longer matches, is logged and
            // yields null, the same result as a missing key.
            return in.readObject();
        } catch (Exception e) {
            LogUtils.error("getObject", key, e);
            return null;
        }
    }

    public static void putMap(String key, HashMap<String, Object> map) {
        putObject(key, map);
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> getMap(String key) {
        // At runtime the cast checks only that the object is a HashMap; any other stored type
        // throws ClassCastException, and key and value types are not checked.
        return (HashMap<String, Object>) getObject(key);
    }

    /**
     * 网络错误时的提示文字
     */
    public static String getNetErrorMessage() {
        // Every error-text method below returns this same resource string.
        return AppHolder.get().getString(R.string.on_net_error);
    }

    public static String getNetErrorText() {
        return getNetErrorMessage();
    }

    public static String getNetErrorTip() {
        return getNetErrorMessage();
    }

    public static String getNetErrorMsg() {
        return getNetErrorMessage();
    }

    public static String getNetworkErrorMessage() {
        return getNetErrorMessage();
    }

    public static String getNetworkErrorTip() {
        return getNetErrorMessage();
    }

    public static String getErrorText() {
        return getNetErrorMessage();
    }

    public static String getErrorMessage() {
        return getNetErrorMessage();
    }

    public static String getErrorTip() {
        return getNetErrorMessage();
    }
}
