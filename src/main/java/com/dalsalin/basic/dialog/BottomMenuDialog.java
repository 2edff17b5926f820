/*
 * Bottom menu built in code. The builder collects parallel lists of labels and click listeners,
 * and build hands those lists to a new dialog. onCreateView turns each pair into a 50dp row, with
 * 1px lines between rows. onStart pins the window to the bottom at full width with a transparent
 * background. The lists live only on the instance and are not saved into arguments or state.
 */
package com.dalsalin.basic.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单：new BottomMenuBuilder().addItem(名字, 点击).build().show(fm)
 * 点击任一项后关闭菜单再执行该项的点击
 */
public class BottomMenuDialog extends DialogFragment {
    /**
     * names and listeners are parallel lists: index i of one belongs to index i of the other, and
     * onCreateView relies on this.
     */
    private List<String> names = new ArrayList<>();
    private List<View.OnClickListener> listeners = new ArrayList<>();

    public BottomMenuDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (savedInstanceState != null && names.isEmpty()) {
            // 重建后没有点击事件，直接关闭
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int height = dp(50);
        for (int i = 0; i < names.size(); i++) {
            final View.OnClickListener listener = listeners.get(i);
            TextView item = new TextView(getContext());
            item.setText(names.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.parseColor("#333333"));
            item.setOnClickListener(v -> {
                dismiss();
                // A null listener is allowed; the row then only closes the menu.
                if (listener != null) {
                    listener.onClick(v);
                }
            });
            // A divider goes before every row except the first, so n items get n-1 lines; 3 items
            // give 2 lines.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                // The height of 1 is in pixels, not dp, so the line is one physical pixel thick on
                // every screen.
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void show(FragmentManager manager) {
        show(manager, "BottomMenuDialog");
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 2.75, 50dp becomes 137.5 + 0.5 = 138px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class BottomMenuBuilder {
        private final List<String> names = new ArrayList<>();
        private final List<View.OnClickListener> listeners = new ArrayList<>();

        public BottomMenuBuilder addItem(String name, View.OnClickListener listener) {
            names.add(name);
            listeners.add(listener);
            return this;
        }

        public BottomMenuDialog build() {
            BottomMenuDialog dialog = new BottomMenuDialog();
            // The builder's own lists are passed by reference, so calling addItem on the same
            // builder after build also changes this dialog's menu.
            dialog.names = names;
            dialog.listeners = listeners;
            return dialog;
        }
    }
}
