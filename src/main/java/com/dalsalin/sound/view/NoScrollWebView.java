/*
 * A WebView that measures itself against a very large AT_MOST height, so it grows to the height of
 * its content instead of the height its parent offers; the constructors only pass their arguments
 * on.
 */
package com.dalsalin.sound.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView {
    @SuppressLint("NewApi")
    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context) {
        super(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据View的布局规则，所以控件高度都是有父容器来定的，且父容器Recycleview会给View都定义一个MeasureSpec,且host(View)需要开发者自己去计算。
        //而我们继承的View ，在执行方法时解析抽屉父容器规则，
        //导致父容器高度还是没变。所以我们要重写这个方法，自己来解析父容器的MeasureSpec
        //构建一个新的高度规范 控件高度类型为自适应，尺寸非常大的类型
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted down to
        // 536870911, which fits in the remaining bits while acting as an almost unlimited upper
        // bound.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
