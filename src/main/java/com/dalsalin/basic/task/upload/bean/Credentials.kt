/*
 * Four nullable strings, with expiration kept as plain text; nested in ReturnData.
 */
package com.dalsalin.basic.task.upload.bean

data class Credentials(var accessKeyId: String?,
                var accessKeySecret: String?,
                var expiration: String?,
                var securityToken: String?)
