// Stand-in for DUtil (com.othershe.dutil), not served by any registry: only the members this app calls.
package com.othershe.dutil.download;

import android.content.Context;

/** Describes a download: url, directory and file name. */
public class DownloadBuilder {
    private final Context context;
    private String url;
    private String path;
    private String name;
    private int childTaskCount = 1;

    public DownloadBuilder(Context context) {
        this.context = context;
    }

    public DownloadBuilder url(String url) {
        this.url = url;
        return this;
    }

    public DownloadBuilder path(String path) {
        this.path = path;
        return this;
    }

    public DownloadBuilder name(String name) {
        this.name = name;
        return this;
    }

    /** Accepted for compatibility; this stand-in downloads over a single connection. */
    public DownloadBuilder childTaskCount(int childTaskCount) {
        this.childTaskCount = childTaskCount;
        return this;
    }

    public DownloadManger build() {
        return new DownloadManger(context, url, path, name);
    }
}
