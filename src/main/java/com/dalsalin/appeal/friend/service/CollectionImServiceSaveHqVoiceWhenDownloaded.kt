package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.api.Network
import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.StoreResultBean
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.utils.Utils

import kotlinx.coroutines.CoroutineScope

/**
 * Saves a collection entry of share type 6 for the given user.
 */
class CollectionImServiceSaveHqVoiceWhenDownloaded(private val json:String,private val user: UserInfo) :
    suspend (CoroutineScope) -> BodyBean<StoreResultBean> {
    /**
     * This sends the same request as the WhenLocal variant. Only Utils.sharetype6 sets the entry
     * kind, since saveVideoCollection serves every kind.
     */
    override suspend fun invoke(scope: CoroutineScope): BodyBean<StoreResultBean> {
        return Network.instance.saveVideoCollection(
            Utils.sharetype6,
            json,
            user.userid,
            user.token
        )
    }
}
