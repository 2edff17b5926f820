/*
 * Row tap and long-press callbacks with the bound element and position.
 */
package com.dalsalin.basic.adapter;

public interface OnItemClickListener<Data> {
    void onItemClick(Data data, int position);
    boolean onItemLongClick(Data data, int position);
}
