/*
 * Runs two network calls in strict order, because each async is awaited before the next step. Both
 * calls use the credentials of the stored login. The second call's request is a JSON-serialised
 * CollectionVideoBean built from the first upload result. A failed upload produces a locally built
 * error body, and the second call is skipped.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.CollectionVideoBean
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MultipartBody

internal class ImRepositoryUploadVideoThenCollect(
    private val title: String,
    private val mDuration: Int,
    private val repository: ImRepository,
    private val filetype: String,
    private val file: List<MultipartBody.Part>
) : suspend (CoroutineScope) -> BodyBean<out Any> {

    // Uploads the video first, then saves a collection entry pointing at the uploaded file.
    override suspend fun invoke(scope: CoroutineScope): BodyBean<out Any> {
        // The login is read once, and its userid and token are reused for both requests.
        val user = SharePreUtil.getLogin()
        val uploadFile =
            scope.async {repository.network.uploadFileByKotlinRegister(filetype, user.userid, user.token, file) }
        val bean = uploadFile.await()
        // When the upload is not ok, the method returns a new body with code "500" and a fixed
        // failure text in both message and data.
        if(!bean.isOk){
            val bodyBean = BodyBean<String>()
            bodyBean.returnCode="500"
            bodyBean.returnMsg="收藏失败"
            bodyBean.returnData="收藏失败"
            return bodyBean
        }

        val picBean = bean.returnData
        // Only the first returned entry is used; its url and videoImagePath become the
        // collection's video link and cover.
        var url = picBean.get(0).url
        var videoImagePath = picBean.get(0).videoImagePath
        // The duration is sent as text, so 15 becomes "15".
        val collectionBean = CollectionVideoBean(title, url, videoImagePath, mDuration.toString() +"")
        val json = GsonUtilss.toJsons(collectionBean)
        val videoCollection = scope.async {repository.network.saveVideoCollection(Utils.sharetype5, json, user.userid, user.token) }
        val videoBean = videoCollection.await()
        // Copying the collection call's returnCode onto the upload bean makes its isOk reflect the
        // second request, and that decides which message is set below.
        bean.returnCode = videoBean.returnCode

        if (bean.isOk) {
            bean.returnMsg = "收藏成功"
        } else {
            bean.returnMsg = videoBean.returnMsg
        }
        // The collection call's response is what the caller receives, not the upload bean changed
        // above.
        return videoBean
    }
}
