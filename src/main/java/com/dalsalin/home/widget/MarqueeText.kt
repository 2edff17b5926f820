/*
 * A single-line TextView that scrolls its text as an endless marquee; each constructor runs the
 * same setup.
 */
package com.dalsalin.home.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * 跑马灯文字：一直当作有焦点，单行滚动
 */
class MarqueeText : TextView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 makes the marquee repeat without end.
        marqueeRepeatLimit = -1
        isFocusable = true
        isFocusableInTouchMode = true
        isSelected = true
    }

    /**
     * TextView runs the marquee only while it counts as focused, so answering true keeps it
     * scrolling even when another view holds focus.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
