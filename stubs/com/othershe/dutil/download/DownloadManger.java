// Stand-in for DUtil (com.othershe.dutil), not served by any registry: only the members this app calls.
package com.othershe.dutil.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.othershe.dutil.callback.SimpleDownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Runs one download on a background thread over OkHttp; callbacks arrive on the main thread. */
public class DownloadManger {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private final String url;
    private final String path;
    private final String name;
    private final Handler main = new Handler(Looper.getMainLooper());

    DownloadManger(Context context, String url, String path, String name) {
        this.context = context;
        this.url = url;
        this.path = path;
        this.name = name;
    }

    public DownloadManger start(SimpleDownloadCallback callback) {
        new Thread(() -> run(callback), "DUtil-download").start();
        return this;
    }

    private void run(SimpleDownloadCallback cb) {
        File dir = path != null ? new File(path) : context.getFilesDir();
        File file = new File(dir, name != null ? name : String.valueOf(url.hashCode()));
        File temp = new File(file.getPath() + ".tmp");
        try {
            if (!dir.exists()) dir.mkdirs();
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    main.post(() -> cb.onError("HTTP " + response.code()));
                    return;
                }
                long total = response.body().contentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                final long current = done;
                                main.post(() -> cb.onProgress(current, total, (float) percent));
                            }
                        }
                    }
                }
            }
            if (file.exists()) file.delete();
            if (!temp.renameTo(file)) throw new java.io.IOException("cannot move download to " + file);
            main.post(() -> cb.onFinish(file));
        } catch (Exception e) {
            temp.delete();
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            main.post(() -> cb.onError(msg));
        }
    }
}
