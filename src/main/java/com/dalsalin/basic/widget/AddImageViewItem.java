/*
 * Builds a fixed square tile with a flat background and the platform's add icon centred at its
 * natural size.
 */
package com.dalsalin.basic.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 图片列表里的“添加”按钮
 */
public class AddImageViewItem extends FrameLayout {

    public AddImageViewItem(Context context) {
        super(context);
        // 90 dp converted to pixels and truncated; for example, density 2.75 gives 247.5, stored
        // as 247.
        int size = (int) (90 * getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(size, size));
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        ImageView add = new ImageView(context);
        add.setImageResource(android.R.drawable.ic_input_add);
        addView(add, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
