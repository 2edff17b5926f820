// Stand-in for the Tencent location SDK (com.tencent.map.geolocation.TencentLocationManager), a device service: only the members this app calls.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Locating needs the device's GPS and Tencent's native engine: the fix comes from the setting {@code location.fix}
 * ("latitude,longitude,province,city"; default Tiananmen, Beijing) and is answered as the SDK answers a completed fix.
 */
public class TencentLocationManager {
    private static TencentLocationManager instance;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Answers one fix on the looper's thread; returns 0 (request accepted). */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        String[] f = System.getProperty("location.fix", "39.908700,116.397500,北京市,北京市").split(",");
        TencentLocation fix = new TencentLocation() {
            public double getLatitude() { return Double.parseDouble(f[0]); }
            public double getLongitude() { return Double.parseDouble(f[1]); }
            public String getProvince() { return f[2]; }
            public String getCity() { return f[3]; }
            public float getAccuracy() { return 10f; }
            public float getBearing() { return 0f; }
            public String getProvider() { return "gps"; }
        };
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK"));
        return 0;
    }

    public void stopIndoorLocation() {
    }

    /** A single fix needs no stopping. */
    public void removeUpdates(TencentLocationListener listener) {
    }
}
