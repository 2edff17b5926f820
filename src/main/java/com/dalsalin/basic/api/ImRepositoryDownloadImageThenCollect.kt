/*
 * Downloads the file at path, saves it under fileName, uploads it with type code "7", then records
 * a collection entry from title and the upload's returned path. As a suspend function of
 * CoroutineScope, it can be passed straight to withContext.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.CollectionImageBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.utils.DownloadFileUtils
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ImRepositoryDownloadImageThenCollect(
    private val title: String,
    private val repository: ImRepository,
    private val path: String,
    private val fileName: String
) : suspend (CoroutineScope) -> BodyBean<*> {

    // Downloads the image, uploads it again and saves it as a collected image.
    override suspend fun invoke(scope: CoroutineScope): BodyBean<*> {
        // Each async is awaited at once, so the steps run one after another, never concurrently.
        val responseBody = scope.async {
            repository.network.downloadFile(path)
        }.await()

        val file = scope.async {
            DownloadFileUtils.saveResponBodyToFile(responseBody, fileName)
        }.await()

        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        requestBody.addFormDataPart("files", file.name, RequestBody.create(MediaType.parse("multipart/form-data"), file))
        val parts = requestBody.build().parts()

        // The login is read once, so the upload and the save use the same userid and token.
        val user = SharePreUtil.getLogin()
        val filesPath = scope.async {
            repository.network.uploadFileByKotlinRegister("7", userid = user.userid,
                token = user.token, file = parts)
        }.await()

        // On failure it returns code "500" and skips the save.
        return if(!filesPath.isOk()){
            BodyBean<BodyBean<Any?>>().apply {
                returnCode ="500"
                returnMsg ="收藏失败"
            }
        }else{
            // The unchecked cast assumes a PicBean list, and an empty list throws at index 0.
            val json = GsonUtilss.toJsons(CollectionImageBean(title,
                (filesPath.returnData as List<PicBean>)[0].videoImagePath))
            // The save call's response is what this method returns.
            scope.async {
                repository.network.saveVideoCollection(Utils.sharetype4,json,user.userid,user.token)
            }.await()
        }
    }
}
