/*
 * Plain view holder that keeps only the item's root view.
 */
package com.dalsalin.basic.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseDBRVHolder extends RecyclerView.ViewHolder {

    public BaseDBRVHolder(View itemView) {
        super(itemView);
    }
}
