// Stand-in for the QQ open SDK (com.tencent.connect.common), not served by any registry: only the members this app calls.
package com.tencent.connect.common;

/** Keys of the option map passed to Tencent.login. */
public class Constants {
    public static final String KEY_SCOPE = "scope";
    public static final String KEY_QRCODE = "qrcode";
    public static final String KEY_RESTORE_LANDSCAPE = "restore_landscape";
    public static final String KEY_ENABLE_SHOW_DOWNLOAD_URL = "enable_show_download_url";
}
