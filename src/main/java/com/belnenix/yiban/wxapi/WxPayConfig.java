/*
 * Payment helpers: the app id comes from a string resource, and the nonce and the sign are both
 * MD5 digests in hex, with the sign uppercased.
 */
package com.belnenix.yiban.wxapi;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;

/**
 * 微信支付参数：AppId（字符串资源 wx_app_id）、随机串和签名
 */
public class WxPayConfig {

    public static String getAppId() {
        return MyApplication.getInstance().getString(R.string.wx_app_id);
    }

    public static String genNonceStr() {
        // MD5 of a random int below 10000 followed by nanoTime, which gives 32 hex chars.
        return md5(String.valueOf(new Random().nextInt(10000)) + System.nanoTime());
    }

    /**
     * 签名：按参数名排序拼接 k=v&...&key=密钥，MD5 后转大写
     */
    public static String genSign(SortedMap<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // The SortedMap yields keys in ascending order, so {a=1, b=2} with key k hashes the string
        // a=1&b=2&key=k.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        return md5(sb.toString()).toUpperCase();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // Signum 1 keeps the number positive and %032x keeps leading zeros, so the result is
            // always 32 chars.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
