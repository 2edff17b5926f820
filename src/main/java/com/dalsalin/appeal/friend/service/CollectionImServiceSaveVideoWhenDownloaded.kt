/*
 * Suspend function object that submits json as a video collection through
 * Network.instance.saveVideoCollection, with Utils.sharetype5 and the userid and token of the
 * given UserInfo, returning the server's BodyBean<StoreResultBean>.
 */
package com.dalsalin.appeal.friend.service

import com.dalsalin.basic.api.Network
import com.dalsalin.basic.bean.BodyBean
import com.dalsalin.basic.bean.StoreResultBean
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.utils.Utils
import kotlinx.coroutines.CoroutineScope

internal class CollectionImServiceSaveVideoWhenDownloaded(
  private val json: String,
  private val arrayList: UserInfo,
) : suspend (CoroutineScope) -> BodyBean<StoreResultBean> {

  override suspend fun invoke(scope: CoroutineScope) : BodyBean<StoreResultBean> {
    return Network.instance.saveVideoCollection(Utils.sharetype5, json, arrayList.userid, arrayList.token)
  }
}
