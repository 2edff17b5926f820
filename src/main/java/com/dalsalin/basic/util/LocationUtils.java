/*
 * Wraps the Tencent location SDK behind static state. initLocation creates the shared manager and
 * request once, and must run before either startLocation or stopLocation, which use them without a
 * null check. Each startLocation issues a single fresh location request whose result is delivered
 * on the context's main looper. It forwards the result to the given listener only when the error
 * code is OK. stopLocation stops indoor location on the shared manager.
 */
package com.dalsalin.basic.util;

import android.content.Context;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class LocationUtils {
    /**
     * Stays null until initLocation runs.
     */
    private static TencentLocationManager mLocationManager;
    private static TencentLocationRequest locationRequest;
    /**
     * Written by setOnLocationLisener. Inside startLocation the parameter of the same name shadows
     * it, so the parameter is the one that gets called.
     */
    public static OnLocationLisener onLocationLisener;

    /**
     * 初始化定位管理器和定位请求
     *
     * @param context 上下文
     */
    public static void initLocation(Context context) {
        // The guard makes repeated calls no-ops, so the request settings and the context from the
        // first call are kept.
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(context);
            locationRequest = TencentLocationRequest.create();
            // 设置定位时间间隔
            locationRequest.setInterval(5000);
            // 设置定位请求等级
            locationRequest.setRequestLevel(3);
            //设置获取最新的GPS定位
            locationRequest.setAllowGPS(true);
            //获取方向信息
            locationRequest.setAllowDirection(true);
            //获取室内定位信息
            locationRequest.setIndoorLocationMode(true);

        }
    }

    /**
     * 启动定位
     */
    public static void startLocation(Context context,OnLocationLisener onLocationLisener) {
        // Requests one location rather than continuous updates, and delivers the callback on the
        // context's main looper.
        mLocationManager.requestSingleFreshLocation(locationRequest, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                // Any error code other than OK is dropped without calling the listener.
                if (i == TencentLocation.ERROR_OK) {
                    if (onLocationLisener!=null)
                    onLocationLisener.onLocationResult(tencentLocation.getLatitude(), tencentLocation.getLongitude(), tencentLocation.getCity());
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        },context.getMainLooper());
    }
    /**
     * 启动定位
     */
    public static void startLocation(Context context,OnLocationTimeLisener onLocationTimeLisener) {
        mLocationManager.requestSingleFreshLocation(locationRequest, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                if (i == TencentLocation.ERROR_OK) {
                    if (onLocationTimeLisener!=null)
                        onLocationTimeLisener.onLocationResult(tencentLocation);
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        },context.getMainLooper());
    }

    /**
     * 停止定位
     */
    public static void stopLocation() {
        // Calls the manager without a null check, so it relies on initLocation having run.
        mLocationManager.stopIndoorLocation();
    }

    /**
     * An instance method that writes the static field, so the value is shared by every caller.
     */
    public void setOnLocationLisener(OnLocationLisener onLocationLisener) {
        LocationUtils.onLocationLisener = onLocationLisener;
    }

    public interface OnLocationLisener {
        //定位结果：纬度、经度、城市
        void onLocationResult(Double latitude, Double longitude, String addres);

    }
    public interface OnLocationTimeLisener {
        //定位结果
        void onLocationResult(TencentLocation tencentLocation);

    }
}
