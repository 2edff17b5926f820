/*
 * Moves the map the same way as the centre-on-location step, then asks mLocationManager for one
 * fresh fix. The activity is the listener for that fix, and it is delivered on the main looper. A
 * null stored location ends the call early, so no fresh request is made.
 */
package com.dalsalin.appeal.friend.ui

import com.dalsalin.basic.util.LocationUtilKT
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

import kotlinx.coroutines.CoroutineScope

internal class SelectMap2ActivityLocateWhenGranted(private val activity: SelectMap2Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // The early return below also skips requestSingleFreshLocation, so a missing stored
        // location means no new fix is requested.
        var mapCenterPoint:LatLng
        // 创建 LatLng 对象，表示地图中心点位置
        var tencentLocation=LocationUtilKT.getLocaltion() ?: return
        mapCenterPoint= LatLng(tencentLocation.latitude, tencentLocation.longitude)
        // 设置地图中心点位置
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                mapCenterPoint,
                15f,
                1f,
                1f
            )
        )
        // If mTencentMap is null this throws, and the location request after it is never sent.
        activity.mTencentMap!!.moveCamera(cameraUpdate)
        /**
         * 定位请求
         */
        activity.mLocationManager.requestSingleFreshLocation(activity.locationRequest, activity, activity.mainLooper)

    }
}
