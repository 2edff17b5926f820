/*
 * Video picker that lists the device's videos and returns the one the user taps. A background
 * thread queries the media store for videos, newest added first, and posts them to a four-column
 * grid. Tapping one returns its file as a file Uri with RESULT_OK and finishes. Each row is
 * wrapped in an anonymous LocalVideoModel that answers only its path and duration.
 */
package com.dalsalin.appeal.friend.ui.im.player;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.databinding.ActivityChooseVideoBinding;
import com.dalsalin.appeal.friend.ui.im.player.adapter.VideoGridAdapter;
import com.dalsalin.basic.base.BaseNoModelActivity;
import com.dalsalin.basic.model.LocalVideoModel;
import com.dalsalin.basic.utils.MyLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地视频：网格列出手机里的视频，点选后把视频 Uri 作为结果返回（DalsalinVideoPlugin 接收）
 */
public class ChooseVideoActivity extends BaseNoModelActivity<ActivityChooseVideoBinding> {

    private VideoGridAdapter adapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_choose_video;
    }

    @Override
    protected void initView() {
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new VideoGridAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            LocalVideoModel item = adapter.getItem(position);
            Intent intent = new Intent();
            // The result is a file Uri built from the stored path, not the media-store content
            // Uri.
            intent.setData(Uri.fromFile(new File(item.getVideoPath())));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        // The query runs off the main thread, and the list is handed back with runOnUiThread. The
        // isFinishing check skips touching the views once the user has left.
        new Thread(() -> {
            List<LocalVideoModel> videos = queryLocalVideos();
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                adapter.setList(videos);
                // An empty result shows the empty view instead of the grid. A failed query also
                // returns an empty result.
                dataBinding.empty.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
                dataBinding.recyclerView.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
            });
        }).start();
    }

    /**
     * 查询媒体库里的视频，最新的在前
     */
    private List<LocalVideoModel> queryLocalVideos() {
        List<LocalVideoModel> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return videos;
            }
            while (cursor.moveToNext()) {
                // Column indexes 0 and 1 follow the projection order: path first, then duration.
                String path = cursor.getString(0);
                long duration = cursor.getLong(1);
                // Rows whose path is null, or whose file no longer exists at that path, are
                // skipped.
                if (path != null && new File(path).exists()) {
                    videos.add(localVideo(path, duration));
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the videos gathered before it are still returned.
            MyLogger.d("查询本地视频失败：" + e.getMessage());
        }
        return videos;
    }

    /**
     * LocalVideoModel 只有 getter，这里用匿名子类带上路径和时长（毫秒）
     */
    private static LocalVideoModel localVideo(String path, long duration) {
        return new LocalVideoModel() {
            @Override
            public String getVideoPath() {
                return path;
            }

            @Override
            public long getDuration() {
                return duration;
            }
        };
    }
}
