// Stand-in for the RongCloud IM SDK (io.rong.common.FileUtils), not served by any registry: only the members this app calls.
package io.rong.common;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /** Directory for downloaded media of a type: the app's external files dir for it, else internal files/<type>. */
    public static String getMediaDownloadDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        return dir.getAbsolutePath();
    }
}
