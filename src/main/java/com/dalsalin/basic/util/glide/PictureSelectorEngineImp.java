/*
 * Gives the picture selector library its fallback engine, which pairs an image loader built by
 * GlideEngine.createGlideEngine with a result listener.
 */
package com.dalsalin.basic.util.glide;

import com.dalsalin.basic.utils.MyLogger;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * PictureSelector 全局引擎：进程被回收后恢复时使用
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        return GlideEngine.createGlideEngine();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        // Each call returns a new anonymous listener that only writes to MyLogger, so a restored
        // selection is counted in the log and is not handed to any screen.
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                MyLogger.d("选择结果恢复 " + result.size());
            }

            @Override
            public void onCancel() {
                MyLogger.d("选择取消");
            }
        };
    }
}
