/*
 * Wraps a response with a return code, a message and an optional list of addresses.
 */
package com.dalsalin.sound.bean

import com.dalsalin.basic.bean.AddressBean

data class ResultCity(
    var returnCode: String?,
    var returnData: List<AddressBean>?,
    var returnMsg: String?
)
