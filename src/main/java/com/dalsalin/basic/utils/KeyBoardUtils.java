/*
 * Shows and hides the soft keyboard through InputMethodManager. closeKeybord picks a view from the
 * activity and passes it to hideSoftInput, which hides any keyboard attached to that view's
 * window.
 */
package com.dalsalin.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtils {

    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first because showSoftInput acts only on the view that currently has
        // input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭当前页面的软键盘
     */
    public static void closeKeybord(Context context) {
        // Non-activity contexts have no window here, so the call does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window token that
            // hideSoftInputFromWindow needs.
            view = ((Activity) context).getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * 收起某个控件弹出的软键盘
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
