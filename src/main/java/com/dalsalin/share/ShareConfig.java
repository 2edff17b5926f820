/*
 * Holds the app ids, WeChat secret and Weibo redirect address used for third-party login and
 * sharing, filled in by chained setters that each return the same object.
 */
package com.dalsalin.share;

/**
 * 第三方登录/分享的配置（QQ、微博、微信的 appId 等）
 */
public class ShareConfig {
    private String qqId;
    private String weiboId;
    private String wxId;
    /**
     * The only field with a default; the id and secret fields stay null until their setters are
     * called.
     */
    private String weiboRedirectUrl = "https://api.weibo.com/oauth2/default.html";
    private String wxSecret;

    /**
     * Returns a fresh object on every call, not a shared one, so chain all setters on the result,
     * e.g. instance().qqId(a).wxId(b), and pass that to ShareManager.init.
     */
    public static ShareConfig instance() {
        return new ShareConfig();
    }

    public ShareConfig qqId(String id) {
        this.qqId = id;
        return this;
    }

    public ShareConfig weiboId(String id) {
        this.weiboId = id;
        return this;
    }

    public ShareConfig wxId(String id) {
        this.wxId = id;
        return this;
    }

    public ShareConfig weiboRedirectUrl(String url) {
        this.weiboRedirectUrl = url;
        return this;
    }

    public ShareConfig wxSecret(String secret) {
        this.wxSecret = secret;
        return this;
    }

    public String getQqId() {
        return qqId;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public String getWxId() {
        return wxId;
    }

    public String getWeiboRedirectUrl() {
        return weiboRedirectUrl;
    }

    public String getWxSecret() {
        return wxSecret;
    }
}
