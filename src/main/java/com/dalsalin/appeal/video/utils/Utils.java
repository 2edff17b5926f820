/*
 * Static helpers for media handling and simple dialogs. They format microsecond durations as clock
 * text, read durations from media sources with MediaMetadataRetriever or MediaPlayer, take a frame
 * as a Bitmap, and show an info dialog or a 0–100 progress dialog. Each duration reader creates
 * its own retriever or player per call. The formatter reuses the shared mUsDurationText buffer and
 * clears it at the start of every call.
 */
package com.dalsalin.appeal.video.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public class Utils {

    /**
     * Shared output buffer for convertUsToTime. Its contents are replaced on each call, and the
     * method returns a String copy, so earlier results keep their text.
     */
    static StringBuilder mUsDurationText = new StringBuilder();

    /**
     * Splits the time into days, hours, minutes, seconds and milliseconds by integer division; for
     * example 3,723,456,000 us gives 3,723,456 ms, then 1 h, 2 min, 3 s and 456 ms, printed as
     * 01:02:03.456. The text shows hours and smaller units only, so a whole number of days drops
     * out and 25 hours prints its hours as 01.
     */
    public static String convertUsToTime(long us, boolean autoEllipsis) {
        mUsDurationText.delete(0, mUsDurationText.length());

        long ms = us / 1000;
        long ds = (ms / (60 * 60 * 24 * 1000));
        long hs = (ms - ds * (60 * 60 * 24 * 1000))
                / (60 * 60 * 1000);
        long ls = (ms - ds * (60 * 60 * 24 * 1000) - hs * (60 * 60 * 1000))
                / (60 * 1000);
        long ss = (ms - ds * (60 * 60 * 24 * 1000) - hs * (60 * 60 * 1000) - ls
                * (60 * 1000))
                / (1000);
        long mss = (ms - ds * (60 * 60 * 24 * 1000) - hs * (60 * 60 * 1000) - ls
                * (60 * 1000) - ss * 1000);

        boolean gtTenDay;
        if (ds < 10) {
            gtTenDay = false;
        } else if (ds == 10) {
            gtTenDay = false;
        } else {
            gtTenDay = true;
        }

        // Hours, minutes and seconds are zero-padded to at least two digits.
        StringBuilder sbHs = new StringBuilder();
        if (hs < 10) {
            sbHs.append("0").append(hs);
        } else {
            sbHs.append("").append(hs);
        }
        String strHs = sbHs.toString();

        StringBuilder sbLs = new StringBuilder();
        if (ls < 10) {
            sbLs.append("0").append(ls);
        } else {
            sbLs.append("").append(ls);
        }
        String strLs = sbLs.toString();

        StringBuilder sbSs = new StringBuilder();
        if (ss < 10) {
            sbSs.append("0").append(ss);
        } else {
            sbSs.append("").append(ss);
        }
        String strSs = sbSs.toString();

        // Milliseconds are padded twice to reach three digits: 7 becomes 07 and then 007, 45
        // becomes 045, and 456 stays as it is.
        StringBuilder sbMss = new StringBuilder();
        if (mss < 10) {
            sbMss.append("0").append((mss));
        } else {
            sbMss.append("").append((mss));
        }
        String strMss = sbMss.toString();
        StringBuilder sbMssFake = new StringBuilder();
        if (mss < 100) {
            sbMssFake.append("0").append(strMss);
        } else {
            sbMssFake.append("").append(strMss);
        }

        String strMssFake = sbMssFake.toString();

        // With autoEllipsis the hour field is left out when it is zero, so 65,007 ms gives
        // 01:05.007. Without it the hour always appears, giving 00:01:05.007.
        if (autoEllipsis) {
            if (hs > 0) {
                mUsDurationText.append((strHs)).append(":");
            }
        } else {
            mUsDurationText.append((strHs)).append(":");
        }
        mUsDurationText.append(strLs).append(":")
                .append(strSs).append(".").append(strMssFake);
        return mUsDurationText.toString();
    }

    /**
     * Returns the container's duration metadata in milliseconds. It returns 0 when the value is
     * under one second or when reading or parsing fails, including a missing value, which
     * Long.parseLong rejects.
     */
    public static long getDuration(String path){
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        long duration = 0;
        try {
            retr.setDataSource(path);
            duration = Long.parseLong(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            if(duration < 1000){
                duration = 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Returns the raw duration metadata string without parsing it. Any exception is swallowed and
     * leaves the result null, and a null mUri skips setting a source before the read.
     */
    public static String getRingDuring(String mUri) {
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<>();
                mmr.setDataSource(mUri, headers);
            }
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
        } finally {
            // Release runs on every path so the retriever's native resources are freed; an
            // IOException from it is ignored.
            try { mmr.release(); } catch (java.io.IOException ignored) { }
        }
        return duration;
    }

    /**
     * Prepares a MediaPlayer synchronously on the calling thread and reads its duration in
     * milliseconds. A duration under one second or any failure yields 0, and the player is
     * released in finally.
     */
    public static double getVideoDuration(String filePath) {
        MediaPlayer mp=new MediaPlayer();
        double duration=0;
        try {
            mp.setDataSource(filePath);
            mp.prepare();
            duration = mp.getDuration();
            if(duration < 1000){
                duration = 0;
            }
        } catch (Exception e) {
            duration=0;
        }finally {
            //释放资源
            mp.release();
        }
        return duration;
    }

    /**
     * When isSD is true, path is treated as a local file and opened through a file Uri. Otherwise
     * the string goes straight to the retriever with empty request headers.
     */
    public static Bitmap getBitmap(Context context, String path, boolean isSD) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (isSD){
                media.setDataSource(context, Uri.fromFile(new File(path)));// 本地视频的路径
            }else {
                media.setDataSource(path, new HashMap<>());
            }
            // Calling getFrameAtTime with no time lets the retriever choose a representative
            // frame.
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try { media.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    /**
     * 弹出对话框
     *
     * @param msg 对话框显示的内容
     */
    public static void showDialog(Context context, String msg, String during) {
        // The during text is appended after a blank line under a label. Clicking the close button
        // dismisses the dialog, as AlertDialog does for any button.
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
        localBuilder.setTitle("提示");
        localBuilder.setMessage(msg + "\n\n耗时时间：" + during);
        localBuilder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        localBuilder.create().show();
    }


    /**
     * 打开进度条对话框
     */
    public static ProgressDialog openProgressDialog(Context context) {
        //参数设置
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在转换视频，请稍后...");
        // The cancel button runs no code of its own, but pressing it still dismisses the dialog,
        // as with any AlertDialog button.
        progressDialog.setButton("取消", (dialog, which) -> {


        });
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置样式
        progressDialog.setProgressNumberFormat("");// 不显示进度数字
        //禁止通过点击提示框外的空白区域关闭进度条
        progressDialog.setCancelable(false);
        // Progress runs from 0 to 100, so callers pass percentages. The dialog is already showing
        // when returned, cannot be closed with the back key, and must be dismissed by the caller.
        progressDialog.setMax(100);
        progressDialog.show();
        return progressDialog;
    }
}
