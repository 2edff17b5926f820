/*
 * Payload of ResultKeyToken nesting AssumedRoleUser and Credentials; any field may be null.
 */
package com.dalsalin.basic.task.upload.bean

data class ReturnData(var assumedRoleUser: AssumedRoleUser?,
               var credentials: Credentials?,
               var requestId: String?)
