// Stand-in for Aliyun VOD upload SDK FileChecksum (Aliyun's repository only): MD5 of a file's content, to tell whether a cached upload record still fits the file.
package com.alibaba.sdk.android.vod.upload.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileChecksum {
    public static String compute(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean verify(String hash, File file) {
        return hash != null && hash.equals(compute(file));
    }
}
