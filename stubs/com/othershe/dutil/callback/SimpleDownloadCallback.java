// Stand-in for DUtil (com.othershe.dutil), not served by any registry: only the members this app calls.
package com.othershe.dutil.callback;

import java.io.File;

/** Download callback with empty defaults; progress is a percentage 0..100. */
public class SimpleDownloadCallback {
    public void onProgress(long currentSize, long totalSize, float progress) {
    }

    public void onFinish(File file) {
    }

    public void onError(String error) {
    }
}
