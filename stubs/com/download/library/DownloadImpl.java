// Stand-in for the Downloader library (com.download.library), not served by any registry: only the members this app calls.
package com.download.library;

import android.content.Context;

/** Entry point: with(context) starts describing a download. */
public class DownloadImpl {
    private static final DownloadImpl INSTANCE = new DownloadImpl();

    public static DownloadImpl getInstance() {
        return INSTANCE;
    }

    public ResourceRequest with(Context context) {
        return new ResourceRequest(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
