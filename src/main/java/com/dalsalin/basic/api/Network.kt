/*
 * Wraps the service from Api.getInstance() in one lazily created shared instance and exposes
 * suspend functions for uploads, collections, chat messages, downloads and user lookup. Each
 * public function builds a Retrofit Call and passes it to await, which enqueues it and suspends
 * until a callback resumes the coroutine. Network and HTTP failures are not thrown from await: it
 * shows a toast and resumes with a BodyBean holding an error code and message, cast to the
 * caller's type. Callers must therefore check the returned code rather than catch exceptions,
 * except for downloadFile, which turns that case into an IOException.
 */
package com.dalsalin.basic.api

import android.content.Context
import android.text.TextUtils
import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.bean.StoreResultBean
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.NetUtils
import com.hjq.toast.ToastUtils
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class Network {
    private val api: ApiService

    init {
        api = Api.getInstance()
    }

    // 单例模式，线程同步
    companion object {
        private var network: Network? = null
        /**
         * The outer null check skips the lock once the instance exists; the inner check stops two
         * threads that both saw null from each creating an instance.
         */
        val instance: Network
            get() {
                if (network == null) {
                    synchronized(Network::class.java) {
                        if (network == null) {
                            network = Network()
                        }
                    }
                }
                return network!!
            }
    }


    // 上传文件接口
    suspend fun uploadFileByKotlinRegister(
        filetype: String,
        userid: String,
        token: String,
        file: List<MultipartBody.Part>
    ): BodyBean<List<PicBean>> {
        return await(
            api.uploadFileByKotlin(
                filetype,
                userid,
                token, file
            )
        )
    }

    // 看视频收藏接口
    suspend fun saveVideoCollection(
        storetype: String,
        contentid: String,
        userid: String,
        token: String
    ): BodyBean<StoreResultBean> {
        return await(
            api.saveCollection(
                storetype,
                contentid,
                userid,
                token
            )
        )
    }

    //下载文件
    suspend fun downloadFile(fileUrl: String): ResponseBody {
        // The call is widened to Call<Any?> because on failure await resumes with a BodyBean, not
        // a ResponseBody. Keeping the result as Any? avoids a ClassCastException at this point.
        @Suppress("UNCHECKED_CAST")
        val result: Any? = await(
            api.downloadFile(
                fileUrl
            ) as Call<Any?>
        )
        // A BodyBean from a failed call fails the safe cast to ResponseBody and becomes null, so
        // any error reported by await surfaces here as this IOException.
        return result as? ResponseBody ?: throw IOException("服务器异常")
    }



    // 上传聊天信息接口（群）
    suspend fun sendMessagGroup(
        weburl: String,
        filetype: String,
        file: File ,
        orderid: String,
        toid: String,
        userid: String,
        token: String
    ): BodyBean<StoreResultBean> {
        return await(
            api.sendMessagGroup(
                weburl,filetype, file,orderid, toid, userid, token
            )
        )
    }

    // 上传聊天信息接口（一对一）
    suspend fun sendMessagPeople(
        weburl: String,
        filetype: String,
        file: File,
        orderid: String,
        toid: String,
        userid: String,
        token: String
    ): BodyBean<StoreResultBean> {
        return await(
            api.sendMessagPeople(
                weburl, filetype, file,orderid, toid, userid, token
            )
        )
    }


    // 根据用户id查询用户信息
    suspend fun findUserById(userid: String): BodyBean<UserInfo> {
        return await(
            api.findUser(
                userid
            )
        )
    }


    // 请求结果的回调接口
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> await(call: Call<T>): T {
        // Every branch in both callbacks resumes the continuation exactly once. A path that
        // resumed twice would throw IllegalStateException, and one that never resumed would
        // suspend the caller forever.
        return suspendCoroutine { continuation ->
            call.enqueue(object : retrofit2.Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    when (t) {
                        is UnknownHostException -> {
                            // The same exception gets a no-network message when
                            // NetUtils.isMobileConnected returns false, and the server-trouble
                            // message otherwise.
                            val s = if (!NetUtils.isMobileConnected(ApplicationController.application as Context)) {
                                "好像没网络啊"
                            } else {
                                "服务器开小差,请稍后重试！"
                            }
                            ToastUtils.show(s)
                            // All transport failures resume with code "501". The cast to T is
                            // unchecked, so a caller whose T is not a BodyBean still receives one.
                            continuation.resume(BodyBean<Any?>("501", s) as T)
                        }
                        is ConnectException -> {
                            ToastUtils.show("服务器开小差,请稍后重试！")
                            continuation.resume(BodyBean<Any?>("501", "服务器开小差,请稍后重试！") as T)
                        }
                        is SocketTimeoutException -> {
                            ToastUtils.show("网络连接超时，请检查您的网络状态！")
                            continuation.resume(BodyBean<Any?>("501", "网络连接超时，请检查您的网络状态！") as T)
                        }
                        is SocketException -> {
                            ToastUtils.show("网络连接超时，请检查您的网络状态！")
                            continuation.resume(BodyBean<Any?>("501", "网络连接超时，请检查您的网络状态！") as T)
                        }
                        else -> {
                            // A null message becomes an empty string, so the empty check below
                            // also covers exceptions that carry no message.
                            val msg = t.message ?: ""
                            val s : String
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.show("服务器异常")
                                s = "服务器异常"
                            } else {
                                // Messages containing "Failed to connect" are replaced with the
                                // generic text; any other non-empty message is toasted and
                                // returned unchanged.
                                s = if (msg.contains("Failed to connect")) {
                                    ToastUtils.show("服务器异常")
                                    "服务器异常"
                                } else {
                                    ToastUtils.show(msg)
                                    msg
                                }
                            }
                            continuation.resume(BodyBean<Any?>("501", s) as T)
                        }
                    }
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // 接口调用成功
                    if (response.isSuccessful) {
                        // A successful response can still have no body, such as a 204. That case
                        // resumes with code "201" instead of passing null to the caller.
                        val t: T? = response.body() // 服务器返回的解析后的数据
                        if (t != null) {
                            continuation.resume(t)
                        } else {
                            ToastUtils.show("服务器异常")
                            continuation.resume(BodyBean<Any?>("201", "服务器异常") as T)
                        }
                    } else {
                        // 服务器开小差，访问不到服务器
                        var s = ""
                        val code: Int = response.code()
                        // Only 500, 404 and 401 set a message and show a toast. Any other error
                        // code, such as 403, resumes with an empty message and no toast.
                        when (code) {
                            500 -> {
                                // For a 500, the HTTP reason phrase from the response becomes both
                                // the toast and the returned message.
                                s = response.message()
                                ToastUtils.show(s)
                            }
                            404 -> {
                                s = "服务器地址找不到了"
                                ToastUtils.show(s)
                            }
                            401 -> {
                                s = "服务器地址找不到了"
                                ToastUtils.show(s)
                            }
                        }
                        // The HTTP status becomes the string code, so a 404 resumes as
                        // BodyBean("404", "服务器地址找不到了").
                        continuation.resume(BodyBean<Any?>(code.toString() + "", s) as T)
                    }
                }
            })
        }
    }
}
