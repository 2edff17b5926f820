/*
 * Fetches addresses near a coordinate through LocationUtilKT and then dismisses the activity's
 * dialog. A non-empty result replaces the list with the first entry preselected, shows the send
 * button and scrolls to the top.
 */
package com.dalsalin.appeal.friend.ui

import android.view.View

import com.dalsalin.basic.bean.MapAddressBean
import com.dalsalin.basic.util.LocationUtilKT

import kotlinx.coroutines.CoroutineScope

internal class SelectMap2ActivityListNearbyAddresses(
    private val latitude: Double?,
    private val longitude: Double?,
    private val activity: SelectMap2Activity
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null latitude or longitude throws at the !! before the dialog is dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        /**
         * 根据经纬度查地址
         */
        val byText: List<MapAddressBean.DataEntity> = LocationUtilKT.getLocaltionListAddaress(
            latitude!!,
            longitude!!,"",
            activity, )
        activity.dismissDialog()
        // On an empty result the previous list, selection and button state stay as they were.
        if (byText.isNotEmpty()){
            activity.adapter.setNewData(byText)
            activity.searchResultData =  byText[0]
            // This index matches searchResultData, which was set to entry 0 on the line above.
            activity.adapter.posiont=0
            activity.dataBinding.btnSend.visibility= View.VISIBLE
            activity.adapter.notifyDataSetChanged()
            activity.dataBinding.recyclerView.scrollToPosition(0)
        }
    }
}
