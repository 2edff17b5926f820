// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib), not served by any registry: only the members this app calls.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;

import com.jiang.android.lib.widget.SwipeItemLayout;

/** The same swipe-to-reveal row as the com.jiang stand-in, under this library's names. */
public class SwipeMenuLayout extends SwipeItemLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        setSwipeAble(swipeEnable);
    }
}
