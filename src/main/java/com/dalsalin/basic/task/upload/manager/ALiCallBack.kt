/*
 * Callbacks an uploader reports to: byte-count progress, a failure carrying client or service
 * exceptions, or success with request, result and a URL string.
 */
package com.dalsalin.basic.task.upload.manager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

interface ALiCallBack {

    fun onError(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?)
    fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?,url:String?)
    fun process(currentSize: Long, totalSize: Long, process: Long)
}
