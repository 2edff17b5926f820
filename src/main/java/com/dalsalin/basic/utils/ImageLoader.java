/*
 * Image loader for XPopup image viewers. It uses Glide both to show an image at its full size and
 * to fetch the cached file behind it.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalsalin.basic.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // Target.SIZE_ORIGINAL makes Glide decode at the source's own dimensions rather than the
        // view's size; the launcher icon shows until loading finishes.
        Glide.with(imageView)
                .load(uri)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher_round).override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }

    //必须复写，因为要用到缓存图片
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // submit().get() blocks the calling thread until the file has downloaded; any failure
            // is printed and null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }
}
