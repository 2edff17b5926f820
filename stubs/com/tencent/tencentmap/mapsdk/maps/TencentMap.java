// Stand-in for the Tencent map SDK's map object: keeps the camera, markers and settings; answers its listeners as the SDK does once a camera move or a location source completes.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMyLocationClickListener {
        boolean onMyLocationClicked(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private android.location.Location myLocation;

    public CameraPosition getCameraPosition() { return camera; }

    public List<Marker> getMarkers() { return markers; }

    public android.location.Location getMyLocation() { return myLocation; }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.position;
        camera = new CameraPosition(p.target, Float.isNaN(p.zoom) ? camera.zoom : p.zoom, p.tilt, p.bearing);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinished(camera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        markers.add(m);
        return m;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        activate();
    }

    /** With my location on, the map activates its source, which reports fixes to the map (the blue dot). */
    public void setLocationSource(LocationSource source) {
        locationSource = source;
        activate();
    }

    private void activate() {
        if (myLocationEnabled && locationSource != null) locationSource.activate(location -> myLocation = location);
    }

    /**
     * Empty here, so the style is dropped and the my-location dot looks the same whatever is
     * passed, whereas the SDK's map applies the given style.
     */
    public void setMyLocationStyle(MyLocationStyle style) { }

    /**
     * The listener is not kept, so taps on the location dot reach no one, whereas the SDK calls it
     * when the user taps that dot.
     */
    public void setMyLocationClickListener(OnMyLocationClickListener listener) { }

    public void setBuilding3dEffectEnable(boolean enable) { }

    public UiSettings getUiSettings() { return uiSettings; }
}
