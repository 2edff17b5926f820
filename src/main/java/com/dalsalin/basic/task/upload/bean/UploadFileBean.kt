package com.dalsalin.basic.task.upload.bean

import java.io.File

/**
 * Only file is a constructor property, so equals and hashCode compare file alone, and copy()
 * resets every progress field to its default.
 */
data class UploadFileBean(val file: File? = null/*选择的文件*/) {
    val filename: String? = null /*文件名称*/
    var percentage: Long = 0/*百分比*/
    var currentLength: Long = 0/*当前传输长度*/
    var totalLength: Long = 0/*总体长度*/
    var success: Boolean = false /*是否上传成功*/
    var pathUrl: String? = null /*上传成功地址*/
}
