/*
 * Centered popup that plays one video over a thumbnail image. setData and setImage must be called
 * before the popup is created, since onCreate reads them once to set up the player and start
 * playback. Dismissing releases the player and sets playerReleased. Showing again while that flag
 * is set clears it and restarts playback. A tap on the player closes the popup.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalsalin.basic.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public class VideoDialog extends CenterPopupView {
    /**
     * paths holds the video location and image the thumbnail source; both are read once in
     * onCreate.
     */
    private String paths, image;
    private NormalGSYVideoPlayer standard_player;
    private boolean playerReleased;

    public VideoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video;
    }



    public void setData(String path) {
        this.paths = path;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        standard_player = (NormalGSYVideoPlayer) findViewById(R.id.standard_player);

        // Removes every double-quote character, so a quoted value like "a.mp4" becomes a.mp4. A
        // null or empty path skips this.
        if (!TextUtils.isEmpty(paths))
            paths = paths.replaceAll("\"", "");
        standard_player.setUp(paths, true, "");
        standard_player.getBackButton().setVisibility(View.GONE);

        standard_player.startPlayLogic();
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Glide shows icon_video_show until the image loads. The ImageView then serves as the
        // player's thumbnail.
        Glide.with(getContext()).load(image).placeholder(R.mipmap.icon_video_show).into(imageView);
        standard_player.setThumbImageView(imageView);
        standard_player.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Both checks are needed: the flag is set only after a release, and the player exists only
        // once onCreate has run.
        if (playerReleased && standard_player != null) {
            playerReleased = false;
            standard_player.startPlayLogic();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (standard_player != null) {
            standard_player.release();
            playerReleased = true;
        }
    }

    @Override
    protected int getMaxWidth() {
        // A maxWidth of 0 means no limit was configured, so the popup may use the full window
        // width.
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }
}
