// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** Small view-building helpers shared by the built-in popups. */
final class Views {
    static final int TEXT = 0xFF333333;
    static final int ACCENT = 0xFF1E88E5;

    private Views() {
    }

    static int dp(Context c, float dp) {
        return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    static GradientDrawable rounded(Context c, int color, float radiusDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(c, radiusDp));
        return d;
    }

    static LinearLayout card(Context c, float radiusDp) {
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(rounded(c, Color.WHITE, radiusDp));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    static TextView text(Context c, CharSequence s, float sp, int color, boolean bold) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        return t;
    }

    static TextView title(Context c, CharSequence s) {
        TextView t = text(c, s, 18, TEXT, true);
        t.setGravity(Gravity.CENTER);
        t.setPadding(dp(c, 16), dp(c, 16), dp(c, 16), dp(c, 8));
        t.setVisibility(TextUtils.isEmpty(s) ? android.view.View.GONE : android.view.View.VISIBLE);
        return t;
    }

    /** A scrollable column of tappable rows; a tap reports the row and lets the popup decide on closing. */
    static ScrollView list(Context c, String[] data, OnSelectListener listener, Runnable afterSelect) {
        ScrollView scroll = new ScrollView(c);
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < (data == null ? 0 : data.length); i++) {
            final int position = i;
            final String item = data[i];
            TextView row = text(c, item, 16, TEXT, false);
            row.setGravity(Gravity.CENTER);
            row.setPadding(dp(c, 16), dp(c, 14), dp(c, 16), dp(c, 14));
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, item);
                afterSelect.run();
            });
            column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scroll.addView(column);
        return scroll;
    }
}
