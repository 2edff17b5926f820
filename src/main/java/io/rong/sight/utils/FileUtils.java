/*
 * Writes a bitmap as a JPEG into the app's private files directory, naming it after the current
 * time in milliseconds, and returns the absolute path.
 */
package io.rong.sight.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static String saveBitmap(Context mContext, Bitmap bitmap) {
        // Two saves within the same millisecond get the same name, and the second write replaces
        // the first file.
        String jpegName = mContext.getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        Log.i("FileUtil", "saveBitmap:jpegName = " + jpegName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(jpegName);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            // Quality 100 is the top of the 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

            Log.i("FileUtil", "saveBitmap success");
        } catch (IOException e) {
            Log.i("FileUtil", "saveBitmap:fail");
            e.printStackTrace();
        }
        // The path comes back even after the catch branch runs, so the result alone does not show
        // whether the file was written.
        return jpegName;
    }
}
