// Stand-in for the Tencent map SDK's my-location style: only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 3;

    /**
     * The type and the icon are both ignored. The map SDK applies them to how the location dot is
     * drawn.
     */
    public MyLocationStyle myLocationType(int type) { return this; }

    public MyLocationStyle icon(BitmapDescriptor icon) { return this; }
}
