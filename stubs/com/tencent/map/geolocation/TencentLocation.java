// Stand-in for the Tencent location SDK (com.tencent.map.geolocation.TencentLocation), a device service: only the members this app calls.
package com.tencent.map.geolocation;

/** A location fix. */
public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    float getAccuracy();

    float getBearing();

    String getProvider();
}
