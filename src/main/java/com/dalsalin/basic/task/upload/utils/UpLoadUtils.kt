/*
 * Wraps the callback-based uploads of ALiUploadManager as coroutines that return an UploadFileBean
 * for a local path. Each suspend function creates the bean and starts an upload on the manager
 * from getInstance. It copies every progress report into the bean; success fills its URL and
 * resumes with it, while error resumes with a RuntimeException. The blocking variants run the
 * suspend functions on Dispatchers.IO inside runBlocking, so they hold the calling thread until a
 * callback resumes. upImageProcess skips the coroutine and hands the caller's callback straight to
 * the manager.
 */
package com.dalsalin.basic.task.upload.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dalsalin.basic.task.upload.bean.UploadFileBean
import com.dalsalin.basic.task.upload.manager.ALiCallBack
import com.dalsalin.basic.task.upload.manager.ALiUploadManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object UpLoadUtils {


    /**
     * Blocks the calling thread until a callback resumes; a failed upload surfaces here as the
     * thrown RuntimeException, not as a bean with success false.
     */
    fun upImageOss(path: String): UploadFileBean {
        return runBlocking {
            withContext(Dispatchers.IO) {
                upImage(path)
            }
        }
    }


    suspend fun upImage(path: String): UploadFileBean {
        return suspendCoroutine {
            val uploadFileBean = UploadFileBean(File(path))
            val instance: ALiUploadManager = ALiUploadManager.getInstance()
            instance.uploadFile(path, object : ALiCallBack {
                override fun onError(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    uploadFileBean.success = false
                    it.resumeWithException(java.lang.RuntimeException())
                }

                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?, url: String?) {
                    uploadFileBean.pathUrl = url
                    uploadFileBean.success = true
                    it.resume(uploadFileBean)
                }

                // Progress is stored on the bean but reaches the caller only when success resumes
                // with that same bean.
                override fun process(currentSize: Long, totalSize: Long, process: Long) {
                    uploadFileBean.percentage = process
                    uploadFileBean.currentLength = currentSize
                    uploadFileBean.totalLength = totalSize
                }
            })
        }
    }


    fun upVideoOss(path: String, fileMd5: String): UploadFileBean {
        return runBlocking {
            withContext(Dispatchers.IO) {
                upVideo(path, fileMd5)
            }
        }
    }


    /**
     * Same flow as upImage, but calls uploadVideo and passes the fileMd5 string along.
     */
    suspend fun upVideo(path: String, fileMd5: String): UploadFileBean {
        return suspendCoroutine {
            val uploadFileBean = UploadFileBean(File(path))
            val instance: ALiUploadManager = ALiUploadManager.getInstance()
            instance.uploadVideo(path, fileMd5, object : ALiCallBack {
                override fun onError(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    uploadFileBean.success = false
                    it.resumeWithException(java.lang.RuntimeException())
                }

                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?, url: String?) {
                    uploadFileBean.pathUrl = url
                    uploadFileBean.success = true
                    it.resume(uploadFileBean)
                }

                override fun process(currentSize: Long, totalSize: Long, process: Long) {
                    uploadFileBean.percentage = process
                    uploadFileBean.currentLength = currentSize
                    uploadFileBean.totalLength = totalSize
                }
            })
        }
    }


    /**
     * No coroutine or bean here: the caller's callback receives progress, error and success
     * directly, and nothing here waits for the result.
     */
    fun upImageProcess(path: String, aLiCallBack: ALiCallBack) {
        ALiUploadManager.getInstance().uploadFile(path, aLiCallBack)
    }


}
