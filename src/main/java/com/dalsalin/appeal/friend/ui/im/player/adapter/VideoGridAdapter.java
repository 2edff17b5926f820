/*
 * Binds LocalVideoModel items into a grid. Each cell gets a square thumbnail a quarter of the
 * screen wide, loaded by Glide from the video path, plus the duration and the file size.
 */
package com.dalsalin.appeal.friend.ui.im.player.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.model.LocalVideoModel;
import com.dalsalin.basic.utils.UIUtils;
import com.dalsalin.basic.utils.VideoUtil;

import java.io.File;

public class VideoGridAdapter extends BaseQuickAdapter<LocalVideoModel, BaseViewHolder> {
    public VideoGridAdapter() {
        super(R.layout.item_grid_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoModel item) {
        ImageView imageView = helper.findView(R.id.iv);
        TextView txtDuration = helper.findView(R.id.tv_duration);
        TextView txtName = helper.findView(R.id.tv_size);
        // Example: a 1080 px screen gives a 270 px square. The cast assumes the image sits in a
        // FrameLayout.
        int wh = UIUtils.getScreenWidth() / 4;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = wh;
        layoutParams.height = wh;
        imageView.setLayoutParams(layoutParams);
        Glide.with(getContext())
                .load(VideoUtil.getVideoFilePath(item.getVideoPath()))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        // Duration is stored in milliseconds, so 125000 becomes 125 seconds before formatting.
        txtDuration.setText(VideoUtil.convertSecondsToTime(item.getDuration() / 1000L));
        // The size is read from disk on every bind, and File.length() returns 0 for a missing
        // file.
        txtName.setText(VideoUtil.getDataSize(new File(item.getVideoPath()).length()));
    }
}
