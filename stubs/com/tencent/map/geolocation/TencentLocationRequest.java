// Stand-in for the Tencent location SDK (com.tencent.map.geolocation.TencentLocationRequest), a device service: only the members this app calls.
package com.tencent.map.geolocation;

/** What a location request asks for; the stand-in's fix doesn't depend on it. */
public class TencentLocationRequest {
    private long interval;
    private int requestLevel;
    private boolean allowGps, allowDirection, indoorLocationMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }
}
