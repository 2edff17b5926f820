/*
 * Computes MD5 digests of a string or of a file's contents and returns them as 32-character
 * lowercase hex. Both methods return null when MD5 is unavailable, and the file version also
 * returns null on any read error.
 */
package com.dalsalin.basic.task.upload.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 关于 Hash 的工具类
 */
public class HashUtil {

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Writes two characters per byte, high nibble first, so 0x3F gives "3f"; masking before the
     * unsigned shift keeps negative bytes in the 0 to 15 range.
     */
    private static String convertToHexString(final byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            builder.append(HEX_DIGITS[b & 0x0f]);
        }
        return builder.toString();
    }

    /**
     * 获取 MD5 散列值
     *
     * @param data 原数据
     * @return 散列值；如果不支持MD5则返回null
     */
    public static String getMD5String(final String data) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes uses the platform default charset, so non-ASCII text can hash differently under
        // another charset.
        final byte[] bytes = data.getBytes();
        md.update(bytes);
        return convertToHexString(md.digest());
    }

    /**
     * 获取 MD5 散列值
     *
     * @param file 文件
     * @return 散列值；如果发生异常则返回null
     */
    public static String getMD5String(final File file) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        int len;
        // Reads in 1 KB chunks, so memory use does not grow with file size.
        byte[] buffer = new byte[1024];
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) > 0) {
                md.update(buffer, 0, len);
            }
            return convertToHexString(md.digest());
        } catch (Exception e) {
            return null;
        } finally {
            // Closing happens in finally so the stream is released on both the success and the
            // error path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
