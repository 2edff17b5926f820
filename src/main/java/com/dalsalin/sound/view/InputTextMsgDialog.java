/*
 * A full-screen dialog anchored to the bottom for typing a comment. It opens the soft keyboard on
 * show, keeps a live length counter, and hands the trimmed text to a listener when the confirm
 * icon or the keyboard's send action is used. A tap on the area outside the input panel closes it.
 * Every dismissal hides the keyboard and calls the listener's dismiss, so the caller learns of
 * every close, whatever the path.
 */
package com.dalsalin.sound.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;

import com.dalsalin.sound.databinding.DialogInputTextMsgBinding;

/**
 * 底部评论输入框
 */
public class InputTextMsgDialog extends AppCompatDialog {
    /**
     * Used only as the counter's denominator, e.g. "12/200"; nothing here limits input to this
     * length.
     */
    private static final int MAX_LENGTH = 200;
    private final DialogInputTextMsgBinding binding;
    private OnTextSendListener mOnTextSendListener;

    /**
     * onTextSend gets every send attempt, empty ones included; dismiss fires on every close.
     */
    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        binding = DialogInputTextMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen so rlOutsideView can catch taps outside the panel, and
            // ADJUST_RESIZE shrinks the layout above the keyboard instead of hiding the panel
            // under it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.rlOutsideView.setOnClickListener(v -> dismiss());
        // The empty listener makes the panel clickable, so taps on it are consumed and don't reach
        // the outside view's dismiss.
        binding.rlInputdlgView.setOnClickListener(v -> { });
        binding.ivConfirm.setOnClickListener(v -> send());
        binding.etInputMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        binding.etInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clear in send, which resets the counter to
                // "0/200".
                binding.tvTest.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // Runs for the outside tap, back press, cancel and a successful send alike.
        setOnDismissListener(d -> {
            hideKeyboard();
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public void setHint(String hint) {
        // A null or empty hint falls back to the default prompt.
        binding.etInputMessage.setHint(TextUtils.isEmpty(hint) ? "说点什么？" : hint);
    }

    private void send() {
        String msg = binding.etInputMessage.getText().toString().trim();
        // The listener is called even when msg is empty; only a non-empty message clears the field
        // and closes the dialog, so an empty send leaves it open.
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        if (!TextUtils.isEmpty(msg)) {
            binding.etInputMessage.setText("");
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show, once the window exists, so showSoftInput has an
        // attached view to target.
        binding.etInputMessage.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.etInputMessage, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etInputMessage.getWindowToken(), 0);
        }
    }
}
