/*
 * Opens driving directions to a coordinate in the Baidu, Amap or Tencent map app. Each open method
 * builds that app's URI scheme string from the latitude, longitude and caller's package name. It
 * then passes the string to open, which checks that the app is installed. If it is, open starts
 * the app with the URI; if not, it shows a short toast naming the missing app.
 */
package com.dalsalin.lbs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

/**
 * 调起手机上的百度、高德、腾讯地图导航到指定坐标（坐标为 GCJ-02，即腾讯/高德坐标系）
 */
public class MapUtil {
    /**
     * Each package name serves both for the install check and to pin the Intent to that app.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * 手机上是否装了某个地图应用
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航
     */
    public static void openBaidu(Context context, double lat, double lng) {
        // For example, lat 31.2 and lng 121.5 give destination=31.2,121.5, and coord_type=gcj02
        // declares the coordinates as GCJ-02.
        String uri = "baidumap://map/direction?destination=" + lat + "," + lng
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, uri, PN_BAIDU_MAP, "百度地图");
    }

    /**
     * 高德地图驾车导航
     */
    public static void openGaoDe(Context context, double lat, double lng) {
        // Latitude and longitude go in separate dlat and dlon values here, and dev=0 marks them as
        // already in GCJ-02.
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0";
        open(context, uri, PN_GAODE_MAP, "高德地图");
    }

    /**
     * 腾讯地图驾车导航
     */
    public static void openTencent(Context context, double lat, double lng, String address) {
        // A null address is sent as an empty to value. The address is percent-encoded, while the
        // coordinates are appended as they are.
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address == null ? "" : address)
                + "&tocoord=" + lat + "," + lng + "&referer=" + context.getPackageName();
        open(context, uri, PN_TENCENT_MAP, "腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String name) {
        if (!checkMapAppsIsExist(context, packageName)) {
            Toast.makeText(context, "您尚未安装" + name, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package means only that app can take the URI, so no chooser appears;
        // NEW_TASK lets a non-Activity context start it.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
