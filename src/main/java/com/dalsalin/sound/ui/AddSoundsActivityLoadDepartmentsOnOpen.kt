/*
 * Coroutine body that loads listCity on the activity from the current location's province.
 */
package com.dalsalin.sound.ui

import com.dalsalin.basic.util.LocationUtilKT
import kotlinx.coroutines.CoroutineScope

internal class AddSoundsActivityLoadDepartmentsOnOpen(
    private val activity: AddSoundsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val localtion = LocationUtilKT.getLocaltion()
        // A null location yields an empty province string.
        activity.listCity = LocationUtilKT.getDataAll(localtion?.province ?: "")
    }
}
