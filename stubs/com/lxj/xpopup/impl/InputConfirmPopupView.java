// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** Confirm popup with a text field; confirm hands the typed text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {
    private CharSequence inputContent, hint;
    private OnInputConfirmListener inputConfirmListener;
    private EditText editText;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView setInput(CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = listener;
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    View createMiddleView(Context context) {
        editText = new EditText(context);
        editText.setText(inputContent);
        editText.setHint(hint);
        int pad = Views.dp(context, 20);
        editText.setPadding(pad, Views.dp(context, 8), pad, Views.dp(context, 8));
        return editText;
    }

    @Override
    void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(editText.getText().toString());
    }
}
