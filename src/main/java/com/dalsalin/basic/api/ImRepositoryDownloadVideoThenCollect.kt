/*
 * Downloads a video into a local file, uploads it as a multipart form part, then saves a
 * collection record built from the upload result. Each step is awaited at once, so steps run
 * strictly in order. A failed upload returns a BodyBean with code 500 and a failure message;
 * otherwise the save call's result is returned.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.CollectionVideoBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.utils.DownloadFileUtils
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ImRepositoryDownloadVideoThenCollect(
    private val title: String,
    private val mDuration: Int,
    private val imRepository: ImRepository,
    private val path: String,
    private val fileName: String
) : suspend (CoroutineScope) -> BodyBean<out Any> {
    override suspend fun invoke(scope: CoroutineScope): BodyBean<out Any> = coroutineScope {
        val responseBodyDeferred = async {
            //获取文件ResponBody
            imRepository.network.downloadFile(path)
        }
        val files = responseBodyDeferred.await()
        val fileDeferred = async {
            //将ResponBody写入本地并获取到文件
            DownloadFileUtils.saveResponBodyToFile(files, fileName)
        }
        val file = fileDeferred.await()
        //创建要上传到服务器的文件
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val parse = MediaType.parse("multipart/form-data")
        val requestFile = RequestBody.create(parse, file)
        // The part is named files and keeps the local file's name; only the parts list, not the
        // built body, is sent on.
        builder.addFormDataPart("files", file.name, requestFile)
        //生成文件集合
        val parts = builder.build().parts()
        val login = SharePreUtil.getLogin()
        //文件上传
        val bodyBeanDeferred2 = async {
            // User id and token come from the login read once above and are reused for the save
            // call.
            imRepository.network.uploadFileByKotlinRegister("7", login.userid, login.token, parts)
        }
        val bodyBean2 = bodyBeanDeferred2.await()
        if (!bodyBean2.isOk) {
            val errorBodyBean = BodyBean<Any>()
            errorBodyBean.setReturnCode("500")
            errorBodyBean.setReturnMsg("收藏失败")
            return@coroutineScope errorBodyBean
        }
        // Only the first uploaded entry is read; an empty list fails at index 0.
        val picBeans = bodyBean2.returnData as MutableList<PicBean>
        val url = picBeans[0].url
        val videoImagePath = picBeans[0].videoImagePath
        // Duration becomes a string, e.g. 42 turns into "42", before the bean is serialized to
        // JSON.
        val videoBean = CollectionVideoBean(title, url, videoImagePath, "" + mDuration)
        val videoBeanJson = GsonUtilss.toJsons(videoBean)
        val bean4 = async {
            imRepository.network.saveVideoCollection(Utils.sharetype5, videoBeanJson, login.userid, login.token)
        }
        bean4.await()
    }
}
