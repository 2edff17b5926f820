/*
 * Declares the three outcomes a share reports: success, failure with an exception, or
 * cancellation.
 */
package com.dalsalin.share.share;

/**
 * 分享结果回调
 */
public abstract class ShareListener {

    public abstract void shareSuccess();

    public abstract void shareFailure(Exception e);

    public abstract void shareCancel();
}
