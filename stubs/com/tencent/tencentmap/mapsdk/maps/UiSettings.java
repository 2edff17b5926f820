// Stand-in for the Tencent map SDK's UI settings: only the members this app calls.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean myLocationButton;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
}
