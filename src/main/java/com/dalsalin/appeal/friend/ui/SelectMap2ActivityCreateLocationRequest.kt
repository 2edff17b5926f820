/*
 * Each call returns a new TencentLocationRequest from create(), with the SDK's default settings
 * unchanged.
 */
package com.dalsalin.appeal.friend.ui

import com.tencent.map.geolocation.TencentLocationRequest

internal object SelectMap2ActivityCreateLocationRequest : () -> TencentLocationRequest {
    override fun invoke(): TencentLocationRequest {
        val fun1 = TencentLocationRequest.create()

        return fun1
    }
}
