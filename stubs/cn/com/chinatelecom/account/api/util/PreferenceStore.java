// Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account), not served by any registry: only the members this app calls.
package cn.com.chinatelecom.account.api.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's settings and cached records, kept in SharedPreferences. */
public class PreferenceStore {
    private static final String FILE = "ct_account_api";
    private static final String KEY_CACHED_RECORDS = "cached_records";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveCachedRecords(Context context, String records) {
        prefs(context).edit().putString(KEY_CACHED_RECORDS, records).apply();
    }

    public static String getCachedRecords(Context context) {
        return prefs(context).getString(KEY_CACHED_RECORDS, "");
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }
}
