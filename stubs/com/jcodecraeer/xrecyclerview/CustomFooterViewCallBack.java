// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), not served by any registry: only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

/** Told about load-more state changes when the app supplies its own footer view. */
public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
