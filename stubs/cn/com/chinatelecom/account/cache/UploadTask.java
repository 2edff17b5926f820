// Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account), not served by any registry: only the members this app calls.
package cn.com.chinatelecom.account.cache;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Queue;

/**
 * Merges new records with the cached ones. The SDK's log server is not reachable from this build, so the
 * payload is not sent and the merged records stay cached.
 */
class UploadTask implements Runnable {
    private final Context context;
    private final List list;
    private final int logLevel;

    UploadTask(Context context, List list, int logLevel) {
        this.context = context;
        this.list = list;
        this.logLevel = logLevel;
    }

    @Override
    public void run() {
        Queue queue = CacheUploader.mergeQueue(context, list, logLevel);
        String payload = CacheUploader.buildPayload(context, queue);
        Log.w("CacheUploader", "log upload not available; " + payload.length() + " chars kept in cache");
        CacheUploader.persistQueue(context, queue, logLevel);
    }
}
