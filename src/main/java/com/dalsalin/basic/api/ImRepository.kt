/*
 * Wraps each network task for the app's video, image, user and upload calls so it runs on
 * Dispatchers.IO. Each public wrapper forwards to a request method, which hands a task object to
 * withContext. Each task object is a suspend function of CoroutineScope, so it can serve as the
 * coroutine block itself. The repository passes itself in, so every task reaches the shared
 * network field. The wrappers fix the type code themselves: "7" for video collection and "4" for
 * both uploads. Callers of the request methods pick the code themselves.
 */
package com.dalsalin.basic.api

import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.PicBean
import com.dalsalin.basic.bean.UserInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class ImRepository{

    /**
     * Internal so the task classes in this module can call it; it is set once in the constructor
     * and never reassigned.
     */
    internal val network: Network

    constructor(network: Network) {
        this.network = network
    }

    suspend fun downVideoRepository(path:String, fileName:String, title:String, mDuration:Int): BodyBean<*> {
        return requestDownVideoRelated(path,fileName,title,mDuration)
    }

    suspend fun downImageRepository(path:String, fileName:String, title:String): BodyBean<*> {
        return requestDownImageRelated(path,fileName,title)
    }

    suspend fun collectionVideoRepository(file: MutableList<MultipartBody.Part>,
                                          mDuration:Int,title:String):BodyBean<*>{
        return  requestVideoRelated("7",file,mDuration,title)
    }

    suspend fun sendVideoRelated(targetId:String?,file:File,imagePath:String,isGroup:Boolean,mediaDuration:Int):BodyBean<String>{
        return  requestSendVideoRelated(targetId,file,imagePath,isGroup,mediaDuration)
    }

    internal suspend fun requestVideoRelated(filetype:String,
                                            file: MutableList<MultipartBody.Part>,
                                            mDuration:Int,title:String):BodyBean<*> =

        withContext(Dispatchers.IO, ImRepositoryCollectVideo(title,mDuration,this,filetype,file))

    suspend fun requestDownVideoRelated(path:String, fileName:String, title:String, mDuration:Int):BodyBean<*> =
        withContext(Dispatchers.IO, ImRepositoryDownloadVideoThenCollect(title,mDuration,this,path,fileName))

    suspend fun requestDownImageRelated(path:String, fileName:String, title:String):BodyBean<*> =
        withContext(Dispatchers.IO, ImRepositoryCollectImageFromUrl(title,this,path,fileName))

    suspend fun requestSendVideoRelated(targetId:String?,file:File,imagePath:String,isGroup:Boolean,mediaDuration:Int):BodyBean<String> =

        withContext(Dispatchers.IO, ImRepositoryUploadAndSendVideo(file,imagePath,mediaDuration,targetId,isGroup,this))

    suspend fun findUserInfo(targetId:String):UserInfo{
        return requestUserInfoRelated(targetId)
    }

    /**
     * Unlike the other request methods, this nests coroutineScope inside withContext. The task
     * then runs in a child scope, so a failure in any coroutine it starts cancels the rest before
     * the exception is rethrown.
     */
    suspend fun requestUserInfoRelated(targetId:String):UserInfo  =

        withContext(Dispatchers.IO) {
            coroutineScope(ImRepositoryFindUserInfo(this@ImRepository,targetId))
        }


    suspend fun upFileRepository(file: File):List<PicBean>{
        return requestUpFileRelated("4",file)
    }

    suspend fun requestUpFileRelated(filetype:String, file: File): List<PicBean> =

        withContext(Dispatchers.IO, ImRepositoryUploadFile(file,this,filetype))


    /**
     * Uses the same type code as upFileRepository, but the upload goes through the part-based task
     * instead of the plain file task.
     */
    suspend fun upFileRepositoryPress(file: File):List<PicBean>{
        return requestUpFileRelatedPross("4",file)
    }

    suspend fun requestUpFileRelatedPross(filetype:String, file: File): List<PicBean> =

        withContext(Dispatchers.IO, ImRepositoryUploadFileViaParts(file,this,filetype))

}
