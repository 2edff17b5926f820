/*
 * Callbacks for saving a video: progress as a percentage, success with the saved path and data id,
 * failure, or cancellation.
 */
package com.dalsalin.appeal.video;

/**
 * 视频保存（下载）进度与结果回调
 */
public interface VideoSaveListener {

    void onSaveVideoSuccess(String path, long dataId);

    void onSaveVideoFailed();

    void onSaveVideoCanceled();

    void onProgressUpdate(int percentage);
}
