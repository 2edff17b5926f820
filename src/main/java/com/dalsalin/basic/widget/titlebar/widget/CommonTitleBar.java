/*
 * A RelativeLayout with no behaviour of its own; its constructors forward to RelativeLayout, so
 * the title and buttons are placed by the child views and attributes declared in the layout.
 */
package com.dalsalin.basic.widget.titlebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 通用标题栏容器：标题、左右按钮作为子控件写在布局里
 */
public class CommonTitleBar extends RelativeLayout {

    public CommonTitleBar(Context context) {
        super(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
