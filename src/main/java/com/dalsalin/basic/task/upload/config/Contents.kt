/*
 * Holds fixed object-storage settings: endpoint, bucket name, https and http bucket URL prefixes,
 * and a share-page address ending in a video-name parameter.
 */
package com.dalsalin.basic.task.upload.config

object Contents {
    const val ACCESS_ENDPOINT = "oss-cn-beijing.aliyuncs.com"
    const val ACCESS_BUCKET_NAME = "media-bucket"
    const val ACCESS_ENDOSS1 = "https://media-bucket.storage.example/src/"
    const val ACCESS_ENDOSS2 = "http://media-bucket.storage.example/src/"
    const val SHARE_VIDEO = "https://www.video-share.example/front/playvideo/playShareVideo.html?videoName="
}
