/*
 * Reads a whole file into memory by copying it through an 8 KB buffer into a byte array stream.
 */
package com.dalsalin.basic.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 读出文件的全部字节，失败返回 null
     */
    public static byte[] getBytesByFile(File file) {
        // A null or absent file and a read error both return null, so callers cannot tell them
        // apart; an empty file gives an empty array.
        if (file == null || !file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            MyLogger.d("读取文件失败 " + e.getMessage());
            return null;
        }
    }
}
