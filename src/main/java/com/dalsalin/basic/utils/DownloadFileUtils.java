/*
 * Streams okhttp ResponseBody content into files under the public DCIM/Camera directory, naming
 * media downloads with a timestamp plus an extension, and copies existing files into that
 * directory. The save methods build the target File and pass it to writeResponseBodyToDisk, which
 * returns the absolute path or an empty string on failure. The listener overload reports progress,
 * failure and success to a VideoSaveListener instead. copyfile reports nothing back and returns
 * silently when the source is missing, is not a regular file, or cannot be read.
 */
package com.dalsalin.basic.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.dalsalin.appeal.video.VideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownloadFileUtils {

    public static File saveVideoResponBodyToFile(ResponseBody body){
        // The name comes from TimeUtil's formatted current time, so two saves that format to the
        // same time get the same name, and the later write replaces the earlier file.
        String name =  TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate())+".mp4";
        File file= null;
        file = saveResponBodyToFile(body,name);
        return file;
    }

    /**
     * Only the extension differs from the video and audio variants; the bytes are written the same
     * way.
     */
    public static File saveImageResponBodyToFile(ResponseBody body){
        String name =  TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate())+".png";
        File file= null;
        file = saveResponBodyToFile(body,name);
        return file;
    }

    public static File saveAudioResponBodyToFile(ResponseBody body){
        String name =  TimeUtil.yyyyMMddHHmmsss(TimeUtil.CreateDate())+".mp3";
        File file= null;
        file = saveResponBodyToFile(body,name);
        return file;
    }

    public static File saveResponBodyToFile(ResponseBody body,String name){
        String cashpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera";
        File dir = new File(cashpath);
        //创建一个文件，则必须确保该文件所在的文件夹路径都是已存在的
        dir.mkdirs();
        File file = new File(dir,name);
        String path = writeResponseBodyToDisk(body,file);
        // An empty path means the write failed, so null is returned instead of a File that may
        // hold partial data.
        if (TextUtils.isEmpty(path)){
            return null;
        }
        return file;
    }

    public static String writeResponseBodyToDisk(ResponseBody body, File file) {
        try {



            // Removing any earlier file ensures the write starts from an empty file at this path.
            if (file.exists()) {
                file.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // okhttp reports -1 here when the length is unknown; this value drives the
                // progress percentage below.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    // Example: 8192 of 20480 bytes read gives 8192*100/20480 = 40. The
                    // multiplication happens in long arithmetic before the int cast, so large
                    // files do not overflow.
                    final int progress = (int) (fileSizeDownloaded * 100 / fileSize);

                    Log.d("DownloadFileUtils", "file download: " + fileSizeDownloaded + " of " + fileSize);
                    Log.d("DownloadFileUtils", "file download---progress: " + progress);

                    // Reaching 100 percent ends the loop before read returns -1, so nothing past
                    // the declared length is consumed.
                    if (progress >= 100) {
                        break;
                    }
                }

                outputStream.flush();

                // The path is chosen before the finally block closes the streams. If a close
                // throws, that exception replaces this return and the outer catch turns the result
                // into an empty string.
                return file.getAbsolutePath();
            } catch (IOException e) {
                Log.v("DownloadFileUtils", e.getMessage());
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Log.v("DownloadFileUtils", e.getMessage());
            return "";
        }

    }

    /**
     * 传入一个文件转为指定文件名的文件
     * @param fromFile
     * @param newfilname
     */
    public static File saveFileToFile(File fromFile,String newfilname){
        // Unlike saveResponBodyToFile, this never calls mkdirs on the directory itself; copyfile
        // creates the parent directories. The returned File is the intended destination whether or
        // not the copy happened.
        String cashpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera";
        File dir = new File(cashpath);
        File newfile = new File(dir,newfilname);
        //创建一个文件，则必须确保该文件所在的文件夹路径都是已存在的
        copyfile(fromFile,newfile,true);
        return newfile;
    }

    /** 从一个文件复制到另一个文件
     * @param fromFile  被复制的文件
     * @param toFile    复制的目录文件
     * @param rewrite   是否重新创建文件
     *                  先检查新文件路径是否存在，因为存在的目录才能复制
     *                  然后检查新文件是否存在，因为 工程不能建立一个已经存在的文件。
     * */
    public static void copyfile(File fromFile, File toFile, Boolean rewrite) {

        // Each guard returns without any signal, so a caller cannot tell a skipped copy from a
        // successful one.
        if (!fromFile.exists()) {
            return;
        }
        if (!fromFile.isFile()) {
            return;
        }
        if (!fromFile.canRead()) {
            return;
        }
        if (!toFile.getParentFile().exists()) {
            toFile.getParentFile().mkdirs();
        }
        // With rewrite false, an existing target is still opened by FileOutputStream, which
        // truncates and overwrites it. The flag only decides whether delete runs first.
        if (toFile.exists() && rewrite) {
            toFile.delete();
        }
        try {
            FileInputStream fosfrom = new FileInputStream(fromFile);
            FileOutputStream fosto = new FileOutputStream(toFile);
            byte bt[] = new byte[1024];
            int c;
            // Copies in 1024-byte chunks and stops as soon as read returns a non-positive count.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c); //将内容写到新文件当中
            }
            fosfrom.close();
            fosto.close();

        } catch (Exception ex) {
            // Any exception during the copy is logged and swallowed, so nothing reaches the
            // caller.
            Log.e("readfile", ex.getMessage());
        }
    }


    /**
     * Unlike the two-argument overload, this returns nothing; results arrive only through the
     * listener.
     */
    public static void saveResponBodyToFile(ResponseBody body, String name, VideoSaveListener videoSaveListener){
        String cashpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera";
        File dir = new File(cashpath);
        //创建一个文件，则必须确保该文件所在的文件夹路径都是已存在的
        dir.mkdirs();
        File file = new File(dir,name);
        writeResponseBodyToDisk(body,file,videoSaveListener);
    }
    public static String writeResponseBodyToDisk(ResponseBody body, File file, VideoSaveListener videoSaveListener) {
        try {
            // failed records whether onSaveVideoFailed has already fired, so the finally block
            // does not also report success.
            boolean failed = false;
            if (file.exists()) {
                file.delete();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        // A stream that ends before a known declared length counts as a failure
                        // even though the partial file stays on disk. For example, with a length
                        // of 1000 and the stream ending at 600, the download is marked failed.
                        if (fileSize != -1 && fileSizeDownloaded < fileSize) {
                            failed = true;
                            videoSaveListener.onSaveVideoFailed();
                        }
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;
                    final int progress = (int) (fileSizeDownloaded * 100 / fileSize);

                    Log.d("DownloadFileUtils", "file download: " + fileSizeDownloaded + " of " + fileSize);
                    Log.d("DownloadFileUtils", "file download---progress: " + progress);
                    // Progress is reported once per chunk of up to 4096 bytes, on whichever thread
                    // runs this method.
                    videoSaveListener.onProgressUpdate(progress);
                    if (progress >= 100) {
                        break;
                    }

                }

                outputStream.flush();

                return file.getAbsolutePath();
            } catch (IOException e) {
                Log.v("DownloadFileUtils", e.getMessage());
                failed = true;
                videoSaveListener.onSaveVideoFailed();
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                // Success fires only after both streams have closed without error, with the
                // absolute path and 0 as its second argument.
                if (!failed) {
                    videoSaveListener.onSaveVideoSuccess(file.getAbsolutePath(),0);
                }
            }
        } catch (IOException e) {
            // Reached when closing a stream throws, in which case the success callback in the
            // finally block has been skipped.
            Log.v("DownloadFileUtils", e.getMessage());
            videoSaveListener.onSaveVideoFailed();
            return "";
        }

    }

}
