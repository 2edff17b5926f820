/*
 * Loads images into an ImageView. It first asks NetBitmapCacheUtils for a bitmap cached under the
 * URL and falls back to a Glide network request when there is none. The portrait path shows a
 * bundled default avatar when the URL is empty, and the rounded path does nothing in that case.
 * Both Glide fallbacks use centre crop, high priority, no animation and full disk caching. After
 * starting a Glide request, each fallback also hands the URL to
 * NetBitmapCacheUtils.getBitmapFromNet with no listener.
 */
package com.dalsalin.basic.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalsalin.basic.R;
import com.dalsalin.basic.util.cache.NetBitmapCacheUtils;

public class GlideUtils {


    /**
     * 加载远程头像
     *
     * @param context   上下文
     * @param imageView ImageView控件
     * @param url       加载路径
     */
    public static void showRemotePortrait(final Context context, final ImageView imageView, final String url) {

        // 1、校验Context
        if (context == null) {

            // A null context leaves the view untouched and no image is requested.
            return;
        }
        // 2、校验ImageView
        if (imageView == null) {

            // Without a target view the call is a no-op.
            return;
        }
        // 3、校验加载路径
        if (TextUtils.isEmpty(url)) {

            // 路径无效，加载默认头像
            Glide.with(context)
                    .load(R.mipmap.icon_touxiang)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);

        } else {

            /**
             * 1、内存缓存
             * 2、磁盘缓存
             * 3、图片压缩(缩略图)
             */
            NetBitmapCacheUtils.getInstance().getBitmapFromCache(url, new NetBitmapCacheUtils.CompressListener() {
                // A cache hit delivers a bitmap, but a null bitmap is still possible here and is
                // treated as a miss.
                @Override
                public void onSuccess(final Bitmap bitmap) {

                    // Null means neither the memory cache nor the disk cache held the image, so it
                    // is fetched over the network through Glide.
                    if (bitmap == null) {

                        // 1、内存缓存和IO缓存不存在
                        // 2、加载网络头像(Glide)
                        showNormalBitmap(context, url, imageView);

                    } else {

                        // 内存/磁盘缓存中存在，设置图片
                        imageView.setImageBitmap(bitmap);

                    }

                }

                // A cache failure takes the same network path as a miss.
                @Override
                public void onFail() {

                    // 1、内存缓存和IO缓存不存在
                    // 2、加载网络头像(Glide)
                    showNormalBitmap(context, url, imageView);
                }

                // Progress updates are ignored; the view only changes once a bitmap or a fallback
                // arrives.
                @Override
                public void onProgress(float progress) {

                }

                // Nothing is shown while the cache lookup starts, so any earlier image stays in
                // the view until the result comes in.
                @Override
                public void onStart() {

                }


            });


        }

    }

    /**
     * 优先从缓存加载图片，否则以圆角方式加载网络图片
     */
    public static void showCirireImage(final Context context, final String url, final ImageView imageview, final Integer round,
                                       final Integer defult) {
        // An empty or null URL returns without setting any image, unlike showRemotePortrait, which
        // loads a default avatar.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        NetBitmapCacheUtils.getInstance().getBitmapFromCache(url, new NetBitmapCacheUtils.CompressListener() {
            @Override
            public void onSuccess(final Bitmap bitmap) {
                if (bitmap == null) {
                    // A cache miss loads the image through Glide with rounded corners and the
                    // caller's error image.
                    showGlideRoundBitmap(context, url, imageview, round, defult);
                } else {
                    // A cached bitmap is set directly, so the round transform is not applied on
                    // this path.
                    imageview.setImageBitmap(bitmap);

                }
            }

            @Override
            public void onFail() {
                showGlideRoundBitmap(context, url, imageview, round, defult);

            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 详情图片加载
     *
     * @param context   上下文
     * @param url       地址
     * @param imageview 图片控件
     */
    public static void showNormalBitmap(final Context context, final String url, final ImageView imageview) {

        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk. The
        // launcher icon is shown if the load fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.ic_launcher)//加载错误之后的错误图
                .priority(Priority.HIGH)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The dontAnimate, priority and diskCacheStrategy calls after apply repeat settings that
        // the options already hold.
        Glide.with(context)
                .load(url)
                .apply(options).dontAnimate()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageview);

        // Runs right after the Glide request is queued and independently of it. With a null
        // listener, nothing here waits for or uses its result.
        NetBitmapCacheUtils.getInstance().getBitmapFromNet(url, null);


    }

    /**
     * Glide加载图片圆角
     *
     * @param context   上下文
     * @param url       url
     * @param imageview 显示控件
     * @param round     圆角大小
     * @param defult    加载错误时显示的图片资源
     */
    public static void showGlideRoundBitmap(final Context context, final String url, final ImageView imageview, final Integer round,
                                            final Integer defult) {
        // The error image is the caller's resource id, and round is passed to GlideRoundTransform
        // as the corner size. skipMemoryCache(false) keeps Glide's memory cache in use.
        RequestOptions options = new RequestOptions().centerCrop().error(defult).priority(Priority.HIGH)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .transform(new GlideRoundTransform(round));
        Glide.with(context)
                .load(url)
                .apply(options)
                .dontAnimate()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageview);
        // As in showNormalBitmap, the URL is also handed to the cache utility's network fetch with
        // no listener.
        NetBitmapCacheUtils.getInstance().getBitmapFromNet(url, null);
    }
}
