/*
 * Carries an image as either a Bitmap or a path/URL string. Each constructor fills one field and
 * leaves the other null, though the setters can fill both. ShareUtil uses the string form for
 * images and the bitmap form for thumbnails.
 */
package com.dalsalin.share.share;

import android.graphics.Bitmap;

/**
 * 要分享的图片：位图，或本地路径/网络地址
 */
public class ShareImageObject {
    private Bitmap mBitmap;
    private String mPathOrUrl;

    public ShareImageObject(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public ShareImageObject(String pathOrUrl) {
        mPathOrUrl = pathOrUrl;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public String getPathOrUrl() {
        return mPathOrUrl;
    }

    public void setPathOrUrl(String pathOrUrl) {
        mPathOrUrl = pathOrUrl;
    }
}
