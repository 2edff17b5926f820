/*
 * Turns a string into its MD5 digest of the UTF-8 bytes, written as 32 lowercase hex characters.
 */
package com.dalsalin.basic.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 生成缓存文件名（md5）
 */
public class EncoderUtils {

    public static String encode(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff gives the unsigned value 0 to 255, so %02x writes exactly two digits;
                // e.g. -1 becomes ff.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Without MD5 the result falls back to the decimal hashCode, which is shorter and may
            // be negative.
            return String.valueOf(str.hashCode());
        }
    }
}
