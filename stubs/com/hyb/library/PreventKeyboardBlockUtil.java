// Stand-in for PreventKeyboardBlock (com.hyb.library), not served by any registry: only the members this app calls.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * While registered, watches the activity's visible area; when the soft keyboard covers the chosen button, the
 * content is shifted up just enough to show it, and shifted back when the keyboard goes away.
 */
public class PreventKeyboardBlockUtil {
    private static PreventKeyboardBlockUtil instance;

    private final Activity activity;
    private View btnView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
    }

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) instance = new PreventKeyboardBlockUtil(activity);
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public void register() {
        View content = content();
        if (content == null || btnView == null || layoutListener != null) return;
        layoutListener = () -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            btnView.getLocationOnScreen(location);
            int buttonBottom = (int) (location[1] + btnView.getHeight() - content.getTranslationY());
            int rootBottom = content.getRootView().getHeight();
            boolean keyboardShown = rootBottom - visible.bottom > rootBottom / 4;
            float shift = keyboardShown ? Math.max(0, buttonBottom - visible.bottom) : 0;
            if (content.getTranslationY() != -shift) content.setTranslationY(-shift);
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unRegister() {
        View content = content();
        if (content != null && layoutListener != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            content.setTranslationY(0);
        }
        layoutListener = null;
        if (instance == this) instance = null;
    }

    private View content() {
        if (activity == null) return null;
        ViewGroup root = activity.findViewById(android.R.id.content);
        return root == null || root.getChildCount() == 0 ? root : root.getChildAt(0);
    }
}
