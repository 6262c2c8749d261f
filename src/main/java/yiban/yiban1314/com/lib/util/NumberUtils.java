/*
 * Keeps only ASCII digits 0-9, so "1.75m" gives "175" and any decimal point is lost; null gives
 * "".
 */
package yiban.yiban1314.com.lib.util;

/**
 * 从文字中取出数字，如"170cm"取"170"
 */
public class NumberUtils {

    public static String extractDigits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static String parseNumber(String text) {
        return extractDigits(text);
    }
}
