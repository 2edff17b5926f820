// Stand-in for the Tencent map SDK's marker: a marker placed on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) { position = options.position; }

    public LatLng getPosition() { return position; }
}
