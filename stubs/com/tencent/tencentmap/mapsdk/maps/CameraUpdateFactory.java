// Stand-in for the Tencent map SDK's camera update factory: only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position); }

    /** Moves the centre and keeps the zoom (NaN: the map's current one). */
    public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate(new CameraPosition(latLng, Float.NaN, 0f, 0f)); }
}
