/*
 * Supplies OSS upload credentials by fetching a temporary key for the stored login, with
 * runBlocking holding the calling thread until the request returns. getFederationToken reads the
 * saved user id and token, passes them to getKey, and copies the returned credentials into an
 * OSSFederationToken.
 */
package com.dalsalin.basic.task.upload

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.dalsalin.basic.task.upload.bean.ResultKeyToken
import com.dalsalin.basic.task.upload.bean.ReturnData
import com.dalsalin.basic.utils.SharePreUtil
import com.drake.net.Get

import kotlinx.coroutines.runBlocking

class DalsaLinOSSCredentialProvider : OSSCredentialProvider {
    override fun getFederationToken(): OSSFederationToken {
        // 从自己的应用服务器去获取token
        val userInfo = SharePreUtil.getLogin()
        val userid = userInfo.userid
        val token = userInfo.token
        val key = getKey(userid, token)
        // If returnData exists but its credentials object is null, every value passed to the token
        // is null.
        return if (key != null) {
            OSSFederationToken(
                key.credentials?.accessKeyId,
                key.credentials?.accessKeySecret,
                key.credentials?.securityToken,
                key.credentials?.expiration
            )
        } else OSSFederationToken(
            "YOUR_ACCESS_KEY_ID",
            "YOUR_ACCESS_KEY_SECRET",
            "YOUR_SECURITY_TOKEN",
            "2021-09-16T01:32:40Z"
        )
    }

    private fun getKey(userId: String, token: String): ReturnData? = runBlocking {
        Get<ResultKeyToken>("sounds/ali/getAliOssToken?userid=$userId&token=$token").await().returnData
    }
}
