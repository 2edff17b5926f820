/*
 * Handles a pick from the search dialog. It stores the chosen entry as searchResultData and shows
 * the send button. It swaps the adapter's list for the dialog's list, with the picked position
 * highlighted. Then it centres the map on the entry's lat/lng at zoom 15.
 */
package com.dalsalin.appeal.friend.ui

import android.view.View

import com.dalsalin.appeal.friend.dialog.SearchNewMapDialog
import com.dalsalin.basic.bean.MapAddressBean
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * 搜索列表选中回调
 */
class SelectMap2ActivityOnSearchResultPicked internal constructor(private val activity: SelectMap2Activity) : SearchNewMapDialog.OnItemsClickListener {
    override fun onItemClick(
        list: List<MapAddressBean.DataEntity>,
        data: MapAddressBean.DataEntity,
        position: Int
    ) {
        activity.dataBinding.btnSend.visibility=View.VISIBLE
        activity.searchResultData=data
        // The position is an index into the list from the dialog, which replaces the adapter data
        // on the next line.
        activity.adapter.posiont=position
        activity.adapter.setNewData(list)
        val mapCenterPoint = LatLng(data.location.lat, data.location.lng)
        // 设置地图中心点位置
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                mapCenterPoint,
                15f,
                1f,
                1f
            )
        )
        // With ?. a null map only skips the camera move, while the other state changes above still
        // apply.
        activity.mTencentMap?.moveCamera(cameraUpdate)
    }
}
