/*
 * Tracks per-file uploads on top of ALiUploadManager in three maps keyed by the file's absolute
 * path: the bean, its callback and the running OSSAsyncTask. execute starts an upload only when no
 * task is recorded for the path and a callback is available, so each path has at most one recorded
 * task at a time. cancel, finish and destroy clear all three entries for a path, and cancel and
 * destroy also cancel the task first. restart clears them and runs execute again. Only
 * setOnDownloadCallback and execute are synchronized.
 */
package com.dalsalin.basic.task.upload.manager;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.dalsalin.basic.task.upload.bean.UploadFileBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadManger {
    /**
     * volatile makes the fully built instance visible to threads that pass the unlocked null check
     * in getInstance.
     */
    private static volatile UploadManger downloadManager;
    // 以文件绝对路径为key
    private Map<String, UploadFileBean> uploadDataMap;
    /**
     * Callbacks registered ahead of time through setOnDownloadCallback, used by the one-argument
     * start.
     */
    private Map<String, ALiCallBack> callbackMap;
    /**
     * A non-null entry here is what marks a path as currently uploading.
     */
    private Map<String, OSSAsyncTask> progressHandlerMap;

    private UploadManger() {
        uploadDataMap = new HashMap<>();
        callbackMap = new HashMap<>();
        progressHandlerMap = new HashMap<>();
    }

    public static UploadManger getInstance() {
        if (downloadManager == null) {
            synchronized (UploadManger.class) {
                if (downloadManager == null) {
                    downloadManager = new UploadManger();
                }
            }
        }
        return downloadManager;
    }

    /**
     * Returns the singleton so calls can be chained.
     */
    public UploadManger start(UploadFileBean downUploadData, ALiCallBack uploadCallback) {
        execute(downUploadData, uploadCallback);
        return downloadManager;
    }

    /**
     * If no callback was registered for this path, execute returns without starting anything.
     */
    public UploadManger start(UploadFileBean downUploadData) {
        execute(downUploadData, callbackMap.get(downUploadData.getFile().getAbsolutePath()));
        return downloadManager;
    }

    /**
     * Registers the bean and callback without starting; a later start(bean) picks the callback up.
     */
    public synchronized void setOnDownloadCallback(UploadFileBean downUploadData, ALiCallBack uploadCallback) {
        uploadDataMap.put(downUploadData.getFile().getAbsolutePath(), downUploadData);
        callbackMap.put(downUploadData.getFile().getAbsolutePath(), uploadCallback);
    }

    private synchronized void execute(UploadFileBean videoUploadData, ALiCallBack uploadCallback) {
        //如果不为空表示已经开始上传了
        if (progressHandlerMap.get(videoUploadData.getFile().getAbsolutePath()) != null) {
            return;
        }
        if (uploadCallback == null) {
            return;
        }
        // Existing entries are kept, so an earlier registered callback stays in the map even
        // though this upload reports to uploadCallback.
        if (!uploadDataMap.containsKey(videoUploadData.getFile().getAbsolutePath())) {
            uploadDataMap.put(videoUploadData.getFile().getAbsolutePath(), videoUploadData);
        }
        if (!callbackMap.containsKey(videoUploadData.getFile().getAbsolutePath())) {
            callbackMap.put(videoUploadData.getFile().getAbsolutePath(), uploadCallback);
        }
        //真正执行任务的类
        OSSAsyncTask downTask = ALiUploadManager.getInstance().uploadFile(videoUploadData.getFile().getAbsolutePath(), uploadCallback);
        progressHandlerMap.put(videoUploadData.getFile().getAbsolutePath(), downTask);
    }

    /**
     * If a task is recorded, all three entries are cleared and execute is called with the stored
     * bean and callback. Otherwise the bean is started fresh when it was never registered, or
     * re-run from its stored entries.
     */
    public void restart(UploadFileBean downLoadFile) {
        String iD = downLoadFile.getFile().getAbsolutePath();
        if (progressHandlerMap.containsKey(iD)) {
            UploadFileBean bean = uploadDataMap.get(iD);
            ALiCallBack callback = callbackMap.get(iD);
            progressHandlerMap.remove(iD);
            uploadDataMap.remove(iD);
            callbackMap.remove(iD);
            execute(bean, callback);
        } else {
            if (!uploadDataMap.containsKey(iD)) {
                start(downLoadFile);
            } else {
                innerRestart(downLoadFile);
            }
        }
    }

    protected void innerRestart(UploadFileBean downLoadFile) {
        String iD = downLoadFile.getFile().getAbsolutePath();
        execute(uploadDataMap.get(iD), callbackMap.get(iD));
    }

    public void cancel(UploadFileBean downLoadFile) {
        innerCancel(downLoadFile.getFile().getAbsolutePath(), false);
    }

    /**
     * Clears the entries without cancelling the task; it does nothing when no task is recorded.
     */
    public void finish(UploadFileBean downLoadFile) {
        String iD = downLoadFile.getFile().getAbsolutePath();
        if (progressHandlerMap.get(iD) != null) {
            uploadDataMap.remove(iD);
            callbackMap.remove(iD);
            progressHandlerMap.remove(iD);
        }
    }


    public void innerCancel(String iD, boolean isNeedRestart) {
        if (progressHandlerMap.get(iD) != null) {
            uploadDataMap.remove(iD);
            callbackMap.remove(iD);
            // The task is fetched from the map before its entry is removed, so cancel runs on the
            // recorded task.
            progressHandlerMap.get(iD).cancel();
            progressHandlerMap.remove(iD);
        }
    }

    public void destroy(String iD) {
        OSSAsyncTask videoDownloadState = progressHandlerMap.get(iD);
        if (videoDownloadState != null) {
            videoDownloadState.cancel();
            uploadDataMap.remove(iD);
            callbackMap.remove(iD);
            progressHandlerMap.remove(iD);
        }
    }

    /**
     * A null array is ignored; each id goes through destroy(String).
     */
    public void destroy(String... videoIdArray) {
        if (videoIdArray != null) {
            for (String iD : videoIdArray) {
                destroy(iD);
            }
        }
    }

    public void startAll(ArrayList<UploadFileBean> list) {
        for (UploadFileBean downLoadFile : list) {
            start(downLoadFile);
        }
    }

    public void destroyAll(ArrayList<UploadFileBean> videoList) {
        for (UploadFileBean downLoadFile : videoList) {
            destroy(downLoadFile.getFile().getAbsolutePath());
        }
    }
}
