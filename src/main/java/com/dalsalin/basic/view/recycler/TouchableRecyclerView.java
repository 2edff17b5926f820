/*
 * A RecyclerView subclass that adds no behaviour of its own. Its three constructors pass their
 * arguments unchanged to RecyclerView, so it can be created from code or inflated from XML, with
 * or without a default style.
 */
package com.dalsalin.basic.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 联系人、粉丝、关注列表用的 RecyclerView
 */
public class TouchableRecyclerView extends RecyclerView {

    public TouchableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
