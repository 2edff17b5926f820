/*
 * Fetches the city list for one source id over HTTP and returns its entries; as a suspending
 * function value taking a CoroutineScope, it can be passed wherever such a function is expected.
 */
package com.dalsalin.basic.util

import com.dalsalin.basic.bean.AddressBean
import com.dalsalin.basic.utils.GsonUtilss
import com.drake.net.Get
import com.yanzhenjie.kalle.simple.cache.CacheMode
import kotlinx.coroutines.CoroutineScope

internal class LocationUtilKTFetchCities(private val sourceid: String) :
    suspend (CoroutineScope) -> List<AddressBean> {

    override suspend fun invoke(scope: CoroutineScope): List<AddressBean> {
        val url: String = "sounds/sys/v2/getCity?sourceid=${sourceid}"
        val cacheMode: CacheMode = CacheMode.HTTP
        val result = GsonUtilss.fromJson(
            scope.Get<String>(url, cache = cacheMode).await(), LocationUtilKT.ResultCity::class.java
        )
        // A missing returnData gives an empty list, and null entries are dropped.
        return result.returnData?.filterNotNull() ?: arrayListOf()
    }
}
