/*
 * Computes HMAC-SHA1 signatures and returns them as single-line Base64 text.
 */
package com.aliyun.vodplayer.auth;

import android.util.Base64;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
    /**
     * 计算签名
     *
     *
     * @param data 待签名的数据
     * @param key  密钥
     * @return Base64编码的HmacSHA1签名
     */
    public static String sign(String data, String key) throws SignatureException {
        String result;
        try {
            // Both strings are converted to bytes with the platform default charset, so signatures
            // over non-ASCII keys or data depend on that setting.
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(data.getBytes());
            result = encodeBase64(rawHmac);
        } catch (Exception e) {
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
        return result;
    }


    /**
     * 字节数组编码为Base64
     *
     */
    public static String encodeBase64(byte[] data) {
        // NO_WRAP keeps line breaks out of the encoded output.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
