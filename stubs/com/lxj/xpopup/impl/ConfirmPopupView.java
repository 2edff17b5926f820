// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Title, message and cancel/confirm buttons, built in code. */
public class ConfirmPopupView extends CenterPopupView {
    CharSequence title, content, cancelText, confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean isHideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        this.isHideCancel = hideCancel;
        return this;
    }

    /** Extra views placed between the message and the buttons (used by the input popup). */
    View createMiddleView(Context context) {
        return null;
    }

    void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context c = getContext();
        LinearLayout root = Views.card(c, 10);
        root.addView(Views.title(c, title));
        TextView message = Views.text(c, content, 15, Views.TEXT, false);
        message.setGravity(Gravity.CENTER);
        message.setPadding(Views.dp(c, 20), Views.dp(c, 8), Views.dp(c, 20), Views.dp(c, 8));
        message.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        root.addView(message);
        View middle = createMiddleView(c);
        if (middle != null) root.addView(middle);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setPadding(0, Views.dp(c, 8), 0, 0);
        TextView cancel = button(c, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 0xFF999999);
        TextView confirm = button(c, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, Views.ACCENT);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        });
        confirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private static TextView button(Context c, CharSequence s, int color) {
        TextView t = Views.text(c, s, 16, color, false);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, Views.dp(c, 14), 0, Views.dp(c, 14));
        return t;
    }
}
