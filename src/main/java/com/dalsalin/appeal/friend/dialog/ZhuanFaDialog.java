/*
 * Centre popup that previews an image from a url and lets the user type a message to go with it.
 * setData must run before the popup is created: onCreate loads the url once into the image view,
 * and the cancel button posts to the stored handler. Send passes the raw text to the registered
 * listener and leaves the popup open. Cancel closes it. Closing by any route hides the keyboard.
 */
package com.dalsalin.appeal.friend.dialog;

import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalsalin.appeal.friend.R;
import com.dalsalin.basic.utils.KeyBoardUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ZhuanFaDialog extends CenterPopupView {

    private ImageView tvcontent;
    private EditText mEtContent;
    private TextView mTvCancel;
    private TextView mTvSend;
    private String url;
    setContentListenter setContentListenter;
    Handler handler;
    public ZhuanFaDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_zhuanfa_teg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvcontent = findViewById(R.id.tv_content);
        mEtContent = findViewById(R.id.et_content);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvSend = findViewById(R.id.tv_send);
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            // Posts a message with what = 300 and no delay, so the owner of the handler learns of
            // the cancel. A handler must have been set through setData.
            handler.sendEmptyMessageDelayed(300, 0);
        });
        mTvSend.setOnClickListener(v -> {
            // The text is not trimmed and may be empty. The popup stays open, so closing it after
            // a send is left to the listener.
            String s = mEtContent.getText().toString();
            if (null != setContentListenter) {
                setContentListenter.sendTxtContent(s);
            }
        });

        // The image is loaded only here in onCreate. A later setData call changes the field but
        // does not reload the picture.
        Glide.with(tvcontent).load(url).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(tvcontent);
    }



    public void setSetContentListenter(setContentListenter setContentListenter) {
        this.setContentListenter = setContentListenter;
    }

    public void setData(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    public interface setContentListenter{
        void sendTxtContent(String txt);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hides the keyboard opened for the edit box, whether the popup was closed by cancel or in
        // some other way.
        KeyBoardUtils.hideSoftInput(mEtContent);
    }
}
