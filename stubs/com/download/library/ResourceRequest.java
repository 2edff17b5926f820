// Stand-in for the Downloader library (com.download.library), not served by any registry: only the members this app calls.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One download: where to, from where; get() downloads synchronously over OkHttp (call it off the main thread). */
public class ResourceRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private File target;
    private String name;
    private String url;
    private boolean uniquePath = true;
    private boolean forceDownload;
    private boolean enableIndicator = true; // no download notification is shown by this stand-in

    ResourceRequest(Context context) {
        this.context = context;
    }

    /** Target file, or directory when it is one; name, when given, is the file name to save as. */
    public ResourceRequest target(File target, String name) {
        this.target = target;
        this.name = name;
        return this;
    }

    /** Whether a download without a given name goes to a directory unique to its url. */
    public ResourceRequest setUniquePath(boolean uniquePath) {
        this.uniquePath = uniquePath;
        return this;
    }

    /** Whether to download again when the target file already exists. */
    public ResourceRequest setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        this.enableIndicator = enableIndicator;
        return this;
    }

    public ResourceRequest url(String url) {
        this.url = url;
        return this;
    }

    private File destination() {
        if (target != null && !target.isDirectory()) {
            return name == null || name.isEmpty() ? target : new File(target.getParentFile(), name);
        }
        File dir = target;
        if (dir == null) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            dir = new File(base, "download");
        }
        if (name != null && !name.isEmpty()) return new File(dir, name);
        String last = Uri.parse(url).getLastPathSegment();
        if (uniquePath) dir = new File(dir, md5(url));
        return new File(dir, last != null && !last.isEmpty() ? last : md5(url));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    /** Downloads and returns the saved file, or null when it fails. */
    public File get() {
        if (url == null || url.isEmpty()) return null;
        File dest;
        try {
            dest = destination();
        } catch (RuntimeException e) {
            return null;
        }
        if (!forceDownload && dest.isFile() && dest.length() > 0) return dest;
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        File temp = new File(dest.getPath() + ".download");
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Log.w("DownloadImpl", "download failed, HTTP " + response.code() + ": " + url);
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            if (dest.exists()) dest.delete();
            if (!temp.renameTo(dest)) return null;
            return dest;
        } catch (Exception e) {
            Log.w("DownloadImpl", "download failed: " + url, e);
            temp.delete();
            return null;
        }
    }
}
