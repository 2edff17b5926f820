/*
 * Copies eleven fields of the bean into the form parameters of a Kalle body request when invoked,
 * each under a fixed key name.
 */
package com.dalsalin.sound.service

import com.dalsalin.sound.bean.bo.PublishDalsaLinBean
import com.yanzhenjie.kalle.simple.SimpleBodyRequest

//kotlin函数：花括号里面可以写具体的逻辑，Kotlin会自动帮忙转换成一个Function 第一个泛型是参数 第二个泛型是返回值的类型 返回的东西最后一行。
internal class PublishDalsaLinServiceAddPostParams(private val data: PublishDalsaLinBean?):(SimpleBodyRequest.Api)->Unit{
    override fun invoke(p1: SimpleBodyRequest.Api) {
        // When data is null, every value handed to param is null; the keys stay the same either
        // way.
        p1.param("title",data?.title)
        p1.param("content",data?.content)
        p1.param("relacom",data?.relacom)
        p1.param("relacomname",data?.relacomname)
        p1.param("contenttype",data?.contenttype)
        p1.param("sourcefrom",data?.sourcefrom)
        p1.param("rnflag",data?.rnflag)
        p1.param("picattid",data?.picattid)
        p1.param("videoattid",data?.videoattid)
        p1.param("userid",data?.userid)
        p1.param("token",data?.token)
    }
}
