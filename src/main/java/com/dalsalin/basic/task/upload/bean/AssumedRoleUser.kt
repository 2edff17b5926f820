/*
 * Holds two nullable, mutable strings; ReturnData nests one as assumedRoleUser.
 */
package com.dalsalin.basic.task.upload.bean

data class AssumedRoleUser(var arn: String?,
                    var assumedRoleId: String?)
