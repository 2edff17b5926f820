/*
 * Fills a POST request with the fields of a new post: the title and content given at construction,
 * plus related-company, attachment and user fields read from the activity at the moment invoke
 * runs.
 */
package com.dalsalin.sound.ui

import com.yanzhenjie.kalle.simple.SimpleBodyRequest

internal class AddSoundsActivityAddPostParams(
    private val title: String,
    private val content: String,
    private val activity: AddSoundsActivity
) : (SimpleBodyRequest.Api) -> Unit {


    override fun invoke(post: SimpleBodyRequest.Api) {
        post.run {
            param("title", title)
            param("content", content)
            param("relacom", activity.relacom)
            param("relacomname", activity.relacomname)
            param("contenttype", "1")
            param("sourcefrom", "Android") //android-app发出的请求标记为Android
            param("rnflag", "N")
            param("picattid", activity.picattid)
            param("osspicinfo", activity.osspicinfo)
            param("ossvideoinfo", activity.ossvideoinfo)
            // When userInfo is null, the safe call passes null for both userid and token.
            param("userid", activity.userInfo?.userid)
            param("token", activity.userInfo?.token)
        }

    }
}
