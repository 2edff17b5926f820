/*
 * Cuts a whole video on an AsyncTask and reports progress and outcome to an optional listener.
 * compressVideo passes only the source string. doInBackground derives the end bound from
 * VideoUtil.getVideoDuration on that same string and cuts from 0 to it, off the main thread. It
 * then hands an R holding the flag and output path to onPostExecute, which calls onSuccess or
 * onFail. onPreExecute calls onStart first, and all listener calls run on the main thread.
 */
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

public class VideoProcessorExx {
    /**
     * Call this from the main thread; an AsyncTask runs only once, so each call builds a new task.
     */
    public static VideoCompressTask compressVideo(Context context, String str, CompressListener compressListener) {
        VideoCompressTask videoCompressTask = new VideoCompressTask(context, compressListener);
        videoCompressTask.execute(new String[]{str});
        return videoCompressTask;
    }

    public interface CompressListener {
        void onFail();

        void onProgress(float f);

        void onStart();

        void onSuccess(String str);
    }

    static class R {
        boolean isSuccess;
        String path;

        public R(boolean z, String str) {
            this.isSuccess = z;
            this.path = str;
        }

        public static R ok(boolean z, String str) {
            return new R(z, str);
        }
    }

    private static class VideoCompressTask extends AsyncTask<String, Float, R> {
        private Context context;
        private CompressListener mListener;

        public VideoCompressTask(Context context, CompressListener compressListener) {
            this.context = context;
            this.mListener = compressListener;
        }

        @Override  // android.os.AsyncTask
        protected void onPreExecute() {
            super.onPreExecute();
            if (this.mListener != null) {
                this.mListener.onStart();
            }
        }

        @Override  // android.os.AsyncTask
        protected R doInBackground(String... strArr) {
            boolean z;
            // Computed outside the try, so the failure result still carries a path, though
            // listeners receive it only on success.
            String trimmedVideoPath = VideoUtil.getTrimmedVideoPath(this.context, "dalsalin", "video_");
            try {
                String str = strArr[0];
                // The same string feeds both Uri.parse and the duration lookup; if the duration
                // text is not a plain integer, parseInt throws and the task reports onFail.
                VideoProcessor.cutVideo(this.context, Uri.parse(str), trimmedVideoPath, 0, Integer.parseInt(VideoUtil.getVideoDuration(str)));
                z = true;
            } catch (Exception e) {
                e.printStackTrace();
                z = false;
            }
            return R.ok(z, trimmedVideoPath);
        }

        @Override  // android.os.AsyncTask
        protected void onProgressUpdate(Float... fArr) {
            super.onProgressUpdate(fArr);
            if (this.mListener != null) {
                // Forwards just the first element of each progress update.
                this.mListener.onProgress(fArr[0].floatValue());
            }
        }

        @Override  // android.os.AsyncTask
        protected void onPostExecute(R r) {
            super.onPostExecute(r);
            if (this.mListener != null) {
                // r.path is the path built before the cut, passed on only when no exception
                // occurred.
                if (r.isSuccess) {
                    this.mListener.onSuccess(r.path);
                } else {
                    this.mListener.onFail();
                }
            }
        }
    }
}
