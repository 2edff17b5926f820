// Stand-in for the Tencent map SDK's marker options: only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    final LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions(LatLng position) { this.position = position; }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions flat(boolean flat) { return this; }

    public MarkerOptions clockwise(boolean clockwise) { return this; }
}
