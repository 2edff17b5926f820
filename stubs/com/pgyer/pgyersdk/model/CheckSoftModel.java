// Stand-in for the Pgyer SDK (com.pgyer.pgyersdk.model), not served by any registry: only the members this app calls.
package com.pgyer.pgyersdk.model;

/** Plain data holder for a version-check result. */
public class CheckSoftModel {
    private String buildVersion;
    private String buildVersionNo;
    private String buildUpdateDescription;
    private String downloadURL;

    public String getBuildVersion() {
        return buildVersion;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public String getBuildVersionNo() {
        return buildVersionNo;
    }

    public void setBuildVersionNo(String buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public void setBuildUpdateDescription(String buildUpdateDescription) {
        this.buildUpdateDescription = buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }
}
