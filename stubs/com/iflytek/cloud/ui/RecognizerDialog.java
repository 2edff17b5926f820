// Stand-in for iFlytek MSC (com.iflytek.cloud.ui), not served by any registry: only the members this app calls.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

/**
 * Dictation dialog backed by the iFlytek cloud, which this build cannot reach: the init listener gets a
 * non-success code and show() reports an error to the listener instead of listening.
 */
public class RecognizerDialog extends Dialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        if (initListener != null) {
            handler.post(() -> initListener.onInit(ErrorCode.ERROR_ENGINE_NOT_AVAILABLE));
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        RecognizerDialogListener l = listener;
        if (l != null) {
            handler.post(() -> l.onError(new SpeechError(ErrorCode.ERROR_ENGINE_NOT_AVAILABLE, "语音识别服务不可用")));
        }
    }
}
