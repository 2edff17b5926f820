/*
 * Outermost result: code and message strings wrapping a nullable ReturnData payload.
 */
package com.dalsalin.basic.task.upload.bean

data class ResultKeyToken(var returnCode: String?,
                   var returnData: ReturnData?,
                   var returnMsg: String?)
