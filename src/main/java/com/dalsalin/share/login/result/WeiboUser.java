/*
 * Extends BaseUser with a second avatar address, headimgurl_hd, beside the inherited headImageUrl.
 */
package com.dalsalin.share.login.result;

public class WeiboUser extends BaseUser {
    private String headimgurl_hd;

    public String getHeadimgurl_hd() {
        return headimgurl_hd;
    }

    public void setHeadimgurl_hd(String headimgurl_hd) {
        this.headimgurl_hd = headimgurl_hd;
    }
}
