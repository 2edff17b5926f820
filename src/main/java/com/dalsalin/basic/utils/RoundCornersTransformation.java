/*
 * Glide transformation that redraws the source through a BitmapShader into a pooled ARGB_8888
 * bitmap of the same size, rounding either all four corners or only one side's. All corners are
 * rounded first; then the half that should stay square is painted over with a plain rectangle
 * using the same shader. equals, hashCode and updateDiskCacheKey all derive from radius and corner
 * type, so Glide's memory and disk caches treat instances with the same pair as the same
 * transformation.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换（可指定圆角位置）
 */
public class RoundCornersTransformation extends BitmapTransformation {
    private final float radius;
    private final CornerType cornerType;

    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * The context argument is unused; the int radius in pixels is stored as a float.
     */
    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source's size.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is required so the area outside the rounded corners stays transparent instead of
        // black.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Caps the radius at half the shorter side. For example, a 300x200 bitmap with radius 150
        // gets r = 100, which makes the short edges full semicircles.
        float r = Math.min(radius, Math.min(width, height) / 2f);
        canvas.drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
        // 不需要圆角的一侧补成直角
        switch (cornerType) {
            case TOP:
                // Repainting the bottom half square leaves only the top corners rounded. This
                // works because the clamp keeps r at or below half the height.
                canvas.drawRect(0, height / 2f, width, height, paint);
                break;
            case BOTTOM:
                canvas.drawRect(0, 0, width, height / 2f, paint);
                break;
            case LEFT:
                canvas.drawRect(width / 2f, 0, width, height, paint);
                break;
            case RIGHT:
                canvas.drawRect(0, 0, width / 2f, height, paint);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornersTransformation
                && ((RoundCornersTransformation) o).radius == radius
                && ((RoundCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return (getClass().getName() + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
