/*
 * Compresses one image file synchronously. get ties a builder to a luban_disk_cache folder under
 * the cache directory, and load and putGear set the source and level. launch decodes a downscaled
 * bitmap, turns it upright from its EXIF orientation and writes a new JPEG there; a problem along
 * the way returns the source file.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩（同步）：按档次缩小尺寸并降低质量，输出到缓存目录
 */
public class Luban {
    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;

    private final File cacheDir;
    private File file;
    /**
     * Any gear other than FIRST_GEAR, including the default THIRD_GEAR, uses the larger size limit
     * and the lower quality.
     */
    private int gear = THIRD_GEAR;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static Luban get(Context context) {
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new Luban(dir);
    }

    public Luban load(File file) {
        this.file = file;
        return this;
    }

    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    /**
     * 压缩，失败时返回原文件
     */
    public File launch() {
        if (file == null || !file.exists()) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        // A non-positive size means the file could not be read as an image.
        if (width <= 0 || height <= 0) {
            return file;
        }
        int maxSide = gear == FIRST_GEAR ? 960 : 1280;
        int sample = 1;
        // sample doubles while another halving would still leave the longer side at or above the
        // limit; e.g. 4000 px at gear 3 gives 2000 ≥ 1280, so 2, then 1000 < 1280 stops, and the
        // decoded side is about 2000.
        while (Math.max(width, height) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // Rotation may swap width and height, and it is done here because the JPEG written below
        // carries no EXIF orientation.
        bitmap = rotate(bitmap, readDegree(file.getAbsolutePath()));
        // The name is the current millis, an underscore and the source name with its last
        // extension removed; e.g. a.png becomes <millis>_a.jpg.
        File out = new File(cacheDir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality is 80 for FIRST_GEAR and 60 otherwise.
            bitmap.compress(Bitmap.CompressFormat.JPEG, gear == FIRST_GEAR ? 80 : 60, stream);
            stream.flush();
        } catch (IOException e) {
            MyLogger.d("压缩失败 " + e.getMessage());
            return file;
        } finally {
            // The bitmap is recycled whether the write succeeded or failed.
            bitmap.recycle();
        }
        return out;
    }

    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the three pure rotations are mapped, so flipped or transposed orientations give
            // 0 and the image is written as decoded.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the same object when nothing changes, and recycling only a
        // distinct source avoids recycling the bitmap being returned.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
