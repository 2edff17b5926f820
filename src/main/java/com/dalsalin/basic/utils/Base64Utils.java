/*
 * Converts between Base64 text and images: a file's raw bytes, or a Bitmap re-encoded as JPEG,
 * become Base64 strings with Android's DEFAULT flags, and a Base64 string decodes back into a
 * Bitmap. Each conversion is a standalone static call with no shared state.
 */
package com.dalsalin.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {

    /**
     * 本地图片转base64
     */
    public static String fileToBase64(String path) {
        String base64 = null;
        InputStream in = null;
        byte[] bytes = null;
        try {
            in = new FileInputStream(path);
            bytes = new byte[in.available()];
            in.read(bytes);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the method returns null without encoding, so callers must handle a
            // null result.
            return base64;
        }
        base64 = Base64.encodeToString(bytes,
                Base64.DEFAULT);
        return base64;
    }

    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips encoding entirely and the method returns null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting, but a PNG or transparent bitmap still
                // comes out as JPEG, which drops any alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes,
                        Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64转为bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data,
                Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image, and Base64.decode
        // throws IllegalArgumentException on malformed input.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
