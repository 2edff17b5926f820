// Stand-in for iFlytek MSC (com.iflytek.cloud.ui), not served by any registry: only the members this app calls.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dictation dialog: the engine starts, and the microphone is a stand-in whose recognized speech is the setting
 * {@code speech.text} (empty by default). show() hands the listener that text as the last result, in iFlytek's
 * dictation JSON ({"ws":[{"cw":[{"w":"…"}]}]}), as the SDK does when the user has finished speaking.
 */
public class RecognizerDialog extends Dialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        if (initListener != null) {
            handler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        RecognizerDialogListener l = listener;
        if (l != null) {
            String json = result(System.getProperty("speech.text", ""));
            handler.post(() -> l.onResult(new RecognizerResult(json), true));
        }
    }

    private static String result(String text) {
        try {
            JSONArray ws = new JSONArray();
            if (!text.isEmpty()) {
                ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", text))));
            }
            return new JSONObject().put("sn", 1).put("ls", true).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
