// Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account), not served by any registry: only the members this app calls.
package cn.com.chinatelecom.account.cache;

import android.content.Context;
import android.util.Log;

import java.util.List;

/** The SDK's log server is not reachable from this build: the upload is skipped and only logged. */
class UploadTask implements Runnable {
    private final List list;
    private final int logLevel;

    UploadTask(Context context, List list, int logLevel) {
        this.list = list;
        this.logLevel = logLevel;
    }

    @Override
    public void run() {
        Log.w("CacheUploader", "log upload not available; " + (list == null ? 0 : list.size())
                + " record(s) not sent (level " + logLevel + ")");
    }
}
