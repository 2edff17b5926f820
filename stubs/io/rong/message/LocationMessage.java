// Stand-in for the RongCloud IM SDK (io.rong.message.LocationMessage), not served by any registry: only the members this app calls.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:LBSMsg")
public class LocationMessage extends MessageContent {
    private double lat;
    private double lng;
    private String poi;
    private Uri imgUri;
    private String base64;

    protected LocationMessage() {
    }

    public LocationMessage(byte[] data) {
        JSONObject json = fromJson(data);
        lat = json.optDouble("lat");
        lng = json.optDouble("lng");
        poi = str(json, "poi");
        imgUri = uri(json, "imgUri");
        base64 = str(json, "base64");
    }

    public static LocationMessage obtain(double lat, double lng, String poi, Uri imgUri) {
        LocationMessage m = new LocationMessage();
        m.lat = lat;
        m.lng = lng;
        m.poi = poi;
        m.imgUri = imgUri;
        return m;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    @Override
    public byte[] encode() {
        JSONObject json = toJson();
        // Keys lat and lng here; the SDK encodes latitude and longitude, with the base64 thumbnail
        // under content.
        put(json, "lat", lat);
        put(json, "lng", lng);
        put(json, "poi", poi);
        put(json, "imgUri", imgUri);
        put(json, "base64", base64);
        return bytes(json);
    }

    public static final Creator<LocationMessage> CREATOR = new Creator<LocationMessage>() {
        @Override
        public LocationMessage createFromParcel(Parcel in) {
            return new LocationMessage(in.createByteArray());
        }

        @Override
        public LocationMessage[] newArray(int size) {
            return new LocationMessage[size];
        }
    };
}
