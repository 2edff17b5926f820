/*
 * Keeps a small, capped buffer of JSON record strings in preferences and prepares them for upload,
 * gated by a stored level. setLogLevel maps a level name to -2, -1 or 0, and uploadRecords reads
 * that level back and, unless it is -2, hands the records and level to an UploadTask run through
 * the inherited execute. mergeQueue pulls the cached records out of the store, appends the new
 * ones the level allows and trims the result to ten; persistQueue writes a queue back, and
 * buildPayload turns a queue into the text given to PayloadBuilder. Cached text is written through
 * Helper.eneulret and read back through Decoder.decode and Helper.dneulret, so those paths must
 * stay matched.
 */
package cn.com.chinatelecom.account.cache;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.codec.Decoder;
import cn.com.chinatelecom.account.api.task.TaskRunner;
import cn.com.chinatelecom.account.api.util.PreferenceStore;
import cn.com.chinatelecom.account.api.util.SessionInfo;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class CacheUploader extends TaskRunner {
    /**
     * Clearing writes an empty string rather than removing the entry, and mergeQueue treats an
     * empty value as having no cache.
     */
    static void clearCache(Context context) {
        PreferenceStore.saveCachedRecords(context, "");
    }

    public static void setLogLevel(Context context, String str) {
        // Only the exact strings OFF and ERROR are recognised; any other value, including
        // lowercase forms, maps to 0, the level that lets every record through.
        int i = str.equals("OFF") ? -2 : str.equals("ERROR") ? -1 : 0;
        try {
            PreferenceStore.putInt(context, "", i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uploadRecords(Context context, List list) {
        int logLevel = getLogLevel(context);
        // Level -2 turns uploading off entirely; a failed read counts as 0, so a read error never
        // turns uploads off.
        if (logLevel != -2) {
            execute(new UploadTask(context, list, logLevel));
        }
    }

    // Stores up to 11 records encrypted; at level -1 records whose flag is 0 are skipped.
    static void persistQueue(Context context, Queue queue, int i) {
        JSONArray jSONArray = new JSONArray();
        if (queue != null && !queue.isEmpty()) {
            int count = 0;
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (i == -1 && jSONObject.getInt("") == 0) {
                        continue;
                    }
                    jSONArray.put(jSONObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Records skipped by the flag check do not count, but records that failed to parse
                // do, so the loop stops after eleven counted entries even if fewer were stored.
                count++;
                if (count > 10) {
                    break;
                }
            }
        }
        String encrypted;
        if (jSONArray.length() > 0) {
            try {
                encrypted = Helper.eneulret(jSONArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
                encrypted = null;
            }
        } else {
            encrypted = "";
        }
        // An empty result is not written, so an empty or fully filtered queue leaves the previous
        // cache in place rather than clearing it.
        if (!TextUtils.isEmpty(encrypted)) {
            PreferenceStore.saveCachedRecords(context, encrypted);
        }
    }

    private static int getLogLevel(Context context) {
        try {
            return PreferenceStore.getInt(context, "", 0);
        } catch (Throwable th) {
            th.printStackTrace();
            return 0;
        }
    }

    static String buildPayload(Context context, Queue queue) {
        JSONArray jSONArray = new JSONArray();
        // encode starts as the text of an empty JSON array, and that is what the builder receives
        // if the conversion below throws.
        String encode = jSONArray.toString();
        if (!queue.isEmpty()) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                try {
                    jSONArray.put(new JSONObject(str));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // If every record fails to parse, the method returns an empty string instead of a payload.
        if (jSONArray.length() <= 0) {
            return "";
        }
        String jSONArray2 = jSONArray.toString();
        if (!TextUtils.isEmpty(jSONArray2)) {
            try {
                encode = URLEncoder.encode(Helper.guulam(context, jSONArray2), "");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return PayloadBuilder.build(SessionInfo.current(), encode);
    }

    static synchronized Queue mergeQueue(Context context, List list, int i) {
        Queue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        String cached = PreferenceStore.getCachedRecords(context);
        if (!TextUtils.isEmpty(cached)) {
            byte[] dneulret = Helper.dneulret(Decoder.decode(cached));
            String decrypted = new String(dneulret);
            try {
                JSONArray jSONArray = new JSONArray(decrypted);
                int length = jSONArray.length();
                // At most the first eleven cached entries are read, and the cache is cleared only
                // after parsing succeeds, so unreadable data stays stored.
                for (int i2 = 0; i2 < length && i2 <= 10; i2++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i2);
                    if (jSONObject != null) {
                        concurrentLinkedQueue.add(jSONObject.toString());
                    }
                }
                PreferenceStore.saveCachedRecords(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Level -1 keeps only new records whose flag is non-zero and 0 keeps them all; any other
        // level adds none, leaving only the cached entries.
        if (i == -1) {
            for (String str : (List<String>) list) {
                try {
                    if (new JSONObject(str).getInt("") != 0) {
                        concurrentLinkedQueue.add(str);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (i == 0) {
            concurrentLinkedQueue.addAll(list);
        }
        // Polling removes from the head, so the cached entries, added first, are dropped before
        // new ones; for example 11 cached plus 3 new gives 14, and four polls leave 7 cached and 3
        // new.
        while (concurrentLinkedQueue.size() > 10) {
            concurrentLinkedQueue.poll();
        }
        return concurrentLinkedQueue;
    }
}
