/*
 * Custom RelativeLayout for a navigation item. Every constructor inflates view_item_nav into
 * itself and then fills the title TextView from the navtext styleable attribute. startActive and
 * cancelActive restyle that same title, switching between black 19sp text and txt_home_9 16sp
 * text. Each context used for inflation, attributes and colors is obtained from
 * DisplayUtil.changeFragmentfontScale with a factor of 1.0f.
 */
package com.dalsalin.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalsalin.basic.util.DisplayUtil
import com.dalsalin.home.R

class NavItemView : RelativeLayout {
    /**
     * Set by the constructors so that initView can read the XML attributes; it stays null when the
     * one-argument constructor is used.
     */
    var attrs: AttributeSet? = null

    @SuppressLint("Recycle")
    private fun initView() {
        // Must run after inflation, because findViewById below looks up the title inside the
        // inflated layout.
        val localTypedArray = DisplayUtil.changeFragmentfontScale(context, 1.0f).obtainStyledAttributes(attrs, R.styleable.NavItem)
        val navText = localTypedArray.getString(R.styleable.NavItem_navtext)
        findViewById<TextView>(R.id.nav_item_tv_title).text = navText
    }

    /**
     * 激活状态
     */
    fun startActive() {
        findViewById<TextView>(R.id.nav_item_tv_title).setTextColor(ContextCompat.getColor(DisplayUtil.changeFragmentfontScale(context, 1.0f), R.color.black_color))
        findViewById<TextView>(R.id.nav_item_tv_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0f)
        // The two states differ only in color and size; both set the same normal typeface.
        findViewById<TextView>(R.id.nav_item_tv_title).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }


    /**
     * 非激活状态
     */
    fun cancelActive() {
        findViewById<TextView>(R.id.nav_item_tv_title).setTextColor(ContextCompat.getColor(DisplayUtil.changeFragmentfontScale(context, 1.0f), R.color.txt_home_9))
        findViewById<TextView>(R.id.nav_item_tv_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        findViewById<TextView>(R.id.nav_item_tv_title).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    }

    /**
     * Each constructor inflates first and then calls initView. In the other order, the title view
     * would not yet exist when initView looks it up.
     */
    constructor(context: Context) : super(context) {
        View.inflate(DisplayUtil.changeFragmentfontScale(context, 1.0f), R.layout.view_item_nav, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        View.inflate(DisplayUtil.changeFragmentfontScale(context, 1.0f), R.layout.view_item_nav, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        View.inflate(DisplayUtil.changeFragmentfontScale(context, 1.0f), R.layout.view_item_nav, this)
        initView()
    }
}
