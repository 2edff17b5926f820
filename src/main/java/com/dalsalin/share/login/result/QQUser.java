/*
 * Extends BaseUser with a separate Qzone avatar address next to the inherited headImageUrl.
 */
package com.dalsalin.share.login.result;

public class QQUser extends BaseUser {
    private String qZoneHeadImage;

    public String getqZoneHeadImage() {
        return qZoneHeadImage;
    }

    public void setqZoneHeadImage(String qZoneHeadImage) {
        this.qZoneHeadImage = qZoneHeadImage;
    }
}
