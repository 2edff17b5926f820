/*
 * Wraps the app's Retrofit ApiService so that upload and content-save requests can be called from
 * coroutines. A lazily created shared instance exposes suspend wrappers, and each one turns its
 * Call into a result through the await extension below. That extension enqueues the call and shows
 * a toast for any network or HTTP problem. It then resumes the coroutine with either the response
 * body or a BodyBean carrying an error code and message, so callers see failures as data rather
 * than exceptions.
 */
package com.dalsalin.basic.api.fs

import android.text.TextUtils
import com.dalsalin.basic.api.Api
import com.dalsalin.basic.api.ApiService
import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.utils.ApplicationController
import com.dalsalin.basic.utils.NetUtils
import com.hjq.toast.ToastUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Fswork {
    /**
     * Fetched once when the instance is built and reused by every request this instance makes.
     */
    private val api: ApiService = Api.getInstance()

    companion object {

        private var network: Fswork? = null

        // Double-checked creation: the unlocked null test skips locking once the instance exists,
        // and the second test inside the lock keeps two threads that both saw null from each
        // creating one.
        fun getInstance(): Fswork {
            if (network == null) {
                synchronized(Fswork::class.java) {
                    if (network == null) {
                        network = Fswork()
                    }
                }
            }
            return network!!
        }

    }

    /**
     * Uploads the given multipart parts with file type, user id and token, and returns the
     * server's list of picture records or an error BodyBean built by await.
     */
    suspend fun  uploadImagechments(filetype:String,userid:String,token:String,file:List<MultipartBody.Part>): BodyBean<List<PicBean>> = api.uploadFileByKotlin(filetype,userid,token,file).await()

    /** 保存文章视频内容时 */
    suspend fun  saveVideoCollection(title:String, content:String, relacom:String, relacomname:String, contenttype:String, sourcefrom:String, rnflag:String,
                                     picattid:String, videoattid:String, userid:String, token:String): BodyBean<Any> = api.userContent(title,content,relacom,relacomname,contenttype,sourcefrom,rnflag,picattid,videoattid,userid,token).await()


    /** 等待Retrofit Call请求的返回值 */
    internal suspend fun<T> Call<T>.await(): T {
        // Bridges Retrofit's callback style to the coroutine: enqueue runs the request
        // asynchronously, and exactly one callback resumes the continuation, so the caller stays
        // suspended until then.
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {

                override fun onFailure(call: Call<T>, throwable: Throwable) {
                    // Every branch resumes with code "501" and a message, cast to T; the cast
                    // matches the BodyBean return types of the wrappers above.
                    when (throwable) {
                        is UnknownHostException -> {
                            // An unknown host is reported as no network only when
                            // NetUtils.isMobileConnected returns false; otherwise it is blamed on
                            // the server.
                            if (!NetUtils.isMobileConnected(ApplicationController.application)) {
                                ToastUtils.show("好像没网络啊")
                            } else {
                                ToastUtils.show("服务器开小差,请稍后重试！")

                            }
                            continuation.resume(BodyBean<T>("501", throwable.message ?: "") as T)
                        }
                        is ConnectException -> {
                            ToastUtils.show("服务器开小差,请稍后重试！")
                            continuation.resume(BodyBean<T>("501", throwable.message ?: "") as T)
                        }
                        is SocketTimeoutException -> {
                            ToastUtils.show("网络连接超时，请检查您的网络状态！")
                            continuation.resume(BodyBean<T>("501", throwable.message ?: "") as T)
                        }
                        is SocketException -> {
                            // ConnectException is a subclass of SocketException, so its branch
                            // must stay above this one, or refused connections would get the
                            // timeout message.
                            ToastUtils.show("网络连接超时，请检查您的网络状态！")
                            continuation.resume(BodyBean<T>("501", throwable.message ?: "") as T)
                        }
                        else -> {
                            val errorMsg = throwable.message ?: ""
                            val msg: String
                            // An empty message and OkHttp's "Failed to connect" text both become
                            // the generic server-error text; any other message is shown and
                            // returned unchanged.
                            if (TextUtils.isEmpty(errorMsg)) {
                                msg = "服务器异常"
                                ToastUtils.show(msg)
                            } else if (errorMsg.contains("Failed to connect")) {
                                msg = "服务器异常"
                                ToastUtils.show(msg)
                            } else {
                                msg=errorMsg
                                ToastUtils.show(msg)
                            }

                            val error = "501"

                            val bean = BodyBean<T>(error,msg)

                            continuation.resume(bean as T)
                        }
                    }
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // isSuccessful means a 2xx status; a 2xx with no body, such as a 204, becomes
                    // code "201" with a server-error message instead of a null result.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            continuation.resume(body)
                        } else {
                            val error = "201"
                            val msg = "服务器异常"
                            ToastUtils.show(msg)
                            val bean = BodyBean<T>(error,msg)
                            continuation.resume(bean as T)
                        }
                    } else {

                        var error=""
                        var msg=""
                        // Only 401, 404 and 500 show a toast, and 401 uses the same wording as
                        // 404; any other failed status returns an empty message without a toast.
                        when(response.code()){
                            401 -> {

                                msg="服务器地址找不到了"
                                ToastUtils.show(msg)
                            }
                            404 -> {

                                msg="服务器地址找不到了"
                                ToastUtils.show(msg)
                            }
                            500 -> {

                                msg=response.message()
                                ToastUtils.show(msg)
                            }
                            else -> {

                            }
                        }

                        // The error code is always the HTTP status as text; for example, a 503
                        // yields BodyBean("503", "").
                        error="${response.code()}"

                        val bean = BodyBean<T>(error,msg)

                        continuation.resume(bean as T)

                    }
                }
            })
        }
    }

    }
