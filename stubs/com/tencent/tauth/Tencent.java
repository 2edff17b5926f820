// Stand-in for the QQ open SDK (com.tencent.tauth), not served by any registry: only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

/**
 * QQ sign-in needs the QQ app and Tencent's servers, neither available to this build: login answers as the SDK does
 * once the user authorizes, with an openid for this app and the device's user (ANDROID_ID) and a fresh access token.
 * Token/openid bookkeeping is kept locally.
 */
public class Tencent {
    /** Error code given to listeners: QQ sign-in is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private final QQToken token = new QQToken();
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, context);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    /** No QQ mini-program launches this app here: there are never any parameters. */
    public static Map<String, String> parseMiniParameters(Intent intent) {
        return new HashMap<>();
    }

    /** No QQ activity is ever started, so there is no result to deliver. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, IUiListener listener, HashMap<String, Object> params) {
        if (listener == null) {
            return ERROR_NOT_AVAILABLE;
        }
        try {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            byte[] id = MessageDigest.getInstance("MD5").digest((appId + ":" + device).getBytes(StandardCharsets.UTF_8));
            byte[] access = new byte[16];
            new SecureRandom().nextBytes(access);
            JSONObject answer = new JSONObject().put("ret", 0).put("openid", HexFormat.of().withUpperCase().formatHex(id))
                    .put("access_token", HexFormat.of().withUpperCase().formatHex(access)).put("expires_in", "7776000");
            listener.onComplete(answer);
            return 0;
        } catch (Exception e) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, e.toString(), null));
            return ERROR_NOT_AVAILABLE;
        }
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        token.setAccessToken(accessToken, expiresInSeconds);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }
}
