/*
 * A LinearLayoutManager subclass that adds nothing and only passes the context on, so the list is
 * vertical and not reversed.
 */
package com.dalsalin.basic.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 聊天列表使用的纵向 LinearLayoutManager
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }
}
